// Stand-in for the jiecao JCVideoPlayer (no video is decoded): a thumbnail with the video's title and play state; a tap plays or pauses.
package fm.jiecao.jcvideoplayer_lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class JCVideoPlayer extends FrameLayout {

    public interface OnStartPlayListener {
        void onStart(VideoEvents videoEvents);
    }

    public ImageView ivThumb;
    public ImageView ivFullScreen;
    private final TextView state;
    private String url;
    private String thumb;
    private String title;
    private boolean playing;
    private OnStartPlayListener onStartPlayListener;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivThumb = new ImageView(context);
        ivThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        state = new TextView(context);
        state.setTextColor(Color.WHITE);
        state.setBackgroundColor(0x99000000);
        state.setGravity(Gravity.CENTER);
        state.setPadding(16, 8, 16, 8);
        addView(state, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ivFullScreen = new ImageView(context);
        ivFullScreen.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(ivFullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        ivFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toFullscreenActivity(getContext(), url, thumb, title);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only flips the playing flag and the label in this stub, while the jiecao
                // player starts or pauses real video playback.
                setPlaying(!playing);
            }
        });
        show();
    }

    /** Takes the video to play; it waits paused until tapped. */
    public void setUp(String url, String thumb, String title) {
        this.url = url;
        this.thumb = thumb;
        this.title = title;
        playing = false;
        show();
    }

    public void setOnStartPlayListener(OnStartPlayListener listener) {
        onStartPlayListener = listener;
    }

    private void setPlaying(boolean play) {
        if (url == null) {
            return;
        }
        playing = play;
        show();
        if (play && onStartPlayListener != null) {
            onStartPlayListener.onStart(new VideoEvents());
        }
    }

    private void show() {
        String label = url == null ? "no video" : playing ? "playing" : "paused";
        state.setText(title == null || title.isEmpty() ? label : title + "\n" + label);
    }

    /** Plays the video over the whole screen; back closes it. */
    public static void toFullscreenActivity(Context context, String url, String thumb, String title) {
        // This stub shows a player in a full-screen dialog that decodes no video, where the jiecao
        // library opens its own full-screen activity to play it.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        JCVideoPlayer player = new JCVideoPlayer(context);
        player.setUp(url, thumb, title);
        player.ivFullScreen.setVisibility(GONE);
        dialog.setContentView(player);
        dialog.show();
        player.setPlaying(true);
    }
}
