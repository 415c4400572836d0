/*
 * Lets the user set a six-digit withdrawal password by typing it twice into a grid, then posts it
 * to the server together with the current one. Each time the screen resumes it fetches the current
 * password into oldPwd. The grid listener keeps the first entry in firstPwd and uses isFirst to
 * tell the first entry from the confirmation, and a matching confirmation triggers setpassword.
 * Both requests send the saved token as the Authorization header. A successful save shows a dialog
 * that closes the screen when tapped, and two separate links open the modify and forget password
 * screens.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.GetpasswordJson;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.jungly.gridpasswordview.GridPasswordView;
import com.draneto.bean.ShowBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ProposedPasswordManagementActivity extends Activity {


    @Bind(R.id.shezhitixianmima_tv)
    TextView shezhitixianmima_tv;

    @Bind(R.id.gpv_normal)
    GridPasswordView gpv_normal;

    /**
     * Current password from the last getpassword response; null until a response arrives, and set
     * to "0" in setpassword when still null or empty.
     */
    String oldPwd;
    /**
     * First six-digit entry, held until the confirmation is compared with it and then sent as the
     * new password.
     */
    String firstPwd;
    /**
     * True while waiting for the first entry and false while waiting for the confirmation; every
     * confirmation attempt resets it to true.
     */
    boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposed_password_management);
        ButterKnife.bind(this);
        // Called after ButterKnife.bind because the listener uses the bound grid and label.
        onPwdChangedTest();
        findViewById(R.id.tv_password_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever oldPwd holds at click time, which is still null if no fetch has
                // succeeded yet.
                startActivity(new Intent(ProposedPasswordManagementActivity.this, ModifyPassWordActivity.class).putExtra("pd", oldPwd));
            }
        });
        findViewById(R.id.tv_password_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProposedPasswordManagementActivity.this, ForgetPassWordActivity.class));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取密码
        getpassword("https://203.0.113.10/api/userbank/getTradePassword");

    }

    void onPwdChangedTest() {
        gpv_normal.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

                // Only a full six-character entry does anything; shorter text while typing is
                // ignored. Example: typing 123456 first stores it, clears the grid and switches
                // the label to the confirm prompt.
                if (psw.length()==6 && isFirst){
                    gpv_normal.clearPassword();
                    isFirst =false;
                    firstPwd = psw;
                    shezhitixianmima_tv.setText("确认密码");

                }else if (psw.length()==6 && !isFirst) {

                    // Example: first 123456 and then 123456 sends the update; first 123456 and
                    // then 123457 shows an error toast, restores the setup label and starts again
                    // from the first entry.
                    if (psw.equals(firstPwd)){
                        gpv_normal.clearPassword();
                        isFirst = true;
                        setpassword("https://203.0.113.10/api/userbank/updateTradePassword");

                    }else{
                        ToastUtil.show(ProposedPasswordManagementActivity.this,"输入错误，请重新输入");
                        shezhitixianmima_tv.setText("设置6位提现密码");
                        isFirst = true;
                        gpv_normal.clearPassword();
                    }
                }

            }

            @Override
            public void onInputFinish(String psw) {

            }
        });

    }

    //获取密码
    public void getpassword(String url) {
        OkHttpUtils.post()
                .url(url)
                .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ProposedPasswordManagementActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A parse failure or a missing header throws into the catch, which shows
                        // the parse-error toast instead of crashing.
                        try {
                            GetpasswordJson getpasswordJson = new Gson().fromJson(response, GetpasswordJson.class);
                            // Status 1 and status 0 both store the returned data as oldPwd; any
                            // other status only shows the server's message and leaves oldPwd
                            // unchanged.
                            if (getpasswordJson.getHeader().getStatus() == 1) {
                                oldPwd = getpasswordJson.getData();
                            } else if (getpasswordJson.getHeader().getStatus() == 0) {
                                  oldPwd = getpasswordJson.getData();
                            } else {
                                ToastUtil.show(ProposedPasswordManagementActivity.this,getpasswordJson.getHeader().getMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ProposedPasswordManagementActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    //提交密码
    public void setpassword(String url) {
        // An absent current password is sent as the string "0", so the oldPassword parameter is
        // never null or empty.
        if (oldPwd == null || oldPwd.equals("")){
            oldPwd = "0";
        }
        OkHttpUtils.post()
                .url(url)
                .addParams("tradepassword",firstPwd)
                .addParams("oldPassword",oldPwd)
                .addHeader("Authorization", StaticData.getPreference(this).getString("token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ProposedPasswordManagementActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            final ShowBean loginBean = new Gson().fromJson(response, ShowBean.class);
                            // Status 1 means saved, and a tap on the dialog's success view
                            // dismisses it and finishes the activity. Status 0 restores the setup
                            // label so a new pair can be entered; any other status changes
                            // nothing.
                            if (loginBean.getHeader().getStatus()==1){
                                final Dialog dialog = new Dialog(ProposedPasswordManagementActivity.this, R.style.AlertDialogStyle);
                                dialog.show();
                                dialog.getWindow().setContentView(R.layout.dialog_setupsuccess);
                                dialog.getWindow().findViewById(R.id.ll_setupsuccess).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        finish();

                                    }
                                });

                            }else if (loginBean.getHeader().getStatus()==0){
                                ToastUtil.show(ProposedPasswordManagementActivity.this,"设置密码失败，请重新设置");
                                shezhitixianmima_tv.setText("设置6位提现密码");

                            }

                        } catch (Exception e) {
                            Toast.makeText(ProposedPasswordManagementActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
