/*
 * Shows album photos in a grid and opens a full-size viewer when one is tapped. getView inflates a
 * fresh item for each position and loads its photo URL. A click gathers every photo URL in list
 * order and hands them, with the tapped index, to BigBitMap1, anchored on the item's ll layout.
 */
package lornerio.myadapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lornerio.BigPicture.BigBitMap1;
import com.lornerio.JsonBean.PersonalCenterBean;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class photoalbumGvAdpter extends MyCommonAdapter<PersonalCenterBean.DataBean.AlbumMapBean> {
    Context context;
    /**
     * The same list is passed to the superclass; getCount and the click handler read this
     * reference.
     */
    List<PersonalCenterBean.DataBean.AlbumMapBean> listMapBean;
    LayoutInflater mInflater;

    public photoalbumGvAdpter(Context context, List<PersonalCenterBean.DataBean.AlbumMapBean> MapBean) {
        super(context, MapBean);
        this.context=context;
        this.listMapBean = MapBean;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return listMapBean.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call; the recycled view argument is ignored.
        View itemView = mInflater.inflate(R.layout.photoalbumgvitem, null);
        ImageView photoalbumgvitem_photo = (ImageView) itemView.findViewById(R.id.photoalbumgvitem_photo);
        final LinearLayout ll = (LinearLayout) itemView.findViewById(com.hyphenate.easeui.R.id.ll);
        if (listMapBean!=null){
           String PhotoUrl= listMapBean.get(i).getPhotoUrl();
          // An item with a null URL is left without an image.
          if (PhotoUrl!=null){
              ImageLoader.getInstance().displayImage(PhotoUrl,photoalbumgvitem_photo);
          }
        }
        // 点击后以全部相册图片打开大图浏览
        photoalbumgvitem_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL list is rebuilt on each tap, so it follows the list's current contents;
                // the tapped index goes along with it, for example 2 for the third cell.
                List<String> bmlisturl  = new ArrayList<>();
                for (int j = 0; j < listMapBean.size(); j++) {
                    bmlisturl.add(listMapBean.get(j).getPhotoUrl());
                }

                BigBitMap1 bigBitMap1 = new BigBitMap1(context, bmlisturl , i);
                // The viewer is anchored at the item's ll view, at bottom centre with zero
                // offsets.
                bigBitMap1.showAtLocation(ll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });


         return itemView;
    }


}
