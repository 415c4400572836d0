/*
 * Lets the user review and adjust a booking with a provider before confirming it: the date, the
 * time range, the rented hours, the address and an optional insurance step. The result is packaged
 * for ConfirmOrderActivity. onCreate reads the provider and booking data from the launching
 * intent, and initpage opens a dialog preset with the suggested date and range. A date change
 * fetches the available dates over HTTP, and an hours change runs a chain of list dialogs whose
 * choices return to mOrderBookingType. The address and insurance screens answer through
 * onActivityResult. WorkDate, WorkBeginTime, WorkEndTime and mIntervalTime hold the current
 * choice, which submit reads.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.AppointmentDateChangeBean;
import com.lornerio.JsonBean.DateChangeBean;
import com.lornerio.JsonBean.FrtcenSafeJsonBean;
import com.lornerio.JsonBean.ServiceJsonBean;
import com.lornerio.JsonBean.TimeListBean;
import com.lornerio.fragment.PersonalCenterFragmentactivity;
import com.lornerio.permissions.mToolClass;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.DialogOrderBookingTimeList;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class HiservieceCreateorder extends Activity {
    @Bind(R.id.hiservicecreateoder_tv_nickname)
    TextView hiservicecreateoderTvNickname;
    @Bind(R.id.hiservicecreateoder_tv_date)
    TextView hiservicecreateoderTvDate;
    @Bind(R.id.hiservicecreateoder_iv_genggaidate)
    ImageView hiservicecreateoderIvGenggaidate;
    @Bind(R.id.hiservicecreateoder_tv_time)
    TextView hiservicecreateoderTvTime;
    @Bind(R.id.hiservicecreateoder_iv_genggaitime)
    ImageView hiservicecreateoderIvGenggaitime;
    @Bind(R.id.hiservicecreateoder_tv_adress)
    TextView hiservicecreateoderTvAdress;
    @Bind(R.id.hiservicecreateoder_iv_genggaiadress)
    ImageView hiservicecreateoderIvGenggaiadress;
    @Bind(R.id.hiservicecreateoder_ck_insurance)
    CheckBox hiservicecreateoderCkInsurance;
    @Bind(R.id.hiservicecreateoder_tv_insurance)
    TextView hiservicecreateoderTvInsurance;
    @Bind(R.id.hiservicecreateoder_iv_submit)
    ImageView hiservicecreateoderIvSubmit;
    @Bind(R.id.hiservicecreateoder_topbar_order)
    TopBar hiservicecreateoder_topbar;
    /**
     * Static, so the current range outlives this instance and is visible to other classes.
     * initpage, getTime and the SLOT and ADTA callbacks all overwrite it.
     */
    public static String WorkBeginTime="";//开始时间
    public static String WorkEndTime="";//结束时间
  /**
   * Request codes for startActivityForResult. onActivityResult uses them to tell the insurance
   * result (0) from the address result (1).
   */
  int CK_INSURANCE=0;
    int ADRESS=1;
    int IntervalTime=0;
    int TimeSlot=0;
    /**
     * The booking dialog opened by initpage. The SLOT callback dismisses it, and the ADTA callback
     * checks whether it is still showing.
     */
    Dialog dialog;
    /**
     * Becomes 1 when the date or time is changed from the main screen, or when a date picked in
     * the dialog matches a fetched entry. The SLOT callback reads it to choose which label to set.
     */
    int selectdataflag=0;
    String HourlyRate="";//租金
    String UserID="";//用户id
    String WorkDate="";//录用时间
    String NickName="";//用户昵称
    /**
     * Rented hours as text. Submit parses it with Integer.parseInt, so it must hold digits only.
     */
    String mIntervalTime="1";
    String Orderamt="";//总金额
    TextView OrderBoolingReservationDate;//预约日期
    TextView OrderBoolingReservationTime;//预约时间
    ServiceJsonBean service=null;
    AppointmentDateChangeBean adcb=null;
    /**
     * Static. onActivityResult fills it when the insurance screen reports WorkDateBool true, and
     * submit adds it to safeList only while that flag is set.
     */
    public static FrtcenSafeJsonBean safeBean=null;
    /**
     * Span in whole hours between begin and end, taken from the hour parts only. getTime turns it
     * into the choices 1 to interval.
     */
    int interval;
    ArrayList<FrtcenSafeJsonBean> safeList=new ArrayList<FrtcenSafeJsonBean>();
    ArrayList<ServiceJsonBean> serviceList=new ArrayList<ServiceJsonBean>();
    /**
     * Only an insurance result can make this true. It drives the checkbox, adds 8 to the amount on
     * submit and is passed on to the confirm screen.
     */
    Boolean WorkDateBool=false;
    String Latitude="0";//纬度
    String Longitude="0";//经度
    String ImageUrl="";
    String begin="";
    String end="";
    /**
     * Date picked in the ADTA callback. getTime uses it to find that day's range in DCB.
     */
    String data;
    /**
     * Parsed response of the date-change request. It is replaced on each response, and getTime and
     * the ADTA callback read its entries.
     */
    DateChangeBean DCB=new DateChangeBean();
    DateChangeBean.DataBean dateChangeBean = new DateChangeBean . DataBean();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hiservicecreateorder);
        ButterKnife.bind(this);
        // adcb must be present, because initpage reads its data straight away.
        UserID=getIntent().getStringExtra("UserID");
        NickName=getIntent().getStringExtra("NickName");
        HourlyRate=getIntent().getStringExtra("HourlyRate");
        adcb=(AppointmentDateChangeBean) getIntent().getSerializableExtra("adcb");
        Latitude=getIntent().getStringExtra("Lat");
        Longitude=getIntent().getStringExtra("Lon");
        ImageUrl=getIntent().getStringExtra("ImageUrl");
        // Either list may be absent. Submit replaces a null list with an empty one before adding
        // to it.
        Bundle bundle=getIntent().getExtras();
        safeList=(ArrayList<FrtcenSafeJsonBean>) bundle.getSerializable("FrtcenSafeJson");
        serviceList=(ArrayList<ServiceJsonBean>) bundle.getSerializable("ServiceJson");
        // The left button asks for confirmation, and only the confirm button closes the screen,
        // without submitting anything.
        hiservicecreateoder_topbar.setLeftClickListener(new View.OnClickListener() {//取消订单
            @Override
            public void onClick(View v) {
                final  Dialog dialog=new Dialog(HiservieceCreateorder.this, R.style.AlertDialogStyle);
                dialog.show();
                dialog.getWindow().setContentView(R.layout.dialog_select);
                dialog.getWindow().findViewById(R.id.dialogSelectCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.getWindow().findViewById(R.id.dialogSelectDetermine).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
            }
        });
        // The right button only shows a help layout, which closes when it is tapped.
        hiservicecreateoder_topbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final  Dialog dialog=new Dialog(HiservieceCreateorder.this, R.style.AlertDialogStyle);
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
       // Runs after ButterKnife.bind, so the bound TextViews exist when initpage fills them.
       initpage();
    }

    /**
     * Fills the main screen from adcb and opens the booking dialog. The dialog shows the suggested
     * date and range and offers to change them. Its return button copies the dialog's date and
     * range back to the main labels.
     */
    private void initpage() {
     WorkDate= adcb.getData().getWorkDate();
      WorkBeginTime=adcb.getData().getWorkBeginTime();
      WorkEndTime=adcb.getData().getWorkEndTime();
        // Only the hour parts are compared. Begin 09:00 and end 17:30 give 9 and 17, so interval
        // is 8 and the minutes are dropped.
        String arry[] = WorkBeginTime.split(":");
        String arrys[] = WorkEndTime.split(":");
         begin = arry[ 0 ];
         end = arrys[0];
        int begins=Integer.parseInt(begin);
        int ends=Integer.parseInt(end);
         interval=ends-begins;

        // Hours are counted by mToolClass. A result of zero is raised to 1, so mIntervalTime never
        // reads 0.
        long Work= mToolClass.CalculationInterval(WorkBeginTime,WorkEndTime);
        if(Work==0){
            Work=1;
        }
        mIntervalTime=Work+"";
        hiservicecreateoderTvDate.setText(WorkDate);
        hiservicecreateoderTvTime.setText(WorkBeginTime);
        hiservicecreateoderTvNickname.setText(NickName);
        dialog=new Dialog(this, R.style.AlertDialogStyle);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_order_booking_time);
        dialog.getWindow().setBackgroundDrawableResource(R.color.clear);
        OrderBoolingReservationDate= (TextView) dialog.getWindow().findViewById(R.id.OrderBoolingReservationDate);
        OrderBoolingReservationDate.setText(WorkDate);
        // Tapping the time row starts the hours chain. The INTERVAL list is built by getTime, and
        // the chosen count then triggers the slot request in the callback.
        dialog.getWindow().findViewById(R.id.ll_OrderBoolingReservationTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogOrderBookingTimeList(HiservieceCreateorder.this,getTime(),IConstants.INTERVAL,new mOrderBookingType(),R.mipmap.hours_per_hour).show();
            }
        });
        OrderBoolingReservationTime= (TextView) dialog.getWindow().findViewById(R.id.OrderBoolingReservationTime);
       OrderBoolingReservationTime.setText(WorkBeginTime+"~"+WorkEndTime);
        dialog.getWindow().findViewById(R.id.OrderBoolingModificationDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           ModifyDateChange();
            }
        });
        dialog.getWindow().findViewById(R.id.OrderBoolingReturn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies what the dialog currently shows back to the main labels. The ADTA and
                // SLOT callbacks may have changed it.
                hiservicecreateoderTvDate.setText(OrderBoolingReservationDate.getText().toString().trim());
                hiservicecreateoderTvTime.setText(OrderBoolingReservationTime.getText().toString().trim());
                dialog.dismiss();
            }
        });
    }
    /**
     * Builds the list of possible hour counts as the strings "1" to interval. If DCB holds an
     * entry whose date equals data, that entry's range first replaces WorkBeginTime, WorkEndTime
     * and interval. Otherwise the interval from initpage or from the last match is used. A day
     * from 10:00 to 14:00 returns "1","2","3","4". An interval of 0 or less returns an empty list.
     */
    public  ArrayList getTime(){
        // Every matching entry is applied in turn, so if a date appears twice the last entry wins.
        for(int i=0;i<DCB.getData().size();i++){
            if(DCB.getData().get(i).getWorkDate().equals(data)){
                WorkBeginTime=DCB.getData().get(i).getWorkBeginTime();
                WorkEndTime=DCB.getData().get(i).getWorkEndTime();
                String arry[] = WorkBeginTime.split(":");
                String arrys[] = WorkEndTime.split(":");
                begin = arry[ 0 ];
                end = arrys[0];
                int begins=Integer.parseInt(begin);
                int ends=Integer.parseInt(end);
                interval=ends-begins;

            }
        }
        ArrayList<String> arrayList=new ArrayList<String>();
        for(int i=1;i<=interval;i++){
            arrayList.add(i+"");
        }
        return arrayList;
    }

    /**
     * One handler for all bound clickable views, chosen by view id.
     */
    @OnClick({R.id.hiservicecreateoder_iv_genggaidate, R.id.hiservicecreateoder_iv_genggaitime, R.id.hiservicecreateoder_iv_genggaiadress, R.id.hiservicecreateoder_ck_insurance, R.id.hiservicecreateoder_tv_insurance, R.id.hiservicecreateoder_iv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Setting the flag first makes a later SLOT choice write the main time label instead
            // of the dialog's.
            case R.id.hiservicecreateoder_iv_genggaidate://日期修改
                selectdataflag=1;
               ModifyDateChange();
                break;
            case R.id.hiservicecreateoder_iv_genggaitime://时间段修改
                  selectdataflag=1;
                // Shows the hour counts for the current day, and the callback continues the chain
                // from there.
                new DialogOrderBookingTimeList(this,getTime(),IConstants.INTERVAL,new mOrderBookingType(),R.mipmap.hours_per_hour).show();
                break;
            case R.id.hiservicecreateoder_iv_genggaiadress://地址修改
                // The address screen gets the current coordinates and image. Its answer comes back
                // to onActivityResult under ADRESS.
                Intent i=new Intent(HiservieceCreateorder.this,ResercationPlaceActivity.class);
                i.putExtra("Lon",Longitude);
                i.putExtra("Lat",Latitude);
                i.putExtra("ImageUrl",ImageUrl);
                startActivityForResult(i,ADRESS);
                break;
            case R.id.hiservicecreateoder_ck_insurance://真实信息
            case R.id.hiservicecreateoder_tv_insurance://真实信息
                // A click on the checkbox toggles it before this runs, so the box is reset to
                // WorkDateBool. Only the insurance screen's result can check it.
                hiservicecreateoderCkInsurance.setChecked(WorkDateBool);
                final Dialog dialog=new Dialog(this, R.style.AlertDialogStyle);
                dialog.show();
                dialog.getWindow().setContentView(R.layout.dialog_zhenshixinxi);
                dialog.getWindow().findViewById(R.id.iv_zhenshi_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.getWindow().findViewById(R.id.iv_zhenshi_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The insurance screen gets the work date. Its answer comes back under
                        // CK_INSURANCE.
                        Intent i=new Intent(HiservieceCreateorder.this, InsuranceMessage.class);
                        i.putExtra("WorkDate",WorkDate);
                        startActivityForResult(i, CK_INSURANCE);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.hiservicecreateoder_iv_submit://提交
                // Lists that came in null are created here so the new entries can be added.
                if(safeList==null){
                    safeList=new ArrayList<FrtcenSafeJsonBean>();
                }
                // safeBean is static, so it is added only when WorkDateBool is true for this
                // order.
                if(WorkDateBool&&safeBean!=null){
                    safeList.add(safeBean);
                }
                service=new ServiceJsonBean();
                service.setTouser(UserID);
                service.setWorkBeginTimeTemp(WorkBeginTime);
                service.setWorkDateTemp(WorkDate);
                service.setWorkEndTimeTemp(WorkEndTime);
                service.setAppointtime(mIntervalTime);
                // An empty rate counts as 0, so parseInt does not throw on it.
                if(HourlyRate.equals("")){
                    HourlyRate="0";
                }
                int HourlyRateLong= Integer.parseInt(HourlyRate);
                int IntervalTimeInt=Integer.parseInt(mIntervalTime);
                String HourlyStr;//订单金额
                // The amount is hours times rate, plus 8 when WorkDateBool is true. For example, 3
                // hours at 50 gives 150, or 158 with the flag.
                if(WorkDateBool){
                    HourlyStr=""+(IntervalTimeInt*HourlyRateLong+8);
                }else{
                    HourlyStr=""+IntervalTimeInt*HourlyRateLong;
                }
                // When PersonalCenterFragmentactivity.aut is 2, the hours are ignored. A rate of
                // 50 gives 50, or 58 with WorkDateBool.
                if(PersonalCenterFragmentactivity.aut==2){
                    service.setOrderamt(""+(WorkDateBool?HourlyRateLong+8:HourlyRateLong));
                }else{
                    service.setOrderamt(""+HourlyStr);
                }
                service.setAddr(hiservicecreateoderTvAdress.getText().toString());
                if(serviceList==null){
                    serviceList=new ArrayList<ServiceJsonBean>();
                }
                if(service!=null){
                    serviceList.add(service);
                }
                // Everything goes to ConfirmOrderActivity, and finish removes this screen from the
                // back stack.
                Intent i1=new Intent(this, ConfirmOrderActivity.class);
                i1.putExtra("adcb",adcb);
                i1.putExtra("HourlyRate",HourlyRate);
                i1.putExtra("NickName",NickName);
                i1.putExtra("UserID",UserID);
                i1.putExtra("WorkDateBool",WorkDateBool);
                i1.putExtra("date",hiservicecreateoderTvDate.getText().toString());
                Bundle b=new Bundle();
                b.putSerializable("ServiceJson",serviceList);
                b.putSerializable("FrtcenSafeJson",safeList);
                i1.putExtras(b);
                startActivity(i1);
                finish();
                break;
        }
    }

    /**
     * Fetches the provider's available dates with the stored token. On status 0 it lists each
     * entry's work date in an ADTA dialog, while statuses 1 and 2 show the server's message. A
     * response without data shows a no-dates message, and any exception during parsing or display
     * shows a parse-failure message.
     */
    private void ModifyDateChange() {//预约周期修改
        OkHttpUtils
                .get()
                .url("https://203.0.113.10/hwTravel/UserService/DateChange?userId=" + UserID)
                .addHeader("Authorization",
                        StaticData.getPreference(this).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show(HiservieceCreateorder.this, e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new Gson();
                            // Stored in the field rather than a local, because getTime and the
                            // ADTA callback read this response later.
                            DCB= gson.fromJson(response, DateChangeBean.class);
                            if (DCB != null && DCB.getData() != null) {
                                if (DCB.getHeader().getStatus() == 0) {
                                    int size = DCB.getData().size();
                                    ArrayList<String> arrayList = new ArrayList<String>();
                                    for (int i = 0; i < size; i++) {
                                        String dcbData = DCB.getData().get(i).getWorkDate();
                                        arrayList.add(dcbData);
                                    }
                                    new DialogOrderBookingTimeList(HiservieceCreateorder.this,arrayList,IConstants.ADTA,new mOrderBookingType(),R.mipmap.reservation_date).show();
                                } else if (DCB.getHeader().getStatus() == 1) {
                                    ToastUtil.show(HiservieceCreateorder.this, DCB.getHeader().getMsg());
                                }
                                else if (DCB.getHeader().getStatus() == 2) {
                                    ToastUtil.show(HiservieceCreateorder.this, DCB.getHeader().getMsg());
                                }

                            } else {
                                ToastUtil.show(HiservieceCreateorder.this, "暂无预约日期");
                            }


                        }catch (Exception e){
                            ToastUtil.show(HiservieceCreateorder.this, "数据解析失败");
                        }
                    }
                });
    }
    /**
     * Posts the user, the current WorkDate and the chosen hour count as hi. On status 0 it lists
     * each returned time section in a SLOT dialog, and any other status shows the server's
     * message.
     */
    private void ModifyTimeList(String tiem) {//预约时段接口
        OkHttpUtils
                .post()
                .url("https://203.0.113.10/hwTravel/UserService/timeList")
                .addParams("userId", UserID)
                .addParams("workDate",WorkDate)
                .addParams("hi",tiem)
                .addHeader("Authorization",
                        StaticData.getPreference(this).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show(HiservieceCreateorder.this, e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        TimeListBean tlb=gson.fromJson(response,TimeListBean.class);
                        if (tlb != null && tlb.getData() != null) {
                            if (tlb.getHeader().getStatus() == 0) {
                                int tlbSize = tlb.getData().size();
                                ArrayList<String> arrayList = new ArrayList<String>();
                                for (int g = 0; g < tlbSize; g++) {
                                    String TimeSection = tlb.getData().get(g).getTimeSection();
                                    arrayList.add(TimeSection);
                                }
                                new DialogOrderBookingTimeList(HiservieceCreateorder.this,arrayList,IConstants.SLOT,new mOrderBookingType(),R.mipmap.hours_per_hour).show();
                            } else {
                                ToastUtil.show(HiservieceCreateorder.this, tlb.getHeader().getMsg());
                            }
                        } else {
                            ToastUtil.show(HiservieceCreateorder.this, "暂无预约时间");
                        }
                    }
                });
    }
