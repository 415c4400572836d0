/*
 * Collects four text fields for an application and posts them to the server with the stored login
 * token. The submit button checks that every trimmed field is non-empty before calling apply. The
 * reply is parsed as a status bean whose message is always shown. Its status then decides whether
 * the screen closes, sends the user to login, or stays open for another try.
 */
package com.draneto.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.draneto.bean.ShowBean;
import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 我要应聘: the application to become a 达人 (frtcenMasterauthentication/editForTalent) with my real
 * name, ID number, phone and an introduction.
 */
public class MasterHomeActivity extends Activity {

    /**
     * These are read only when submit is tapped, and their trimmed text is what gets sent.
     */
    EditText etName, etIdcard, etPhone, etIntroduce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_apply);
        etName = (EditText) findViewById(R.id.et_master_name);
        etIdcard = (EditText) findViewById(R.id.et_master_idcard);
        etPhone = (EditText) findViewById(R.id.et_master_phone);
        etIntroduce = (EditText) findViewById(R.id.et_master_introduce);
        findViewById(R.id.tv_master_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                String idcard = etIdcard.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String introduce = etIntroduce.getText().toString().trim();
                // Because of the trim, whitespace-only input counts as empty, so "  " is rejected
                // here and no request is sent.
                if (name.equals("") || idcard.equals("") || phone.equals("") || introduce.equals("")) {
                    ToastUtil.show(MasterHomeActivity.this, "请填写完整信息");
                } else {
                    apply(name, idcard, phone, introduce);
                }
            }
        });
    }

    void apply(String name, String idcard, String phone, String introduce) {
        // The Authorization header holds the saved token, or an empty string when none is stored;
        // the phone field is sent under the parameter telphone.
        OkHttpUtils.post().url("https://203.0.113.10/hwTravel/frtcenMasterauthentication/editForTalent")
                .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                .addParams("name", name)
                .addParams("idcard", idcard)
                .addParams("telphone", phone)
                .addParams("introduce", introduce)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(MasterHomeActivity.this, "获取数据失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // A missing header or a malformed body throws inside this try and lands in the
                    // catch, so the user sees a parse-error toast instead of a crash.
                    ShowBean showBean = new Gson().fromJson(response, ShowBean.class);
                    ToastUtil.show(MasterHomeActivity.this, showBean.getHeader().getMsg());
                    if (showBean.getHeader().getStatus() == 0) {
                        finish();
                    } else if (showBean.getHeader().getStatus() == 3) {
                        startActivity(new Intent(MasterHomeActivity.this, LogininActivity.class));
                        finish();
                    }
                } catch (Exception e) {
                    ToastUtil.show(MasterHomeActivity.this, "数据解析错误");
                }
            }
        });
    }
}
