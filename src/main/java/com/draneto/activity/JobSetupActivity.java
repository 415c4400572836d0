/*
 * Edits the user's list of working days. onCreate attaches JobSetupAdapter to the shared list and
 * fetches the saved entries using the stored token, adding them when the status is 0. The add
 * button appends a new day after the last row, up to 30 rows. The confirm button copies every row
 * into an Updatatime, serializes them with Gson and posts them. The list is shared by the adapter,
 * both click paths and the fetch callback, so each change is followed by notifyDataSetChanged.
 */
package com.draneto.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.DataUtil;
import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.LoginBean;
import com.lornerio.JsonBean.Updatatime;
import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.Bean.GetJobTimelistJson;
import lornerio.myadapter.JobSetupAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的工作
 */

public class JobSetupActivity extends Activity {

    /**
     * Backing list owned by this activity and read directly by the adapter; both the fetch
     * callback and the add button append to it.
     */
    List<GetJobTimelistJson.DataBean> list = new ArrayList<>();
    JobSetupAdapter adpter;

    @Bind(R.id.slv_jobtime)
    NoScrollListView slvJobtime;
    @Bind(R.id.ll_job_onemore)
    LinearLayout llJobOnemore;
    @Bind(R.id.iv_job_sure)
    ImageView ivJobSure;
    String datetime = DataUtil.getCuTime(6);
    String begintime = "08:00";
    String endtime = "24:00";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobsetup);
        ButterKnife.bind(this);
        // The adapter is created after bind so slvJobtime exists, and before the fetch so the
        // callback's notify reaches it.
        adpter = new JobSetupAdapter(this, list);
        slvJobtime.setAdapter(adpter);
        getMyjobtime("https://203.0.113.10/hwTravel/UserMyHiService/getWorkDateByUserId");
    }

    @OnClick({R.id.ll_job_onemore, R.id.iv_job_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_job_onemore:
                // The size is checked before adding: at 29 rows one more is allowed, and at 30 the
                // limit toast is shown instead.
                if (list.size() < 30) {
                    list.add(adddate());
                    adpter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(JobSetupActivity.this, "最多只能提交30个");
                }
                break;
            case R.id.iv_job_sure:
                List<Updatatime> uplist = new ArrayList<>();
                // Each row's fields are copied by hand; rows made by adddate carry only status,
                // date and times, so only those are set from them.
                for (int i = 0; i < list.size(); i++) {
                    Updatatime frtcenWorktimes = new Updatatime();
                    frtcenWorktimes.setStatus(list.get(i).getStatus());
                    frtcenWorktimes.setIdorder(list.get(i).getIdorder());
                    frtcenWorktimes.setId(list.get(i).getID());
                    frtcenWorktimes.setWorkbegintimeMessage(list.get(i).getWorkBeginTime());
                    frtcenWorktimes.setTimeMessage(list.get(i).getWorkDate());
                    frtcenWorktimes.setWorkendtimeMessage(list.get(i).getWorkEndTime());
                    uplist.add(frtcenWorktimes);
                }
                // The JSON of all rows is placed in the partnerJson query parameter of the URL
                // rather than in a request body.
                String path = "https://203.0.113.10/hwTravel/UserMyHiService/insertFrtcenWorkTimes" + "?partnerJson=" + new Gson().toJson(uplist);
                Uptime(path);
                break;
        }
    }

    /**
     * Sends the token saved in preferences as the Authorization header; if no token is stored, an
     * empty string is sent.
     */
    public void getMyjobtime(String path) {
        OkHttpUtils//
                .get()//
                .url(path)//
                .addHeader("Authorization", StaticData.getPreference(this).getString(
                        "token", ""))
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show(JobSetupActivity.this, "获取数据失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new Gson();
                            GetJobTimelistJson getJobTimelistJson = gson.fromJson(response, GetJobTimelistJson.class);
                            // Status 0 is success here; the fetched rows are appended to whatever
                            // the list already holds.
                            if (getJobTimelistJson.getHeader().getStatus() == 0) {
                                list.addAll(getJobTimelistJson.getData());
                                adpter.notifyDataSetChanged();
                            } else {
                                ToastUtil.show(JobSetupActivity.this, getJobTimelistJson
                                        .getHeader().getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtil.show(JobSetupActivity.this, "数据解析失败");
                        }
                    }
                });
    }

    /**
     * Posts the serialized rows; statuses 0 and 2 show the result in a dialog_caiguo dialog, and
     * any other status shows a toast.
     */
    public void Uptime(String path) {
        OkHttpUtils//
                .post()//
                .url(path)
                .addHeader("Authorization", StaticData.getPreference(this).getString(
                        "token", ""))
                .build()//
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show(JobSetupActivity.this, "获取数据失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new Gson();
                            LoginBean loginBean = gson.fromJson(response, LoginBean.class);
                            if (loginBean.getHeader().getStatus() == 0) {
                                // On success, tapping ll_caiguo both dismisses the dialog and
                                // finishes the activity.
                                final Dialog dialog1 = new Dialog(JobSetupActivity.this, R.style.AlertDialogStyle);
                                dialog1.show();
                                dialog1.getWindow().setContentView(R.layout.dialog_caiguo);
                                ((TextView) dialog1.getWindow().findViewById(
                                        R.id.caiguo_text)).setText("设置成功");
                                dialog1.getWindow().findViewById(R.id.ll_caiguo)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog1.dismiss();
                                                finish();
                                            }
                                        });
                            } else if (loginBean.getHeader().getStatus() == 2) {
                                // For status 2 the dialog only dismisses, so the screen stays open
                                // and the rows can be edited.
                                final Dialog dialog1 = new Dialog(JobSetupActivity.this, R.style.AlertDialogStyle);
                                dialog1.show();
                                dialog1.getWindow().setContentView(R.layout.dialog_caiguo);
                                ((TextView) dialog1.getWindow().findViewById(
                                        R.id.caiguo_text)).setText("您关闭的时间有订单，请重新设置");
                                dialog1.getWindow().findViewById(R.id.ll_caiguo)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog1.dismiss();
                                            }
                                        });
                            } else {
                                ToastUtil.show(JobSetupActivity.this, loginBean
                                        .getHeader().getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtil.show(JobSetupActivity.this, "数据解析失败");
                        }
                    }
                });
    }

    //添加单条数据
    public GetJobTimelistJson.DataBean adddate() {
        // New rows have status 0 and the fixed times 08:00 and 23:30; the date comes from DataUtil
        // with an offset of 1, from today when the list is empty or from the last row's WorkDate
        // otherwise.
        GetJobTimelistJson.DataBean dataBean = new GetJobTimelistJson.DataBean();
        dataBean.setStatus(0);
        // Indexing size minus 1 needs at least one row, so the empty case takes the first branch.
        if (list == null || list.size() == 0) {
            dataBean.setWorkDate(DataUtil.getsomedaytodaydate(1));
        } else {
            dataBean.setWorkDate(DataUtil.getsamedaydate(list.get(list.size() - 1).getWorkDate(), 1));
        }
        dataBean.setWorkBeginTime("08:00");
        dataBean.setWorkEndTime("23:30");
        return dataBean;
    }

}
