/*
 * Shows the profile tab: either a login prompt or the logged-in user's profile, menu rows that
 * lead to other screens, and a share button. onResume decides the state from the stored token;
 * when a token exists and its profile is not yet shown, AFTERLOGINPERSONAL fetches it, fills the
 * views and stores myPersonal, and then getUserfile loads mypersonalfileJson for sharing. onClick
 * uses the token and myPersonal to choose between the login screen, a notice dialog and the target
 * screen. onClickShare builds a share payload; after a successful share, initShare reports it to
 * the server at most once per calendar day. loginflag and logintoken record which token the
 * displayed data belongs to.
 */
package com.lornerio.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.MyPersonal;
import com.lornerio.JsonBean.MyhaiserviceJson;
import com.lornerio.JsonBean.MypersonalfileJson;
import com.lornerio.JsonBean.PersonalCenterBean;
import com.lornerio.activity.MyAccountActivity;
import com.lornerio.activity.MyOrderActivity;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.activity.EditActivity;
import com.draneto.activity.LogininActivity;
import com.draneto.activity.MasterHomeActivity;
import com.draneto.activity.MyAttentionActivity;
import com.draneto.activity.MyCollectActivity;
import com.draneto.activity.MyHaiChatActivity;
import com.draneto.activity.MyHaiServiceActivity;
import com.draneto.activity.MyHaiTravelActivity;
import com.draneto.activity.SetupActivity;
import com.draneto.bean.ShowBean;
import com.draneto.centerview.RoundImageView;
import com.share.ShareUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

public class MeFragment extends Fragment {
    @Bind(R.id.im_head_personal)
    RoundImageView imHeadPersonal;
    @Bind(R.id.tv_tab4_loginnow)
    TextView tvTab4Loginnow;
    @Bind(R.id.ll_teb4_1)
    LinearLayout llTeb41;
    /**
     * ll_teb4_11 and llTeb41 are opposites: onResume makes one visible and the other gone,
     * depending on whether a token is stored.
     */
    @Bind(R.id.ll_teb4_11)
    LinearLayout ll_teb4_11;
    @Bind(R.id.im_personal)
    RoundImageView imPersonal;
    @Bind(R.id.ll_xing)
    LinearLayout llXing;
    @Bind(R.id.tv_tab4_totalearn)
    TextView tvTab4Totalearn;
    @Bind(R.id.iv_tab4_edit)
    ImageView ivTab4Edit;
    @Bind(R.id.tv_tab4_last)
    TextView tvTab4Last;
    @Bind(R.id.tv_tab4_attention)
    TextView tvTab4Attention;
    @Bind(R.id.tv_tab4_beattention)
    TextView tvTab4Beattention;
    @Bind(R.id.tv_tab4_dynamic)
    TextView tvTab4Dynamic;
    @Bind(R.id.rl_tab4_apply)
    RelativeLayout rlTab4Apply;
    @Bind(R.id.rl_tab4_account)
    RelativeLayout rlTab4Account;
    @Bind(R.id.rl_tab4_order)
    RelativeLayout rlTab4Order;
    @Bind(R.id.rl_tab4_collection)
    RelativeLayout rlTab4Collection;
    @Bind(R.id.rl_tab4_chat)
    RelativeLayout rlTab4Chat;
    @Bind(R.id.rl_tab4_travel)
    RelativeLayout rlTab4Travel;
    @Bind(R.id.rl_tab4_service)
    RelativeLayout rlTab4Service;
    @Bind(R.id.rl_tab4_attention)
    RelativeLayout rlTab4Attention;
    @Bind(R.id.rl_tab4_setup)
    RelativeLayout rlTab4Setup;
    @Bind(R.id.tv_nickname_personal)
    TextView tv_nickname_personal;
    @Bind(R.id.small_ratingbar)
    RatingBar small_ratingbar;
    @Bind(R.id.iv_share)
    ImageView iv_share;
    @Bind(R.id.rl_tab4_chatmessage)
    RelativeLayout rl_tab4_chatmessage;

