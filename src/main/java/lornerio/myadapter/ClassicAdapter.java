/*
 * Binds each ClassicBean.DataBean entry to an adapter_classic row. The picture is fetched
 * asynchronously through the shared ImageLoader, the title and a yuan-prefixed price are set as
 * text, and tapping the row opens RootMoreActivity with the entry's ID. The constructor keeps its
 * own references to the context and list. The loader callbacks and the click listener read them
 * again after getView returns, so both must still describe the same data when those callbacks
 * fire.
 */
package lornerio.myadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornerio.JsonBean.ClassicBean;
import com.lornerio.activity.RootMoreActivity;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class ClassicAdapter extends MyCommonAdapter<ClassicBean.DataBean> {
    /**
     * The same list handed to the superclass. The click listener indexes it with the position
     * captured at bind time, not at tap time.
     */
    private List<ClassicBean.DataBean> list;
    Context context;
    LayoutInflater mInflater;

    public ClassicAdapter(Context context, List<ClassicBean.DataBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder(context, parent, R.layout.adapter_classic, position);
        final RelativeLayout rl_classic = holder.getView(R.id.rl_adp_classic);
        final ImageView iv_classic_pic = holder.getView(R.id.iv_classic_pic);
        TextView tv_classic_content = holder.getView(R.id.tv_classic_content);
        TextView tv_classic_price = holder.getView(R.id.tv_classic_price);
        // loadImage is used rather than displayImage, so this listener sets the bitmap itself.
        // Every outcome other than success (started, failed, cancelled) shows the mipmap picture
        // placeholder instead.
        ImageLoader.getInstance().loadImage(list.get(position).getImageUrl(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                iv_classic_pic.setImageResource(R.mipmap.picture);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                iv_classic_pic.setImageResource(R.mipmap.picture);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                iv_classic_pic.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                iv_classic_pic.setImageResource(R.mipmap.picture);
            }
        });
        tv_classic_content.setText(list.get(position).getTitle());
        // The price gets a full-width yuan sign in front, so a price of 199 displays as ￥199.
        tv_classic_price.setText("￥" + list.get(position).getPrice());
        rl_classic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RootMoreActivity.class);
                // position is final so the anonymous listener can capture it, and the ID is looked
                // up only when the row is tapped.
                intent.putExtra("id",list.get(position).getID());
                context.startActivity(intent);
            }
        });
        return holder.getConvertView();
    }
}
