/*
 * Runs the settings screen. On creation it shows the current cache size and app version, and
 * onClick dispatches taps by view id. Clearing the cache asks for confirmation, clears through
 * AppHelper, and refreshes the size label half a second later. Three entries open informational
 * dialogs, and the legal entry starts LegalTreatyActivity. Logging out reads the saved token: with
 * none, it sends the user to LogininActivity. Otherwise it logs out through EMClient and, on
 * success or failure alike, blanks the token, clears the chat-login flag and relaunches the app's
 * launch activity.
 */
package com.draneto.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.draneto.centerview.AppHelper;

import lornerio.Application.MyApplication;

public class SetupActivity extends Activity {
    @Bind(R.id.tv_clearcache)
    TextView tvClearcache;
    @Bind(R.id.ll_clearcache)
    RelativeLayout llClearcache;
    @Bind(R.id.ll_aboutour)
    LinearLayout llAboutour;
    @Bind(R.id.ll_recommendfeedback)
    LinearLayout llRecommendfeedback;
    @Bind(R.id.ll_callservice)
    LinearLayout llCallservice;
    @Bind(R.id.ll_legaltreaty)
    LinearLayout llLegaltreaty;
    @Bind(R.id.iv_outlogin)
    ImageView ivOutlogin;
    /**
     * A single Intent is reused for every navigation. setClass overwrites its target each time,
     * while any extras or flags put on it would carry over.
     */
    Intent intent = new Intent();
    @Bind(R.id.ll_current_version_value)
    TextView versionValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        ButterKnife.bind(this);
        // If getTotalCacheSize throws, the label keeps its layout text and the screen still opens.
        try {
            tvClearcache.setText(AppHelper.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        versionValue.setText(MyApplication.getApplicationVersionName(this));
    }

    @OnClick({R.id.ll_clearcache, R.id.ll_aboutour, R.id.ll_recommendfeedback, R.id.ll_callservice, R.id.ll_legaltreaty, R.id.iv_outlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_clearcache: //清理缓存
                // Each tap creates a new dialog. The final local is captured by the OK listener so
                // the dialog can dismiss itself.
                final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                dialog.show();
                dialog.getWindow().setContentView(R.layout.setup_clear);
                dialog.getWindow().findViewById(R.id.iv_clear_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // postDelayed runs the size refresh on the UI thread 500 ms later. The
                        // dialog is dismissed straight away, before that refresh runs.
                        AppHelper.clearAllCache(SetupActivity.this);
                        tvClearcache.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    tvClearcache.setText(AppHelper.getTotalCacheSize(SetupActivity.this));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 500);
                        dialog.dismiss();
                    }
                });

                break;
            case R.id.ll_aboutour: //关于我们
                // The about, feedback and service entries each show a fixed layout whose OK button
                // only dismisses it.
                final Dialog aboutourDialog = new Dialog(this, R.style.AlertDialogStyle);
                aboutourDialog.show();
                aboutourDialog.getWindow().setContentView(R.layout.setup_aboutour);
                aboutourDialog.getWindow().findViewById(R.id.iv_aboutour_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        aboutourDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_recommendfeedback: //推荐反馈
                final Dialog feedbackDialog = new Dialog(this, R.style.AlertDialogStyle);
                feedbackDialog.show();
                feedbackDialog.getWindow().setContentView(R.layout.setup_recommendfeedback);
                feedbackDialog.getWindow().findViewById(R.id.iv_feedback_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedbackDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_callservice: //呼叫客服
                final Dialog callserviceDialog = new Dialog(this, R.style.AlertDialogStyle);
                callserviceDialog.show();
                callserviceDialog.getWindow().setContentView(R.layout.setup_callservice);
                callserviceDialog.getWindow().findViewById(R.id.iv_callservice_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callserviceDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_legaltreaty: //法律条款
                // Reuses the shared intent, pointed at the legal-terms screen.
                intent.setClass(this, LegalTreatyActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_outlogin: //退出登录
                // An empty string is both the default and the value written on logout, so a
                // missing key and a cleared token are treated alike.
                String token = StaticData.getPreference(this).getString("token", "");
                if ("".equals(token)) {
                    intent.setClass(SetupActivity.this, LogininActivity.class);
                    startActivity(intent);
                    ToastUtil.show(this, "您还未登录，请登录");
                } else {
                    // The first argument is passed as true. Both callbacks clear the same local
                    // state, so the device ends up logged out even if the remote logout fails.
                    EMClient.getInstance().logout(true, new EMCallBack() {

                        @Override
                        public void onSuccess() {
                            SharedPreferences.Editor editor = StaticData.getPreference(SetupActivity.this).edit();
                            editor.putString("token", "");
                            editor.putBoolean(StaticData.Huanxindenglu, false);
                            // commit writes synchronously, so the cleared token is stored before
                            // the app is relaunched.
                            editor.commit();
                            // 清除登录状态后重新打开启动页面
                            Intent i = getBaseContext().getPackageManager()
                                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
                            // If the launch activity is already in this task, CLEAR_TOP closes the
                            // activities above it, including this one.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }

                        @Override
                        public void onError(int code, String message) {
                            // Same cleanup as onSuccess, so a failed remote logout still signs the
                            // user out on this device.
                            SharedPreferences.Editor editor = StaticData.getPreference(SetupActivity.this).edit();
                            editor.putString("token", "");
                            editor.putBoolean(StaticData.Huanxindenglu, false);
                            editor.commit();
                            // 清除登录状态后重新打开启动页面
                            Intent i = getBaseContext().getPackageManager()
                                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });
                }
                break;
        }
    }
}
