/*
 * Binds comment replies to rows of the haichatcomment layout, showing avatar, name, time, text and
 * upvote count. It reads the context and list fields held by MyCommonAdapter, and every row gets
 * the same fixed styling.
 */
package lornerio.myadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornerio.JsonBean.Mycollect_HaichatJson;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.centerview.RoundImageView;

import java.util.List;

/*
海知汇选项为评论 的Adapter
* */
public class haichatcommetadpter extends MyCommonAdapter<Mycollect_HaichatJson.DataBean.ReplyContendBean> {

    public haichatcommetadpter(Context context, List<Mycollect_HaichatJson.DataBean.ReplyContendBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // The ViewHolder is built from the parent, layout and position only; the incoming view
        // argument is not passed on.
        ViewHolder holder = new ViewHolder(context, viewGroup, R.layout.haichatcomment, i);
        RoundImageView small_head_portrait_pic = holder.getView(R.id.small_head_portrait_pic);
        TextView comment_name_video_pic = holder.getView(R.id.comment_name_video_pic);
        TextView comment_time_pic = holder.getView(R.id.comment_time_pic);
        ImageView comment_zan_iv_pic = holder.getView(R.id.comment_zan_iv_pic);
        TextView comment_zan_iv_tv = holder.getView(R.id.comment_zan_tv_pic);
        TextView comment_content_pic = holder.getView(R.id.comment_content_pic);
        ImageView shenping_iv = holder.getView(R.id.shenping_iv);
        LinearLayout backgroud_linear = holder.getView(R.id.backgroud_linear);
        View div_view = holder.getView(R.id.div_view);

        // The shenping_iv badge is always hidden and the divider always shown, on a black row
        // background.
        shenping_iv.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(list.get(i).getPhotoImage(),small_head_portrait_pic);


        comment_name_video_pic.setText(list.get(i).getNickName());
        comment_time_pic.setText(list.get(i).getCreateTime());
        comment_content_pic.setText(list.get(i).getReplyContend());
        // Prefixing an empty string turns the count into text, so an upvote count of 12 reads
        // "12".
        comment_zan_iv_tv.setText(""+list.get(i).getUpCount());
        backgroud_linear.setBackgroundResource(R.color.black);
        div_view.setVisibility(View.VISIBLE);

            return holder.getConvertView();
    }


}