/**
 * Handles the choices made in the list dialogs by branching on the type argument. INTERVAL
 * requests the slots, SLOT sets the time range, and ADTA sets the date and that day's range.
 */
private class mOrderBookingType implements  DialogOrderBookingTimeList.OnOrderBookingType{
    @Override
    public void setOnOrderBookingType(String str,int type) {
        if(type==IConstants.INTERVAL){//租用时间
            // The chosen hour count becomes the order's hours and is sent on to fetch the matching
            // slots.
            mIntervalTime= str;
            ModifyTimeList(str);
        }else if(type==IConstants.SLOT){//时段
            Toast.makeText(getApplicationContext(),str,Toast.LENGTH_SHORT).show();
            // Choosing a slot closes the booking dialog and updates both the dialog's time label
            // and the main labels.
            OrderBoolingReservationTime.setText(str);
            dialog.dismiss();
            if(selectdataflag==0){
                OrderBoolingReservationTime.setText(str);
            }else{
                hiservicecreateoderTvTime.setText(str);
            }
            // A slot such as 09:00~12:00 splits into begin 09:00 and end 12:00. A string without ~
            // keeps the old range.
            String[] temp=str.split("~");
            if(temp.length>=2){
                WorkBeginTime=temp[0];
                WorkEndTime=temp[1];
            }
           hiservicecreateoderTvDate.setText(WorkDate);
            hiservicecreateoderTvTime.setText(str);
        }else if(type==IConstants.ADTA){//日期
            // While the booking dialog is open, the date and the matching day's range are shown in
            // it. Otherwise only the main date label changes.
            if(dialog.isShowing()){
               OrderBoolingReservationDate.setText(str);
               for(int i=0;i<DCB.getData().size();i++){
                   if(str.equals(DCB.getData().get(i).getWorkDate())){
                       data=str;
                       OrderBoolingReservationTime.setText(DCB.getData() . get(i) . getWorkBeginTime() + "~" + DCB.getData() . get(i) . getWorkEndTime());
                       selectdataflag=1;
                   }
               }
            }else{
                hiservicecreateoderTvDate.setText(str);
                data=str;
            }
            WorkDate=str;
            // Called only to load the new day's range into the fields. The returned list is
            // discarded.
            getTime();//这一天的工作时段
            // The hours are recomputed for the new range, with 1 as the minimum.
            mIntervalTime=Math.max(mToolClass.CalculationInterval(WorkBeginTime,WorkEndTime),1)+"";
            hiservicecreateoderTvTime.setText(WorkBeginTime+"~"+WorkEndTime);
        }
    }

