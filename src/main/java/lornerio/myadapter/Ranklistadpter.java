/*
 * Binds ranking entries to reusable row views showing a portrait, nickname, coin count, a follow
 * icon, and a badge plus background for the first three rows. getView recycles rows through a
 * ViewHolder kept in the view tag, fills the fields, and then sets a click listener on the follow
 * icon. That listener checks the stored token; without one it only shows a login dialog. With one
 * it posts to one of two endpoints, chosen by the entry's ifconcern value. On a status 0 reply it
 * flips both the icon and the entry's ifconcern in the shared list, so later binds and clicks see
 * the new state.
 */
package lornerio.myadapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.FrtcenTotalcommentUpdateFollowBean;
import com.lornerio.JsonBean.RankListBean;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.centerview.RoundImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 排行榜adapter
 */
public class Ranklistadpter extends BaseAdapter{
    /**
     * Rows are inflated and dialogs and toasts are shown on this context, so it has to be one that
     * can show windows, such as an Activity.
     */
    Context context;
    /**
     * Held by reference: the click callbacks change ifconcern on these items, and the caller's
     * list sees those changes.
     */
    List<RankListBean.DataBean> list;
    LayoutInflater mInflater;
    int flag;
    public Ranklistadpter(Context context, List<RankListBean.DataBean> list) {
        this.context = context;
        this.list = list;
        mInflater=(LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        // A null list throws here, so the caller must pass a list, even an empty one.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the order of the list, not the entry.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row, so its views are looked up once; recycled rows
        // take them from the tag set below.
        if(convertView==null){
            holder=new ViewHolder();
            // Inflating with a null parent means the layout params on the item's root tag are not
            // applied.
            convertView=LayoutInflater.from(context).inflate(R.layout.ranklistitem, null);
            holder.ranklistitem_relative_weekrank=(RelativeLayout) convertView.findViewById(R.id.ranklistitem_relative_weekrank);
            holder.ranklistitem_iv_weekrank=(ImageView) convertView.findViewById(R.id.ranklistitem_iv_weekrank);
            holder.ranklistitem_iv_portrait=(RoundImageView) convertView.findViewById(R.id.ranklistitem_iv_portrait);
            holder.ranklistitem_tv_name=(TextView) convertView.findViewById(R.id.ranklistitem_tv_name);
            holder.ranklistitem_iv_attention=(ImageView) convertView.findViewById(R.id.ranklistitem_iv_attention);
            holder.ranklistitem_tv_himoney=(TextView) convertView.findViewById(R.id.ranklistitem_tv_himoney);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        // An exception from any step in this block is swallowed, so binding stops at that step
        // while the rank badge code after it still runs.
        try{
            ImageLoader.getInstance().displayImage(list.get(position).getPhotoImage(),holder.ranklistitem_iv_portrait);
            holder.ranklistitem_tv_name.setText(list.get(position).getNickName());
            // The count gets an "X" prefix, so a coin value of 120 shows as "X120".
            holder.ranklistitem_tv_himoney.setText("X"+list.get(position).getVirtualCoin());
            // Only 1 and 0 change the icon; any other value leaves whatever icon the recycled row
            // last showed.
            if(list.get(position).getIfconcern()==1){
                holder.ranklistitem_iv_attention.setImageResource(R.mipmap.guanzhu_bggray);
            }else if(list.get(position).getIfconcern()==0){
                holder.ranklistitem_iv_attention.setImageResource(R.mipmap.yiguanzhu_bggray);
            }
        }catch (Exception e){

        }
       // Positions 0, 1 and 2 get a badge and background. The else branch must clear both, or a
       // recycled top-three row reused at position 10 would keep its medal.
       if(position<3){
           holder.ranklistitem_iv_weekrank.setVisibility(View.VISIBLE);
           if(position==0){

               holder.ranklistitem_relative_weekrank.setBackgroundResource(R.mipmap.weekrank1_bg);
               holder.ranklistitem_iv_weekrank.setImageResource(R.mipmap.weekran1);
           }else if(position==1){
               holder.ranklistitem_relative_weekrank.setBackgroundResource(R.mipmap.weekrank2_bg);
               holder.ranklistitem_iv_weekrank.setImageResource(R.mipmap.weekrank2);
           }else if(position==2){
               holder.ranklistitem_relative_weekrank.setBackgroundResource(R.mipmap.weekrank3_bg);
               holder.ranklistitem_iv_weekrank.setImageResource(R.mipmap.weekrank3);
           }
       }else{
           holder.ranklistitem_relative_weekrank.setBackground(null);
           holder.ranklistitem_iv_weekrank.setVisibility(View.INVISIBLE);
       }
        // The callbacks below update this holder when the reply arrives. If the row has been
        // rebound to another position by then, the list entry update is what later binds rely on.
        final ViewHolder holder1 = holder;
        // Each bind replaces the listener, so a click acts on the position this row was last bound
        // to.
        holder.ranklistitem_iv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored token counts as not logged in. The login dialog's ll_login view
                // only dismisses it.
                if (StaticData.getPreference(context).getString("token", "").equals("")) {
                    final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_login);
                    dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // For ifconcern 1, the post sends id, fromUser and ifconcern "0" to the
                    // update-follow endpoint, with the token as the Authorization header.
                    if(list.get(position).getIfconcern()==1){
                        OkHttpUtils.post().url("https://203.0.113.10/hwTravel/FrtcenTotalcomment/updateFollow")
                                .addParams("id",""+list.get(position).getFollowId()).addParams("fromUser",""+list.get(position).getFromUser())
                                .addParams("ifconcern","0")
                                .addHeader("Authorization", StaticData.getPreference(context).getString("token", ""))
                                .build().execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // A request failure only shows the exception message; the icon and
                                // the list entry stay unchanged.
                                ToastUtil.show(context, e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    // Malformed JSON or a missing header throws, which the catch
                                    // turns into a fixed parse-failure toast.
                                    FrtcenTotalcommentUpdateFollowBean frtcenTotalcommentUpdateFollowBean = new Gson().fromJson(response, FrtcenTotalcommentUpdateFollowBean.class);
                                    // On status 0 the icon and ifconcern both move to the 0 state,
                                    // matching what getView draws for 0, so a later rebind keeps
                                    // it.
                                    if (frtcenTotalcommentUpdateFollowBean.getHeader().getStatus() == 0) {
                                        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
                                        dialog.show();
                                        dialog.getWindow().setContentView(R.layout.dialog_guanzhu);
                                        dialog.getWindow().findViewById(R.id.ll_yiguanzhu).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        holder1.ranklistitem_iv_attention.setImageResource(R.mipmap.yiguanzhu_bggray);
                                        list.get(position).setIfconcern(0);
                                    } else if (frtcenTotalcommentUpdateFollowBean.getHeader().getStatus() == 3) {
                                        ToastUtil.show(context, frtcenTotalcommentUpdateFollowBean.getHeader().getMsg());
                                    } else {
                                        ToastUtil.show(context, frtcenTotalcommentUpdateFollowBean.getHeader().getMsg());
                                    }
                                } catch (Exception e) {
                                    ToastUtil.show(context, "数据解析失败");
                                }
                            }
                        });
                    }else if(list.get(position).getIfconcern()==0){
                        // For ifconcern 0, only followId is posted, to the user-follow endpoint.
                        OkHttpUtils.post().url("https://203.0.113.10/hwTravel/interFace/userFollow/updateByUserId")
                                .addParams("followId",""+list.get(position).getFollowId())
                                .addHeader("Authorization", StaticData.getPreference(context).getString("token", ""))
                                .build().execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtil.show(context, e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    FrtcenTotalcommentUpdateFollowBean frtcenTotalcommentUpdateFollowBean = new Gson().fromJson(response, FrtcenTotalcommentUpdateFollowBean.class);
                                    // On status 0 the entry returns to 1 and its icon, so the next
                                    // click takes the first branch again; the two requests
                                    // alternate the value between 1 and 0.
                                    if (frtcenTotalcommentUpdateFollowBean.getHeader().getStatus() == 0) {
                                        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
                                        dialog.show();
                                        dialog.getWindow().setContentView(R.layout.dialog_cancelguanzhu);
                                        dialog.getWindow().findViewById(R.id.ll_yiquxiao).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        holder1.ranklistitem_iv_attention.setImageResource(R.mipmap.guanzhu_bggray);
                                        list.get(position).setIfconcern(1);
                                    }else if(frtcenTotalcommentUpdateFollowBean.getHeader().getStatus()==3){
                                        ToastUtil.show(context,frtcenTotalcommentUpdateFollowBean.getHeader().getMsg());
                                    }else{
                                        ToastUtil.show(context,frtcenTotalcommentUpdateFollowBean.getHeader().getMsg());
                                    }
                                } catch (Exception e) {
                                    ToastUtil.show(context, "数据解析失败");
                                }
                            }
                        });
                    }

                }
            }
        });
        return convertView;
    }
    /**
     * Caches the six views of an inflated row so rebinding skips findViewById.
     */
    public class ViewHolder{
        public RelativeLayout ranklistitem_relative_weekrank;
        public ImageView ranklistitem_iv_weekrank;
        public RoundImageView ranklistitem_iv_portrait;//头像
        public ImageView ranklistitem_iv_attention;//关注
        public TextView ranklistitem_tv_name;
        public TextView ranklistitem_tv_himoney;
    }
}
