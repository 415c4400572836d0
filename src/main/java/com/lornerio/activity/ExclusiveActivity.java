/*
 * Shows a pull-to-refresh list of exclusive offers for a city, with a search box that queries
 * another city. onResume reads the saved city, resets paging and calls init, which fetches rows
 * and replaces the list. Pull-down repeats that from the first page; pull-up asks for a larger
 * request only when the last one came back full. The list, the adapter and the counter rownumtime
 * are shared by the refresh listeners, the search click and the network callbacks. init's
 * callbacks close the refresh spinner through FinishRefresh after a one-second delay.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.Textshow;
import com.lornerio.JsonBean.ExclusiveBean;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.draneto.activity.LogininActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.myadapter.ExclusiveAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ExclusiveActivity extends Activity {

    @Bind(R.id.lv_aty_exc)
    PullToRefreshListView lvAtyExc;
    @Bind(R.id.topbar_exclusive)
    TopBar topbarExclusive;
    @Bind(R.id.iv_exclusive_search1)
    ImageView ivExclusiveSearch1;
    @Bind(R.id.et_exclusive_search)
    EditText etExclusiveSearch;
    @Bind(R.id.ll_exclusive_1)
    LinearLayout llExclusive1;
    @Bind(R.id.ll_exclusive_2)
    LinearLayout llExclusive2;
    @Bind(R.id.ll_classic_show)
    LinearLayout llClassicShow;
    @Bind(R.id.ll_exc_hide)
    LinearLayout llExcHide;

    /**
     * City sent as the city query parameter: loaded from preferences in onResume, replaced by the
     * search text on search, and given a fixed default in init when empty.
     */
    String current_location;

    Intent it = new Intent();
    /**
     * Passed to the adapter at creation and never reassigned, only cleared and refilled, each time
     * followed by notifyDataSetChanged.
     */
    List<ExclusiveBean.DataBean> list = new ArrayList<>();
    private ExclusiveAdapter adp;
    /**
     * Page size: each request asks for rownum * rownumtime rows and init replaces the list with
     * the answer, so paging works by growing one request rather than appending pages.
     */
    int rownum = 12;
    /**
     * Number of the next page to ask for, starting at 1: the first load sends rows=12, then this
     * becomes 2, so a pull-up sends rows=24.
     */
    int rownumtime = 1;
    int refrashflag = 0;    //0默认   1下拉刷新   2上拉刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exclusive);
        // Fills the annotated fields through the matching ViewBinder; it must follow
        // setContentView because the views are looked up in the inflated layout.
        ButterKnife.bind(this);


        topbarExclusive.setRightImageRes(R.mipmap.down);
        adp = new ExclusiveAdapter(this, list);
        lvAtyExc.setAdapter(adp);
        etExclusiveSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search text returns to the collapsed search bar (llExclusive1
                // shown, llExclusive2 hidden); other edits leave the layout alone.
                if (etExclusiveSearch.getText().length() == 0) {
                    llExclusive1.setVisibility(View.VISIBLE);
                    llExclusive2.setVisibility(View.GONE);
                }

            }
        });

        // BOTH enables pull-down and pull-up, and each gesture calls one of the two methods below.
        lvAtyExc.setMode(PullToRefreshBase.Mode.BOTH);
        lvAtyExc.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from the first page, so init asks for rownum rows and
                // replaces whatever was loaded.
                rownumtime = 1;
                refrashflag = 1;
                init();


            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refrashflag = 2;
                // Loads more only when the list holds exactly what the last request asked for:
                // after a first load of 12 items rownumtime is 2 and 12*1 == 12, so init asks for
                // 24; if only 7 came back, 12 != 7 and the spinner is simply closed.
                if (rownum * (rownumtime - 1) == list.size()) {
                    init();
                } else {

                    // The spinner still has to be dismissed even though nothing is fetched.
                    new FinishRefresh().execute();
                }
            }
        });

        topbarExclusive.setlBackListenerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the city list; onResume rereads the city from preferences when this
                // activity returns to the front.
                it.setClass(ExclusiveActivity.this, CityListActivity.class);
                startActivity(it);
            }
        });
        Textshow.initlistview(lvAtyExc);
    }

    // 重选城市
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the first fetch happens here; resetting rownumtime
        // makes every return to the screen reload from the first page.
        SharedPreferences sp = StaticData.getPreference(getApplicationContext());
        current_location = sp.getString("current_location", "");
        topbarExclusive.setRightText(current_location);
        rownumtime = 1;
        init();
    }

    private void init() {
        // Shows the list container and hides the empty-result panel that a previous search may
        // have left visible.
        llClassicShow.setVisibility(View.VISIBLE);
        llExcHide.setVisibility(View.GONE);
        // An empty city, as when nothing is saved in preferences, falls back to a fixed default
        // before it goes into the URL.
        if (current_location.equals("")) {
            current_location = "全国";
            topbarExclusive.setRightText(current_location);
        } else {
            topbarExclusive.setRightText(current_location);
        }
        // The rows parameter is rownum * rownumtime, for example 12 on a first load and 24 after
        // one successful load.
        OkHttpUtils.get().url("https://203.0.113.1/hwTravel/Travelinfo/exclusive" + "?city=" + current_location + "&" + "rows=" + rownum * rownumtime).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks close the refresh spinner first, whatever the outcome.
                new FinishRefresh().execute();
                ToastUtil.show(ExclusiveActivity.this, "获取数据失败");

            }

            @Override
            public void onResponse(String response, int id) {
                new FinishRefresh().execute();
                try {
                    Gson gs = new Gson();
                    ExclusiveBean exclusiveBean = gs.fromJson(response, ExclusiveBean.class);
                    // Status 0 replaces the list with the returned data; 1 shows the server
                    // message; 3 shows the message, opens the login screen and closes this one.
                    // Other statuses change nothing on screen.
                    if (exclusiveBean.getHeader().getStatus() == 0) {
                        list.clear();
                        list.addAll(exclusiveBean.getData());
                        adp.notifyDataSetChanged();
                    } else if (exclusiveBean.getHeader().getStatus() == 1) {

                        ToastUtil.show(ExclusiveActivity.this, exclusiveBean.getHeader().getMsg());
                    } else if (exclusiveBean.getHeader().getStatus() == 3) {
                        ToastUtil.show(ExclusiveActivity.this, exclusiveBean.getHeader().getMsg());
                        Intent intent = new Intent(ExclusiveActivity.this, LogininActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    // Advanced after any parsed response, whatever its status, so the next pull-up
                    // compares against the new count; a parse failure skips it.
                    rownumtime = rownumtime + 1;
                } catch (Exception e) {
                    ToastUtil.show(ExclusiveActivity.this, "数据解析失败");
                }


            }
        });
    }

    /**
     * Handles the two clickable views wired by the binder, told apart by id.
     */
    @OnClick({R.id.ll_exclusive_1, R.id.iv_exclusive_search1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_exclusive_1:
                // Expands the search bar: hides the prompt row, shows the edit row and puts the
                // cursor in the search field.
                llExclusive1.setVisibility(View.GONE);
                llExclusive2.setVisibility(View.VISIBLE);
                etExclusiveSearch.setFocusable(true);
                etExclusiveSearch.setFocusableInTouchMode(true);
                etExclusiveSearch.requestFocus();
                break;
            case R.id.iv_exclusive_search1:
                // A search resets paging and empties the list at once, so old results vanish
                // before the response arrives.
                rownumtime = 1;
                list.clear();
                adp.notifyDataSetChanged();
                llClassicShow.setVisibility(View.VISIBLE);
                llExcHide.setVisibility(View.GONE);
                // Storing the search text as the current city makes later refreshes through init
                // query the searched city too, until onResume reloads the saved one.
                current_location = etExclusiveSearch.getText().toString();
                OkHttpUtils
                        .get()
                        .url("https://203.0.113.1/hwTravel/Travelinfo/exclusive" + "?city=" + etExclusiveSearch.getText().toString() + "&" + "rows=" + rownum * rownumtime)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtil.show(ExclusiveActivity.this, "获取数据失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    Gson gs = new Gson();
                                    ExclusiveBean exclusiveBean = gs.fromJson(response, ExclusiveBean.class);
                                    if (exclusiveBean.getHeader().getStatus() == 0) {
                                        // An empty result swaps the list container for the
                                        // empty-result panel; otherwise the rows are appended to
                                        // the list cleared above.
                                        if (exclusiveBean.getData().isEmpty()) {
                                            llClassicShow.setVisibility(View.GONE);
                                            llExcHide.setVisibility(View.VISIBLE);
                                        } else {
                                            llClassicShow.setVisibility(View.VISIBLE);
                                            llExcHide.setVisibility(View.GONE);
                                            list.addAll(exclusiveBean.getData());
                                            adp.notifyDataSetChanged();
                                        }
                                    } else if (exclusiveBean.getHeader().getStatus() == 1) {
                                        ToastUtil.show(ExclusiveActivity.this, exclusiveBean.getHeader().getMsg());
                                    }
                                    // Counts this first page, so a later pull-up compares the list
                                    // size against rownum, as in init.
                                    rownumtime = rownumtime + 1;
                                } catch (Exception e) {
                                    ToastUtil.show(ExclusiveActivity.this, "数据解析失败");
                                }


                            }
                        });

                break;
        }
    }

    /**
     * Sleeps off the main thread, then onPostExecute calls onRefreshComplete on the main thread,
     * so the spinner closes about one second after the task starts.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ignored) {
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            lvAtyExc.onRefreshComplete();
        }
    }


}
