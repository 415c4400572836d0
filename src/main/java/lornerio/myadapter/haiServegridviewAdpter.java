/*
 * Fills a grid of profile cells, each sized from the screen. Each cell shows a photo, name, follow
 * count, a marker icon and the distance from the location saved in preferences. getView builds a
 * holder once per cell and reuses it through the view's tag. The distance uses the haversine
 * formula through rad and EARTH_RADIUS, and the lat and lng fields are overwritten from the stored
 * "lat" and "lng" values on each bind.
 */
package lornerio.myadapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornerio.JsonBean.HaiServeBean;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class haiServegridviewAdpter extends BaseAdapter {
    Context context;
    /**
     * Must be non-null, since getCount calls size on it.
     */
    List<HaiServeBean.DataBean> list;
    LayoutInflater mInflater;

    public haiServegridviewAdpter(Context context, List<HaiServeBean.DataBean> list) {
        this.context = context;
        this.list = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ItemAdapterView iav;
        // New cells get explicit layout params because inflating with a null parent leaves none.
        // For example, a 1080 x 1920 px screen gives 540 x 640 px cells and a 490 x 640 px photo,
        // with 50 px trimmed from the width only.
        if (view == null) {
            iav = new ItemAdapterView();
            view = LayoutInflater.from(context).inflate(R.layout.haiservegridviewitem, null);
            iav.haiserveviewitem_iv_pic = (ImageView) view.findViewById(R.id.haiserveviewitem_iv_pic);
            iav.haiserveviewitem_iv_marker = (ImageView) view.findViewById(R.id.haiserveviewitem_iv_marker);
            iav.haiserveviewitem_tv_name = (TextView) view.findViewById(R.id.haiserveviewitem_tv_name);
            iav.haiserveviewitem_tv_concern = (TextView) view.findViewById(R.id.haiserveviewitem_tv_concern);
            iav.haiserveviewitem_tv_distance = (TextView) view.findViewById(R.id.haiserveviewitem_tv_distance);
            iav.haiserveviewitem_ll_collection = (LinearLayout) view.findViewById(R.id.haiserveviewitem_ll_collection);
            int edgeLength = StaticData.getScreenH(context) / 3;
            int edgeLengtW = StaticData.getScreenW(context) / 2;
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(edgeLengtW, edgeLength);
            view.setLayoutParams(param);
            int edgeLengtw = StaticData.getScreenW(context) / 2 - 50;
            ViewGroup.LayoutParams params = iav.haiserveviewitem_iv_pic.getLayoutParams();
            params.width = edgeLengtw;
            params.height = edgeLength;
            iav.haiserveviewitem_iv_pic.setLayoutParams(params);

            view.setTag(iav);
        } else {
            iav = (ItemAdapterView) view.getTag();
        }
        String gender = list.get(i).getGender();
        if (list != null) {
            // ImageUrl4 is preferred; when it is null or empty, the profile photo is used instead.
            if (list.get(i).getImageUrl4() == null || list.get(i).getImageUrl4().toString().equals("")) {

                String imageURL = list.get(i).getPhotoImage().toString();
                ImageLoader.getInstance().displayImage(imageURL,iav.haiserveviewitem_iv_pic);



            } else {

                String imageURL = list.get(i).getImageUrl4().toString();
                ImageLoader.getInstance().displayImage(imageURL,iav.haiserveviewitem_iv_pic);


            }
            final ItemAdapterView finalIav = iav;
            /*经纬度*/
            SharedPreferences preference = StaticData.getPreference(context);
            lat = preference.getString("lat", "");
            lng = preference.getString("lng", "");
            // With no saved location both values are empty and the distance reads "0"; the same
            // text appears when the item lacks coordinates.
            if (lat.equals("") && lng.equals("")) {

                finalIav.haiserveviewitem_tv_distance.setText("0");
            } else {
                double latlat = Double.parseDouble(lat);
                double lnglng = Double.parseDouble(lng);

                if (list.get(i).getLatitude() == null || list.get(i).getLongitude() == null) {

                    finalIav.haiserveviewitem_tv_distance.setText("0");

                } else {
                    double mLat=Double.valueOf(list.get(i).getLatitude());
                    double mLon=Double.valueOf(list.get(i).getLongitude());
                    // Haversine: a and b are the latitude and longitude differences in radians, s
                    // becomes the central angle, and multiplying by the radius gives metres.
                    double Lat1 = rad(mLat);
                    double Lat2 = rad(latlat);
                    double a = Lat1 - Lat2;
                    double b = rad(mLon) - rad(lnglng);
                    double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                            Math.cos(Lat1) * Math.cos(Lat2) * Math.pow(Math.sin(b / 2), 2)));
                    s = s * EARTH_RADIUS;
                    // For points 1 degree of latitude apart, s is about 111319.49 m. Math.round
                    // yields a long, so dividing by 10000 keeps whole metres (111319), and the
                    // text reads "111.319km".
                    s = Math.round(s * 10000d) / 10000;
                    finalIav.haiserveviewitem_tv_distance.setText(s / 1000.00 + "km");

                }
            }
            iav.haiserveviewitem_tv_name.setText(list.get(i).getNickName());
            iav.haiserveviewitem_tv_concern.setText(list.get(i).getFollowNumber());
            // Authentication 0 picks the marker by gender: "1" takes shuaigedaren, and anything
            // else, null included, takes meinvdaren. Any other authentication value shows
            // zhuanyedaoyou.
            if (list.get(i).getAuthentication() == 0) {
                if (gender != null && gender.equals("1")) {
                    iav.haiserveviewitem_iv_marker.setImageResource(R.mipmap.shuaigedaren);
                } else {
                    iav.haiserveviewitem_iv_marker.setImageResource(R.mipmap.meinvdaren);
                }
            } else {
                iav.haiserveviewitem_iv_marker.setImageResource(R.mipmap.zhuanyedaoyou);
            }
        }

        return view;
    }

    //地球半径 这里取6378.137km
    private static final double EARTH_RADIUS = 6378137.0;
    /**
     * Shared across all cells and rewritten from preferences in every getView call.
     */
    String lat, lng;

    private static double rad(double d) {//角度化为弧度
        return d * Math.PI / 180.0;
    }

    /**
     * Child views of one cell, found once and kept in the view's tag.
     */
    public final class ItemAdapterView {
        ImageView haiserveviewitem_iv_pic;
        ImageView haiserveviewitem_iv_marker;
        TextView haiserveviewitem_tv_name;
        TextView haiserveviewitem_tv_concern;
        TextView haiserveviewitem_tv_distance;
        LinearLayout haiserveviewitem_ll_collection;
    }
}
