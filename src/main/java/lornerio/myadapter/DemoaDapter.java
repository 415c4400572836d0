/*
 * Fills every cell of a haiservegridviewitem grid with one fixed demo image and ignores the item
 * data. context and list are fields inherited from MyCommonAdapter, which is why no local copies
 * are declared.
 */
package lornerio.myadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.T;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.hvlx.hvlx_android.R;

import java.util.List;

public class DemoaDapter extends MyCommonAdapter<T> {
    public DemoaDapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder(context, parent, R.layout.haiservegridviewitem, position);
        ImageView pic = holder.getView(R.id.haiserveviewitem_iv_pic);
        // The resource does not depend on position, so all cells look identical.
        pic.setImageResource(R.mipmap.haisercegridviewpicdemo13);
        return holder.getConvertView();
    }
}
