/*
 * Fills home-screen grid cells from HomeGridviewItemBean travel entries. Each cell gets the entry
 * image via ImageLoader, the destination, a count taken from getIfPrise and a like icon chosen by
 * getIsUp. Tapping the cell opens RootMoreActivity with the entry's travel info ID as the "id"
 * extra. The list kept here is the one given to the superclass, and the click listener reads it at
 * tap time.
 */
package lornerio.myadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornerio.activity.RootMoreActivity;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import lornerio.Bean.HomeGridviewItemBean;

import java.util.List;

public class HomefragmentgridviewAdpter extends MyCommonAdapter<HomeGridviewItemBean.DataBean.TravelInfoBean> {
    Context context;
    List<HomeGridviewItemBean.DataBean.TravelInfoBean> list;
    LayoutInflater mInflater;

    public HomefragmentgridviewAdpter(Context context, List<HomeGridviewItemBean.DataBean.TravelInfoBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder(context, parent, R.layout.homefragmentgridviewitem, position);
        ImageView item_pic = holder.getView(R.id.iv_homefraggridviewitem);
        TextView zanshu = holder.getView(R.id.tv_homefraggridviewitem_zanshu);
        TextView city = holder.getView(R.id.tv_homefraggridviewitem_city);
        ImageView zan = holder.getView(R.id.iv_homefraggridviewitem_zan);
        RelativeLayout rl_homefragmentgridviewitem = holder.getView(R.id.rl_homefragmentgridviewitem);
        // The "" prefix makes the number a String, so setText does not treat it as a resource ID
        // if getIfPrise returns an int.
        zanshu.setText("" + list.get(position).getIfPrise());
        city.setText(list.get(position).getDestination());
        ImageLoader.getInstance().displayImage(list.get(position).getImageUrl(), item_pic);
        // Only 0 and 1 are mapped: 0 shows gz and 1 shows xiaoxin. Any other value leaves the zan
        // view's image as it was.
        if (list.get(position).getIsUp() == 0) {
            zan.setImageResource(R.mipmap.gz);
        } else if (list.get(position).getIsUp() == 1) {
            zan.setImageResource(R.mipmap.xiaoxin);
        }
        rl_homefragmentgridviewitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RootMoreActivity.class);
                // The extra carries getTravelInfoId, not a generic ID field, under the same "id"
                // key the other adapters use.
                intent.putExtra("id",list.get(position).getTravelInfoId());
                context.startActivity(intent);
            }
        });
        return holder.getConvertView();
    }
}
