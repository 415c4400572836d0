/*
 * Lets a user reset a password by phone number. The code button checks the number's format, starts
 * a 60-second countdown and posts the number to the code endpoint. The submit button checks the
 * code and password fields, then posts phone, new password and code to the reset endpoint. Both
 * requests run asynchronously through OkHttpUtils; each reply is parsed by Gson into LoginBean,
 * and its header status decides whether to toast the server message or close the screen. TimeCount
 * shares the code TextView with onClick, making it unclickable during the countdown and clickable
 * again when it ends.
 */
package com.draneto.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lornerio.JsonBean.LoginBean;
import com.hvlx.hvlx_android.R;
import com.soltetia.VerifyPhoneNumber;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 忘记密码类
 */
public class ForgetPasswordActivity extends Activity {

    /**
     * These fields are filled by ForgetPasswordActivity$$ViewBinder inside ButterKnife.bind and
     * are null before that call.
     */
    @Bind(R.id.iv_forget_back)
    ImageView ivForgetBack;
    @Bind(R.id.et_forget_phonenum)
    EditText etForgetPhonenum;
    @Bind(R.id.et_forget_letter)
    EditText etForgetLetter;
    @Bind(R.id.et_forget_password)
    EditText etForgetPassword;
    @Bind(R.id.iv_forget_register)
    ImageView ivForgetRegister;
    @Bind(R.id.tv_forget_yanzheng)
    TextView tvForgetYanzheng;
    // 定义获取验证码的计时器
    private TimeCount time1;
    /**
     * Result of the last phone format check; it is written and read only in the code-button branch
     * of onClick.
     */
    boolean is_Phone = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        // Must come after setContentView so the bound ids exist in the inflated layout; any use of
        // the fields before this line sees null.
        ButterKnife.bind(this);
        // 60000 ms total with 1000 ms ticks: each onTick shows the remaining milliseconds divided
        // by 1000, e.g. 45300 ms left shows 45秒, and onFinish runs when the time is up.
        time1 = new TimeCount(60000, 1000);
    }
    @OnClick({R.id.iv_forget_back, R.id.iv_forget_register, R.id.tv_forget_yanzheng})
    public void onClick(View view) {
        // Only the three ids listed in @OnClick reach this switch, each through the listener set
        // in bind.
        switch (view.getId()) {
            case R.id.iv_forget_back:
                finish();
                break;
            case R.id.iv_forget_register:
                // An empty code field shows the same dialog_inputpassword dialog as a short
                // password, and no request is sent.
                if (etForgetLetter.getText().toString().equals("") )
                {
                    // The layout is set on the dialog's window after show(); ll_password is the
                    // only view wired to dismiss it.
                    final Dialog dialog = new Dialog(ForgetPasswordActivity.this,
                            R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_inputpassword);
                    dialog.getWindow().findViewById(R.id.ll_password)
                            .setOnClickListener(new View.OnClickListener() {

                                public void onClick(View v) {
                                    dialog.dismiss();
                                }

                            });
                }else {
                    // length counts characters, so a 5-character password such as abc12 stops here
                    // and 6 or more passes; the phone field is not checked on this path.
                    if (etForgetPassword.getText().length()<6){
                        final Dialog dialog = new Dialog(ForgetPasswordActivity.this,
                                R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_inputpassword);
                        dialog.getWindow().findViewById(R.id.ll_password)
                                .setOnClickListener(new View.OnClickListener() {

                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }

                                });
                    }else {
                        // The screen stays open until the reset response arrives and decides what
                        // happens next.
                        REGIST("https://203.0.113.10/hwTravel/user/findPsw");
                    }
                }
                break;
            case R.id.tv_forget_yanzheng:
                // Appending an empty string turns the Editable into its text as a String for the
                // format check.
                is_Phone= VerifyPhoneNumber.isMobileNO(etForgetPhonenum.getText()+"");
                if(is_Phone==false) {
                    final Dialog dialog = new Dialog(ForgetPasswordActivity.this,
                            R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_isphone);
                    dialog.getWindow().findViewById(R.id.ll_phone)
                            .setOnClickListener(new View.OnClickListener() {

                                public void onClick(View v) {
                                    dialog.dismiss();
                                }

                            });
                }else {
                    // The countdown starts before the request is sent, so the button stays locked
                    // even if the request then fails.
                    time1.start();
                    Getcode("https://203.0.113.10/hwTravel/user/checkCode");
                }
                break;

        }
    }
    public void Getcode(String path) {
        // The trimmed phone number is appended to the path as a query parameter rather than added
        // as a form parameter.
        String topath = path + "?telphone="+etForgetPhonenum.getText().toString().trim();
        OkHttpUtils
                .post()//
                .url(topath)
                .build()
                .execute(new StringCallback() {

                    // A network or HTTP failure only shows a toast; the countdown keeps running.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ForgetPasswordActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new Gson();
                            LoginBean loginBean = gson.fromJson(response,LoginBean.class);
                            // Status 1 ends handling here with nothing further; any other status
                            // shows the server's message.
                            if (loginBean.getHeader().getStatus() == 1) {

                            }else {
                                Toast.makeText(ForgetPasswordActivity.this, loginBean.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A malformed body, or a missing header that makes getHeader() return
                            // null, ends up here and shows the parse-error toast.
                            Toast.makeText(ForgetPasswordActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Posts phone, new password and code as form parameters, each trimmed; the parameter names
     * must match what the reset endpoint reads.
     */
    public void REGIST(String path) {
        OkHttpUtils
                .post()//
                .url(path)
                .addParams("telphone", etForgetPhonenum.getText().toString().trim())
                .addParams("password", etForgetPassword.getText().toString().toString().trim())
                .addParams("Checkcode", etForgetLetter.getText().toString().trim())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ForgetPasswordActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new Gson();
                            LoginBean loginBean = gson.fromJson(response,LoginBean.class);
                            // Status 1 closes the screen and then toasts the server message using
                            // this activity as context; statuses 2 to 5 only toast, and any other
                            // status shows nothing.
                            if (loginBean.getHeader().getStatus() == 1) {
                                finish();
                                Toast.makeText(ForgetPasswordActivity.this, loginBean.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                            }else if (loginBean.getHeader().getStatus() == 2){
                                Toast.makeText(ForgetPasswordActivity.this, loginBean.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                            }else if (loginBean.getHeader().getStatus() == 3){
                                Toast.makeText(ForgetPasswordActivity.this, loginBean.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                            }else if (loginBean.getHeader().getStatus() == 4){
                                Toast.makeText(ForgetPasswordActivity.this, loginBean.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                            }else if (loginBean.getHeader().getStatus() == 5){
                                Toast.makeText(ForgetPasswordActivity.this, loginBean.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForgetPasswordActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Inner class so its callbacks can reach the activity's tvForgetYanzheng directly;
     * CountDownTimer delivers them on the thread that created it, here the UI thread in onCreate.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Makes the button usable again; a new request calls start() on this same instance.
            tvForgetYanzheng.setText("重新验证");
            tvForgetYanzheng.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Clickable is reset to false on every tick, so the button stays locked for the whole
            // count.
            tvForgetYanzheng.setClickable(false);
            tvForgetYanzheng.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
