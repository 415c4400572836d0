/*
 * Builds one row per schedule entry of a RootDetailsBean: a title made of "D", the 1-based
 * position and the tour title, plus the gather address, gather time and introduction. When the
 * entry's first image URL is non-empty, it loads that image through the shared ImageLoader,
 * showing a placeholder while loading and on failure or cancel. It also makes the picture
 * tappable, opening BigBitMap1 with every non-empty image URL of that entry. Entries without a
 * first image get no load and no click handler.
 */
package com.lornerio.myview.mycommonadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornerio.BigPicture.BigBitMap1;
import com.lornerio.JsonBean.RootDetailsBean;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class ArrangeAdapter extends MyCommonAdapter<RootDetailsBean.DataBean.SchedulingsBean> {

    /**
     * Kept here as well as passed to MyCommonAdapter; getView and the click handler read the entry
     * from this list reference.
     */
    Context context;
    List<RootDetailsBean.DataBean.SchedulingsBean> list;

    public ArrangeAdapter(Context context, List<RootDetailsBean.DataBean.SchedulingsBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The row comes from a ViewHolder built for this layout and position, and its view is what
        // getView returns; convertView is not passed to it.
        ViewHolder holder = new ViewHolder(context, parent, R.layout.adapter_arrange_lv, position);
        TextView title = (TextView) holder.getView(R.id.tv_adp_arrange_coomment);
        TextView place = (TextView) holder.getView(R.id.tv_adp_arrange_place);
        TextView date = (TextView) holder.getView(R.id.tv_adp_arrange_time);
        final ImageView pic = (ImageView) holder.getView(R.id.tv_adp_arrange_pic);
        TextView tv_adp_arrange_detile= (TextView) holder.getView(R.id.tv_adp_arrange_detile);
        // This id comes from the easeui R class, not the app's; ll is only used as the anchor for
        // the picture viewer.
        final LinearLayout ll= (LinearLayout) holder.getView(com.hyphenate.easeui.R.id.ll);
        // For position 0 and tour title "Day", the text is "D1Day".
        title.setText("D" + (position + 1) + list.get(position).getTourTitle());
        place.setText(list.get(position).getGatherAddr());
        date.setText(list.get(position).getGatherTime());
        tv_adp_arrange_detile.setText(list.get(position).getTourIntroduce());
        // A null or empty first URL skips both the load and the click handler, so the picture
        // keeps whatever the layout gives it.
        if (list.get(position).getImages1()!=null &&!list.get(position).getImages1().equals("")){
            // Every outcome other than success shows the placeholder.
            ImageLoader.getInstance().displayImage(list.get(position).getImages1(), pic, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {
                    pic.setImageResource(R.mipmap.picture);
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    pic.setImageResource(R.mipmap.picture);
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    // Only a completed load replaces the placeholder.
                    pic.setImageBitmap(bitmap);

                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                    pic.setImageResource(R.mipmap.picture);
                }

            });

            pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URLs are gathered when the tap happens, in order from images1 to
                    // images10, skipping null or empty ones. For example, if only images1 and
                    // images3 are set, the list holds two entries.
                    List<String> bmlisturl = new ArrayList<>();
                    if (list.get(position).getImages1() != null && !list.get(position).getImages1().equals("")) {
                        bmlisturl.add(list.get(position).getImages1());
                    }
                    if (list.get(position).getImages2() != null && !list.get(position).getImages2().equals("")) {
                        bmlisturl.add(list.get(position).getImages2());

                    }
                    if (list.get(position).getImages3() != null && !list.get(position).getImages3().equals("")) {
                        bmlisturl.add(list.get(position).getImages3());
                    }
                    if (list.get(position).getImages4() != null && !list.get(position).getImages4().equals("")) {
                        bmlisturl.add(list.get(position).getImages4());
                    }
                    if (list.get(position).getImages5() != null && !list.get(position).getImages5().equals("")) {
                        bmlisturl.add(list.get(position).getImages5());
                    }
                    if (list.get(position).getImages6() != null && !list.get(position).getImages6().equals("")) {
                        bmlisturl.add(list.get(position).getImages6());
                    }
                    if (list.get(position).getImages7() != null && !list.get(position).getImages7().equals("")) {
                        bmlisturl.add(list.get(position).getImages7());
                    }
                    if (list.get(position).getImages8() != null && !list.get(position).getImages8().equals("")) {
                        bmlisturl.add(list.get(position).getImages8());
                    }
                    if (list.get(position).getImages9() != null && !list.get(position).getImages9().equals("")) {
                        bmlisturl.add(list.get(position).getImages9());
                    }
                    if (list.get(position).getImages10() != null && !list.get(position).getImages10().equals("")) {
                        bmlisturl.add(list.get(position).getImages10());
                    }

                    // The viewer gets the collected URLs; at least images1 is always present here,
                    // since the handler is only attached when it is non-empty.
                    BigBitMap1 bigBitMap1 = new BigBitMap1(context, bmlisturl, 0);
                    // Shown anchored on ll at the bottom, centred horizontally, with zero offsets.
                    bigBitMap1.showAtLocation(ll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                }
            });

        }



        return holder.getConvertView();
    }
}
