/*
 * Runs the login screen: a click on one of five image buttons opens the forgot-password, register
 * or main screen, closes this screen, or posts the phone number and password to the login
 * endpoint. The reply is parsed as a LoginBean; on success the token, user id and phone number are
 * saved to the preferences from StaticData, the push alias is set to the user id, a background
 * login to the EMClient chat server starts, and the screen closes. Failures show a toast with the
 * server's message or a fixed error text.
 */
package com.draneto.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.lornerio.JsonBean.LoginBean;
import com.lornerio.fragment.MainActivity;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Set;

import okhttp3.Call;

public class LogininActivity extends Activity {
    @Bind(R.id.et_login_phonenum)
    EditText etLoginPhonenum;
    @Bind(R.id.et_login_password)
    EditText etLoginPassword;
    @Bind(R.id.iv_login_forget)
    ImageView ivLoginForget;
    @Bind(R.id.iv_login_login)
    ImageView ivLoginLogin;
    @Bind(R.id.iv_login_register)
    ImageView ivLoginRegister;
    @Bind(R.id.iv_login_stroll)
    ImageView ivLoginStroll;
    @Bind(R.id.iv_login_back)
    ImageView ivLoginBack;

    /**
     * Reused by every navigation case; setClass swaps the target component each time, and no
     * extras are ever put on it.
     */
    Intent intent=new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginin);
        // Must follow setContentView, because binding looks up the ids in the layout just set and
        // also attaches the listeners that call onClick.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_login_forget, R.id.iv_login_login, R.id.iv_login_register, R.id.iv_login_stroll, R.id.iv_login_back})
    public void onClick(View view) {
        // Only the five ids in the annotation reach this method; the login case is the only one
        // that does network work.
        switch (view.getId()) {
            case R.id.iv_login_forget:
                intent.setClass(this,ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_login_login:
                // Login returns at once, and the result arrives later in its callback, so nothing
                // after this call can depend on the outcome.
                Login("https://203.0.113.10/hwTravel/user/login");

                break;
            case R.id.iv_login_register:
                intent.setClass(this,RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_login_stroll:
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_login_back:
                finish();
                break;
        }
    }
    /**
     * Sends the phone text and the trimmed password as form fields in a POST to url; the
     * StringCallback decides the outcome and touches toasts and preferences directly.
     */
    public void Login(String url){
        OkHttpUtils.post()
                .url(url)
                .addParams("telphone",etLoginPhonenum.getText().toString().toString())
                .addParams("password",etLoginPassword.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any transport failure, such as no network or a refused connection, ends
                        // here with a fixed message and no retry.
                        Toast.makeText(LogininActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Any throw while parsing or reading the bean, for example a null
                            // header giving a NullPointerException, falls to the catch below.
                            LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                            // status 3 marks a successful login
                            if(loginBean.getHeader().getStatus() ==3){
                                // commit writes synchronously and returns after the values are
                                // stored, so screens opened later read the new token.
                                SharedPreferences.Editor editor = StaticData.getPreference(LogininActivity.this).edit();
                                editor.putString("token",loginBean.getData().getToken());
                                // Appending "" turns the user id into text, for example 42 becomes
                                // "42".
                                editor.putString("userid",loginBean.getData().getUserId()+"");
                                editor.putString("telphone",etLoginPhonenum.getText().toString().toString());
                                // Drops any stored password key, so after a login only the token,
                                // user id and phone number remain.
                                editor.remove("password");
                                editor.commit();
                                // Registers the user id as this device's push alias so pushes can
                                // target the user; the result callback ignores the outcome.
                                JPushInterface.setAlias(LogininActivity.this, loginBean.getData().getUserId() + "", new TagAliasCallback() {
                                    @Override
                                    public void gotResult(int i, String s, Set<String> set) {

                                    }
                                });
                                // The chat login runs on its own thread, so finish proceeds
                                // without waiting for it.
                                Loginhuanxin();
                                finish();
                            }else{
                                Toast.makeText(LogininActivity.this, loginBean.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Reached for any exception from parsing or from the success branch,
                            // including a failure inside the preference or push calls.
                            Toast.makeText(LogininActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    // Logs into the chat server with the phone number as both user name and password
    public void Loginhuanxin(){
        // A separate thread keeps the chat login call off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // prepare gives this worker thread a Looper and loop below runs its message queue;
                // loop blocks, so the thread keeps running after login returns.
                Looper.prepare();
                EMClient.getInstance().login(etLoginPhonenum.getText().toString().trim(),
                        etLoginPhonenum.getText().toString().trim(), new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                // Loads groups and conversations from the chat SDK into memory
                                // once the session is open.
                                EMClient.getInstance().groupManager().loadAllGroups();
                                EMClient.getInstance().chatManager().loadAllConversations();
                                SharedPreferences.Editor editor = StaticData.getPreference(LogininActivity.this).edit();
                                // Records under StaticData.Huanxindenglu that the chat login
                                // succeeded; onError leaves the stored flag unchanged.
                                editor.putBoolean(StaticData.Huanxindenglu,true);
                                editor.commit();
                            }

                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onProgress(int i, String s) {

                            }
                        });
                Looper.loop();
            }
        }).start();
    }
}
