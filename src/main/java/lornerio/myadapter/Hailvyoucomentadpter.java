/*
 * Renders reply entries of a comment thread in haichatcomment rows. The avatar is loaded into a
 * RoundImageView through ImageLoader, and the nickname, creation time, content and praise count
 * are set as text. Every row is also forced to a black background with the divider shown and
 * shenping_iv hidden. These visibility and background settings are applied on each bind rather
 * than relying on the layout's defaults.
 */
package lornerio.myadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornerio.JsonBean.HailvyoucommentBean;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.centerview.RoundImageView;

import java.util.List;

public class Hailvyoucomentadpter extends MyCommonAdapter<HailvyoucommentBean.DataBean.ReplyContendBean> {
    Context context;
    List<HailvyoucommentBean.DataBean.ReplyContendBean> list;

    public Hailvyoucomentadpter(Context context, List<HailvyoucommentBean.DataBean.ReplyContendBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder(context, parent, R.layout.haichatcomment, position);
        RoundImageView small_head_portrait_pic = holder.getView(R.id.small_head_portrait_pic);
        TextView comment_name_video_pic = holder.getView(R.id.comment_name_video_pic);
        TextView comment_time_pic = holder.getView(R.id.comment_time_pic);
        ImageView comment_zan_iv_pic = holder.getView(R.id.comment_zan_iv_pic);
        TextView comment_zan_iv_tv = holder.getView(R.id.comment_zan_tv_pic);
        TextView comment_content_pic = holder.getView(R.id.comment_content_pic);
        LinearLayout backgroud_linear = holder.getView(R.id.backgroud_linear);
        ImageView shenping_iv = holder.getView(R.id.shenping_iv);
        View div_view = holder.getView(R.id.div_view);
        // Hidden for every reply, regardless of the entry's data.
        shenping_iv.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(list.get(position).getPhotoImage(), small_head_portrait_pic);
        comment_name_video_pic.setText(list.get(position).getNickName());
        comment_time_pic.setText(list.get(position).getCreateTime());
        comment_content_pic.setText(list.get(position).getContend());
        // Concatenating with "" turns the count into a String. If getPraise returns an int,
        // passing it straight to setText would call setText(int), which treats the value as a
        // string resource ID.
        comment_zan_iv_tv.setText("" + list.get(position).getPraise());
        // setBackgroundResource with a color resource paints the whole row black.
        backgroud_linear.setBackgroundResource(R.color.black);
        // The divider is made visible explicitly on each bind, like the other per-row view
        // settings above.
        div_view.setVisibility(View.VISIBLE);
        return holder.getConvertView();
    }
}
