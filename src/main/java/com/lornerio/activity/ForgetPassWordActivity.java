/*
 * Resets a password by phone: the user requests a verification code, enters it with a new password
 * twice, and submits. onClick sends a tap on the code image to Getcode, and a tap on submit, once
 * the inputs pass local checks, to setpassword. Both post to the server and show the header
 * message of its reply in a toast. Only a submit answered with status 1 closes the screen.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.GetpasswordJson;
import com.lornerio.JsonBean.LoginBean;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ForgetPassWordActivity extends Activity {

    @Bind(R.id.ForgetPassPhone)
    EditText ForgetPassPhone;
    @Bind(R.id.ForgetPassVerification)
    EditText ForgetPassVerification;
    @Bind(R.id.ForgetPassVerificationImage)
    ImageView ForgetPassVerificationImage;
    @Bind(R.id.ForgetPassNP)
    EditText ForgetPassNP;
    @Bind(R.id.ForgetPassSureNP)
    EditText ForgetPassSureNP;
    @Bind(R.id.ll_ForgetPass_Submit)
    LinearLayout llForgetPassSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Must follow setContentView so the binder finds the views in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ForgetPassVerificationImage, R.id.ll_ForgetPass_Submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ForgetPassVerificationImage:
                // Requests a code for whatever phone is typed; this branch does not check that the
                // field is filled.
                Getcode("https://203.0.113.1/hwTravel/user/checkCode");
                break;
            case R.id.ll_ForgetPass_Submit:
                // Phone and code must be non-blank after trimming before the password is looked
                // at; otherwise the user is told to fetch a code.
                if (!ForgetPassPhone.getText().toString().trim().equals("") && !ForgetPassVerification.getText().toString().trim().equals("")) {
                    // The new password must be non-blank and equal to the confirmation, both
                    // trimmed: "abc " and "abc" match, two blanks do not, and either failure shows
                    // the mismatch message.
                    if (!ForgetPassNP.getText().toString().trim().equals("") && ForgetPassNP.getText().toString().trim().equals(ForgetPassSureNP.getText().toString().trim())) {
                        setpassword("https://203.0.113.1/hwTravel/userbank/updateTradePassword");
                    } else {
                        ToastUtil.show(ForgetPassWordActivity.this, "两次输入密码不一致，请重新输入");
                    }
                } else {
                    ToastUtil.show(ForgetPassWordActivity.this, "请获取验证码");
                }

                break;
        }
    }

    //获取验证码
    public void Getcode(String url) {
        OkHttpUtils
                .post()
                .url(url + "?telphone=" + ForgetPassPhone.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ForgetPassWordActivity.this, "未知错误", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new Gson();
                            // Only the header message is used, read through the login response
                            // type; a reply that fails to parse is dropped without a toast.
                            LoginBean gcb = gson.fromJson(response, LoginBean.class);
                            Toast.makeText(ForgetPassWordActivity.this, gcb.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }

                    }
                });
    }

    //忘记密码
    public void setpassword(String url) {
        OkHttpUtils
                .post()
                .url(url)
                .addHeader("Authorization",StaticData.getPreference(this).getString("token","") )
                .addParams("telphone", ForgetPassPhone.getText().toString().trim())
                .addParams("tradepassword", ForgetPassNP.getText().toString().trim())
                .addParams("Checkcode", ForgetPassVerification.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ForgetPassWordActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new Gson();
                            GetpasswordJson gcb = gson.fromJson(response, GetpasswordJson.class);
                            // Status 1 counts as success here: the message is shown and the screen
                            // closes; any other status only shows the message.
                            if (gcb.getHeader().getStatus() == 1) {
                                ToastUtil.show(ForgetPassWordActivity.this, gcb.getHeader().getMsg());
                                finish();
                            } else {
                                ToastUtil.show(ForgetPassWordActivity.this, gcb.getHeader().getMsg());
                            }

                        } catch (Exception e) {
                            Toast.makeText(ForgetPassWordActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}
