/*
 * Account screen that shows virtual-coin counts and a balance, reloaded from the server each time
 * the activity resumes. Taps open TransactionRecordActivity, MyBankBardActivity,
 * WitdrawalsActivity or ProposedPasswordManagementActivity, show an explanation dialog, or start a
 * coin-to-balance exchange. getMyAccount stores the parsed reply in myAccountJson, which the
 * withdrawal tap later reads to pass the balance on. The exchange is a chain: getmymoney fetches
 * the usable amount, shows an input dialog, checks the entered amount locally, posts it, and
 * reloads the account once the user taps the confirmation. Every request sends the stored token as
 * the Authorization header.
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
import com.lornerio.JsonBean.MyAccountJson;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.draneto.activity.LogininActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/*
    我的账户界面
 */
public class MyAccountActivity extends Activity {
    /**
     * Views injected by ButterKnife.bind in onCreate through the generated binder. They are null
     * until then, so nothing may touch them before the layout is bound.
     */
    @Bind(R.id.chat_topbar)
    TopBar chatTopbar;
    @Bind(R.id.AccountBalanceInteger)
    TextView AccountBalanceInteger;
    @Bind(R.id.AccountBalanceDecimal)
    TextView AccountBalanceDecimal;
    @Bind(R.id.AccountJiaYiJiLu)
    ImageView AccountJiaYiJiLu;
    @Bind(R.id.accountBGGarden)
    LinearLayout accountBGGarden;
    @Bind(R.id.AccountShengYuHaiText)
    TextView AccountShengYuHaiText;
    @Bind(R.id.AccountGongHaiText)
    TextView AccountGongHaiText;
    @Bind(R.id.AccountDuiHuan)
    ImageView AccountDuiHuan;
    @Bind(R.id.ll_Total)
    LinearLayout llTotal;
    @Bind(R.id.AccountDuiHuanShuoMing)
    ImageView AccountDuiHuanShuoMing;
    @Bind(R.id.AccountYinHuangKa)
    ImageView AccountYinHuangKa;
    @Bind(R.id.AccountTiXian)
    ImageView AccountTiXian;
    @Bind(R.id.AccountTiXianMiMa)
    ImageView AccountTiXianMiMa;

    /**
     * Last parsed account reply. It starts as an empty object so the withdrawal tap has something
     * to read before any reply arrives. Each response replaces it, and onClick checks it for null
     * before reading it.
     */
    MyAccountJson myAccountJson = new MyAccountJson();

    /**
     * The layout must be set before bind, since the binder looks up every bound id in it and fails
     * on a missing one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves six views. A fresh Intent is built on every tap but is only filled in by
     * the cases that open another screen.
     */
    @OnClick({R.id.AccountJiaYiJiLu, R.id.AccountDuiHuan,
            R.id.AccountDuiHuanShuoMing, R.id.AccountTiXian,
            R.id.AccountYinHuangKa, R.id.AccountTiXianMiMa})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.AccountJiaYiJiLu://交易历史记录界面
                intent.setClass(MyAccountActivity.this, TransactionRecordActivity.class);
                startActivity(intent);
                break;

