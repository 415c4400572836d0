/*
 * Shows another user's profile, picked by the "userID" intent extra. onCreate reads the extras and
 * calls initHomeFragment, which fetches the profile, fills the header views and puts either the
 * ranking fragment or the home fragment into the content container. The parsed response lives in
 * the static CenterBean, alongside the static UserID, rank and aut. onClick's follow, book-service
 * and share branches read CenterBean and skip their work while it or its data is null. A
 * successful follow request flips the stored concern flag so the next tap calls the other
 * endpoint, and a successful share calls initShare, which asks for a once-per-day reward and
 * records the date in preferences. Every request sends the saved "token" preference as its
 * Authorization header.
 */
package com.lornerio.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.lornerio.JsonBean.AppointmentDateChangeBean;
import com.lornerio.JsonBean.FrtcenTotalcommentUpdateFollowBean;
import com.lornerio.JsonBean.PersonalCenterBean;
import com.lornerio.JsonBean.PersonalUserBean;
import com.lornerio.activity.HiservieceCreateorder;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.DialogARewardGridView;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.activity.LogininActivity;
import com.draneto.bean.ShowBean;
import com.share.ShareUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

public class PersonalCenterFragmentactivity extends FragmentActivity {
    /**
     * These fields are package-private so the binder in the same package can assign them directly;
     * making them private would break binding.
     */
    @Bind(R.id.personalcenter_iv_back)
    ImageView personalcenterIvBack;
    @Bind(R.id.personalcenter_iv_portrait)
    ImageView personalcenterIvPortrait;
    @Bind(R.id.personalcenter_iv_reducible)
    ImageView personalcenterIvReducible;
    @Bind(R.id.personalcenter_reward)
    ImageView personalcenterReward;
    @Bind(R.id.personalcenter_tv_name)
    TextView personalcenterTvName;
    @Bind(R.id.personalcenter_iv_sexmark)
    ImageView personalcenterIvSexmark;
    @Bind(R.id.personalcenter_iv_attentionflag)
    ImageView personalcenterIvAttentionflag;
    @Bind(R.id.small_ratingbar)
    RatingBar smallRatingbar;
    @Bind(R.id.personalcenter_tv_alternative)
    TextView personalcenterTvAlternative;
    @Bind(R.id.personalcenter_tv_feedbackrate)
    TextView personalcenterTvFeedbackrate;
    @Bind(R.id.personalcenter_iv_homepage)
    ImageView personalcenterIvHomepage;
    @Bind(R.id.personalcenter_iv_chat)
    ImageView personalcenterIvChat;
    @Bind(R.id.personalcenter_iv_path)
    ImageView personalcenterIvPath;
    @Bind(R.id.personalcenter_iv_rankinglist)
    ImageView personalcenterIvRankinglist;
    @Bind(R.id.personalcenter_content)
    LinearLayout personalcenterContent;
    @Bind(R.id.personalcenter_iv_askedher)
    ImageView personalcenterIvAskedher;
    @Bind(R.id.ll_personalcerter)
    LinearLayout llPersonalcerter;
    @Bind(R.id.personalcenter_iv_share)
    ImageView personalcenterIvShare;
    /**
     * The scroll view is public, so it can be reached from outside this class and package.
     */
    @Bind(R.id.personalcenter_scroll)
    public ScrollView personalcenter_scroll;
    /**
     * This field is static, so it outlives any single instance. onCreate sets it to null, the
     * profile response sets it, and onClick and the share callbacks read it. The home fragment
     * receives it under the "center" argument key.
     */
    public static PersonalCenterBean CenterBean = null;
    /**
     * Each fragment is created once per activity instance and reused on later tab switches. The
     * exception is ps_ranklist, which the rank tab replaces with a new instance on every tap.
     */
    PersonalCenterHomepagerFragment ps_homefragment = new PersonalCenterHomepagerFragment();
    PersonChatFragment ps_recommendFragment = new PersonChatFragment();
    PathFragment ps_pathfragment = new PathFragment();
    RankFragment ps_ranklist = new RankFragment();
    PersonalUserBean Puesr = null;
    /**
     * Holds the text of the sum of three hourly rates from the profile response, and is passed on
     * to the order screen as the "HourlyRate" extra.
     */
    String HourlyRate = "";
    /**
     * Latitude and Longitude come from the "Lat" and "Lon" extras and are only passed through to
     * the order screen; nothing in this class reads them as numbers.
     */
    String Latitude = "";
    String Longitude = "";
    /**
     * The id of the profile being viewed. It goes into the profile query, the self-reward check,
     * the follow request's "touser" parameter, the appointment query and the order screen extras.
     */
    public static String UserID = "";
    /**
     * Read from the "type" extra, with 0 when the extra is missing. Only the value 1 opens on the
     * ranking tab; any other value opens the home fragment.
     */
    int typetype = 0;
    /**
     * Receives the profile's followId on each successful profile load and keeps it statically.
     */
    public static long rank = 0;
    /**
     * A single Bundle reused for the home fragment's arguments; the "center" entry is written
     * again before each home-tab display.
     */
    Bundle bundle = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because binding looks up each @Bind id
        // in the content view and fails if the layout is not set yet.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personalcenter);
        ButterKnife.bind(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Making the outer layout focusable and requesting focus makes it, rather than one of its
        // child views, the first focused view.
        llPersonalcerter.setFocusable(true);
        llPersonalcerter.setFocusableInTouchMode(true);
        llPersonalcerter.requestFocus();
        // getStringExtra returns null for an extra that is missing, so UserID, Latitude and
        // Longitude are null unless the caller supplied them.
        UserID = getIntent().getStringExtra("userID");
        Latitude = getIntent().getStringExtra("Lat");
        Longitude = getIntent().getStringExtra("Lon");
        typetype = getIntent().getIntExtra("type", 0);
        // Clearing the static bean keeps onClick from acting on a previously viewed profile while
        // this profile's request is still pending.
        CenterBean = null;
        initHomeFragment();
    }

