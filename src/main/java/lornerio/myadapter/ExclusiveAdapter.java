/*
 * Binds ExclusiveBean.DataBean entries to adapter_exclusive rows. The picture is loaded
 * asynchronously, with the position mipmap as placeholder. The row shows destination, title,
 * recommend reason and a per-person price, and tapping it opens RootMoreActivity with the entry's
 * ID as the "id" extra. context and list are declared again here, hiding the inherited fields of
 * the same names; the constructor points both at the same objects it passes to the superclass. The
 * loader callbacks and the click listener read these fields after getView returns.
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

import com.lornerio.JsonBean.ExclusiveBean;
import com.lornerio.activity.RootMoreActivity;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class ExclusiveAdapter extends MyCommonAdapter<ExclusiveBean.DataBean> {
    Context context;
    LayoutInflater mInflater;
    List<ExclusiveBean.DataBean> list;

    public ExclusiveAdapter(Context context, List<ExclusiveBean.DataBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder(context, parent, R.layout.adapter_exclusive, position);
        RelativeLayout rl_adp_adp_exc = holder.getView(R.id.rl_adp_adp_exc);
        final ImageView iv_adp_exc = holder.getView(R.id.iv_adp_exc);
        TextView tv_adp_exc_city = holder.getView(R.id.tv_adp_exc_city);
        TextView tv_adp_exc_title = holder.getView(R.id.tv_adp_exc_title);
        TextView tv_adp_exc_content = holder.getView(R.id.tv_adp_exc_content);
        TextView tv_adp_exc_price = holder.getView(R.id.tv_adp_exc_price);
        ImageView view = holder.getView(R.id.iv_tuo);
        // The listener manages the ImageView itself. Start, failure and cancellation all show the
        // position placeholder, and only a completed load replaces it with the bitmap.
        ImageLoader.getInstance().loadImage(list.get(position).getImageUrl(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                iv_adp_exc.setImageResource(R.mipmap.position);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                iv_adp_exc.setImageResource(R.mipmap.position);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                iv_adp_exc.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                iv_adp_exc.setImageResource(R.mipmap.position);
            }
        });
        tv_adp_exc_city.setText(list.get(position).getDestination());
        tv_adp_exc_title.setText(list.get(position).getTitle());
        tv_adp_exc_content.setText(list.get(position).getRecommendReason());
        // The price reads as yuan per person, so a price of 299 becomes "￥299 /人".
        tv_adp_exc_price.setText("￥" + list.get(position).getPrice() + " /人");
        rl_adp_adp_exc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RootMoreActivity.class);
                // Uses the same "id" extra key as the other adapters that open RootMoreActivity.
                // The ID is read at tap time using the captured position.
                intent.putExtra("id", list.get(position).getID());
                context.startActivity(intent);
            }
        });
        return holder.getConvertView();
    }
}