    /**
     * A single Intent is reused by every navigation. setClass replaces only the target component,
     * so extras put for EditActivity remain on it and travel with any later launch.
     */
    Intent intent = new Intent();
    /**
     * Starts as an empty bean whose getData() the onClick branches check for null.
     * AFTERLOGINPERSONAL replaces it with every parsed response, including responses with a
     * non-zero status.
     */
    MyPersonal myPersonal = new MyPersonal();
    /**
     * 0 means the profile must be fetched on the next onResume; 1 is set after a successful load.
     * onHiddenChanged resets it to 0 to force a refresh.
     */
    int loginflag = 0;
    String logintoken = "";//the token loginflag was set for
    /**
     * Stays null until getUserfile parses a response. onClickShare reads its first album photo.
     */
    private MypersonalfileJson mypersonalfileJson = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.main_tab4_fragment, container, false);
        // Binding must follow inflation because the binder looks every id up under this view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The id list mirrors the twelve views the binder wires to this method; a new id added here
     * also needs a case in the switch below.
     */
    @OnClick({R.id.ll_teb4_1, R.id.iv_tab4_edit, R.id.rl_tab4_apply, R.id.rl_tab4_account,
            R.id.rl_tab4_order, R.id.rl_tab4_collection, R.id.rl_tab4_chat, R.id.rl_tab4_travel,
            R.id.rl_tab4_service, R.id.rl_tab4_attention, R.id.rl_tab4_chatmessage, R.id.rl_tab4_setup})
    public void onClick(View view) {
        // Logged in means the preference "token" is a non-empty string. The guarded cases send a
        // logged-out user to LogininActivity with a toast, while the edit and setup cases skip
        // that check entirely.
        switch (view.getId()) {
            case R.id.ll_teb4_1:
                intent.setClass(getActivity(), LogininActivity.class);
                startActivity(intent);
                break;
            // The edit screen receives the current dynamic text and the upload-authentication
            // value. If no profile has loaded yet, the break leaves before startActivity, so
            // nothing opens even though the extras are already on the shared intent.
            case R.id.iv_tab4_edit:
                intent.setClass(getActivity(), EditActivity.class);
                //传递数据到EditActivity中的dymic中
                intent.putExtra("dymic", tvTab4Dynamic.getText().toString());
                intent.putExtra("dymic", tvTab4Dynamic.getText().toString());
                if (myPersonal == null || myPersonal.getData() == null) break;
                intent.putExtra("upload", myPersonal.getData().getUploadingAuthentication());
                startActivity(intent);
                break;
            // The apply, account, order, collection, chat and attention cases all follow one
            // pattern: with no token, go to login and show a toast; otherwise open the matching
            // screen.
            case R.id.rl_tab4_apply:
                //我要应聘
                if (StaticData.getPreference(getActivity()).getString("token", "").equals("")) {
                    //未登录
                    intent.setClass(getActivity(), LogininActivity.class);
                    startActivity(intent);
                    ToastUtil.show(getActivity(), "您还未登录，请登录");
                } else {
                    //已登录
                    intent.setClass(getActivity(), MasterHomeActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_tab4_account:
                //我的账户
                if (StaticData.getPreference(getActivity()).getString("token", "").equals("")) {
                    //未登录
                    intent.setClass(getActivity(), LogininActivity.class);
                    startActivity(intent);
                    ToastUtil.show(getActivity(), "您还未登录，请登录");
                } else {
                    //已登录
                    intent.setClass(getActivity(), MyAccountActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_tab4_order:
                //我的订单
                if (StaticData.getPreference(getActivity()).getString("token", "").equals("")) {
                    //未登录
                    intent.setClass(getActivity(), LogininActivity.class);
                    startActivity(intent);
                    ToastUtil.show(getActivity(), "您还未登录，请登录");
                } else {
                    //已登录
                    intent.setClass(getActivity(), MyOrderActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_tab4_collection:
                //我的收藏
                if (StaticData.getPreference(getActivity()).getString("token", "").equals("")) {
                    //未登录
                    intent.setClass(getActivity(), LogininActivity.class);
                    startActivity(intent);
                    ToastUtil.show(getActivity(), "您还未登录，请登录");
                } else {
                    //已登录
                    intent.setClass(getActivity(), MyCollectActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_tab4_chat:
                //我的会话
                if (StaticData.getPreference(getActivity()).getString("token", "").equals("")) {
                    //未登录
                    intent.setClass(getActivity(), LogininActivity.class);
                    startActivity(intent);
                    ToastUtil.show(getActivity(), "您还未登录，请登录");
                } else {
                    //已登录
                    intent.setClass(getActivity(), MyHaiChatActivity.class);
                    startActivity(intent);
                }
                break;
            // After the login check, this screen also needs a loaded profile. An
            // upload-authentication value of 0 shows a notice dialog instead; any other value,
            // such as 1, opens MyHaiTravelActivity.
            case R.id.rl_tab4_travel:
                //我的海旅
                if (StaticData.getPreference(getActivity()).getString("token", "").equals("")) {
                    //未登录
                    intent.setClass(getActivity(), LogininActivity.class);
                    startActivity(intent);
                    ToastUtil.show(getActivity(), "您还未登录，请登录");
                } else {
                    //已登录
                    if (myPersonal == null || myPersonal.getData() == null) break;
                    if (myPersonal.getData().getUploadingAuthentication() == 0) {
                        // The dialog is shown first and its window content replaced afterwards.
                        // ll_shangchaun is looked up in that window only after setContentView, so
                        // that order has to stay; its only job is to dismiss the dialog.
                        final Dialog dialog = new Dialog(getActivity(),
                                R.style.AlertDialogStyle);
                        //显示对话框
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_shangchuanluxian);

                        dialog.getWindow().findViewById(R.id.ll_shangchaun).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        intent.setClass(getActivity(), MyHaiTravelActivity.class);
                        startActivity(intent);
                    }

                }
                break;
            case R.id.rl_tab4_service:
                //我的海服务
                if (StaticData.getPreference(getActivity()).getString("token", "").equals("")) {
                    //未登录
                    intent.setClass(getActivity(), LogininActivity.class);
                    startActivity(intent);
                    ToastUtil.show(getActivity(), "您还未登录，请登录");
                } else {
                    //已登录
                    if (myPersonal == null || myPersonal.getData() == null) break;
                    // The dialog appears only when master, driver and guide authentication are all
                    // 0. If any of them is non-zero (for example master 0, drivers 1, guides 0),
                    // the server is asked instead.
                    if (myPersonal.getData().getFrtcenUser().getMasterAuthentication() == 0 &&
                            myPersonal.getData().getFrtcenUser().getDriversAuthentication() == 0 &&
                            myPersonal.getData().getFrtcenUser().getGuidesAuthentication() == 0) {
                        final Dialog dialog = new Dialog(getActivity(),
                                R.style.AlertDialogStyle);
                        //显示对话框
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_danrenrenzheng);

                        dialog.getWindow().findViewById(R.id.ll_daren).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    } else {
                        /**请求网络数据，是否是有效用户*/
                        OkHttpUtils.get().url("https://203.0.113.10/hwTravel/UserMyHiService/getUserInfoByUserId").
                                addHeader("Authorization",
                                        StaticData.getPreference(getActivity()).getString("token", ""))
                                .build().execute(new StringCallback() {
                            // On a network failure only a toast appears and nothing is opened.
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtil.show(getActivity(), "获取数据失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    MyhaiserviceJson myhaiserviceJson = new Gson().fromJson(response, MyhaiserviceJson.class);
                                    // A header status of 0 opens the service screen, and 1 shows
                                    // the same authentication dialog. Any other status does
                                    // nothing, and any exception during parsing or display is
                                    // caught and dropped.
                                    if (myhaiserviceJson.getHeader().getStatus() == 0) {
                                        intent.setClass(getActivity(), MyHaiServiceActivity.class);
                                        startActivity(intent);
                                    } else if (myhaiserviceJson.getHeader().getStatus() == 1) {
                                        final Dialog dialog = new Dialog(getActivity(),
                                                R.style.AlertDialogStyle);
                                        //显示对话框
                                        dialog.show();
                                        dialog.getWindow().setContentView(R.layout.dialog_danrenrenzheng);

                                        dialog.getWindow().findViewById(R.id.ll_daren).setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                }

                            }
                        });

                    }
                }
                break;
            case R.id.rl_tab4_attention:
                //我的关注
                if (StaticData.getPreference(getActivity()).getString("token", "").equals("")) {
                    //未登录
                    intent.setClass(getActivity(), LogininActivity.class);
                    startActivity(intent);
                    ToastUtil.show(getActivity(), "您还未登录，请登录");
                } else {
                    //已登录
                    intent.setClass(getActivity(), MyAttentionActivity.class);
                    startActivity(intent);
                }
                break;
            // Unlike the other guarded rows, a logged-out tap here does nothing at all: there is
            // no login redirect and no toast.
            case R.id.rl_tab4_chatmessage:
                //与海旅通道
                if (!StaticData.getPreference(getActivity()).getString("token", "").equals("")) {
                    intent.setClass(getActivity(), Chatmessage.class);
                    startActivity(intent);
                }
                break;
            // Settings open without a login check, so they are reachable in both states.
            case R.id.rl_tab4_setup:
                //系统设置
                intent.setClass(getActivity(), SetupActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * When there is no token, only the login row is shown. When there is one, the profile row is
     * shown and a fetch runs only when needed.
     */
    @Override
    public void onResume() {
        super.onResume();
        /**请求数据*/
        if (StaticData.getPreference(getActivity()).
                getString("token", "").equals("")) {
            llTeb41.setVisibility(View.VISIBLE);
            ll_teb4_11.setVisibility(View.GONE);

        } else {
            llTeb41.setVisibility(View.GONE);
            ll_teb4_11.setVisibility(View.VISIBLE);
            // A fetch runs when nothing has loaded yet or the stored token differs from the one
            // the data was loaded with. Example: data loaded for token A gives flag 1 and
            // logintoken A; after signing in as B the tokens differ, so the profile is fetched
            // again.
            if (loginflag == 0 || !logintoken.equals(StaticData.getPreference(getActivity()).getString("token", "")))
                AFTERLOGINPERSONAL("https://203.0.113.10/hwTravel/user/afterLoginPersonal");
        }
    }

    /**
     * MainActivity shows this tab again by show(); the profile is then loaded anew.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding a fragment does not run its lifecycle onResume, so it is called by
        // hand after the flag is cleared.
        if (!hidden) {
            loginflag = 0;
            onResume();
        }
    }

    /**
     * This runs only from getUserfile's status-0 branch, which itself follows a successful profile
     * load, so myPersonal.getData() is populated here. It can only make the share icon visible
     * (master authentication equal to 1); hiding it is left to the callers.
     */
    private void flushShare() {
        MyPersonal.DataBean.FrtcenUserBean frtcenUserBean = myPersonal.
                getData().getFrtcenUser();

        frtcenUserBean.getPhotoImage();
        if (frtcenUserBean.getMasterAuthentication() == 1) {
            iv_share.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This builds a payload from the first album photo and the nickname, then shows a dialog with
     * four platform buttons and a cancel button. The share icon is hidden whenever the album is
     * null or empty, so this path expects mypersonalfileJson to be loaded with at least one photo.
     */
    @OnClick(R.id.iv_share)
    public void onClickShare(View view) {
        if (myPersonal != null) {

            // The share library is initialised with the application context before any ShareParams
            // object is created.
            ShareSDK.initSDK(getActivity().getApplicationContext());
            final MyPersonal.DataBean.FrtcenUserBean frtcenUserBean = this.myPersonal.
                    getData().getFrtcenUser();

            final PersonalCenterBean personalCenterBean = new PersonalCenterBean();
            PersonalCenterBean.DataBean dataBean = new PersonalCenterBean.DataBean();
            PersonalCenterBean.DataBean.PersonBean personBean = new PersonalCenterBean.DataBean.PersonBean();
            // Only the first album photo is used as the share image; the other album entries are
            // ignored.
            String photoImage = mypersonalfileJson.getData().getAlbum().get(0).getPhotoUrl();
            personBean.setPhotoImage(photoImage);
            personBean.setNickName(frtcenUserBean.getNickName());
            dataBean.setPerson(personBean);
            personalCenterBean.setData(dataBean);
            final Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
            dialog.show();
            dialog.getWindow().setContentView(R.layout.dialog_chat_share);
            // A clear background lets the dialog's own layout define the visible shape.
            dialog.getWindow().setBackgroundDrawableResource(R.color.clear);
            dialog.getWindow().findViewById(R.id.ShareQQ).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    QQ.ShareParams sp = new QQ.ShareParams();
                    // Each platform button passes its own ShareParams type to the same
                    // ShareUtil.shareGuide call. Only a success callback leads on to initShare,
                    // and the dialog is dismissed right away without waiting for the result.
                    ShareUtil.shareGuide(getActivity(), sp, personalCenterBean, new ShareUtil.FunctionCallBack() {
                        @Override
                        public void onSuccess() {
                            initShare();
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.dismiss();
                }

            });
            // WeChat Moments follows the same flow as the QQ button, with only the params class
            // changing.
            dialog.getWindow().findViewById(R.id.ShareCircleOfFriends).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
                    ShareUtil.shareGuide(getActivity(), sp, personalCenterBean, new ShareUtil.FunctionCallBack() {
                        @Override
                        public void onSuccess() {
                            initShare();
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.dismiss();
                }

            });
            // Same flow for a WeChat chat share.
            dialog.getWindow().findViewById(R.id.ShareWeChat).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Wechat.ShareParams sp = new Wechat.ShareParams();
                    ShareUtil.shareGuide(getActivity(), sp, personalCenterBean, new ShareUtil.FunctionCallBack() {
                        @Override
                        public void onSuccess() {
                            initShare();
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.dismiss();
                }

            });
            // Same flow for a Weibo share.
            dialog.getWindow().findViewById(R.id.ShareWeibo).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
                    ShareUtil.shareGuide(getActivity(), sp, personalCenterBean, new ShareUtil.FunctionCallBack() {
                        @Override
                        public void onSuccess() {
                            initShare();
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.dismiss();
                }

            });
            // Cancel only closes the dialog and shares nothing.
            dialog.getWindow().findViewById(R.id.ShareCancel).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }

            });
        }
    }


    /**
     * Reports a share to the server once per calendar day. Today's date, formatted yyyy-MM-dd, is
     * compared with the "time" value saved in preferences. Only a status-0 reply shows the coin
     * dialog and saves today's date.
     */
    private void initShare() {
        Date mDate = new Date(); // java.util.Date
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");// 转换器。SimpleDateFormat extends DateFormat
        final String time = format.format(mDate);
        final SharedPreferences preferences = StaticData.getPreference(getActivity().getApplicationContext());

        // The request is sent when no date is stored or the stored date is not today. Example: if
        // the stored value equals today's string, nothing is sent; if it holds yesterday's string,
        // the request goes out.
        if (preferences.getString("time", "").equals("") || (!preferences.getString("time", "").equals(time))) {
            OkHttpUtils.get().url("https://203.0.113.10/hwTravel/interFace/UserPostings/insertAllShare" + "?isFrist=0&dateTime=" + time)
                    .addHeader("Authorization", StaticData.getPreference(getActivity().getApplicationContext()).getString("token", "")).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On failure the exception message is shown, and no date is saved, so the next
                    // share can try again.
                    ToastUtil.show(getActivity().getApplicationContext(), e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        ShowBean loginBean = new Gson().fromJson(response, ShowBean.class);
                        // Status 3 is deliberately silent. Any other non-zero status shows the
                        // server's message, and a parse exception is dropped.
                        if (loginBean.getHeader().getStatus() == 0) {

                            final Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
                            //显示对话框
                            dialog.show();
                            dialog.getWindow().setContentView(R.layout.dialog_coin);

                            dialog.getWindow().findViewById(R.id.ll_hailiaobi).setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // The date is written only after the server accepts, so a refused or
                            // failed report can be retried on the same day. commit writes
                            // synchronously.
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putString("time", time);
                            edit.commit();
                        } else if (loginBean.getHeader().getStatus() == 3) {

                        } else {
                            ToastUtil.show(getActivity().getApplicationContext(), loginBean.getHeader().getMsg());
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }
    }


    /**
     * 获取个人信息
     */
    public void getUserfile(String url) {
        // The application context is captured before the request, so the error toast does not
        // depend on the fragment still being attached.
        final Context context = getActivity().getApplicationContext();
        OkHttpUtils.post().url(url).addHeader("Authorization",
                StaticData.getPreference(context).getString("token", "")).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "获取内容失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                // The response can arrive after the fragment has detached; returning early avoids
                // touching views that may no longer exist.
                if (getActivity() == null) return;
                try {
                    Gson gson = new Gson();
                    mypersonalfileJson = gson.fromJson(response, MypersonalfileJson.class);
                    // On status 0, flushShare may show the icon first, and then an empty or
                    // missing album hides it again. Example: master authentication 1 with an album
                    // of 0 photos ends hidden; with 2 photos it stays visible. The size branches
                    // that follow do nothing.
                    if (mypersonalfileJson.getHeader().getStatus() == 0) {
                        flushShare();
                        if (mypersonalfileJson.getData().getAlbum() == null ||
                                mypersonalfileJson.getData().getAlbum().size() == 0) {
                            //相册为空
                            iv_share.setVisibility(View.GONE);
                        } else if ((mypersonalfileJson.getData().getAlbum().size() == 1) ||
                                (mypersonalfileJson.getData().getAlbum().size() == 2) ||
                                (mypersonalfileJson.getData().getAlbum().size() >= 3)) {
                        } else if (mypersonalfileJson.getHeader().getStatus() == 1) {

                        }
                    } else if (mypersonalfileJson.getHeader().getStatus() == 1) {
                    }
                } catch (Exception e) {
                    // Any exception, including a null header or data, hides the share icon and
                    // shows a parse-error toast.
                    iv_share.setVisibility(View.GONE);
                    ToastUtil.show(context, "数据解析错误");
                }
            }
        });
    }

    /**
     * 获取个人信息
     */
    public void AFTERLOGINPERSONAL(String url) {
        // Posts with the stored token as the Authorization header. Status 0 fills the profile and
        // then chains getUserfile; status 3 sends the user to the login screen; any other status
        // shows the server message.
        OkHttpUtils.post().url(url).
                addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The failure toast needs an attached activity, so a callback arriving after
                // detach is skipped.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "获取内容失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;
                try {
                    Gson gson = new Gson();
                    // myPersonal is overwritten whatever the status, so onClick's null checks see
                    // exactly what this response contained.
                    myPersonal = gson.fromJson(response, MyPersonal.class);
                    if (myPersonal.getHeader().getStatus() == 0) {
                        getUserfile("https://203.0.113.10/hwTravel/user/editePersonal");
                        SharedPreferences sharedPreferences = StaticData.getPreference(getActivity());
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // The "root" preference mirrors the upload-authentication value for code
                        // that reads preferences instead of this bean.
                        edit.putInt("root", myPersonal.getData().getUploadingAuthentication());
                        edit.commit();
                        // The server's star level is multiplied by five before being given to
                        // setRating; a level of 1, for example, yields a rating of 5.
                        small_ratingbar.setRating(myPersonal.getData().getFrtcenUser().getStarLevel() * 5);
                        // Concatenating with "" turns the number into text; passing an int to
                        // setText would be treated as a string resource id.
                        tvTab4Totalearn.setText("" + myPersonal.getData().getFrtcenUser().getTotalVirtualCoin());
                        tvTab4Last.setText("" + myPersonal.getData().getFrtcenUser().getTheRestVirtualCoin());
                        tvTab4Attention.setText("" + myPersonal.getData().getCountFrom());
                        tvTab4Beattention.setText("" + myPersonal.getData().getCountTo());
                        tv_nickname_personal.setText(myPersonal.getData().getFrtcenUser().getNickName());
                        tvTab4Dynamic.setText(myPersonal.getData().getFrtcenUser().getDynamic());
                        ImageLoader.getInstance().displayImage(myPersonal.getData().getFrtcenUser().getPhotoImage(), imPersonal);
                        // The flag and the token are recorded only after the views are filled, so
                        // onResume skips a reload only for the token that actually succeeded.
                        loginflag = 1;
                        logintoken = StaticData.getPreference(getActivity()).getString("token", "");
                    } else if (myPersonal.getHeader().getStatus() == 3) {
                        iv_share.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), myPersonal.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getActivity(), LogininActivity.class);
                        startActivity(intent);

                    } else {
                        iv_share.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), myPersonal.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A parse failure or a missing field inside the success branch lands here; the
                    // views keep whatever they showed before, and loginflag is not set.
                    Toast.makeText(getActivity(), "获取内容失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
