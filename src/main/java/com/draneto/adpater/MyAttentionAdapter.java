/*
 * Builds each row of a followed-users list from GetflowuserJson.DataBean items, showing an avatar,
 * a nickname, a follow toggle button and an optional delete button. Toggle and delete clicks send
 * POST requests through OkHttpUtils with the saved token and parse the reply as a LoginBean. The
 * header status decides the outcome: 0 applies the change to the row, 3 opens LogininActivity and
 * finishes the host, and any other value shows the server message. Each item's ifconcern value
 * picks both the button image and which request a click sends, and a successful toggle flips it.
 */
package com.draneto.adpater;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.GetflowuserJson;
import com.lornerio.JsonBean.LoginBean;
import com.lornerio.fragment.PersonalCenterFragmentactivity;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.activity.LogininActivity;
import com.draneto.activity.MyAttentionActivity;
import com.draneto.centerview.RoundImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 我的关注适配器
 */
public class MyAttentionAdapter extends MyCommonAdapter<GetflowuserJson.DataBean> {
    /**
     * Shows the delete button on every row when true and hides it when false; only getView reads
     * it, so a change affects only rows built after it, for example after notifyDataSetChanged.
     */
    public boolean flag;
    public MyAttentionAdapter(Context context, List<GetflowuserJson.DataBean> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder(context, parent, R.layout.adapter_myattention, position);
        ((RoundImageView) holder.getView(R.id.im_myatten_touxiang)).setImageResource(R.mipmap.xiaotouxiang);
        RoundImageView riv = (RoundImageView) holder.getView(R.id.im_myatten_touxiang);
        final ImageView iv_myatten_cha = (ImageView) holder.getView(R.id.iv_myatten_cha);
        final ImageView iv_myatten_atten = (ImageView) holder.getView(R.id.iv_myatten_atten);
        TextView tv_myatten_nickname= (TextView) holder.getView(R.id.tv_myatten_nickname);
        ImageLoader.getInstance().displayImage(list.get(position).getPhotoImage(), riv);
        tv_myatten_nickname.setText(list.get(position).getNickName());
        // ifconcern 0 shows heiguanzhu and any other value shows heiquxiao; the click handler acts
        // only on 0 or 1, so a row whose value is 2 shows heiquxiao but its button does nothing.
        if (list.get(position).getIfconcern()==0){
            iv_myatten_atten.setImageResource(R.mipmap.heiguanzhu);
        }else{
            iv_myatten_atten.setImageResource(R.mipmap.heiquxiao);
        }
        if(flag){
            iv_myatten_cha.setVisibility(View.VISIBLE);
        }else{
            iv_myatten_cha.setVisibility(View.GONE);
        }
        // Tapping the avatar opens PersonalCenterFragmentactivity with the user's id as a string
        // extra; concatenating with the empty string turns an id of 42 into "42".
        riv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonalCenterFragmentactivity.class);
                intent.putExtra("userID", ""+list.get(position).getUserId());
                context.startActivity(intent);
            }
        });
        iv_myatten_atten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current value picks the request: 0 posts to updateByUserId and 1 posts to
                // updateFollowByUserId. Both send the item's followId in the query and the stored
                // token, or an empty string when none is saved, as the Authorization header.
                if (list.get(position).getIfconcern()==0){
                    //点击关注
                    OkHttpUtils.post()
                            .url("https://203.0.113.36/hwTravel/interFace/userFollow/updateByUserId?followId=" + list.get(position).getFollowId ())
                            .addHeader("Authorization", StaticData.getPreference(context).getString("token", ""))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // A network failure only shows a toast, and the row's image
                                    // and ifconcern stay as they were.
                                    ToastUtil.show(context, "获取数据失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // A malformed body, a missing header, or any exception thrown
                                    // in the branches below lands in the catch, which only shows a
                                    // parse-failure toast and leaves the row unchanged.
                                    try {
                                        LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                                        if (loginBean.getHeader().getStatus() == 0) {
                                            // On status 0 a dialog is shown, its content is set
                                            // after show(), and tapping its ll_yiquxiao view
                                            // dismisses it.
                                            final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
                                            dialog.show();
                                            dialog.getWindow().setContentView(R.layout.dialog_cancelguanzhu);
                                            dialog.getWindow().findViewById(R.id.ll_yiquxiao).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            // The image and the stored value move together. A row
                                            // at 0 that succeeds becomes heiquxiao and 1, so its
                                            // next click takes the other branch.
                                            iv_myatten_atten.setImageResource(R.mipmap.heiquxiao);
                                            list.get(position).setIfconcern(1);
                                        } else if (loginBean.getHeader().getStatus() == 3) {
                                            ToastUtil.show(context, loginBean.getHeader().getMsg());
                                            Intent intent = new Intent(context, LogininActivity.class);
                                            context.startActivity(intent);
                                            ((MyAttentionActivity)context).finish();
                                        } else {
                                            ToastUtil.show(context, loginBean.getHeader().getMsg());
                                        }
                                    } catch (Exception e) {
                                        ToastUtil.show(context, "数据解析失败");
                                    }
                                }
                            });
                }else if (list.get(position).getIfconcern()==1){
                    // This branch mirrors the 0 branch. On success it shows dialog_guanzhu, resets
                    // the image to heiguanzhu and ifconcern to 0, so repeated successful clicks
                    // alternate between the two requests.
                    OkHttpUtils.post()
                            .url("https://203.0.113.36/hwTravel/interFace/userFollow/updateFollowByUserId?followId=" + list.get(position).getFollowId())
                            .addHeader("Authorization", StaticData.getPreference(context).getString("token", ""))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ToastUtil.show(context, "获取数据失败");
                                }
                                @Override
                                public void onResponse(String response, int id) {
                                    try {
                                        LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                                        if (loginBean.getHeader().getStatus() == 0) {
                                            final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
                                            dialog.show();
                                            dialog.getWindow().setContentView(R.layout.dialog_guanzhu);
                                            dialog.getWindow().findViewById(R.id.ll_yiguanzhu).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                   dialog.dismiss();
                                                }
                                            });
                                            iv_myatten_atten.setImageResource(R.mipmap.heiguanzhu);
                                            list.get(position).setIfconcern(0);
                                        } else if (loginBean.getHeader().getStatus() == 3) {
                                            ToastUtil.show(context, loginBean.getHeader().getMsg());
                                            Intent intent = new Intent(context, LogininActivity.class);
                                            context.startActivity(intent);
                                            ((MyAttentionActivity)context).finish();
                                        } else {
                                            ToastUtil.show(context, loginBean.getHeader().getMsg());
                                        }
                                    } catch (Exception e) {
                                        ToastUtil.show(context, "数据解析失败");
                                    }
                                }
                            });
                }
            }
        });

        // Tapping the delete button posts deleteById with the item's followId, using the same
        // token header and the same status handling as the toggle.
        iv_myatten_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OkHttpUtils.post()
                        .url("https://203.0.113.36/hwTravel/interFace/userFollow/deleteById?followId=" +list.get(position).getFollowId())
                        .addHeader("Authorization", StaticData.getPreference(context).getString("token", ""))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtil.show(context, "获取数据失败");
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                                    // On success the entry at the captured position is removed
                                    // from the host activity's list, and the activity's adapter is
                                    // told to refresh; this adapter's own list is not touched
                                    // here.
                                    if (loginBean.getHeader().getStatus() == 0) {
                                        ToastUtil.show(context, "删除成功");
                                        ((MyAttentionActivity)context).list.remove(position);
                                        ((MyAttentionActivity)context).adp.notifyDataSetChanged();
                                    } else if (loginBean.getHeader().getStatus() == 3) {
                                        ToastUtil.show(context, loginBean.getHeader().getMsg());
                                        Intent intent = new Intent(context, LogininActivity.class);
                                        context.startActivity(intent);
                                        ((MyAttentionActivity)context).finish();
                                    } else {
                                        ToastUtil.show(context, loginBean.getHeader().getMsg());
                                    }
                                } catch (Exception e) {
                                    ToastUtil.show(context, "数据解析失败");
                                }
                            }
                        });
            }
        });
        // The holder's view is returned as the row, so the bindings and listeners set above are
        // the ones the list displays.
        return holder.getConvertView();
    }
    /**
     * Appends followId to the given base URL, so a base of B and an id of 7 give B?followId=7, and
     * sends a GET with the same token header and status handling as the click requests. On status
     * 0 it shows a success toast and sets heiguanzhu on the given image without changing any list
     * item.
     */
    void Guanzhu(String Http, final ImageView imagview, long followld,final int posiont){
        String http_url=Http+"?followId=" +followld;
        OkHttpUtils.get()
                .url(http_url)
                .addHeader("Authorization", StaticData.getPreference(context).getString("token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show(context, "获取数据失败");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                            if (loginBean.getHeader().getStatus() == 0) {
                                ToastUtil.show(context, "关注成功");
                                imagview.setImageResource(R.mipmap.heiguanzhu);
                            } else if (loginBean.getHeader().getStatus() == 3) {
                                ToastUtil.show(context, loginBean.getHeader().getMsg());
                                Intent intent = new Intent(context, LogininActivity.class);
                                context.startActivity(intent);
                                ((MyAttentionActivity)context).finish();
                            } else {
                                ToastUtil.show(context, loginBean.getHeader().getMsg());
                            }
                        }  catch (Exception e) {
                            ToastUtil.show(context, "数据解析失败");
                        }
                    }
                });
    }

}
