/*
 * Shows the booking form for one travel route and submits the order. onCreate fills the form from
 * the launching intent's extras and wires the people picker so that the insurance line and the
 * total follow the chosen count. init() installs the date-range picker, which sets days, workbegin
 * and workend. Traveller details come back from TravelerInformationActivity through
 * onActivityResult into tname, tcard, tphone and partners. Pressing the pay view runs the checks
 * in onClick, and when all of them pass, initOrder sends everything in one GET request and reacts
 * to the status in the parsed OrderBean.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.DoubleDatePickerDialog;
import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.MypatenerJson;
import com.lornerio.myview.timepicker.BuyTimesPicker;
import com.lornerio.myview.timepicker.NumberPicker;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class OrderNowActivity extends Activity {
    @Bind(R.id.tv_jingdianluxian)
    TextView tvJingdianluxian;
    @Bind(R.id.tv_yudingriqi)
    TextView tvYudingriqi;
    @Bind(R.id.tv_xingchengtianshu)
    TextView tvXingchengtianshu;
    @Bind(R.id.tv_jihedidian)
    TextView tvJihedidian;
    @Bind(R.id.buytimes_picker)
    BuyTimesPicker buytimesPicker;
    @Bind(R.id.tv_chuxingzhexinxi)
    TextView tvChuxingzhexinxi;
    @Bind(R.id.tv_ordersure_insurance)
    TextView tvOrdersureInsurance;
    @Bind(R.id.tv_ordersure_total)
    TextView tvOrdersureTotal;
    @Bind(R.id.iv_ordersure_now)
    ImageView ivOrdersureNow;//立即支付
    @Bind(R.id.iv_ordersure_gou)
    ImageView ivOrdersureGou;//勾
    @Bind(R.id.id_ordersure_notice)
    TextView idOrdersureNotice;//预定须知？
    @Bind(R.id.rr_chuxingzhexinxi)
    RelativeLayout rrChuxingzhexinxi;//出行者信息
    @Bind(R.id.tv_xingchengjiage)
    TextView tvXingchengjiage;
    @Bind(R.id.rl_yudingriqi)
    RelativeLayout rlYudingriqi;

    /**
     * Shared by both navigation cases in onClick: setClass only changes the destination, so extras
     * put for the traveller screen stay on this intent when it later opens OrderMustKnowActivity.
     */
    Intent intent = new Intent();
    /**
     * Companion travellers returned by the traveller screen; the main traveller is kept apart in
     * tname, so a full party is partners.size() + 1 people, which onClick requires the picker to
     * match.
     */
    List<MypatenerJson> partners = new ArrayList<>();
    List<MypatenerJson> lucy = new ArrayList<>();

    private String name = "";
    /**
     * Static, so the checked state carries over between instances of this activity within the
     * process; onCreate reads it to choose the initial tick image instead of resetting it.
     */
    public static int state = 2;// 1 未勾选, 2 已勾选
    private String tcard = "";
    private String tphone = "";
    /**
     * Empty until onActivityResult fills it; onClick treats an empty tname as an incomplete form.
     */
    public String tname = "";
    private String userId = "";
    long m_intervalday = 0;
    long intervalday = 0;
    /**
     * Inclusive day count of the chosen range; it stays 0 until a range is picked, and onClick
     * blocks the order while it is 0.
     */
    long days = 0;
    /**
     * Route id from the launching intent, sent as the travelinfo parameter.
     */
    String idid = "";
    OrderBean orderBean = new OrderBean();
    String workbegin;//修改页修改过的开始时间
    String workend;//修改页修改过的结束时间
    /**
     * Set by the picker listener along with the displayed total; initOrder sends the displayed
     * text instead.
     */
    int total;//总价
    float pickedPeople;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_sure);
        ButterKnife.bind(this);
        idid = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");
        tvJingdianluxian.setText(getIntent().getStringExtra("title"));//景点路线

        tvXingchengjiage.setText(getIntent().getStringExtra("price"));
        tvJihedidian.setText(getIntent().getStringExtra("place"));//集合地点
        tvYudingriqi.setText(getIntent().getStringExtra("time"));//预定时间
        workbegin = getIntent().getStringExtra("begin");
        workend = getIntent().getStringExtra("end");
        // The price extra must be a plain integer string or parseInt throws; the starting total
        // assumes one person plus 8 for insurance, so a price of 100 shows 108.
        Integer i = Integer.parseInt(getIntent().getStringExtra("price"));
        tvOrdersureTotal.setText((i + 8) + "");//总价
        // Only states 1 and 2 set an image; any other value leaves the layout's default.
        if (state == 1) {
            ivOrdersureGou.setImageResource(R.mipmap.nogou);
        } else if (state == 2) {
            ivOrdersureGou.setImageResource(R.mipmap.havegou);
        }

        // Recomputes on every picker change: the float 3.0 becomes the text "3.0", is cut at the
        // decimal point to "3", and with a price of 100 gives (100 + 8) * 3 = 324, which is
        // written both to the label and to total.
        buytimesPicker.addOnValueChangeListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onChange(float orginValue, float changedValue) {
                pickedPeople = buytimesPicker.getValue();
                String pickedText = String.valueOf(pickedPeople);
                String countText = pickedText.substring(0,pickedText.indexOf("."));
                tvOrdersureInsurance.setText("保险8元*"+countText+"（含意外伤害、医疗和致残险）");
                int count = Integer.valueOf(countText);
                int price = Integer.valueOf(getIntent().getStringExtra("price"));
                tvOrdersureTotal.setText(""+(price+8)*count);
                total = (price+8)*count;
            }
        });
        // Called last so that its date-range listener replaces the click listener ButterKnife put
        // on rlYudingriqi during bind.
        init();
    }

    /**
     * Single handler for the bound views, which it tells apart by id.
     */
    @OnClick({R.id.rl_yudingriqi, R.id.rr_chuxingzhexinxi, R.id.iv_ordersure_now, R.id.iv_ordersure_gou, R.id.id_ordersure_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_yudingriqi:
                // Re-installs the date-range listener rather than opening the picker itself.
                init();
                break;
            case R.id.rr_chuxingzhexinxi:
                intent.setClass(OrderNowActivity.this, TravelerInformationActivity.class);
                Bundle bd = new Bundle();
                bd.putSerializable("tname", tname);
                bd.putSerializable("tcard", tcard);
                bd.putSerializable("tphone", tphone);
                bd.putSerializable("list", (Serializable) partners);
                intent.putExtras(bd);
                // Request code 1 is passed, but onActivityResult branches on the result code only.
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_ordersure_now:
                // The checks run in this order and only the first failing one shows its dialog:
                // missing main traveller, unticked box (state 1), no date range (days 0), then a
                // people count that differs from the party size; for example, two partners require
                // the picker to read 3.
                if ("".equals(tname)) {
                    final Dialog dialog = new Dialog(OrderNowActivity.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_notcomplete_reminder);
                    dialog.getWindow().findViewById(R.id.ll_notcomplete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else if (state == 1) {
                    final Dialog dialog = new Dialog(OrderNowActivity.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_notcomplete_reminder);
                    dialog.getWindow().findViewById(R.id.ll_notcomplete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else if (days == 0) {
                    final Dialog dialog = new Dialog(OrderNowActivity.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_choseday);
                    dialog.getWindow().findViewById(R.id.ll_choseday).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }else if (buytimesPicker.getValue()!= partners.size()+1){
                    final Dialog dialog = new Dialog(OrderNowActivity.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_renshubudeng);
                    dialog.getWindow().findViewById(R.id.ll_wanzheng).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                else {
                    initOrder();
                }
                break;
            case R.id.iv_ordersure_gou:
                // Flips between the two states, keeping the tick image in step with state.
                if (state == 1) {
                    ivOrdersureGou.setImageResource(R.mipmap.havegou);
                    state = 2;
                } else if (state == 2) {
                    ivOrdersureGou.setImageResource(R.mipmap.nogou);
                    state = 1;
                }
                break;
            case R.id.id_ordersure_notice:
                intent.setClass(OrderNowActivity.this, OrderMustKnowActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void initOrder() {
        // The cast drops the fraction, giving the whole member count sent as membercount.
        float people = buytimesPicker.getValue();
        int peo = (int) people;
        // Every value is concatenated into the query string: orderamt is the displayed total text,
        // partnerJson is the Gson form of partners, and workbegintime/workendtime are either the
        // intent's begin/end or the range picked in init().
        String url = "https://203.0.113.36/hwTravel/Travelinfo/createTravelOrder?travelinfo=" + idid + "&days=" + days + "&membercount=" + peo + "&workbegintime=" + workbegin + "&workendtime=" + workend +
                "&orderamt=" + tvOrdersureTotal.getText().toString() +
                "&name=" + tname + "&idcard=" + tcard + "&telphone=" + tphone + "&partnerJson=" + new Gson().toJson(partners) + "&addr=" + tvJihedidian.getText().toString() + "&touser=" + userId;
        // The token saved in preferences is sent as the Authorization header, or an empty string
        // if none has been stored.
        OkHttpUtils.get().url(url).addHeader("Authorization", StaticData.getPreference(OrderNowActivity.this).getString("token", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed request only shows the exception message; no fields change.
                ToastUtil.show(OrderNowActivity.this, e.getMessage());

            }

            @Override
            public void onResponse(String s, int i) {
                // Replaces orderBean with the parsed reply; the header status picks the outcome
                // below.
                orderBean = new Gson().fromJson(s, OrderBean.class);
                // Status 0 means the order was created, and the dialog's button closes this
                // activity; status 3 shows the server message; status 2 shows a failure dialog
                // whose two buttons both just dismiss it; any other status does nothing.
                if (orderBean.getHeader().getStatus() == 0) {
                    final Dialog dialog = new Dialog(OrderNowActivity.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_lijizhifu);
                    dialog.getWindow().findViewById(R.id.ll_liji).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                } else if (orderBean.getHeader().getStatus() == 3) {
                    ToastUtil.show(OrderNowActivity.this, orderBean.getHeader().getMsg());
                } else if (orderBean.getHeader().getStatus() == 2) {
                    final Dialog dialog = new Dialog(OrderNowActivity.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_orderfail);
                    dialog.getWindow().findViewById(R.id.iv_order_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                    dialog.getWindow().findViewById(R.id.iv_order_sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


                }
            }
        });

    }

    /**
     * Shape of the order reply; Gson fills it by matching JSON keys to these private field names,
     * so renaming a field stops that key from being read.
     */
    public class OrderBean {


        /**
         * data : {"partnerId":"string","travelOrderId":0}
         * header : {"msg":"string","status":0}
         */

        private DataBean data;
        private HeaderBean header;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public HeaderBean getHeader() {
            return header;
        }

        public void setHeader(HeaderBean header) {
            this.header = header;
        }

        /**
         * Ids returned for a created order; within this activity only the header is read.
         */
        public class DataBean {
            /**
             * partnerId : string
             * travelOrderId : 0
             */

            private String partnerId;
            private long travelOrderId;

            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public long getTravelOrderId() {
                return travelOrderId;
            }

            public void setTravelOrderId(long travelOrderId) {
                this.travelOrderId = travelOrderId;
            }
        }

        /**
         * status selects the branch in onResponse, and msg is what status 3 shows.
         */
        public class HeaderBean {
            /**
             * msg : string
             * status : 0
             */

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

    //接收出行者信息的
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so any other result leaves the previous traveller data in
        // place; a RESULT_OK return must come with an intent carrying tcard, tname, tphone and
        // list.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                tcard = (String) data.getSerializableExtra("tcard");
                tname = (String) data.getSerializableExtra("tname");
                tphone = (String) data.getSerializableExtra("tphone");
                SharedPreferences preference = StaticData.getPreference(getApplicationContext());
                SharedPreferences.Editor edit = preference.edit();
                edit.putString("tname", tname);
                // commit writes synchronously, so tname is stored before the method continues; the
                // card, phone and partners are not persisted.
                edit.commit();
                // Clearing first makes the returned list replace the previous partners instead of
                // extending them.
                partners.clear();
                partners.addAll((List<MypatenerJson>) data.getSerializableExtra("list"));
                // Rebuilt from scratch, with each partner name followed by two spaces, then shown
                // after tname and one space.
                name = "";
                for (int i = 0; i < partners.size(); i++) {
                    name += (partners.get(i).getName()) + "  ";
                }
                tvChuxingzhexinxi.setText(tname + " " + name);
                break;
        }
    }

    /**
     * Sets a click listener on rlYudingriqi that opens a two-picker dialog and checks the chosen
     * range against the route's begin and end extras.
     */
    private void init() {
        rlYudingriqi.setOnClickListener(new View.OnClickListener() {
            // Taken once when init() runs, so the dialog opens on that day rather than on the day
            // of the click.
            Calendar c = Calendar.getInstance();

            public void onClick(View v) {

                new DoubleDatePickerDialog(OrderNowActivity.this,
                        0, new DoubleDatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker startDatePicker, int startYear,
                                          int startMonthOfYear, int startDayOfMonth, DatePicker endDataPicker,
                                          int endYear, int endMonthOfYear, int endDayOfMonth) {
                        // Calendar months are 0-based, hence the + 1; the text has no zero
                        // padding, which the yyyy-MM-dd parser below still accepts because the
                        // fields are separated by dashes.
                        String start = String.format(startYear + "-"
                                + (startMonthOfYear + 1) + "-" + startDayOfMonth);
                        String endend = String.format(endYear + "-"
                                + (endMonthOfYear + 1) + "-" + endDayOfMonth);

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                        Date routeBegin = null;
                        Date routeEnd = null;
                        Date startDate = null;
                        Date endDate = null;
                        try {
                            // The begin and end extras must be in yyyy-MM-dd form; a parse failure
                            // is only printed, leaving that Date null.
                            routeBegin = sdf.parse(getIntent().getStringExtra("begin"));
                            routeEnd = sdf.parse(getIntent().getStringExtra("end"));
                            startDate = sdf.parse(start);
                            endDate = sdf.parse(endend);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        //想把日期时间精确到秒
                        long routeBeginSeconds = (routeBegin.getTime() / 1000);
                        // All four dates parse to midnight, so comparing whole seconds amounts to
                        // comparing days.
                        long routeEndSeconds = (routeEnd.getTime() / 1000);
                        long startSeconds = (startDate.getTime() / 1000);
                        long endSeconds = (endDate.getTime() / 1000);
                        // The picked range must lie inside the route's window, with both ends
                        // inclusive.
                        if (startSeconds >= routeBeginSeconds && endSeconds <= routeEndSeconds) {
                            tvYudingriqi.setText(start + "~" + endend);
                            workbegin = start;
                            workend = endend;
                            SimpleDateFormat m_simpledateformat = new SimpleDateFormat(
                                    "yyyy-MM-dd");
                            try {
                                Date date1 = m_simpledateformat.parse(start);
                                Date date2 = m_simpledateformat.parse(endend);
                                // The millisecond difference is turned into days, plus one so that
                                // both ends count: the same start and end day give 1, and ends
                                // three days apart give 4.
                                m_intervalday = date2.getTime() - date1.getTime();
                                m_intervalday = m_intervalday / 1000 / 60 / 60 / 24 + 1;
                                days = m_intervalday;
                                tvXingchengtianshu.setText(m_intervalday + " 天 ");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A pick outside the window falls back to the whole route: workbegin,
                            // workend and days are reset from the begin and end extras while the
                            // dialog explains the rejection.
                            final Dialog dialog = new Dialog(OrderNowActivity.this, R.style.AlertDialogStyle);
                            dialog.show();
                            dialog.getWindow().setContentView(R.layout.dialog_chosedatenei);
                            dialog.getWindow().findViewById(R.id.ll_nei).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            workbegin = getIntent().getStringExtra("begin");
                            workend = getIntent().getStringExtra("end");
                            SimpleDateFormat m_simpledateformat = new SimpleDateFormat(
                                    "yyyy-MM-dd");
                            try {
                                Date date1 = m_simpledateformat.parse(getIntent().getStringExtra("begin"));
                                Date date2 = m_simpledateformat.parse(getIntent().getStringExtra("end"));
                                intervalday = date2.getTime() - date1.getTime();
                                intervalday = intervalday / 1000 / 60 / 60 / 24 + 1;
                                days = intervalday;
                                tvXingchengtianshu.setText(intervalday + " 天 ");


                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), true).show();
            }
        });
    }

}
