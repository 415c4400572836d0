/*
 * Shows one travel line fetched by the id in the launching Intent, and lets the user like it,
 * collect it, share it, switch between four detail tabs, and open messaging, editing or booking
 * screens. onCreate binds the views, installs the top bar's share handler, then posts the detail
 * request. The parsed RootDetailsBean becomes shared state: the counters, tab fragments, share
 * flow and booking Intent all read it, and the like and collect callbacks change it in place. Most
 * actions first check for a stored token and for loaded data, and fall back to a login dialog.
 */
package com.lornerio.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lornerio.JsonBean.RootDetailsBean;
import com.lornerio.JsonBean.RootStateBean;
import com.lornerio.JsonBean.RootStateBean1;
import com.lornerio.fragment.ArrageFragment;
import com.lornerio.fragment.CareFragment;
import com.lornerio.fragment.PriceFragment;
import com.lornerio.fragment.RootMessageFragment;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.draneto.activity.LogininActivity;
import com.draneto.bean.ShowBean;
import com.share.ShareUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

/**线路更多
 */
public class RootMoreActivity extends FragmentActivity {
    @Bind(R.id.iv_more_big_picture)
    ImageView ivMoreBigPicture;
    @Bind(R.id.iv_xingxing)
    ImageView ivXingxing;
    @Bind(R.id.collect)
    TextView collect;
    @Bind(R.id.ll_root_1)
    LinearLayout llRoot1;
    @Bind(R.id.iv_xin)
    ImageView ivXin;
    @Bind(R.id.tv_xin)
    TextView tvXin;
    @Bind(R.id.iv_more_small_picture)
    ImageView ivMoreSmallPicture;
    @Bind(R.id.tv_more_name)
    TextView tvMoreName;
    @Bind(R.id.rl_more_pic)
    RelativeLayout rlMorePic;
    @Bind(R.id.tv_more_title)
    TextView tvMoreTitle;
    @Bind(R.id.tv_more_price)
    TextView tvMorePrice;
    @Bind(R.id.tv_more_data)
    TextView tvMoreData;
    @Bind(R.id.tv_more_little_title)
    TextView tvMoreLittleTitle;
    @Bind(R.id.tv_more_content)
    TextView tvMoreContent;
    @Bind(R.id.iv_more_rootmessage)
    ImageView ivMoreRootmessage;
    @Bind(R.id.iv_more_arrange)
    ImageView ivMoreArrange;
    @Bind(R.id.iv_more_price)
    ImageView ivMorePrice;
    @Bind(R.id.iv_more_care)
    ImageView ivMoreCare;
    @Bind(R.id.frag_more)
    FrameLayout fragMore;
    @Bind(R.id.iv_more_advice)
    ImageView ivMoreAdvice;
    @Bind(R.id.iv_more_update)
    ImageView ivMoreUpdate;
    @Bind(R.id.iv_more_order)
    ImageView ivMoreOrder;
    @Bind(R.id.ll_root_2)
    LinearLayout llRoot2;
    /**
     * One Intent reused by every launch in onClick; extras put on it for one target stay on it
     * when it is later pointed at another activity.
     */
    Intent intent = new Intent();
    /**
     * One Bundle handed as arguments to all four tab fragments; each put replaces the value under
     * key root with the current bean, so every fragment given this Bundle reads the same map.
     */
    Bundle bundle =new Bundle();
    @Bind(R.id.topbar_root_more)
    TopBar topbarRootMore;
    /**
     * Line id read from the launching Intent; stays 0 when the extra is absent and is sent as text
     * in the detail request.
     */
    long id;
    /**
     * Starts as an empty bean so the getData() null checks in the click handlers have an object to
     * call before the response arrives. Every parsed detail response replaces it, whatever its
     * status, and the like and collect callbacks change its counts and flags in place.
     */
    RootDetailsBean rootDetailsBean = new RootDetailsBean();
    /**
     * The four tab fragments are created once with the activity and reused; a tab click only swaps
     * one into frag_more when it is not already added.
     */
    RootMessageFragment rootMessageFragment = new RootMessageFragment();
    ArrageFragment arrageFragment = new ArrageFragment();
    PriceFragment priceFragment = new PriceFragment();
    CareFragment careFragment = new CareFragment();
    /**
     * Day parts of the line's begin and end times, kept static so they are shared by every
     * instance and stay readable from other classes; each successful load overwrites both.
     */
    public static String rootBegin = "";
    public static String rootEnd = "";
    private String shareType = "";
    /**
     * Order matters: the layout must be inflated before ButterKnife.bind, which throws on any
     * missing id, and the bound top bar must exist before init attaches its listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_more);
        ButterKnife.bind(this);
        // Passing the field itself as the default keeps its initial 0 when the extra is missing.
        id = getIntent().getLongExtra("id",id);
        // init runs before the request so the share button already has a handler; that handler
        // returns early until the data has loaded.
        init();
        initView();
    }

    //解析数据
    private void initView() {
        // Sends the same detail POST either way, and an empty or absent token takes the branch
        // without an Authorization header. Both branches parse the reply the same way and differ
        // only in the header and in how the large picture is loaded.
        if (StaticData.getPreference(this).getString("token", "").equals("")) {
            //获取内容
            OkHttpUtils.post()
                    .url("https://203.0.113.10/hwTravel/Travelinfo/findlineDetail")
                    .addParams("id", ""+id)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            ToastUtil.show(RootMoreActivity.this, "获取数据失败");
                        }
                        @Override
                        public void onResponse(String s, int i) {
                            try {
                                // The field is replaced before the status check, so even a status
                                // 1 or 3 reply becomes the bean later read by the click handlers
                                // and the share button.
                                rootDetailsBean = new Gson().fromJson(s, RootDetailsBean.class);
                                // Status 0 fills the screen and mounts the first tab; 1 only shows
                                // the server message; 3 shows it, opens LogininActivity and closes
                                // this screen. Any other status changes nothing on screen.
                                if (rootDetailsBean.getHeader().getStatus() == 0) {
                                    //设置图片
                                    ImageLoader.getInstance().loadImage(rootDetailsBean.getData().getLineDetail().getImageUrl(), new ImageLoadingListener() {
                                        @Override
                                        public void onLoadingStarted(String s, View view) {
                                            ivMoreBigPicture.setImageResource(R.mipmap.picture);
                                        }
                                        @Override
                                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                                            ivMoreBigPicture.setImageResource(R.mipmap.picture);
                                        }
                                        @Override
                                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                            ivMoreBigPicture.setImageBitmap(bitmap);
                                        }
                                        @Override
                                        public void onLoadingCancelled(String s, View view) {
                                            ivMoreBigPicture.setImageResource(R.mipmap.picture);
                                        }
                                    });
                                    //设置收藏
                                    collect.setText(""+rootDetailsBean.getData().getLineDetail().getCollectionCount());
                                    //设置点赞
                                    tvXin.setText(""+rootDetailsBean.getData().getLineDetail().getUpCount());
                                    //设置点赞判断
                                    if (rootDetailsBean.getData().getIsUp()==0) {
                                        // Only 0 and 1 choose an icon; any other isUp value leaves
                                        // the image from the layout unchanged.
                                        ivXin.setImageResource(R.mipmap.xinhui);
                                    } else if(rootDetailsBean.getData().getIsUp()==1){
                                        ivXin.setImageResource(R.mipmap.guanzhu);
                                    }
                                    //设置收藏判断
                                    if (rootDetailsBean.getData().getIsCollect()==0) {
                                        // Same rule for isCollect: values other than 0 and 1 leave
                                        // the star icon as it was.
                                        ivXingxing.setImageResource(R.mipmap.xingxinghui);
                                    } else if(rootDetailsBean.getData().getIsCollect()==1) {
                                        ivXingxing.setImageResource(R.mipmap.xingxing);
                                    }
                                    //设置用户头像
                                    ImageLoader.getInstance().displayImage(rootDetailsBean.getData().getLineDetail().getPhotoImage(),ivMoreSmallPicture);
                                    //设置用户姓名
                                    tvMoreName.setText(rootDetailsBean.getData().getLineDetail().getNickName());
                                    //设置线路名称
                                    tvMoreTitle.setText(rootDetailsBean.getData().getLineDetail().getTitle());
                                    //设置价格
                                    tvMorePrice.setText(rootDetailsBean.getData().getLineDetail().getPrice()+" /人");
                                    //设置时间
                                    String begin[] = rootDetailsBean.getData().getLineDetail().getBeginTime().split(" ");
                                    // Each time is split on spaces and only the first piece is
                                    // kept, so a value made of a day part, a space and a clock
                                    // part shows only the day part; a value with no space is kept
                                    // whole, an empty string gives one empty piece, and a null
                                    // time throws into the catch below.
                                    String end[] = rootDetailsBean.getData().getLineDetail().getEndTime().split(" ");
                                    rootBegin = begin[0];
                                    rootEnd = end[0];
                                    // For example, pieces A and B show as A~B; the booking handler
                                    // later rebuilds and sends this same joined text as time.
                                    tvMoreData.setText(rootBegin + "~" + rootEnd);
                                    //设置地点
                                    tvMoreLittleTitle.setText(rootDetailsBean.getData().getLineDetail().getDestination());
                                    //设置简介
                                    tvMoreContent.setText(rootDetailsBean.getData().getLineDetail().getRecommendReason());
                                    //给修改id赋值
                                    MakeRootActivity.id = rootDetailsBean.getData().getLineDetail().getID();
                                    // The line ID written into MakeRootActivity's static id just
                                    // above is replaced on every successful load, so it holds the
                                    // ID of whichever line was loaded most recently.
                                    FragmentManager fm = getSupportFragmentManager();
                                    FragmentTransaction transaction = fm.beginTransaction();
                                   //传值
                                    bundle.putSerializable("root",rootDetailsBean);
                                    rootMessageFragment.setArguments(bundle);
                                    // add mounts the line-information tab as the starting content
                                    // of frag_more; the tab handlers use replace for every later
                                    // switch.
                                    transaction.add(R.id.frag_more, rootMessageFragment);
                                    // commit is scheduled rather than run at once, so
                                    // rootMessageFragment.isAdded() can still be false just after
                                    // this call.
                                    transaction.commit();
                                } else if (rootDetailsBean.getHeader().getStatus() == 1) {
                                    ToastUtil.show(RootMoreActivity.this, rootDetailsBean.getHeader().getMsg());
                                } else if (rootDetailsBean.getHeader().getStatus() == 3) {
                                    ToastUtil.show(RootMoreActivity.this, rootDetailsBean.getHeader().getMsg());
                                    Intent it = new Intent(RootMoreActivity.this, LogininActivity.class);
                                    startActivity(it);
                                    // finish after startActivity takes this unloaded page off the
                                    // back stack, so going back from the login screen does not
                                    // return to it.
                                    finish();
                                }
                            } catch (Exception e) {
                                // Catches malformed JSON and null fields anywhere in the getter
                                // chains, such as missing data or times, and shows the exception's
                                // text in a short toast; fields set before the failure keep their
                                // new values.
                                Toast.makeText(RootMoreActivity.this, "" + e, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            //登录注册后有权限访问，获取内容
            OkHttpUtils.post()
                    .url("https://203.0.113.10/hwTravel/Travelinfo/findlineDetail")
                    .addParams("id", ""+id)
                    .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            ToastUtil.show(RootMoreActivity.this, "获取数据失败");
                        }
                        @Override
                        public void onResponse(String s, int i) {
                            try {
                                // Same parsing as the signed-out branch; the token header may make
                                // the server return this user's isUp and isCollect flags.
                                rootDetailsBean = new Gson().fromJson(s, RootDetailsBean.class);
                                // Status handling matches the signed-out branch, but here the big
                                // picture goes straight through displayImage into ivMoreBigPicture
                                // without the placeholder listener.
                                if (rootDetailsBean.getHeader().getStatus() == 0) {
                                    //设置图片
                                    ImageLoader.getInstance().displayImage(rootDetailsBean.getData().getLineDetail().getImageUrl(),ivMoreBigPicture);
                                    //设置收藏
                                    collect.setText(""+rootDetailsBean.getData().getLineDetail().getCollectionCount());
                                    //设置点赞
                                    tvXin.setText(""+rootDetailsBean.getData().getLineDetail().getUpCount());
                                    //设置点赞判断
                                    if (rootDetailsBean.getData().getIsUp()==0) {
                                        ivXin.setImageResource(R.mipmap.xinhui);
                                    } else if(rootDetailsBean.getData().getIsUp()==1){
                                        ivXin.setImageResource(R.mipmap.guanzhu);
                                    }
                                    //设置收藏判断
                                    if (rootDetailsBean.getData().getIsCollect()==0) {
                                        ivXingxing.setImageResource(R.mipmap.xingxinghui);
                                    } else if(rootDetailsBean.getData().getIsCollect()==1) {
                                        ivXingxing.setImageResource(R.mipmap.xingxing);
                                    }
                                    //设置用户头像
                                    ImageLoader.getInstance().displayImage(rootDetailsBean.getData().getLineDetail().getPhotoImage(),ivMoreSmallPicture);
                                    //设置用户姓名
                                    tvMoreName.setText(rootDetailsBean.getData().getLineDetail().getNickName());
                                    //设置线路名称
                                    tvMoreTitle.setText(rootDetailsBean.getData().getLineDetail().getTitle());
                                    //设置价格
                                    tvMorePrice.setText(rootDetailsBean.getData().getLineDetail().getPrice()+" /人");
                                    //设置时间
                                    String begin[] = rootDetailsBean.getData().getLineDetail().getBeginTime().split(" ");
                                    String end[] = rootDetailsBean.getData().getLineDetail().getEndTime().split(" ");
                                    rootBegin = begin[0];
                                    rootEnd = end[0];
                                    tvMoreData.setText(rootBegin + "~" + rootEnd);
                                    //设置地点
                                    tvMoreLittleTitle.setText(rootDetailsBean.getData().getLineDetail().getDestination());
                                    //设置简介
                                    tvMoreContent.setText(rootDetailsBean.getData().getLineDetail().getRecommendReason());
                                    //给修改id赋值
                                    MakeRootActivity.id = rootDetailsBean.getData().getLineDetail().getID();
                                    FragmentManager fm = getSupportFragmentManager();
                                    FragmentTransaction transaction = fm.beginTransaction();
                                    //传值
                                    bundle.putSerializable("root",rootDetailsBean);
                                    // The same shared Bundle as the tab handlers, so the first
                                    // fragment gets the bean that was just parsed.
                                    rootMessageFragment.setArguments(bundle);
                                    transaction.add(R.id.frag_more, rootMessageFragment);
                                    transaction.commit();
                                } else if (rootDetailsBean.getHeader().getStatus() == 1) {
                                    ToastUtil.show(RootMoreActivity.this, rootDetailsBean.getHeader().getMsg());
                                } else if (rootDetailsBean.getHeader().getStatus() == 3) {
                                    ToastUtil.show(RootMoreActivity.this, rootDetailsBean.getHeader().getMsg());
                                    Intent it = new Intent(RootMoreActivity.this, LogininActivity.class);
                                    startActivity(it);
                                    // As in the signed-out branch, closing the screen after
                                    // opening the login activity keeps it off the back stack.
                                    finish();
                                }
                            } catch (Exception e) {
                                // Any parse or null-field failure shows the exception's text; the
                                // views may be partly filled at that point.
                                Toast.makeText(RootMoreActivity.this, ""+e, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }
    //初始化分享方法
    private void init() {
        // ShareSDK is initialised here, before any share dialog can call ShareUtil.shareRoot.
        ShareSDK.initSDK(this);
            // The top bar's right button opens a share dialog with four platform buttons and a
            // cancel button.
            topbarRootMore.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns without a dialog until a response with data has replaced the empty
                    // bean, so nothing is shared before the details load.
                    if (rootDetailsBean.getData() == null) return;
                    final Dialog dialog = new Dialog(RootMoreActivity.this, R.style.AlertDialogStyle);
                    dialog.show();
                    // The content view is set after show(), and the buttons are looked up only
                    // after that because their ids belong to dialog_chat_share.
                    dialog.getWindow().setContentView(R.layout.dialog_chat_share);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.clear);
                    dialog.getWindow().findViewById(R.id.ShareQQ).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The four platform buttons differ only in the ShareParams class
                            // passed to ShareUtil.shareRoot along with the current bean and a
                            // callback.
                            QQ.ShareParams sp = new QQ.ShareParams();
                            ShareUtil.shareRoot(RootMoreActivity.this,sp, rootDetailsBean,
                            new ShareUtil.FunctionCallBack() {
                                @Override
                                public void onSuccess() {
                                    // Only a successful share runs the daily share check in
                                    // initShare; cancel and error do nothing.
                                    initShare();
                                }
                                @Override
                                public void onCancel() {

                                }
                                @Override
                                public void onError() {

                                }
                            });
                            // The dialog is dismissed right after the share is started, without
                            // waiting for its callback.
                            dialog.dismiss();
                        }
                    });
                    dialog.getWindow().findViewById(R.id.ShareCircleOfFriends).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Moments parameters; otherwise the same flow as the QQ button.
                            WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
                            ShareUtil.shareRoot(RootMoreActivity.this,sp, rootDetailsBean,
                            new ShareUtil.FunctionCallBack() {
                                @Override
                                public void onSuccess() {
                                    initShare();
                                }
                                @Override
                                public void onCancel() {

                                }
                                @Override
                                public void onError() {

                                }
                            });
                            dialog.dismiss();
                        }
                    });
                    dialog.getWindow().findViewById(R.id.ShareWeChat).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Chat parameters; same flow as the other platform buttons.
                            Wechat.ShareParams sp = new Wechat.ShareParams();
                            ShareUtil.shareRoot(RootMoreActivity.this,sp, rootDetailsBean,
                            new ShareUtil.FunctionCallBack() {
                                @Override
                                public void onSuccess() {
                                    initShare();
                                }
                                @Override
                                public void onCancel() {

                                }
                                @Override
                                public void onError() {

                                }
                            });
                            dialog.dismiss();
                        }
                    });
                    dialog.getWindow().findViewById(R.id.ShareWeibo).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Weibo parameters; same flow as the other platform buttons.
                            SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
                            ShareUtil.shareRoot(RootMoreActivity.this,sp, rootDetailsBean,
                            new ShareUtil.FunctionCallBack() {
                                @Override
                                public void onSuccess() {
                                    initShare();
                                }
                                @Override
                                public void onCancel() {

                                }
                                @Override
                                public void onError() {

                                }
                            });
                            dialog.dismiss();
                        }
                    });
                    dialog.getWindow().findViewById(R.id.ShareCancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the dialog; no share is started.
                            dialog.dismiss();
                        }
                    });
                }
            });
    }
    /**
     * Reports a successful share to the server at most once per calendar day, as tracked by the
     * day string stored under time, and shows the coin dialog when the server accepts it.
     */
    private void initShare() {
        Date date = new Date();
        // The yyyy-MM-dd pattern gives a day string with no clock part; it is both the value
        // compared and stored under time and the dateTime query value.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        final String time = simpleDateFormat.format(date);
        final SharedPreferences preferences = StaticData.getPreference(getApplicationContext());
        // Sends the request only when no day is stored or the stored day differs from today's
        // string; when they match, every further share that day sends nothing.
        if (preferences.getString("time", "").equals("") || !preferences.getString("time", "").equals(time)) {
            // The day goes into the query string together with isFrist=0, and the token is sent as
            // Authorization even when it is empty.
            OkHttpUtils.get()
                    .url("https://203.0.113.10/hwTravel/interFace/UserPostings/insertAllShare?isFrist=0&dateTime="+time)
                    .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // A network failure shows the exception message and stores nothing, so
                            // the next successful share tries again.
                            ToastUtil.show(RootMoreActivity.this, e.getMessage());
                        }
                        @Override
                        public void onResponse(String s, int i) {
                            try {
                                ShowBean loginBean =  new Gson().fromJson(s, ShowBean.class);
                                // Only status 0 records the day and shows the coin dialog; any
                                // other status or a parse error leaves time unchanged, so a later
                                // share retries.
                                if (loginBean.getHeader().getStatus() == 0) {
                                    final Dialog dialog = new Dialog(RootMoreActivity.this, R.style.AlertDialogStyle);
                                    dialog.show();
                                    dialog.getWindow().setContentView(R.layout.dialog_coin);
                                    dialog.getWindow().findViewById(R.id.ll_hailiaobi).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    // The day is saved after the dialog is shown; commit writes to
                                    // storage synchronously before returning.
                                    SharedPreferences preferences = StaticData.getPreference(getApplicationContext());
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putString("time",time);
                                    editor.commit();
                                } else if (loginBean.getHeader().getStatus() == 3) {
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }
    /**
     * Single handler for every clickable view; the binder routes each tap here, and the switch on
     * view.getId() picks the action, so this id list and the binder's listeners cover the same
     * nine views.
     */
    @OnClick({R.id.ll_root_2,R.id.ll_root_1, R.id.iv_more_rootmessage, R.id.iv_more_arrange, R.id.iv_more_price, R.id.iv_more_care, R.id.iv_more_advice, R.id.iv_more_update, R.id.iv_more_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_root_2:
                // Without a token a login dialog appears whose button only closes it; with a token
                // the action also needs loaded data, otherwise the tap does nothing.
                if ("".equals(StaticData.getPreference(RootMoreActivity.this).getString("token",""))){
                    final Dialog dialog = new Dialog(RootMoreActivity.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_login);
                    dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }else if (rootDetailsBean.getData() != null) {
                    // ll_root_2 drives the collection state through initXing.
                    initXing();
                }
                break;
            case R.id.ll_root_1:
                if ("".equals(StaticData.getPreference(RootMoreActivity.this).getString("token",""))){
                    final Dialog dialog = new Dialog(RootMoreActivity.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_login);
                    dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }else if (rootDetailsBean.getData() != null) {
                    // ll_root_1 drives the like state through initXin, under the same token and
                    // data rules as the collect row.
                    initXin();
                }
                break;
            case R.id.iv_more_rootmessage://线路信息
                // Each tab shows its own icon in the highlighted form, resets the other three,
                // then shows its fragment.
                ivMoreRootmessage.setImageResource(R.mipmap.luxianxinzi);
                ivMoreArrange.setImageResource(R.mipmap.xingchenganpaihui);
                ivMorePrice.setImageResource(R.mipmap.guanyufeiyonghui);
                ivMoreCare.setImageResource(R.mipmap.zhuyishixianghui);
                // A fragment that is already added is left alone; otherwise the shared Bundle gets
                // the current bean and the fragment replaces whatever frag_more holds.
                if (rootMessageFragment.isAdded()){

                }else {
                    // Putting the bean again here picks up any bean that a later load put in place
                    // of the old one.
                    bundle.putSerializable("root",rootDetailsBean);
                    rootMessageFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.frag_more,rootMessageFragment).commit();
                }
                break;
            case R.id.iv_more_arrange://行程安排
                ivMoreRootmessage.setImageResource(R.mipmap.luxianxinxihui);
                ivMoreArrange.setImageResource(R.mipmap.xingchenganpai);
                ivMorePrice.setImageResource(R.mipmap.guanyufeiyonghui);
                ivMoreCare.setImageResource(R.mipmap.zhuyishixianghui);
                if (arrageFragment.isAdded()){

                }else {
                    bundle.putSerializable("root",rootDetailsBean);
                    arrageFragment.setArguments(bundle);
                    // Same pattern for the schedule tab: refresh the shared Bundle, then replace
                    // the contents of frag_more.
                    getSupportFragmentManager().beginTransaction().replace(R.id.frag_more,arrageFragment).commit();
                }
                break;
            case R.id.iv_more_price://关于费用
                ivMoreRootmessage.setImageResource(R.mipmap.luxianxinxihui);
                ivMoreArrange.setImageResource(R.mipmap.xingchenganpaihui);
                ivMorePrice.setImageResource(R.mipmap.guanyufeiyong);
                ivMoreCare.setImageResource(R.mipmap.zhuyishixianghui);
                if (priceFragment.isAdded()){

                }else {
                    bundle.putSerializable("root",rootDetailsBean);
                    priceFragment.setArguments(bundle);
                    // Same pattern for the cost tab.
                    getSupportFragmentManager().beginTransaction().replace(R.id.frag_more,priceFragment).commit();
                }
                break;
            case R.id.iv_more_care://注意事项
                ivMoreRootmessage.setImageResource(R.mipmap.luxianxinxihui);
                ivMoreArrange.setImageResource(R.mipmap.xingchenganpaihui);
                ivMorePrice.setImageResource(R.mipmap.guanyufeiyonghui);
                ivMoreCare.setImageResource(R.mipmap.zhuyishixiang);
                if (careFragment.isAdded()){

                }else {
                    bundle.putSerializable("root",rootDetailsBean);
                    careFragment.setArguments(bundle);
                    // Same pattern for the notes tab.
                    getSupportFragmentManager().beginTransaction().replace(R.id.frag_more,careFragment).commit();
                }
                break;
            case R.id.iv_more_advice://环信私信
                if ("".equals(StaticData.getPreference(this).getString("token",""))) {
                    final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_login);
                    dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }else if (rootDetailsBean.getData() != null) {
                    // Messaging needs a token, loaded data and the boolean preference named by
                    // StaticData.Huanxindenglu set to true; only then does OnlineOrderActivity
                    // open with the line's telephone under tel.
                    if (StaticData.getPreference(this).
                            getBoolean(StaticData.Huanxindenglu,false)){
                        intent.setClass(this,OnlineOrderActivity.class);
                        Bundle bd =new Bundle();
                        bd.putString("tel",rootDetailsBean.getData().getLineDetail().getTelphone());
                        // putExtras merges into the shared intent, so tel stays on it for any
                        // later launch from this screen.
                        intent.putExtras(bd);
                        startActivity(intent);
                    }else {
                        // Reuses the login dialog layout but replaces its caiguo_text label with
                        // this screen's own message.
                        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_login);
                        ((TextView)dialog.getWindow().findViewById(R.id.caiguo_text)).setText("环信登录错误");
                        dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
                break;
            case R.id.iv_more_update://修改线路
                if ("".equals(StaticData.getPreference(this).getString("token",""))) {
                    final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_login);
                    dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }else{
                    // Editing needs a token and a non-zero int stored under root in preferences; 0
                    // or a missing value shows the dialog_shangchuanluxian notice instead. Loaded
                    // data is not checked on this path.
                    if (StaticData.getPreference(this).
                            getInt("root",0)==0){
                        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_shangchuanluxian);
                        dialog.getWindow().findViewById(R.id.ll_shangchaun).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }else{
                        // MakeRootActivity gets no extras of its own here; the shared intent still
                        // carries any extras that earlier launches left on it.
                        intent.setClass(this,MakeRootActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_more_order://预定
                if ("".equals(StaticData.getPreference(this).getString("token",""))){
                    final Dialog dialog = new Dialog(RootMoreActivity.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_login);
                    dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }else if(rootDetailsBean.getData()==null) {
                    // Missing data shows the login dialog here too, while the other handlers
                    // ignore the tap when data is missing.
                    final Dialog dialog = new Dialog(RootMoreActivity.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_login);
                    dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Booking passes the line's fields as extras; id, price and userId are turned
                    // into strings, and days keeps whatever type getDays returns.
                    intent.setClass(this,OrderNowActivity.class);
                    intent.putExtra("id",rootDetailsBean.getData().getLineDetail().getID()+"");
                    intent.putExtra("title",rootDetailsBean.getData().getLineDetail().getTitle());
                    intent.putExtra("price",rootDetailsBean.getData().getLineDetail().getPrice()+"");
                    // time joins the two day parts with a tilde, so A and B give A~B, and begin
                    // and end are also sent on their own.
                    intent.putExtra("time",rootBegin+"~"+rootEnd);
                    intent.putExtra("begin",rootBegin);
                    intent.putExtra("end",rootEnd);
                    intent.putExtra("place",rootDetailsBean.getData().getLineDetail().getDestination());
                    intent.putExtra("days",rootDetailsBean.getData().getLineDetail().getDays());
                    intent.putExtra("userId",rootDetailsBean.getData().getLineDetail().getUserId()+"");
                    startActivity(intent);
                }
                break;
        }
    }
    //点赞
    private void initXin() {
        // Asks the server to toggle the like for the loaded line and shows the state it returns.
        // postings carries the line ID; getData() is dereferenced while the request is built, so
        // callers reach here only after the token and data checks in onClick.
        OkHttpUtils.post()
                .url("https://203.0.113.10/hwTravel/interFace/userCollection/upMessage")
                .addParams("postings", ""+rootDetailsBean.getData().getLineDetail().getID())
                .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.show(RootMoreActivity.this, "获取内容失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            RootStateBean rootStateBean = new Gson().fromJson(s, RootStateBean.class);
                            // The server's upState decides the result, not the local isUp, so
                            // repeated taps follow whatever the server reports.
                            if (rootStateBean.getHeader().getStatus() == 0) {
                                    //根据upState值判断分两种情况
                                    if (rootStateBean.getData().getUpState() == 1) {
                                       //点赞
                                        ivXin.setImageResource(R.mipmap.guanzhu);
                                        // The count is adjusted locally instead of being fetched
                                        // again: for example, 7 likes with upState 1 shows 8, and
                                        // a later upState 0 brings it back to 7.
                                        rootDetailsBean.getData().getLineDetail().setUpCount(rootDetailsBean.getData().getLineDetail().getUpCount() + 1);
                                        tvXin.setText(rootDetailsBean.getData().getLineDetail().getUpCount()+"");
                                        rootDetailsBean.getData().setIsUp(1);
                                    } else if (rootStateBean.getData().getUpState() == 0) {
                                       //未点赞
                                      ivXin.setImageResource(R.mipmap.xinhui);
                                        rootDetailsBean.getData().getLineDetail().setUpCount(rootDetailsBean.getData().getLineDetail().getUpCount() - 1);
                                        tvXin.setText(rootDetailsBean.getData().getLineDetail().getUpCount()+"");
                                        // isUp changes together with the icon, so the bean matches
                                        // what is shown.
                                        rootDetailsBean.getData().setIsUp(0);
                                    }
                            } else if (rootStateBean.getHeader().getStatus() == 1) {
                                ToastUtil.show(RootMoreActivity.this, rootStateBean.getHeader().getMsg());
                            }
                        } catch (Exception e) {
                            // Malformed JSON or a missing field ends here with a generic toast.
                            ToastUtil.show(RootMoreActivity.this, "数据解析失败");
                        }
                    }
                });
    }
    //收藏
    private void initXing() {
        // Same flow as initXin, but for the collection: collectMessage, collectState and
        // collectionCount take the place of upMessage, upState and upCount.
        OkHttpUtils.post()
                .url("https://203.0.113.10/hwTravel/interFace/userCollection/collectMessage")
                .addParams("postings", ""+rootDetailsBean.getData().getLineDetail().getID())
                .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.show(RootMoreActivity.this, "获取内容失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            RootStateBean1 rootStateBean1 = new Gson().fromJson(s, RootStateBean1.class);
                            if (rootStateBean1.getHeader().getStatus() == 0) {
                                if (rootStateBean1.getData().getCollectState() == 1) {
                                    //收藏
                                    ivXingxing.setImageResource(R.mipmap.xingxing);
                                    // For example, a collectionCount of 3 shows 4 after
                                    // collectState 1, or 2 after collectState 0.
                                    rootDetailsBean.getData().getLineDetail().setCollectionCount(rootDetailsBean.getData().getLineDetail().getCollectionCount() + 1);
                                    collect.setText(rootDetailsBean.getData().getLineDetail().getCollectionCount()+"");
                                    rootDetailsBean.getData().setIsCollect(1);
                                } else if (rootStateBean1.getData().getCollectState() == 0) {
                                    //未收藏
                                    ivXingxing.setImageResource(R.mipmap.xingxinghui);
                                    rootDetailsBean.getData().getLineDetail().setCollectionCount(rootDetailsBean.getData().getLineDetail().getCollectionCount() - 1);
                                    collect.setText(rootDetailsBean.getData().getLineDetail().getCollectionCount()+"");
                                    rootDetailsBean.getData().setIsCollect(0);
                                }
                            } else if (rootStateBean1.getHeader().getStatus() == 1) {
                                // Status 1 shows the server message; any other status leaves the
                                // star, the count and isCollect unchanged.
                                ToastUtil.show(RootMoreActivity.this, rootStateBean1.getHeader().getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtil.show(RootMoreActivity.this, "数据解析失败");
                        }
                    }
                });
    }
    /**
     * Only delegates to FragmentActivity; nothing is saved and no running request is cancelled
     * here.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
}