            // Starts the exchange flow. No dialog appears until the server answers getmymoney's
            // request.
            case R.id.AccountDuiHuan://我的余额兑换
                getmymoney();
                break;
            case R.id.AccountDuiHuanShuoMing://兑换说明
                // Shows an explanation dialog that closes when any part of ll_duihuanshuoming is
                // tapped. The exchange checks below reuse the same layout.
                final Dialog dialog = new Dialog(MyAccountActivity.this, R.style.AlertDialogStyle);
                dialog.show();
                dialog.getWindow().setContentView(R.layout.dialog_duihuanshuoming);
                dialog.getWindow().findViewById(R.id.ll_duihuanshuoming).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.AccountTiXian://提现界面
                intent.setClass(MyAccountActivity.this, WitdrawalsActivity.class);
                Bundle bd = new Bundle();
                // Each check short-circuits the next, so a null reply, a null or empty data list,
                // or a null or empty balance string never reaches the put. In that case the next
                // screen gets no balance key.
                if (myAccountJson != null && myAccountJson.getData() != null && myAccountJson.getData().size() > 0
                        && myAccountJson.getData().get(0).getBalance() != null && !myAccountJson.getData().get(0).getBalance().equals("")) {
                    bd.putString("balance", myAccountJson.getData().get(0).getBalance());
                }
                // The Bundle is attached even when it is empty, so the started screen always
                // receives an extras object.
                intent.putExtras(bd);
                startActivity(intent);
                break;
            case R.id.AccountYinHuangKa://我的银行卡界面
                intent.setClass(MyAccountActivity.this, MyBankBardActivity.class);
                startActivity(intent);
                break;
            case R.id.AccountTiXianMiMa://提现密码管理
                intent.setClass(MyAccountActivity.this, ProposedPasswordManagementActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fetching here rather than in onCreate means the figures are reloaded after returning from
     * any screen opened in onClick.
     */
    @Override
    protected void onResume() {
        super.onResume();

        /**
         * 我的账户
         */
        getMyAccount("https://203.0.113.10/hwTravel/interFace/frtcenUserAccount/getUserAccount");
    }

    /**
     * Fetches the account asynchronously and fills the text views from the reply. It is called
     * from onResume and again when the user confirms a successful exchange.
     */
    public void getMyAccount(String url) {
        // The token is read from preferences on every call, so a token saved after login is used
        // without recreating this screen.
        OkHttpUtils.get().url(url)
                .addHeader("Authorization", StaticData.getPreference(MyAccountActivity.this).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network or HTTP failure only shows a toast, and the previous figures
                        // and myAccountJson stay unchanged.
                        Toast.makeText(MyAccountActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        try {
                            Gson gson = new Gson();
                            // The field is assigned before the status is checked, so even a failed
                            // reply replaces what the withdrawal tap will read.
                            myAccountJson = gson.fromJson(s, MyAccountJson.class);
                            // Status 0 fills the views. Status 1 shows the server message, opens
                            // LogininActivity and closes this screen. Any other value only shows
                            // the message.
                            if (myAccountJson.getHeader().getStatus() == 0) {
                                // Only the first data entry is shown. A missing or empty list
                                // resets all four text views to zero.
                                if (myAccountJson.getData() != null && myAccountJson.getData().size() > 0) {
                                    AccountShengYuHaiText.setText("" + myAccountJson.getData().get(0).getTheRestVirtualCoin());//剩余嗨币
                                    AccountGongHaiText.setText("" + myAccountJson.getData().get(0).getTotalVirtualCoin());//供嗨币
                                    // The whole balance string goes into the integer view.
                                    // AccountBalanceDecimal is written only in the empty-list
                                    // branch below.
                                    AccountBalanceInteger.setText(myAccountJson.getData().get(0).getBalance());
                                } else {
                                    AccountBalanceInteger.setText("0");
                                    AccountBalanceDecimal.setText(".00");
                                    AccountShengYuHaiText.setText("0");//剩余嗨币
                                    AccountGongHaiText.setText("0");//供嗨币
                                }
                            } else if (myAccountJson.getHeader().getStatus() == 1) {
                                ToastUtil.show(MyAccountActivity.this, myAccountJson.getHeader().getMsg());
                                Intent intent = new Intent(MyAccountActivity.this, LogininActivity.class);
                                startActivity(intent);
                                // finish removes this screen, so backing out of the login screen
                                // does not return to it.
                                finish();
                            } else {
                                ToastUtil.show(MyAccountActivity.this, myAccountJson.getHeader().getMsg());
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or while reading the header or data
                            // lands here, for example a reply whose header is missing.
                            ToastUtil.show(MyAccountActivity.this, "数据解析失败");
                        }
                    }
                });
    }

    /**
     * Starts the exchange by fetching the usable amount as a whole number and then building the
     * input dialog around it. The actual exchange request is sent only from that dialog's confirm
     * button.
     */
    void getmymoney() {
        OkHttpUtils.get().url("https://203.0.113.10/hwTravel/interFace/frtcenVirtualCoin/usableToBalance")
                .addHeader("Authorization", StaticData.getPreference(MyAccountActivity.this).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(MyAccountActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        try {
                            Gson gson = new Gson();
                            final MymoneyJson mymoney = gson.fromJson(s, MymoneyJson.class);
                            // Unlike getMyAccount, every non-zero status here, including 1, only
                            // shows the server message.
                            if (mymoney.getHeader().getStatus() == 0) {

                                final Dialog dialog = new Dialog(MyAccountActivity.this, R.style.AlertDialogStyle);
                                dialog.show();
                                dialog.getWindow().setContentView(R.layout.dialog_exchange);
                                // A clear window background leaves only the layout's own drawing
                                // visible around the dialog.
                                dialog.getWindow().setBackgroundDrawableResource(R.color.clear);
                                TextView ExchangeTotalAmountText = (TextView) dialog.getWindow().findViewById(R.id.ExchangeTotalAmountText);
                                // Shows the usable amount with the 元 suffix; for example, data 500
                                // displays as 500元.
                                ExchangeTotalAmountText.setText(mymoney.getData() + "元");
                                final EditText ExchangeAmountEdit = (EditText) dialog.getWindow().findViewById(R.id.ExchangeAmountEdit);
                                ExchangeAmountEdit.getText();
                                dialog.getWindow().findViewById(R.id.ExchangeQuXiao).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                // Checks the entry in this order: below 100, not a multiple of
                                // 100, more than the usable amount, and only then posts it. With a
                                // usable amount of 500, an empty field or 50 fails the first
                                // check. 250 fails the second, because 250 % 100 is 50. 600 fails
                                // the third, and 300 is posted.
                                dialog.getWindow().findViewById(R.id.ExchangeQueDing).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Starts at 0 so that text which does not parse, including
                                        // an empty field, falls into the below-100 branch.
                                        double amount = 0;
                                        try {
                                            amount = Double.parseDouble(ExchangeAmountEdit.getText().toString());
                                        } catch (Exception e) {
                                        }
                                        // This branch and the not-a-multiple branch each show
                                        // dialog_duihuanshuoming in a new dialog that closes on a
                                        // tap in ll_duihuanshuoming. The input dialog stays open
                                        // underneath so the user can correct the entry.
                                        if (amount < 100) {
                                            final Dialog dialog1 = new Dialog(MyAccountActivity.this, R.style.AlertDialogStyle);
                                            dialog1.show();
                                            dialog1.getWindow().setContentView(R.layout.dialog_duihuanshuoming);
                                            dialog1.getWindow().findViewById(R.id.ll_duihuanshuoming).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog1.dismiss();
                                                }
                                            });
                                        } else {
                                            // The remainder is taken on a double, so a fractional
                                            // entry such as 300.5 leaves 0.5 and is stopped here.
                                            if (amount % 100 != 0) {
                                                final Dialog dialog1 = new Dialog(MyAccountActivity.this, R.style.AlertDialogStyle);
                                                dialog1.show();
                                                dialog1.getWindow().setContentView(R.layout.dialog_duihuanshuoming);
                                                dialog1.getWindow().findViewById(R.id.ll_duihuanshuoming).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog1.dismiss();
                                                    }
                                                });
                                            } else {
                                                // The deciding test is mymoney.getData() < amount.
                                                // For example, a usable amount of 200 and an entry
                                                // of 300 shows the dialog_duihuanshuomingyue layout
                                                // instead of posting.
                                                if (amount % 100 == 0 && mymoney.getData() < amount) {
                                                    final Dialog dialog1 = new Dialog(MyAccountActivity.this, R.style.AlertDialogStyle);
                                                    dialog1.show();
                                                    dialog1.getWindow().setContentView(R.layout.dialog_duihuanshuomingyue);
                                                    dialog1.getWindow().findViewById(R.id.ll_duihuanshuoming).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog1.dismiss();
                                                        }
                                                    });
                                                } else {
                                                    // Sends the amount cast to int under the parameter
                                                    // name banacle. Because fractional entries were
                                                    // stopped above, an ordinary entry such as 300.0 is
                                                    // sent as 300.
                                                    OkHttpUtils.post().url("https://203.0.113.10/hwTravel/interFace/frtcenVirtualCoin/virtualCoinToBalance")
                                                            .addHeader("Authorization", StaticData.getPreference(MyAccountActivity.this).getString("token", ""))
                                                            .addParams("banacle", ((int) amount) + "")
                                                            .build()
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onError(Call call, Exception e, int id) {
                                                                    Toast.makeText(MyAccountActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                                                                }

                                                                @Override
                                                                public void onResponse(String s, int id) {
                                                                    try {
                                                                        Gson gson1 = new Gson();
                                                                        LoginBean loginBean = gson1.fromJson(s, LoginBean.class);
                                                                        // Status 0 shows a confirmation dialog. The account
                                                                        // is reloaded only when the user taps that
                                                                        // confirmation, not as soon as the reply arrives.
                                                                        if (loginBean.getHeader().getStatus() == 0) {
                                                                            final Dialog dialog2 = new Dialog(MyAccountActivity.this, R.style.AlertDialogStyle);
                                                                            dialog2.show();
                                                                            dialog2.getWindow().setContentView(R.layout.dialog_duihuanchenggong);
                                                                            dialog2.getWindow().findViewById(R.id.ll_duihuanshuoming).setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    getMyAccount("https://203.0.113.10/hwTravel/interFace/frtcenUserAccount/getUserAccount");
                                                                                    dialog2.dismiss();
                                                                                }
                                                                            });
                                                                            // Closes the input dialog captured from the
                                                                            // enclosing callback, so only the confirmation
                                                                            // remains on screen.
                                                                            dialog.dismiss();
                                                                        } else if (loginBean.getHeader().getStatus() == 1) {
                                                                            ToastUtil.show(MyAccountActivity.this, loginBean.getHeader().getMsg());
                                                                            Intent intent = new Intent(MyAccountActivity.this, LogininActivity.class);
                                                                            startActivity(intent);
                                                                        } else {
                                                                            ToastUtil.show(MyAccountActivity.this, loginBean.getHeader().getMsg());
                                                                        }
                                                                    } catch (Exception e) {
                                                                        // A parse failure leaves the input dialog open, so
                                                                        // the user can retry or cancel.
                                                                        Toast.makeText(MyAccountActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }
                                                            });
                                                }
                                            }
                                        }
                                    }
                                });
                            } else {
                                // With a non-zero status no input dialog is created, so this tap
                                // ends here.
                                Toast.makeText(MyAccountActivity.this, mymoney.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Covers a parse or header failure for the usable-amount request; as
                            // with a network error, no dialog opens.
                            Toast.makeText(MyAccountActivity.this, "获取解析失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Gson target for the usable-amount reply: a header plus a single int data field holding the
     * amount. Because data is an int, a fractional amount in the reply fails to parse and ends in
     * the catch of getmymoney.
     */
    class MymoneyJson {
        private Header header;
        private int data;

        public int getData() {
            return data;
        }

        public void setData(int data) {
            this.data = data;
        }

        public Header getHeader() {
            return header;
        }

        public void setHeader(Header header) {
            this.header = header;
        }

        /**
         * Same shape as the header read from the other replies: status selects the branch and msg
         * is the text shown to the user.
         */
        class Header {
            private String msg;
            private int status;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
