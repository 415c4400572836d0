/*
 * Runs the sign-up screen, where the user enters a phone number, requests a verification code,
 * types a password twice, ticks the terms box and submits. onClick dispatches on the tapped view
 * id. The code button checks the number format, starts the 60-second TimeCount that locks it, and
 * posts the request through Getcode. The register button runs its checks in order and only then
 * calls REGIST. A successful REGIST closes the screen and, on a worker thread, creates an EMClient
 * account keyed by the phone number. The terms choice is held in the static gou, which every
 * instance shares.
 */
package com.draneto.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lornerio.JsonBean.LoginBean;
import com.hvlx.hvlx_android.R;
import com.hyphenate.chat.EMClient;
import com.soltetia.VerifyPhoneNumber;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RegisterActivity extends Activity {
    @Bind(R.id.iv_register_back)
    ImageView ivRegisterBack;
    @Bind(R.id.et_register_phonenum)
    EditText etRegisterPhonenum;
    @Bind(R.id.et_register_letter)
    EditText etRegisterLetter;
    @Bind(R.id.et_register_password)
    EditText etRegisterPassword;
    @Bind(R.id.iv_register_register)
    ImageView ivRegisterRegister;
    @Bind(R.id.iv_register_gou)
    ImageView ivRegisterGou;
    @Bind(R.id.tv_register_treaty)
    TextView tvRegisterTreaty;
    @Bind(R.id.tv_register_yanzheng)
    TextView tvRegisterYanzheng;
    /**
     * Only getText() is read from this field, which TextView provides.
     */
    @Bind(R.id.et_register_password2) //再次输入密码
            TextView etRegisterPassword2;

    /**
     * 1 means the terms are not accepted and 2 means accepted; any other value matches neither
     * branch in onCreate or the toggle. Being static, it lasts for the whole process, so reopening
     * the screen shows the last choice.
     */
    private static int gou = 1;

    /**
     * Holds the terms popup so the close button's listener can dismiss it. A new popup replaces it
     * each time the terms are opened.
     */
    private PopupWindow mPopWindow;
    /**
     * Created once in init, so every code request reuses this same countdown object.
     */
    private TimeCount time;  //计时器

    /**
     * Result of the latest phone-format check; it is set and read only within the code-request
     * branch.
     */
    boolean is_Phone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView, because the binder searches the inflated layout. The
        // checkbox image below reads ivRegisterGou, which is only set here.
        ButterKnife.bind(this);
        init();

        // Restores the checkbox image from the static gou, so a reopened screen reflects the
        // earlier tick.
        if (gou == 1) {
            ivRegisterGou.setImageResource(R.mipmap.nogou);
        } else if (gou == 2) {
            ivRegisterGou.setImageResource(R.mipmap.havegou);
        }
    }

    /*
    初始化
     */
    private void init() {
        // 60000 ms in total with 1000 ms ticks gives about sixty onTick calls on the code button.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
    }

    /**
     * These ids match the five listeners the binder attaches, so each branch below is reached
     * through the debouncing listener.
     */
    @OnClick({R.id.iv_register_back, R.id.tv_register_yanzheng, R.id.iv_register_register, R.id.iv_register_gou, R.id.tv_register_treaty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_register_back:   //返回
                finish();
                break;
            case R.id.tv_register_yanzheng:  //验证码
                // Appending "" turns the Editable into a String. An invalid number only shows a
                // dialog, with no timer and no request.
                is_Phone = VerifyPhoneNumber.isMobileNO(etRegisterPhonenum.getText() + "");
                if (!is_Phone) {
                    final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                    dialog.show();
                    // The dialog is shown first, then its window content is replaced with the
                    // layout. Tapping the ll_phone area dismisses it.
                    dialog.getWindow().setContentView(R.layout.dialog_isphone);
                    dialog.getWindow().findViewById(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // The countdown starts before the request is sent, so the button stays locked
                    // for the full 60 seconds even if the request fails.
                    time.start();
                    Getcode("https://203.0.113.10/hwTravel/user/checkCode");
                }
                break;
            case R.id.iv_register_register:  //注册
                // The checks run in a fixed order: code present, password of at least 6
                // characters, both entries equal, terms ticked. The first failure stops with a
                // dialog or toast, so REGIST is reached only when all of them pass.
                if (etRegisterLetter.getText().toString().equals("")) {
                    final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_inputpassword);
                    dialog.getWindow().findViewById(R.id.ll_password).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Length is measured on the raw text before trimming. For example, "abcde "
                    // counts as 6 characters and passes.
                    if (etRegisterPassword.getText().length() < 6) {
                        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_inputpassword);
                        dialog.getWindow().findViewById(R.id.ll_password).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        String etRegisterPasswordTxt = etRegisterPassword.getText().toString().trim();
                        String etRegisterPasswordTxt2 = etRegisterPassword2.getText().toString().trim();
                        // Both entries are trimmed before comparing, so "abc123" and "abc123 "
                        // count as equal.
                        if (!etRegisterPasswordTxt.equals(etRegisterPasswordTxt2)) {
                            Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_LONG).show();
                        } else {
                            // gou 1 means the terms box is unticked, so registration is refused
                            // until a tap on the box sets it to 2.
                            if (gou == 1) {
                                final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                                dialog.show();
                                dialog.getWindow().setContentView(R.layout.dialog_inputpassword);
                                dialog.getWindow().findViewById(R.id.ll_password).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                REGIST("https://203.0.113.10/hwTravel/user/register");
                            }
                        }
                    }
                }
                break;
            case R.id.iv_register_gou:  //同意注册条款
                // Toggles between 1 and 2 and swaps the image to match. Because gou is static, the
                // choice carries into later instances of the screen.
                if (gou == 1) {
                    ivRegisterGou.setImageResource(R.mipmap.havegou);
                    gou = 2;
                } else if (gou == 2) {
                    ivRegisterGou.setImageResource(R.mipmap.nogou);
                    gou = 1;
                }
                break;
            case R.id.tv_register_treaty:  //注册条款
                show_popupWindow();
                break;
        }
    }

    /*
   打开注册条约
    */
    private void show_popupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_userregister, null);
        // The final true makes the popup focusable, so it receives touches and the back key while
        // it is open.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        WebView webuser = (WebView) contentView.findViewById(R.id.webview_user);
        ImageView iv_cha = (ImageView) contentView.findViewById(R.id.iv_user_cha);

        WebSettings wSet = webuser.getSettings();
        // JavaScript is enabled for the terms page, which is loaded from the app's bundled assets.
        wSet.setJavaScriptEnabled(true);
        webuser.loadUrl("file:///android_asset/zhucetiaokuan.htm");

        iv_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        // A background is set together with outside-touchable, so a tap outside the popup
        // dismisses it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);

        View rootview = LayoutInflater.from(this).inflate(R.layout.dialog_userregister, null);
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * 注册接口
     */
    public void REGIST(String url) {
        // 参数以表单方式放在请求体中提交，由表单编码处理 & # + 等字符
        OkHttpUtils.post().url(url)
                .addParams("telphone", etRegisterPhonenum.getText().toString().trim())
                .addParams("password", etRegisterPassword.getText().toString().toString().trim())
                .addParams("Checkcode", etRegisterLetter.getText().toString().trim())
                .build().execute(new StringCallback() {

            // OkHttpUtils delivers both callbacks on the main thread, so toasts and finish are
            // called directly.
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any transport failure shows a generic error toast, and the screen stays open for
                // another try.
                Toast.makeText(RegisterActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    LoginBean loginBean = gson.fromJson(response, LoginBean.class);
                    // The server reports success with header status 1. Any other status shows the
                    // server's message and keeps the screen open.
                    if (loginBean.getHeader().getStatus() == 1) {
                        // Closes the sign-up screen; the toast with the server's message still
                        // shows after it.
                        finish();
                        Toast.makeText(RegisterActivity.this, loginBean.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                        //注册成功注册环信账号
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //注册失败会抛出HyphenateException
                                Looper.prepare();

                                try {
                                    // The trimmed phone number is used as both the user name and
                                    // the password. The call blocks, which is why it runs off the
                                    // main thread, and any failure is swallowed so it cannot
                                    // affect the sign-up that already finished.
                                    EMClient.getInstance().createAccount(etRegisterPhonenum.getText().toString().trim(), etRegisterPhonenum.getText().toString().trim());//同步方法
                                } catch (Exception e) {
                                    //错误
                                }

                                Looper.loop();
                            }
                        }).start();
                    } else {
                        Toast.makeText(RegisterActivity.this, loginBean.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // An empty body gives a null bean, so getHeader throws and also ends up here,
                    // as does malformed JSON.
                    Toast.makeText(RegisterActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    public void Getcode(String url) {

        // Unlike REGIST, the phone number travels in the query string, and the POST carries no
        // form parameters.
        String url_register = url + "?telphone=" + etRegisterPhonenum.getText().toString().trim();
        OkHttpUtils.post().url(url_register).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(RegisterActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    LoginBean loginBean = gson.fromJson(response, LoginBean.class);
                    // Status 0 counts as success and shows nothing. Any other status shows the
                    // server's message.
                    if (loginBean.getHeader().getStatus() == 0) {
                    } else {
                        Toast.makeText(RegisterActivity.this, loginBean.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(RegisterActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //计时器
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Relabels the button and makes it clickable again, so the user can request a new
            // code.
            tvRegisterYanzheng.setText("重新验证");
            tvRegisterYanzheng.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick keeps the button disabled, so taps during the countdown never reach
            // onClick. Integer division drops the fraction: 42,700 ms left shows 42.
            tvRegisterYanzheng.setClickable(false);
            tvRegisterYanzheng.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
