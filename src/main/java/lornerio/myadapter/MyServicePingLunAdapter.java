/*
 * Shows a list of service reviews, one row each with text, date, avatar, nickname and star rating.
 * getView reuses a cached ViewHodeler per row and writes every field on each bind, clearing a text
 * or image when its value is null or empty. Because of that, a recycled row never keeps the
 * previous review's values.
 */
package lornerio.myadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lornerio.JsonBean.MyServicePingLunJson;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.centerview.RoundImageView;

import java.util.List;

public class MyServicePingLunAdapter extends BaseAdapter {

    private Context context;
    private List<MyServicePingLunJson.DataBean> list;

    public MyServicePingLunAdapter(Context context, List<MyServicePingLunJson.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        // A null list yields an empty adapter instead of failing on size.
        return   list!=null ?list.size():0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodeler hodeler;
        if (convertView==null){
            hodeler=new ViewHodeler();
            convertView= LayoutInflater.from(context).inflate(R.layout.commentitem,null);
            hodeler.content= (TextView) convertView.findViewById(R.id.tv_commentitem_comment);
            hodeler.nickName= (TextView) convertView.findViewById(R.id.tv_commentitem_nickname);
            hodeler.ratingBar= (RatingBar) convertView.findViewById(R.id.commentitem_ratingbar);
            hodeler.roundImageView= (RoundImageView) convertView.findViewById(R.id.scenicspotguide_iv);
            hodeler.time= (TextView) convertView.findViewById(R.id.tv_commentitem_date);
            convertView.setTag(hodeler);
        }else{
            hodeler= (ViewHodeler) convertView.getTag();
        }
        if (list.get(position).getContent()!=null && !list.get(position).getContent().equals("")){
            hodeler.content.setText(list.get(position).getContent());
        }else{
            hodeler.content.setText("");
        }
        if (list.get(position).getCreateTime()!=null && !list.get(position).getCreateTime().equals("")){
            hodeler.time.setText(list.get(position).getCreateTime());
        }else{
            hodeler.time.setText("");
        }

        // With no avatar URL, any pending load for this view is cancelled and the image cleared,
        // so a late load for an earlier review cannot fill the recycled view.
        if (list.get(position).getPhotoImage()!=null && !list.get(position).getPhotoImage().equals("")){
            ImageLoader.getInstance().displayImage(list.get(position).getPhotoImage(), hodeler.roundImageView);
        }else{
            ImageLoader.getInstance().cancelDisplayTask(hodeler.roundImageView);
            hodeler.roundImageView.setImageDrawable(null);
        }
        if (list.get(position).getNickName()!=null && !list.get(position).getNickName().equals("")) {
            hodeler.nickName.setText(list.get(position).getNickName());
        }else{
            hodeler.nickName.setText("");
        }
        // Stars are set on every bind with no empty check, unlike the text fields above.
        hodeler.ratingBar.setRating(list.get(position).getStars());

        return convertView;
    }

    /**
     * Holder created once per inflated row and stored as its tag.
     */
    class ViewHodeler{
        TextView content;
        TextView nickName;
        RatingBar ratingBar;
        RoundImageView roundImageView;
        TextView time;
    }
}
