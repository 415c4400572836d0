/*
 * Shows a growing list of collection items, fetched with an authorized GET, in a pull-to-refresh
 * list. onCreateView binds the view, sets the adapter, loads the first page and registers the pull
 * listeners. Each request asks for the first rownum × rownumtime rows. Each successful response
 * replaces listdata and advances rownumtime. refrashflag tells the response handler whether a
 * pull-down set it, so it can rebuild the adapter. FinishRefresh closes the refresh indicator one
 * second after every request ends.
 */
package com.lornerio.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.Textshow;
import com.lornerio.JsonBean.Mycollect_HaichatJson;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.draneto.activity.LogininActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.myadapter.MyAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WordFragment extends Fragment {
    /**
     * Shared with the adapter and refilled in place, so notifyDataSetChanged shows new rows
     * without a new adapter.
     */
    List<Mycollect_HaichatJson.DataBean> listdata = new ArrayList<>();
    MyAdapter adapter;
    /**
     * Number of rows added per page.
     */
    public int rownum = 6;
    /**
     * Count of pages the next request asks for; it is reset by pull-down and advanced after each
     * successful load.
     */
    public int rownumtime = 1;
    /**
     * Set to 0 at start, 1 by pull-down and 2 by pull-up; only the value 1 changes how a response
     * is shown.
     */
    public int refrashflag = 0;

    @Bind(R.id.chatDisPlayRefreshList)
    PullToRefreshListView chatDisPlayRefreshList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_recommend, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        adapter = new MyAdapter(getActivity(), listdata, 0, false);
        chatDisPlayRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        chatDisPlayRefreshList.setAdapter(adapter);
        // The first load asks for 6 × 1 = 6 rows.
        haichat("https://203.0.113.10/hwTravel/interFace/userCollection/getTypeInfo?rowNum=" + rownum * rownumtime + "&type=3");
        chatDisPlayRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the refresh ask for only the first 6 rows again.
                rownumtime = 1;
                refrashflag = 1;
                haichat("https://203.0.113.10/hwTravel/interFace/userCollection/getTypeInfo?rowNum=" + rownum * rownumtime + "&type=3");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refrashflag = 2;
                // After two loads, rownumtime is 3. If the list holds 6 × 2 = 12 rows, the last
                // page was full, so 18 rows are requested. A shorter list means no more rows, so
                // only the indicator is closed.
                if (rownum * (rownumtime - 1) == listdata.size()) {
                    haichat("https://203.0.113.10/hwTravel/interFace/userCollection/getTypeInfo?rowNum=" + rownum * rownumtime + "&type=3");
                } else {
                    new FinishRefresh().execute();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        Textshow.initlistview(chatDisPlayRefreshList);
    }

    public void haichat(String url) {
        // An empty token is sent when none is stored.
        OkHttpUtils.get().url(url).addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The fragment may be detached by the time the callback runs, so nothing is
                // touched then.
                if (getActivity() == null) return;
                new FinishRefresh().execute();
                ToastUtil.show(getActivity(), "获取数据失败");
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;
                // The indicator is closed whatever the status or parse result.
                new FinishRefresh().execute();
                try {
                    Gson gson = new Gson();
                    Mycollect_HaichatJson haichatchat = gson.fromJson(response, Mycollect_HaichatJson.class);
                    if (haichatchat.getHeader().getStatus() == 0) {
                        // Each request returns every row from the start, so the list is replaced,
                        // not appended to.
                        listdata.clear();
                        listdata.addAll(haichatchat.getData());
                        if (refrashflag == 1) {
                            adapter = new MyAdapter(getActivity(), listdata, 0, false);
                            chatDisPlayRefreshList.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // Advanced only on success, so a failed pull-up asks for the same size
                        // again.
                        rownumtime++;
                    } else if (haichatchat.getHeader().getStatus() == 3) { //token过期
                        ToastUtil.show(getActivity(), haichatchat.getHeader().getMsg());
                        Intent intent = new Intent(getActivity(), LogininActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        ToastUtil.show(getActivity(), haichatchat.getHeader().getMsg());
                    }
                } catch (Exception e) {
                    ToastUtil.show(getActivity(), "数据解析失败");
                }
            }
        });
    }


    /**
     * Waits one second off the main thread, then ends the refresh on the main thread.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The view may already be unbound, since unbinding sets this field to null.
            if (chatDisPlayRefreshList == null) return;
            chatDisPlayRefreshList.onRefreshComplete();

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound list, which late callbacks and FinishRefresh guard against.
        ButterKnife.unbind(this);
    }
}