    @Override
    public void setOnOrderBookingReturn(int type) {
        if(type==IConstants.SLOT){
            new DialogOrderBookingTimeList(HiservieceCreateorder.this,getTime(),IConstants.INTERVAL,new mOrderBookingType(),R.mipmap.hours_per_hour).show();
        }
    }
}
    /**
     * Type codes given to DialogOrderBookingTimeList and compared in mOrderBookingType.
     */
    public interface IConstants {
        /**
         * 租赁时间
         */
        public int INTERVAL=1;
        /**
         * 时间段
         */
        public int SLOT=2;
        /**
         * 日期
         */
        public int ADTA=3;
        public int THU=4;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled by request code, and in both branches a null intent is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==CK_INSURANCE){
            if(data!=null){
                Bundle bundle=data.getExtras();
                // When the insurance screen reports true, the returned ID number, name and period
                // are kept in the static safeBean for submit. The checkbox then follows the flag.
                WorkDateBool=bundle.getBoolean("WorkDateBool");
                if(WorkDateBool){
                    safeBean=new FrtcenSafeJsonBean();
                    String StartTime=bundle.getString("StartTime");
                    String EndTime=bundle.getString("EndTime");
                    String Number=bundle.getString("Number");
                    String Name=bundle.getString("Name");
                    safeBean.setIdcard(Number);
                    safeBean.setSafebegintimeTemp(StartTime);
                    safeBean.setSafeendtimeTemp(EndTime);
                    safeBean.setSafename(Name);
                }
                hiservicecreateoderCkInsurance.setChecked(WorkDateBool);
            }
        }else if(requestCode==ADRESS){
            if(data!=null){
                Bundle bundle=data.getExtras();
                // The address label changes only when the address screen reports SelectBool true.
                boolean SelectBool=bundle.getBoolean("SelectBool");
                if(SelectBool){
                    String SearchEdit=bundle.getString("SearchEdit");
                    hiservicecreateoderTvAdress.setText(SearchEdit);
                }
            }
        }
    }
}
