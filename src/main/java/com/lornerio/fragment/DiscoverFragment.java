/*
 * Shows a pull-to-refresh list of discovery items, with a search bar whose text is sent as a city
 * filter. getdiscover asks the server for rownum * rownumtime rows and rebuilds the shared list
 * from a successful response. It then advances rownumtime. Pull-down, pull-up and the search icon
 * each reset or reuse that counter before calling getdiscover. FinishRefresh ends the list's
 * refresh animation one second later and runs on every response path, so the spinner stops whether
 * loading succeeds or fails.
 */
package com.lornerio.fragment;

import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lornerio.JsonBean.DiscoverJson;
import com.lornerio.JsonBean.Mycollect_HaichatJson;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.myadapter.MyAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DiscoverFragment extends Fragment {


    @Bind(R.id.ll_tab2_1)
    LinearLayout llTab21;
    @Bind(R.id.iv_tab2_search1)
    ImageView ivTab2Search1;
    @Bind(R.id.et_tab2_search)
    EditText etTab2Search;
    @Bind(R.id.ll_tab2_2)
    LinearLayout llTab22;
    @Bind(R.id.ll_tab2_show)
    LinearLayout llTab2Show;
    @Bind(R.id.ll_tab2_hide)
    LinearLayout llTab2Hide;
    @Bind(R.id.lv_tab2_root)
    PullToRefreshListView lvTab2Root;
    MyAdapter adapter;

    /**
     * The adapter built in init holds this list. getdiscover clears and refills it in place, so
     * the adapter keeps seeing the same list object.
     */
    List<Mycollect_HaichatJson.DataBean> list = new ArrayList<>();
    /**
     * Each request asks for rownum * rownumtime rows: 12, then 24, then 36 as rownumtime goes 1,
     * 2, 3. The list is cleared before it is refilled, so each successful response replaces
     * everything shown.
     */
    int rownum = 12;
    /**
     * Starts at 1 and is reset to 1 by a pull-down or a search. It is incremented only after a
     * successful status.
     */
    int rownumtime = 1;

    int refrashflag = 0; //0 :正常加载    1:下拉刷新   2：上拉加载


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main_tab2_fragment, container, false);
        ButterKnife.bind(this, v);
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // init must run before getdiscover, because the response handler calls
        // adapter.notifyDataSetChanged and init is where the adapter is created.
        init();
        getdiscover();

        return v;
    }

    private void init() {

        adapter = new MyAdapter(getActivity(), list, 0, false);
        lvTab2Root.setAdapter(adapter);
        lvTab2Root.setMode(PullToRefreshBase.Mode.BOTH);
        lvTab2Root.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                rownumtime = 1;
                refrashflag = 1;
                getdiscover();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refrashflag = 2;
                // More rows are fetched only when the last load exactly filled its page. Example:
                // after the first success rownumtime is 2, so 12 * 1 = 12 is compared with
                // list.size(). With 12 items, 24 rows are requested. With 8 items, FinishRefresh
                // just stops the spinner.
                if (rownum * (rownumtime - 1) == list.size()) {
                    getdiscover();
                }else {
                    new FinishRefresh().execute();
                }
            }
        });
        etTab2Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the search text undoes the ll_tab2_1 click in onClick: the collapsed
                // row comes back and the edit row is hidden.
                if (etTab2Search.getText().length() == 0) {
                    llTab21.setVisibility(View.VISIBLE);
                    llTab22.setVisibility(View.GONE);
                }
            }
        });

        Textshow.initlistview(lvTab2Root);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_tab2_1, R.id.iv_tab2_search1, R.id.ll_tab2_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab2_1:
                // The focus flags are set before requestFocus, because a view that is not
                // focusable cannot take focus.
                llTab21.setVisibility(View.GONE);
                llTab22.setVisibility(View.VISIBLE);
                etTab2Search.setFocusable(true);
                etTab2Search.setFocusableInTouchMode(true);
                etTab2Search.requestFocus();
                break;
            case R.id.iv_tab2_search1:
                // A search restarts paging at the first 12 rows and sends the current text as the
                // city.
                rownumtime = 1;
                getdiscover();
                break;
        }
    }

    /**
     * The Authorization header carries the stored token, or an empty string if none is saved. The
     * list changes only inside the callbacks below.
     */
    public void getdiscover() {
        OkHttpUtils
                .post()
                .url("https://203.0.113.10/hwTravel/find/message?rows=" + rownum * rownumtime + "&city=" + etTab2Search.getText().toString())
                .addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The fragment may be detached by the time the request finishes.
                        // getActivity is then null, and the callback shows and refreshes nothing.
                        if (getActivity() == null) return;
                        ToastUtil.show(getActivity(), "获取数据失败");
                        new FinishRefresh().execute();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        // The refresh is finished before parsing, so the spinner still stops if
                        // parsing throws below.
                        new FinishRefresh().execute();
                        try {
                            DiscoverJson discoverJson = new Gson().fromJson(response, DiscoverJson.class);
                            // Status 0 is success; 2 shows a fixed toast, and any other status
                            // shows the server's message. The list is replaced only on success, so
                            // a failure keeps the items already shown.
                            if (discoverJson.getHeader().getStatus() == 0) {
                                list.clear();
                                if (discoverJson.getData() != null) {
                                    if(discoverJson.getData().getMap() != null){
                                        list.addAll(discoverJson.getData().getMap());
                                    }
                                    if (discoverJson.getData().getTravelInfoMessage() != null) {
                                        for (int i = 0; i < discoverJson.getData().getTravelInfoMessage().size(); i++) {
                                            Mycollect_HaichatJson.DataBean dataBean = new Mycollect_HaichatJson.DataBean();
                                            // A linType of 2 becomes item type 5 and any other
                                            // value becomes type 4. User entries below become type
                                            // 6, and map entries are added unwrapped before both
                                            // groups.
                                            if(discoverJson.getData().getTravelInfoMessage().get(i).getLinType() == 2){
                                                dataBean.setType(5);
                                            }else {
                                                dataBean.setType(4);
                                            }
                                            dataBean.
                                                    setTravelInfoMessage(discoverJson.getData().
                                                            getTravelInfoMessage().get(i));
                                            list.add(dataBean);
                                        }
                                    }
                                    //添加达人
                                    if (discoverJson.getData().getUserMessage() != null) {
                                        for (int i = 0; i < discoverJson.getData().getUserMessage().size(); i++) {
                                            Mycollect_HaichatJson.DataBean dataBean = new Mycollect_HaichatJson.DataBean();
                                            dataBean.setType(6);
                                            dataBean.setUserMessage(discoverJson.getData().getUserMessage().get(i));
                                            list.add(dataBean);
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                // rownumtime advances only here. A failed or unparsable response
                                // therefore leaves the next pull-up comparing against the same
                                // page.
                                rownumtime++;
                            } else if (discoverJson.getHeader().getStatus() == 2) {
                                ToastUtil.show(getActivity(), "获取内容失败");
                            } else {
                                ToastUtil.show(getActivity(), discoverJson.getHeader().getMsg());
                            }
                        } catch (Exception e) {
                            // Also catches a null response object or a null header, since the
                            // chained getters inside the try would throw.
                            ToastUtil.show(getActivity(), "数据解析失败");
                        }

                    }
                });


    }


    /**
     * Sleeps one second on a background thread, then calls onRefreshComplete on the main thread in
     * onPostExecute. An interrupted sleep just ends the wait early.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The views may be unbound during the one-second wait, leaving lvTab2Root null.
            if (lvTab2Root == null) return;
            lvTab2Root.onRefreshComplete();
            super.onPostExecute(result);
        }
    }


}
