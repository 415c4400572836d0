/*
 * Shows a summary of a service booking passed in by the previous screen, then either sends the
 * order to the server or returns to the booking screen to change it. onCreate reads the intent
 * extras into fields, derives a one-day safe period from the date extra, binds the views and calls
 * initpage. initpage renders the last entry of serviceList and sets its insurance flag. The two
 * image buttons route through onClick: one rebuilds an intent with the same state for
 * HiservieceCreateorder, and the other calls PlaceOrder, which serializes safeList and serviceList
 * to JSON and sends them in a GET query. The value of PersonalCenterFragmentactivity.aut decides
 * both the fee text and the type parameter.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.AppointmentDateChangeBean;
import com.lornerio.JsonBean.ConfirmOrderBean;
import com.lornerio.JsonBean.FrtcenSafeJsonBean;
import com.lornerio.JsonBean.ServiceJsonBean;
import com.lornerio.fragment.PersonalCenterFragmentactivity;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

public class ConfirmOrderActivity extends Activity {
    @Bind(R.id.hiservicecreateoder_topbar)
    TopBar hiservicecreateoderTopbar;
    @Bind(R.id.Confirm_tv_nickname)
    TextView ConfirmTvNickname;
    @Bind(R.id.Confirm_tv_date)
    TextView ConfirmTvDate;
    @Bind(R.id.Confirm_tv_time)
    TextView ConfirmTvTime;
    @Bind(R.id.Confirm_tv_adress)
    TextView ConfirmTvAdress;
    @Bind(R.id.Confirm_tv_hour)
    TextView ConfirmTvHour;
    @Bind(R.id.CondirmOrderServiceCharge)
    TextView CondirmOrderServiceCharge;
    @Bind(R.id.CondirmOrderInsuranceCost)
    TextView CondirmOrderInsuranceCost;
    @Bind(R.id.CondirmOrderTotal)
    TextView CondirmOrderTotal;
    @Bind(R.id.ReserveAtOnce)
    ImageView ReserveAtOnce;
    @Bind(R.id.TakeOneDay)
    ImageView TakeOneDay;

    /**
     * These values come from the launching intent in onCreate. UserID, NickName and HourlyRate are
     * passed on unchanged when returning to the booking screen.
     */
    String UserID="";
    String NickName="";
    String HourlyRate="";
    AppointmentDateChangeBean adcb=null;
    ArrayList<FrtcenSafeJsonBean>  safeList=new ArrayList<>();
    ArrayList<ServiceJsonBean>  serviceList=new ArrayList<>();
    Boolean WorkDateBool= false;
    /**
     * totalbegin is the date extra and totalend is the following day, both in yyyy-MM-dd form.
     * PlaceOrder appends midnight to each to form the safe period.
     */
    String totalbegin="";
    String totalend="";
    String date="";

    private boolean priceRateDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        // Binding must happen right after setContentView so the annotated fields are set before
        // the top bar listener and initpage use them.
        ButterKnife.bind(this);
        date=getIntent().getStringExtra("date");
        totalbegin = date;
        Intent intent = getIntent();
        if (intent != null) {
            priceRateDay = intent.getBooleanExtra("priceRateDay", false);
        }

        // Adding one to DAY_OF_MONTH lets Calendar roll over the month and year, so the last day
        // of a month gives the first day of the next. On a parse failure totalend keeps its empty
        // value.
        DateFormat format =new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dd=format.parse(date);
            Calendar calendar= Calendar.getInstance();
            calendar.setTime(dd);
            calendar.add(calendar.DAY_OF_MONTH,1);
            totalend=format.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        UserID=getIntent().getStringExtra("UserID");
        NickName=getIntent().getStringExtra("NickName");
        HourlyRate=getIntent().getStringExtra("HourlyRate");
        WorkDateBool=getIntent().getBooleanExtra("WorkDateBool",false);
        adcb=(AppointmentDateChangeBean)getIntent().getSerializableExtra("adcb");
        Bundle b=getIntent().getExtras();
        // Both lists are read from the same extras bundle, under the keys that onClick writes when
        // it passes them onward.
        safeList=(ArrayList<FrtcenSafeJsonBean>)b.getSerializable("FrtcenSafeJson");
        serviceList=(ArrayList<ServiceJsonBean>)b.getSerializable("ServiceJson");
        // The top bar's right button opens a help dialog, and tapping the dialog's inner layout
        // closes it.
        hiservicecreateoderTopbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(ConfirmOrderActivity.this, R.style.AlertDialogStyle);
                dialog.show();
                dialog.getWindow().setContentView(R.layout.dialog_yuyuebangzhu);
                dialog.getWindow().findViewById(R.id.ll_yuyue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        initpage();
    }

    private void initpage() {
        // Only the last booked entry is shown and modified, so serviceList must hold at least one
        // entry.
        int serviceInt = serviceList.size() - 1;
        ConfirmTvNickname.setText(NickName);
        ConfirmTvDate.setText(serviceList.get(serviceInt).getWorkDateTemp());
        ConfirmTvTime.setText(serviceList.get(serviceInt).getWorkBeginTimeTemp()+"~"+serviceList.get(serviceInt).getWorkEndTimeTemp());
        ConfirmTvAdress.setText(serviceList.get(serviceInt).getAddr());
        // Math.abs makes the hour count positive, so an appointtime of "-3" displays as 3.
        // Integer.parseInt throws if the string is not an integer.
        int time = Math.abs(Integer.parseInt(serviceList.get(serviceInt).getAppointtime()));
        ConfirmTvHour.setText("" + time);

        if (WorkDateBool) {

        }
        int Orderamt;
        // With WorkDateBool set, the insurance line is shown, the entry's insurance flag becomes 1
        // and the service charge is the order amount minus 8. For example, an orderamt of "158"
        // shows a service charge of 150 while the total below still shows 158. Otherwise the
        // charge equals the amount and the flag is 0. The flag travels with serviceList into
        // PlaceOrder or back to the booking screen.
        if (WorkDateBool){
            CondirmOrderInsuranceCost.setVisibility(View.VISIBLE);
            Orderamt = Integer.parseInt(serviceList.get(serviceInt).getOrderamt()) - 8;
            serviceList.get(serviceInt).setInsurance(1);
        }else{
            Orderamt = Integer.parseInt(serviceList.get(serviceInt).getOrderamt());
            CondirmOrderInsuranceCost.setVisibility(View.GONE);
            serviceList.get(serviceInt).setInsurance(0);
        }

        // When aut is 2 the charge is shown per day; otherwise it is shown as hours times
        // HourlyRate. For example, appointtime "3", rate "50" and an amount of 150 give "服务费用
        // 3小时X50元/小时= 150元". The text does not recompute the product; it only shows the stored
        // amount.
        if (PersonalCenterFragmentactivity.aut==2) {
            CondirmOrderServiceCharge.setText("服务费用 "+ Orderamt +"元/天= "+Orderamt+"元");
        }else{
            CondirmOrderServiceCharge.setText("服务费用 "+ serviceList.get(serviceInt).getAppointtime() +"小时X"+HourlyRate+"元/小时= "+Orderamt+"元");

        }
        // The total shows the raw orderamt string, not the adjusted Orderamt.
        CondirmOrderTotal.setText(serviceList.get(serviceInt).getOrderamt());

    }

    @OnClick({R.id.TakeOneDay, R.id.ReserveAtOnce})
    public void onClick(View view) {
        // TakeOneDay sends all current state, including the insurance flag set in initpage, to
        // HiservieceCreateorder. It then finishes this screen so it is not left on the back stack.
        switch (view.getId()) {
            case R.id.TakeOneDay:
                Intent i = new Intent(ConfirmOrderActivity.this, HiservieceCreateorder.class);
                i.putExtra("adcb", adcb);
                i.putExtra("HourlyRate", HourlyRate);
                i.putExtra("NickName", NickName);
                i.putExtra("UserID", UserID);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceJson", serviceList);
                bundle.putSerializable("FrtcenSafeJson", safeList);
                i.putExtras(bundle);
                startActivity(i);
                ConfirmOrderActivity.this.finish();
                break;
            case R.id.ReserveAtOnce:
                PlaceOrder();
                break;
        }
    }

    /**
     * A null safeList is replaced by an empty one so its JSON becomes [] rather than null.
     */
    public void PlaceOrder(){
        if (safeList==null){
            safeList=new ArrayList<FrtcenSafeJsonBean>();
        }
        String safeStr=new Gson().toJson(safeList);
        String serviceStr=new Gson().toJson(serviceList);
        // Each JSON string and the two timestamps are URL-encoded into the query string. The
        // Authorization header carries the saved token, or an empty string when none is stored.
        OkHttpUtils.get()
                .url("https://203.0.113.1/hwTravel/UserService/createServiceOrder?frtcenSafeJson=" + Uri.encode(safeStr) +
                        "&safeBeginTime=" + Uri.encode(totalbegin + " 00:00:00") + "&safeEndTime=" + Uri.encode(totalend + " 00:00:00") + "&serviceJson=" + Uri.encode(serviceStr)+"&type="+PersonalCenterFragmentactivity.aut)
                .addHeader("Authorization", StaticData.getPreference(ConfirmOrderActivity.this).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    // A network failure shows the exception message as a toast.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.show(ConfirmOrderActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // Status 0 in the response header means the order was accepted: a
                        // confirmation dialog appears, and tapping it closes this activity. Any
                        // other status shows the server's msg. Any exception while parsing or
                        // reading the header, such as a missing header, shows a parse-failure
                        // toast instead.
                        try {
                            ConfirmOrderBean confirmOrderBean = new Gson().fromJson(s, ConfirmOrderBean.class);
                            if (confirmOrderBean.getHeader().getStatus() == 0) {
                                final Dialog dialog = new Dialog(ConfirmOrderActivity.this, R.style.AlertDialogStyle);
                                dialog.show();
                                dialog.getWindow().setContentView(R.layout.dialog_yuetaorder);
                                dialog.getWindow().findViewById(R.id.ll_yuetahaode).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        ConfirmOrderActivity.this.finish();
                                    }
                                });
                            }else{
                                ToastUtil.show(ConfirmOrderActivity.this,confirmOrderBean.getHeader().getMsg());
                            }
                        }catch (Exception e){
                            ToastUtil.show(ConfirmOrderActivity.this,  "数据解析失败");

                        }
                    }
                });
    }
}