    /**
     * Because super is not called either, the fragments in the content container are not saved;
     * when the activity is re-created, onCreate starts over with a fresh request.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // State is deliberately not saved
    }

    /**
     * Sends one GET with the viewed user id in the query string and returns at once; the callbacks
     * below fill the views and install the first fragment.
     */
    public void initHomeFragment() {
        OkHttpUtils.get()
                .url("https://203.0.113.10/hwTravel/FrtcenTotalcomment/ifappointment?userId=" + UserID)
                .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the exception's message is shown, CenterBean stays
                        // null, and the views keep their layout defaults.
                        ToastUtil.show(PersonalCenterFragmentactivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A parse failure, or a null anywhere in the getter chains below, jumps to
                        // the catch and shows a parse-failure toast; views already filled before
                        // the failure keep their new values.
                        try {
                            Gson gson = new Gson();
                            CenterBean = gson.fromJson(response, PersonalCenterBean.class);
                            // Only status 0 fills the page. Any other status leaves the views and
                            // fragments untouched and shows no message.
                            if (CenterBean.getHeader().getStatus() == 0) {
                                /**
                                 * 昵称
                                 */
                                personalcenterTvName.setText(CenterBean.getData().getPerson().getNickName().toString());
                                /**
                                 * 头像
                                 */
                                ImageLoader.getInstance().displayImage(CenterBean.getData().getPerson().getPhotoImage(), personalcenterIvPortrait);
                                /**
                                 * 接单数量
                                 */
                                personalcenterTvAlternative.setText("接单数:" + CenterBean.getData().getPerson().getAcceptsCount());
                                /**
                                 * 好评率
                                 */
                                double praisePercent = CenterBean.getData().getGoodPraise() * 100;
                                // Casting to int truncates toward zero: a praise value of 0.876
                                // becomes 87.6 and then 87, so the view shows "87%".
                                int wholePercent = (int) praisePercent;
                                personalcenterTvFeedbackrate.setText("好评率:" + wholePercent + "%");
                                /**
                                 * 性别
                                 */
                                if (CenterBean.getData().getPerson().getGender() != null && CenterBean.getData().getPerson().getGender().equals("0")) {
                                    // This icon is chosen only when gender is exactly the string
                                    // "0"; null or any other value, "1" included, takes the else
                                    // branch.
                                    personalcenterIvSexmark.setImageResource(R.mipmap.womanmark);
                                } else {
                                    personalcenterIvSexmark.setImageResource(R.mipmap.manmark);
                                }

                                // Adding "" turns the numeric sum into text, and its format
                                // follows the getters' numeric type; for int rates of 50, 0 and 30
                                // it becomes "80".
                                HourlyRate = (CenterBean.getData().getPerson().getDriversHourlyRate() + CenterBean.getData().getPerson().getGuidesHourlyRate() + CenterBean.getData().getPerson().getMasterHourlyRate()) + "";
                                // The star level is multiplied by five on the rating bar, so a
                                // level of 0.8 shows 4 stars.
                                float Star = (float) CenterBean.getData().getPerson().getStarLevel();
                                /**
                                 * 星级
                                 */
                                smallRatingbar.setRating(Star * 5);
                                /**
                                 * 用户认证类型
                                 */
                                if (CenterBean.getData().getPerson().getMasterAuthentication() == 1) {
                                    // The three checks run independently in this order, so when
                                    // several flags equal 1 the last one wins: guides (1) over
                                    // drivers (2) over master (0). When no flag is 1, aut keeps
                                    // whatever value it held before.
                                    aut = 0;
                                }
                                if (CenterBean.getData().getPerson().getDriversAuthentication() == 1) {
                                    aut = 2;
                                }
                                if (CenterBean.getData().getPerson().getGuidesAuthentication() == 1) {
                                    aut = 1;
                                }
                                /**
                                 * 是否预约
                                 */
                                if(CenterBean.getData().getCount() == 0){
                                    // Only a count of 0 changes this icon; any other count leaves
                                    // the layout's image. The service button in onClick tests the
                                    // same count of 0 to show its notice dialog instead of making
                                    // a request.
                                    personalcenterIvReducible.setImageResource(R.mipmap.yueman);
                                }



                                // rank copies the followId that the follow branch of onClick also
                                // sends to the server.
                                rank = CenterBean.getData().getFollowId();
                                /**
                                 * 关注
                                 */
                                if (CenterBean.getData().getConcern() == 1) {
                                    // A concern value of 1 shows attention_bt and 0 shows
                                    // cancelattendance_bt, the same pairing the follow callbacks
                                    // set after they flip the flag; any other value leaves the
                                    // image unchanged.
                                    personalcenterIvAttentionflag.setImageResource(R.mipmap.attention_bt);
                                } else if (CenterBean.getData().getConcern() == 0) {
                                    personalcenterIvAttentionflag.setImageResource(R.mipmap.cancelattendance_bt);
                                }

                                // For type 1 the rank icon gets its selected image and the ranking
                                // fragment is placed; every other value places the home fragment
                                // with the profile attached.
                                if (typetype == 1) {
                                    personalcenterIvHomepage.setImageResource(R.mipmap.ps_home1);
                                    personalcenterIvChat.setImageResource(R.mipmap.ps_chat1);
                                    personalcenterIvPath.setImageResource(R.mipmap.ps_path1);
                                    personalcenterIvRankinglist.setImageResource(R.mipmap.ps_rank2);
                                    FragmentManager fm = getSupportFragmentManager();
                                    FragmentTransaction transaction = fm.beginTransaction();
                                    transaction.replace(R.id.personalcenter_content, ps_ranklist);
                                    // commit schedules the replacement rather than running it at
                                    // once, so the fragment appears after this callback returns.
                                    transaction.commit();
                                } else {
                                    FragmentManager fm = getSupportFragmentManager();
                                    FragmentTransaction transaction = fm.beginTransaction();
                                    bundle.putSerializable("center", CenterBean);
                                    // setArguments is called here before the home fragment is ever
                                    // added, which is the only time the fragment still accepts new
                                    // arguments.
                                    ps_homefragment.setArguments(bundle);
                                    transaction.replace(R.id.personalcenter_content, ps_homefragment);
                                    transaction.commit();
                                }
                            }
                        } catch (Exception e) {
                            ToastUtil.show(PersonalCenterFragmentactivity.this, "数据解析失败");
                        }
                    }
                });
    }

    /**
     * Written only by the authentication checks in initHomeFragment, which set 0, 1 or 2. It is
     * static, so a value from an earlier profile stays when no flag matches.
     */
    public static int aut;

    /**
     * The nine ids listed here match the nine views that get click listeners in the binder, and
     * all of them arrive at this one method.
     */
    @OnClick({R.id.personalcenter_iv_back, R.id.personalcenter_iv_rankinglist,
            R.id.personalcenter_reward, R.id.personalcenter_iv_attentionflag, R.id.personalcenter_iv_homepage,
            R.id.personalcenter_iv_askedher, R.id.personalcenter_iv_chat, R.id.personalcenter_iv_path, R.id.personalcenter_iv_share})
    public void onClick(View view) {
        // The share SDK is initialised on every tap, before the switch, whichever button was
        // pressed.
        ShareSDK.initSDK(this);
        switch (view.getId()) {
            case R.id.personalcenter_iv_back:
                finish();
                break;
            case R.id.personalcenter_iv_homepage:
                // Each tab branch gives its own icon the "2" image and the other three the "1"
                // image, then replaces the content container's fragment.
                personalcenterIvHomepage.setImageResource(R.mipmap.ps_home2);
                personalcenterIvChat.setImageResource(R.mipmap.ps_chat1);
                personalcenterIvPath.setImageResource(R.mipmap.ps_path1);
                personalcenterIvRankinglist.setImageResource(R.mipmap.ps_rank1);
                // The "center" entry is written again so it holds the current CenterBean. The null
                // check calls setArguments only before the fragment first gets arguments, because
                // setting them again on a fragment that is already active fails.
                bundle.putSerializable("center", CenterBean);
                if (ps_homefragment.getArguments() == null) ps_homefragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.personalcenter_content, ps_homefragment).commit();
                break;
            case R.id.personalcenter_iv_chat:
                personalcenterIvHomepage.setImageResource(R.mipmap.ps_home1);
                personalcenterIvChat.setImageResource(R.mipmap.ps_chat2);
                personalcenterIvPath.setImageResource(R.mipmap.ps_path1);
                personalcenterIvRankinglist.setImageResource(R.mipmap.ps_rank1);
                // The chat and path fragments are the same instances every time, so they are
                // placed again rather than created again.
                getSupportFragmentManager().beginTransaction().replace(R.id.personalcenter_content, ps_recommendFragment).commit();
                break;
            case R.id.personalcenter_iv_path:
                personalcenterIvHomepage.setImageResource(R.mipmap.ps_home1);
                personalcenterIvChat.setImageResource(R.mipmap.ps_chat1);
                personalcenterIvPath.setImageResource(R.mipmap.ps_path2);
                personalcenterIvRankinglist.setImageResource(R.mipmap.ps_rank1);
                getSupportFragmentManager().beginTransaction().replace(R.id.personalcenter_content, ps_pathfragment).commit();
                break;
            case R.id.personalcenter_iv_rankinglist:
                personalcenterIvHomepage.setImageResource(R.mipmap.ps_home1);
                personalcenterIvChat.setImageResource(R.mipmap.ps_chat1);
                personalcenterIvPath.setImageResource(R.mipmap.ps_path1);
                personalcenterIvRankinglist.setImageResource(R.mipmap.ps_rank2);
                // A new RankFragment is created on each tap, so the ranking tab starts with a
                // fresh fragment every time.
                ps_ranklist = new RankFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.personalcenter_content, ps_ranklist).commit();
                break;
            case R.id.personalcenter_reward: //打赏
                // An empty "token" preference counts as not logged in and skips to the login
                // dialog in the else branch.
                if(!StaticData.getPreference(this).getString("token","").equals("")){
                    // Comparing the viewed id with the stored "userid" stops a user from rewarding
                    // their own profile; the login dialog layout is reused with its text replaced.
                    if (UserID.equals(StaticData.getPreference(this).getString("userid",""))){
                        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_login);
                        ((TextView)dialog.getWindow().findViewById(R.id.dialog_login_text)).setText("自己不能打赏自己");
                        dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }else{
                        // The reward grid dialog receives the viewed user's id and an mOnAReward
                        // instance as its callback.
                        DialogARewardGridView dialog = new DialogARewardGridView(PersonalCenterFragmentactivity.this, new mOnAReward(), UserID);
                        dialog.show();
                    }

                }else{
                    // Without a token, the login dialog is shown and its ll_login view only
                    // dismisses it.
                    Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_login);
                    dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }

                break;

            case R.id.personalcenter_iv_attentionflag: //关注
                // Tapping follow before the profile has loaded does nothing, because both requests
                // below read the bean's data.
                if (CenterBean == null || CenterBean.getData() == null) break;
                String userid = "";
                if (PersonalCenterFragmentactivity.CenterBean.getData().getFollowId() != 0) {
                    userid = "" + PersonalCenterFragmentactivity.CenterBean.getData().getFollowId();
                }
                // Without a token this returns from onClick entirely after showing the login
                // dialog, so no request is sent.
                if (StaticData.getPreference(this).getString("token", "").equals("")) {
                    Dialog dialog = new Dialog(PersonalCenterFragmentactivity.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_login);
                    dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    return;
                }
                // Concern 0 posts followId to updateByUserId, and concern 1 posts id, touser and
                // ifconcern=1 to updateFollow. Each success writes the opposite flag and icon, so
                // from 0 a successful tap leaves concern at 1 with attention_bt, and the next tap
                // calls the other endpoint.
                if (CenterBean.getData().getConcern() == 0) {

                    OkHttpUtils.post()
                            .url("https://203.0.113.10/hwTravel/interFace/userFollow/updateByUserId")
                            .addParams("followId", "" + CenterBean.getData().getFollowId())
                            .addHeader("Authorization", StaticData.getPreference(PersonalCenterFragmentactivity.this).getString("token", ""))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ToastUtil.show(PersonalCenterFragmentactivity.this, "获取数据失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    try {
                                        Gson gson = new Gson();
                                        FrtcenTotalcommentUpdateFollowBean loginBean = gson.fromJson(response, FrtcenTotalcommentUpdateFollowBean.class);
                                        if (loginBean.getHeader().getStatus() == 0) {

                                            Dialog dialog = new Dialog(PersonalCenterFragmentactivity.this, R.style.AlertDialogStyle);
                                            dialog.show();
                                            dialog.getWindow().setContentView(R.layout.dialog_cancelguanzhu);
                                            dialog.getWindow().findViewById(R.id.ll_yiquxiao).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            personalcenterIvAttentionflag.setImageResource(R.mipmap.attention_bt);
                                            CenterBean.getData().setConcern(1);
                                        } else if (loginBean.getHeader().getStatus() == 3) {
                                            ToastUtil.show(PersonalCenterFragmentactivity.this, loginBean.getHeader().getMsg());
                                            Intent intent = new Intent(PersonalCenterFragmentactivity.this, LogininActivity.class);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            // Other statuses show the server message and leave the
                                            // concern flag and icon unchanged.
                                            ToastUtil.show(PersonalCenterFragmentactivity.this, loginBean.getHeader().getMsg());
                                        }
                                    } catch (Exception e) {
                                        ToastUtil.show(PersonalCenterFragmentactivity.this, "数据解析失败");
                                    }
                                }
                            });
                } else if (CenterBean.getData().getConcern() == 1) {
                    OkHttpUtils.post()
                            .url("https://203.0.113.10/hwTravel/FrtcenTotalcomment/updateFollow")
                            .addParams("id", CenterBean.getData().getFollowId() + "")
                            .addParams("touser", UserID)
                            .addParams("ifconcern", "1")
                            .addHeader("Authorization", StaticData.getPreference(PersonalCenterFragmentactivity.this).getString("token", ""))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ToastUtil.show(PersonalCenterFragmentactivity.this, "获取数据失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    try {
                                        Gson gson = new Gson();
                                        FrtcenTotalcommentUpdateFollowBean loginBean = gson.fromJson(response, FrtcenTotalcommentUpdateFollowBean.class);
                                        if (loginBean.getHeader().getStatus() == 0) {

                                            Dialog dialog = new Dialog(PersonalCenterFragmentactivity.this, R.style.AlertDialogStyle);
                                            dialog.show();
                                            dialog.getWindow().setContentView(R.layout.dialog_guanzhu);
                                            dialog.getWindow().findViewById(R.id.ll_yiguanzhu).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });

                                            personalcenterIvAttentionflag.setImageResource(R.mipmap.cancelattendance_bt);
                                            CenterBean.getData().setConcern(0);
                                        } else if (loginBean.getHeader().getStatus() == 3) {
                                            ToastUtil.show(PersonalCenterFragmentactivity.this, loginBean.getHeader().getMsg());
                                        } else {
                                            ToastUtil.show(PersonalCenterFragmentactivity.this, loginBean.getHeader().getMsg());
                                        }
                                    } catch (Exception e) {
                                        ToastUtil.show(PersonalCenterFragmentactivity.this, "数据解析失败");
                                    }
                                }
                            });
                }
                break;
            case R.id.personalcenter_iv_askedher:   //提供服务

                // The service request needs the loaded profile's count and nickname, so nothing
                // happens before the profile response arrives.
                if (CenterBean != null && CenterBean.getData() != null) {
                    String token = StaticData.getPreference(PersonalCenterFragmentactivity.this).getString("token", "");
                    if (token.equals("")) {
                        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_login);
                        dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        return;
                    } else {

                        // A count of 0 only shows the dialog_tigongfuwu notice, and no request is
                        // sent; any other count asks the server for appointment dates first.
                        if (CenterBean.getData().getCount() == 0) {
                            Dialog dialog = new Dialog(PersonalCenterFragmentactivity.this, R.style.AlertDialogStyle);
                            dialog.show();
                            dialog.getWindow().setContentView(R.layout.dialog_tigongfuwu);
                            dialog.getWindow().findViewById(R.id.ll_fuqu).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                        } else {
                            OkHttpUtils.get()
                                    .url("https://203.0.113.10/hwTravel/UserService/appointmentDateChange")
                                    .addParams("userId", UserID)
                                    .addHeader("Authorization", StaticData.getPreference(PersonalCenterFragmentactivity.this).getString("token", ""))
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            ToastUtil.show(PersonalCenterFragmentactivity.this, e.getMessage());
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            try {
                                                Gson gson = new Gson();

                                                AppointmentDateChangeBean adcb = gson.fromJson(response, AppointmentDateChangeBean.class);
                                                // Status 0 opens the order screen. Status 1 shows
                                                // the dialog_yueman notice. Any other status does
                                                // nothing.
                                                if (adcb.getHeader().getStatus() == 0) {
                                                    Intent intent1 = new Intent(PersonalCenterFragmentactivity.this, HiservieceCreateorder.class);
                                                    // putExtra accepts an object only as Serializable or
                                                    // Parcelable, so AppointmentDateChangeBean must stay
                                                    // one of those for this call to compile.
                                                    intent1.putExtra("adcb", adcb);
                                                    intent1.putExtra("UserID", UserID);
                                                    intent1.putExtra("NickName", CenterBean.getData().getPerson().getNickName());
                                                    // HourlyRate was set by the last successful profile
                                                    // load; Lat and Lon are the intent extras as
                                                    // received and may be null.
                                                    intent1.putExtra("HourlyRate", HourlyRate);
                                                    intent1.putExtra("Lat", Latitude);
                                                    intent1.putExtra("Lon", Longitude);
                                                    intent1.putExtra("ImageUrl", CenterBean.getData().getPerson().getPhotoImage());
                                                    startActivity(intent1);
                                                } else if (adcb.getHeader().getStatus() == 1) {
                                                    final Dialog dialog = new Dialog(PersonalCenterFragmentactivity.this, R.style.AlertDialogStyle);
                                                    dialog.show();
                                                    dialog.getWindow().setContentView(R.layout.dialog_yueman);
                                                    dialog.getWindow().findViewById(R.id.ll_yueman).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                }
                                            } catch (Exception e) {
                                                ToastUtil.show(PersonalCenterFragmentactivity.this, "数据解析失败");
                                            }

                                        }
                                    });

                        }


                    }
                }

                break;

            case R.id.personalcenter_iv_share:     //分享

                // The share branch checks for a token before checking the profile, so a logged-out
                // user sees the login dialog even while the profile is still loading.
                String token = StaticData.getPreference(PersonalCenterFragmentactivity.this).getString("token", "");
                if (token.equals("")) {
                    Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_login);
                    dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    return;
                } else {

                    if (CenterBean == null || CenterBean.getData() == null) break;
                    final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_chat_share);
                    // Setting a clear background leaves only the dialog_chat_share layout itself
                    // visible.
                    dialog.getWindow().setBackgroundDrawableResource(R.color.clear);
                    dialog.getWindow().findViewById(R.id.ShareQQ).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each share button builds its own platform's ShareParams and hands
                            // it, with CenterBean, to ShareUtil.shareGuide. Only onSuccess does
                            // anything: it calls initShare, while errors and cancels are ignored.
                            QQ.ShareParams sp = new QQ.ShareParams();
                            ShareUtil.shareGuide(PersonalCenterFragmentactivity.this, sp, CenterBean, new ShareUtil.FunctionCallBack() {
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
                            // The dialog is dismissed right after the share is started, without
                            // waiting for the share callback.
                            dialog.dismiss();
                        }
                    });
                    dialog.getWindow().findViewById(R.id.ShareCircleOfFriends).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
                            ShareUtil.shareGuide(PersonalCenterFragmentactivity.this, sp, CenterBean, new ShareUtil.FunctionCallBack() {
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
                        }
                    });
                    dialog.getWindow().findViewById(R.id.ShareWeChat).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same flow as the QQ button, but with the Wechat ShareParams type.
                            Wechat.ShareParams sp = new Wechat.ShareParams();
                            ShareUtil.shareGuide(PersonalCenterFragmentactivity.this, sp, CenterBean, new ShareUtil.FunctionCallBack() {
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
                    dialog.getWindow().findViewById(R.id.ShareWeibo).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same flow again, but with the SinaWeibo ShareParams type.
                            SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
                            ShareUtil.shareGuide(PersonalCenterFragmentactivity.this, sp, CenterBean, new ShareUtil.FunctionCallBack() {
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
                    dialog.getWindow().findViewById(R.id.ShareCancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cancel view only closes the share dialog, and no share is
                            // started.
                            dialog.dismiss();
                        }
                    });
                }

                break;
        }
    }

    private String shareType = "";

    /**
     * 已分享赠送嗨聊币
     */
    private void initShare() {
        // Builds today's date in the device's default time zone as yyyy-MM-dd text. That text is
        // compared with the stored "time" preference and sent as the dateTime parameter.
        Date dt=new Date();
        SimpleDateFormat matter1=new SimpleDateFormat("yyyy-MM-dd");
        final String time=matter1.format(dt);
        SharedPreferences preference = StaticData.getPreference(getApplicationContext());
            // The request is sent only when no date is stored or the stored date differs from
            // today's text, so at most one successful claim is recorded per calendar day.
            if ((preference.getString("time", "").equals("")) || !preference.getString("time", "").equals(time)) {
                OkHttpUtils.get()
                        .url("https://203.0.113.10/hwTravel/interFace/UserPostings/insertAllShare?isFrist=0&dateTime="+time)
                        .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtil.show(PersonalCenterFragmentactivity.this, e.getMessage());
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    Gson gson = new Gson();
                                    ShowBean loginBean = gson.fromJson(response, ShowBean.class);
                                    // The date is stored only on status 0. A failed or rejected
                                    // request leaves the old date in place, so a later share on
                                    // the same day tries again.
                                    if (loginBean.getHeader().getStatus() == 0) {
                                        final Dialog dialog = new Dialog(PersonalCenterFragmentactivity.this, R.style.AlertDialogStyle);
                                        dialog.show();
                                        dialog.getWindow().setContentView(R.layout.dialog_coin);
                                        dialog.getWindow().findViewById(R.id.ll_hailiaobi).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        SharedPreferences preference = StaticData.getPreference(getApplicationContext());
                                        SharedPreferences.Editor editor = preference.edit();
                                        // commit writes the preference synchronously, so the date
                                        // is saved before this callback returns.
                                        editor.putString("time",time);
                                        editor.commit();
                                    } else if (loginBean.getHeader().getStatus() == 3) {

                                    } else {
                                        // Statuses other than 0 and 3 show the server's message
                                        // and do not record the date.
                                        ToastUtil.show(PersonalCenterFragmentactivity.this, loginBean.getHeader().getMsg());
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
            }

    }

    class mOnAReward implements DialogARewardGridView.OnAReward {

        @Override
        /**
         * value打赏金额数
         */
        public void setOnAReward(String value) {
        }

    }

}
