/*
 * Lets the user request a withdrawal of balance to a chosen bank card. onCreate shows the balance
 * passed in by the caller. The bank-card row launches MyBankBardActivity for a result, and
 * onActivityResult stores the chosen card in dataBean and shows its last four digits. Submit needs
 * that card: it opens a six-digit password dialog, and once six digits are typed it posts amount,
 * password and card id, then reacts to the status in the JSON reply. dataBean is the state that
 * links card selection to submission.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.LoginBean;
import com.lornerio.JsonBean.MybankJson;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.jungly.gridpasswordview.GridPasswordView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;

import okhttp3.Call;

/**
 * 提现申请
 */

public class WitdrawalsActivity extends Activity {

    @Bind(R.id.WitdrawalsName)
    TextView WitdrawalsName;
    @Bind(R.id.WitdrawalsForeheadEdit)
    EditText WitdrawalsForeheadEdit;
    @Bind(R.id.WitdrawalsZonge)
    TextView WitdrawalsZonge;
    @Bind(R.id.WitdrawalsSubmit)
    ImageView WitdrawalsSubmit;
    @Bind(R.id.withdrawals_layout_changebank)
    LinearLayout withdrawals_layout_changebank;
    /**
     * Card returned by MyBankBardActivity; null until a result arrives, and submit will not
     * proceed while it or its card number is null.
     */
    MybankJson.DataBean.UserbanklistBean dataBean;
    /**
     * Copy of the caller's balance extra; stays "0" when the extra is missing or empty.
     */
    String balance = "0";
    /**
     * Request code for the card-selection screen, matched by nothing else in this class.
     */
    public static final int Witdrawarequst = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals);
        ButterKnife.bind(this);
        // A null or empty extra falls back to 0.00; for example no extra shows 当前余额0.00元, while
        // "120.50" shows 当前余额120.50元.
        if (getIntent().getStringExtra("balance") != null && !getIntent().getStringExtra("balance").equals("")) {
            balance = getIntent().getStringExtra("balance");
            WitdrawalsZonge.setText("当前余额" + getIntent().getStringExtra("balance") + "元");
        } else {
            WitdrawalsZonge.setText("当前余额" + "0.00" + "元");
        }
    }


    @OnClick({R.id.WitdrawalsSubmit, R.id.withdrawals_layout_changebank})
    public void onClick(View view) {
        // Both bound views share this handler, and the clicked view's id selects the branch.
        switch (view.getId()) {
            case R.id.WitdrawalsSubmit:
                int i = Calendar.getInstance().get(Calendar.DATE);
                // A card must have been picked first; otherwise only a toast asks for one.
                if (dataBean != null && dataBean.getBANKCARD() != null) {
                    final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                    dialog.show();
                    // The layout is placed on the dialog's window after show(), and the window
                    // background is set to the clear colour.
                    dialog.getWindow().setContentView(R.layout.activity_proposed_password);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.clear);
                    GridPasswordView proposed_password_gv = (GridPasswordView) dialog.getWindow().findViewById(R.id.proposed_password_gv);
                    proposed_password_gv.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
                        @Override
                        public void onInputFinish(String psw) {

                        }

                        @Override
                        public void onTextChanged(String psw) {
                            // 输入满6位密码后提交提现请求
                            if (psw.length() == 6) {
                                // onTextChanged fires on every change, so the request goes out the
                                // moment the sixth digit is entered; onInputFinish does nothing.
                                int num = 0;
                                try {
                                    // The amount is parsed as a whole number after trimming, so "
                                    // 200 " sends 200, while "12.5", "abc" or an empty field
                                    // become 0 and are still sent.
                                    num = Integer.parseInt(WitdrawalsForeheadEdit.getText().toString().trim());
                                } catch (Exception e) {
                                    num = 0;

                                }
                                // The Authorization header carries the token saved in preferences,
                                // and bankid comes from the selected card.
                                OkHttpUtils.post().url("https://203.0.113.10/hwTravel/account/updateByUserId")
                                        .addHeader("Authorization", StaticData.getPreference(WitdrawalsActivity.this).getString("token", ""))
                                        .addParams("amount", num + "")
                                        .addParams("tradepassword", psw)
                                        .addParams("bankid", WitdrawalsActivity.this.dataBean.getID() + "").build().execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // A network failure only shows the exception message in a
                                        // toast; the activity stays open.
                                        Toast.makeText(WitdrawalsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {
                                            // Any exception here, such as a malformed body or a
                                            // missing header object, lands in the catch below and
                                            // shows the parse-error toast.
                                            LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                                            // Status 1 opens a success dialog; tapping it closes
                                            // both the dialog and this activity.
                                            if (loginBean.getHeader().getStatus() == 1) {
                                                final Dialog dialog = new Dialog(WitdrawalsActivity.this, R.style.AlertDialogStyle);
                                                dialog.show();
                                                dialog.getWindow().setContentView(R.layout.dialog_tixiansuccess);
                                                View ll_tixian = dialog.getWindow().findViewById(R.id.ll_tixian);
                                                ll_tixian.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                        finish();
                                                    }
                                                });
                                            } else if (loginBean.getHeader().getStatus() == 2) {
                                                // Status 2 opens a dialog that only closes itself,
                                                // leaving the form open.
                                                final Dialog dialog = new Dialog(WitdrawalsActivity.this, R.style.AlertDialogStyle);
                                                dialog.show();
                                                dialog.getWindow().setContentView(R.layout.dialog_duihuanshuomingyue);
                                                View ll_duihuanshuoming = dialog.getWindow().findViewById(R.id.ll_duihuanshuoming);
                                                ll_duihuanshuoming.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                            } else {
                                                // Any other status shows the server's message text.
                                                ToastUtil.show(WitdrawalsActivity.this, loginBean.getHeader().getMsg());
                                            }

                                        } catch (Exception e) {
                                            Toast.makeText(WitdrawalsActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                // The password dialog closes as soon as the request is queued,
                                // before any reply; the reply handlers open new dialogs of their
                                // own.
                                dialog.dismiss();
                            }
                        }


                    });
                } else {
                    ToastUtil.show(this, "请选择提现银行卡");
                }
                break;
            case R.id.withdrawals_layout_changebank:
                // Opens the card list with extra int=1 for a result; the picked card comes back
                // through onActivityResult.
                Intent intent = new Intent();
                intent.setClass(this, MyBankBardActivity.class);
                Bundle bd = new Bundle();
                bd.putInt("int", 1);
                intent.putExtras(bd);
                this.startActivityForResult(intent, Witdrawarequst);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whenever a result intent arrives, its "databean" extra replaces dataBean, so a result
        // without that extra clears an earlier choice.
        if (data != null) {
            dataBean = (MybankJson.DataBean.UserbanklistBean) data.getSerializableExtra("databean");
            // Only the last four digits are shown; for example 6222021234567890 becomes ****7890.
            if (dataBean != null)
                WitdrawalsName.setText("****" + dataBean.getBANKCARD().substring(dataBean.getBANKCARD().length() - 4, dataBean.getBANKCARD().length()));

        }
    }
}
