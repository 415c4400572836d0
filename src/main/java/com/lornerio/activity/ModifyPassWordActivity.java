/*
 * Changes a trade password after checking the input on the device. The expected current password
 * arrives in the "pd" extra; onClick compares it with the first field, then requires the two
 * new-password fields to match and not be blank. Only then does setpassword post the old and new
 * values with the stored token. The status in the server's response header decides whether the
 * screen closes.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.GetpasswordJson;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ModifyPassWordActivity extends Activity {

    @Bind(R.id.ModifyPassOld)
    EditText ModifyPassOld;
    @Bind(R.id.ModifyPassNP)
    EditText ModifyPassNP;
    @Bind(R.id.ModifyPassSureNP)
    EditText ModifyPassSureNP;
    @Bind(R.id.ll_ModifyPass_Submit)
    LinearLayout llModifyPassSubmit;
    /**
     * Value of the "pd" extra, null if absent; onClick rejects every submission while it is null
     * or empty.
     */
    String oldpassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        oldpassword = getIntent().getStringExtra("pd");
    }

    @OnClick(R.id.ll_ModifyPass_Submit)
    public void onClick() {
        // The old password is compared exactly, without trimming, so with "pd" set to "abc123",
        // typing "abc123 " shows the error toast.
        if (oldpassword != null && !oldpassword.equals("") && ModifyPassOld.getText().toString().equals(oldpassword)) {
            // Both new-password fields are trimmed before comparing, so " 123456" and "123456 "
            // count as equal, while a blank confirmation is rejected.
            if (!ModifyPassSureNP.getText().toString().trim().equals("") && ModifyPassSureNP.getText().toString().trim().equals(ModifyPassNP.getText().toString().trim())) {
                setpassword("https://203.0.113.10/hwTravel/userbank/findTradePsw");
            } else {
                ToastUtil.show(this, "两次输入密码不一致，请重新输入");
            }
        } else {
            ToastUtil.show(this, "密码输入错误");
        }
    }

    public void setpassword(String url) {
        OkHttpUtils
                .post()
                .url(url)
                .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                .addParams("oldPassword", ModifyPassOld.getText().toString())
                .addParams("tradepassword", ModifyPassSureNP.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ModifyPassWordActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            GetpasswordJson getpasswordJson = new Gson().fromJson(response, GetpasswordJson.class);
                            // Status 1 shows the server's message and closes the screen; any other
                            // status shows the message and stays open for another try.
                            if (getpasswordJson.getHeader().getStatus() == 1) {
                                ToastUtil.show(ModifyPassWordActivity.this, getpasswordJson.getHeader().getMsg());
                                finish();
                            } else {
                                ToastUtil.show(ModifyPassWordActivity.this, getpasswordJson.getHeader().getMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ModifyPassWordActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

}
