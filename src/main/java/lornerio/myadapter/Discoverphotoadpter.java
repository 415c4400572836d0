/*
 * Shows album photos as square tiles one third of the screen width wide, loading each
 * PhotoUrlListBean URL into its tile through ImageLoader. The tick view from adapter_albumitem is
 * hidden on every tile, and the size is recomputed from the display metrics on each bind.
 */
package lornerio.myadapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lornerio.JsonBean.DiscoverJson;
import com.lornerio.fragment.MainActivity;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Discoverphotoadpter extends MyCommonAdapter<DiscoverJson.DataBean.UserMessageBean.PhotoUrlListBean> {

    public Discoverphotoadpter(Context context, List<DiscoverJson.DataBean.UserMessageBean.PhotoUrlListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder(context, parent, R.layout.adapter_albumitem, position);
        ImageView album_pic = holder.getView(R.id.iv_albumitem_pic);
        ImageView tick = holder.getView(R.id.iv_albumitem_jian);
        tick.setVisibility(View.GONE);
        DisplayMetrics dm = new DisplayMetrics();
        ((MainActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // On a 1080-pixel-wide screen each tile is 360 pixels. Integer division drops the
        // remainder, so a 1081-pixel screen also gives 360.
        int high = dm.widthPixels / 3;
        // Width and height both receive the same value, which keeps the tile square.
        ViewGroup.LayoutParams params = album_pic.getLayoutParams();
        params.width = high;
        params.height = high;
        album_pic.setLayoutParams(params);
        ImageLoader.getInstance().displayImage(list.get(position).getPhotoUrl(), album_pic);
        return holder.getConvertView();
    }
}
