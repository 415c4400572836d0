/*
 * Shows the signed-in guide's own service page: profile, online and booked hours, certification
 * state, work status and the comments received. onCreate sets the layout and binds the views.
 * Every onStart then fires two independent GET requests, one for the profile and one for the
 * comments, each sending the stored token as the Authorization header. Their callbacks parse JSON
 * with Gson and write into the bound views, so they rely on binding having already run. A status
 * of 3 on the profile request sends the user to the login screen and closes this page.
 */
package com.draneto.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.MyServicePingLunJson;
import com.lornerio.JsonBean.MyhaiserviceJson;
import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.centerview.RoundImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.myadapter.MyServicePingLunAdapter;

import java.util.List;

import okhttp3.Call;

/**
 * 我是向导的界面
 */
public class MyHaiServiceActivity extends Activity {
    @Bind(R.id.iv_service_back)
    ImageView ivServiceBack;
    @Bind(R.id.im_service_touxiang)
    RoundImageView imServiceTouxiang;
    @Bind(R.id.tv_service_nickname)
    TextView tvServiceNickname;
    @Bind(R.id.iv_service_rest)
    ImageView ivServiceRest;
    @Bind(R.id.tv_service_total)
    TextView tvServiceTotal;
    @Bind(R.id.tv_service_month)
    TextView tvServiceMonth;
    @Bind(R.id.iv_service_job)
    ImageView ivServiceJob;
    @Bind(R.id.tv_service_monthorder)
    TextView tvServiceMonthorder;
    @Bind(R.id.tv_service_lastmonthorder)
    TextView tvServiceLastmonthorder;
    @Bind(R.id.tv_service_totalorder)
    TextView tvServiceTotalorder;
    @Bind(R.id.ll_service_hide)
    LinearLayout llServiceHide;
    @Bind(R.id.rl_citydaren)
    LinearLayout rlCitydaren;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.rl_havecarguide)
    LinearLayout rlHavecarguide;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.rl_zscenicspotguide)
    LinearLayout rlZscenicspotguide;
    @Bind(R.id.ll_service)
    LinearLayout llService;
    @Bind(R.id.text_daren)
    TextView text_daren;
    @Bind(R.id.text_daiche)
    TextView text_daiche;
    @Bind(R.id.jingqudaoyou)
    TextView jingqudaoyou;
    @Bind(R.id.personalcenterviewpagerlinear1_listview)
    NoScrollListView lllistview;
    /**
     * Replaced with the server's list on each successful comment load and handed to a new adapter;
     * it stays null until the first such load.
     */
    public List<MyServicePingLunJson.DataBean> list;//评论的list

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myhaiservice);
        // Must follow setContentView, since binding looks the ids up in the layout just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both loads run in onStart rather than onCreate, so the page is fetched again each time
        // it becomes visible, for example after returning from JobSetupActivity.
        init();
        getData("https://203.0.113.10/hwTravel/FrtcenTotalcomment/getUserComment");
    }

    /**
     * 界面的初始化
     */
    private void init() {
        String myhaiservice = "https://203.0.113.10/hwTravel/UserMyHiService/getUserInfoByUserId";
        OkHttpUtils
                .get()//
                .url(myhaiservice)
                .addHeader("Authorization", StaticData.getPreference(MyHaiServiceActivity.this).getString("token", ""))
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show(MyHaiServiceActivity.this, "获取数据失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any exception in this block, such as malformed JSON or a missing header
                        // or data object, ends in the parse-failure toast and leaves the views as
                        // they were.
                        try {
                            MyhaiserviceJson bean = new Gson().fromJson(response, MyhaiserviceJson.class);
                            if (bean.getHeader().getStatus() == 0) {
                                //在这里设置相关的信息
                                ImageLoader.getInstance().displayImage(bean.getData().getPhotoImage(), imServiceTouxiang);//头像
                                tvServiceNickname.setText(bean.getData().getNickName());
                                // The hour figures are concatenated straight into fixed labels
                                // followed by the hours unit; an AddupOnline of 12, for example,
                                // shows as 累计在线：12小时.
                                tvServiceTotal.setText("累计在线：" + bean.getData().getAddupOnline() + "小时");
                                tvServiceMonth.setText("本月在线： " + bean.getData().getThisMonthonline() + "小时");
                                tvServiceMonthorder.setText("本月接单: " + bean.getData().getCurrentMonthAppointTime() + "小时");
                                tvServiceLastmonthorder.setText("上月接单: " + bean.getData().getLastMonthAppointTime() + "小时");
                                tvServiceTotalorder.setText("累计接单: " + bean.getData().getAllAppointTime() + "小时");

                                //设置认证身份的显示与隐藏
                                if (bean.getData().getMasterAuthentication() == 1) {
                                    // Only the value 1 counts as certified. It reveals the
                                    // city-expert row and hides llServiceHide, while any other
                                    // value keeps the layout's default visibility and sets the
                                    // label to 未认证 (not certified).
                                    rlCitydaren.setVisibility(View.VISIBLE);
                                    llServiceHide.setVisibility(View.GONE);
                                } else {
                                    text_daren.setText("未认证");
                                }
                                // The driver check follows the same rule and also reveals the
                                // divider view1; llServiceHide is changed only by the first check.
                                if (bean.getData().getDriversAuthentication() == 1) {
                                    rlHavecarguide.setVisibility(View.VISIBLE);
                                    view1.setVisibility(View.VISIBLE);
                                } else {
                                    text_daiche.setText("未认证");
                                }
                                // The guide check works the same way, with view2 as its divider.
                                if (bean.getData().getGuidesAuthentication() == 1) {
                                    rlZscenicspotguide.setVisibility(View.VISIBLE);
                                    view2.setVisibility(View.VISIBLE);
                                } else {
                                    jingqudaoyou.setText("未认证");
                                }
                                // Work status 1 shows the working image; 0 or any other value
                                // shows the resting image.
                                if (bean.getData().getWorkStatus() == 1) {
                                    ivServiceRest.setImageResource(R.mipmap.working);
                                } else {
                                    ivServiceRest.setImageResource(R.mipmap.xiuxizhong);
                                }
                            } else if (bean.getHeader().getStatus() == 3) {
                                // For status 3, the server's message is shown, the login screen is
                                // opened and this activity is finished, so pressing back from
                                // login does not return here.
                                ToastUtil.show(MyHaiServiceActivity.this, bean.getHeader().getMsg());
                                Intent mIntent_Login = new Intent(MyHaiServiceActivity.this,
                                        LogininActivity.class);
                                startActivity(mIntent_Login);
                                MyHaiServiceActivity.this.finish();

                            } else {
                                // Any other non-zero status only shows the server's message and
                                // leaves the views unchanged.
                                ToastUtil.show(MyHaiServiceActivity.this, bean.getHeader().getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtil.show(MyHaiServiceActivity.this, "数据解析失败");
                        }
                    }

                });
    }

    /**
     * 加载评论的接口
     */
    public void getData(String url) {
        // Sends the same token header as the profile request; the url is supplied by onStart.
        OkHttpUtils//
                .get()//
                .url(url)//
                .addHeader("Authorization", StaticData.getPreference(MyHaiServiceActivity.this).getString("token", ""))
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show(MyHaiServiceActivity.this, "获取失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            MyServicePingLunJson bean = new Gson().fromJson(response, MyServicePingLunJson.class);
                            // Only status 0 is acted on. Unlike the profile request, other
                            // statuses and parse failures leave the current list in place and show
                            // no message.
                            if (bean.getHeader().getStatus() == 0) {
                                list = bean.getData();
                                // A new adapter is built on each load instead of updating the old
                                // one, so every onStart rebuilds the list from scratch.
                                MyServicePingLunAdapter adapter = new MyServicePingLunAdapter(MyHaiServiceActivity.this, list);
                                lllistview.setAdapter(adapter);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    @OnClick({R.id.iv_service_back, R.id.iv_service_job})
    public void onClick(View view) {
        // Only the two ids wired in the binder reach this method. Back closes the page, and the
        // job image opens JobSetupActivity.
        switch (view.getId()) {
            case R.id.iv_service_back:
                this.finish();
                break;
            case R.id.iv_service_job:
                startActivity(new Intent(this, JobSetupActivity.class));
                break;
        }
    }
}
