/*
 * Shows a pull-to-refresh list filled from a remote endpoint queried with type=1, sending the
 * stored token as the Authorization header. The initial load and both pull gestures go through
 * haivideo, which parses the response, replaces the shared listdata and advances the page counter
 * rownumtime. Each request asks for the total number of rows wanted so far, so a successful
 * response replaces the list rather than extending it. Every response or error starts
 * FinishRefresh to end the spinner after one second.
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

public class VideoFragment extends Fragment {
    /**
     * Shared by the adapter and the callback; cleared and refilled by each successful response.
     */
    List<Mycollect_HaichatJson.DataBean> listdata = new ArrayList<>();
    @Bind(R.id.chatDisPlayRefreshList)
    PullToRefreshListView chatDisPlayRefreshList;
    MyAdapter adapter;
    /**
     * Page size; a request asks for rownum * rownumtime rows, and rownumtime counts the pages to
     * load next.
     */
    public int rownum = 6;
    public int rownumtime = 1;
    /**
     * Records the gesture behind the last request: 0 for the initial load, 1 for pull-down, 2 for
     * pull-up. It decides whether onResponse builds a new adapter.
     */
    public int refrashflag = 0;

    public VideoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_chat_recommend, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }


    private void init() {
        adapter = new MyAdapter(getActivity(), listdata, 0, false);
        chatDisPlayRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        chatDisPlayRefreshList.setAdapter(adapter);
        // The first request asks for 6 rows; with refrashflag still 0 the response only notifies
        // the existing adapter.
        haivideo("https://203.0.113.1/hwTravel/interFace/userCollection/getTypeInfo?rowNum=" + rownum * rownumtime + "&type=1");
        chatDisPlayRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Starts paging over, so the request asks for the first 6 rows again.
                rownumtime = 1;
                refrashflag = 1;
                haivideo("https://203.0.113.1/hwTravel/interFace/userCollection/getTypeInfo?rowNum=" + rownum * rownumtime + "&type=1");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refrashflag = 2;
                // Loads more only if the previous response filled every row it asked for. Example:
                // with rownumtime 3 the list must hold 6 * 2 = 12 items to ask for 18; holding 9
                // means the data is exhausted, so only the spinner is stopped.
                if (rownum * (rownumtime - 1) == listdata.size()) {
                    haivideo("https://203.0.113.1/hwTravel/interFace/userCollection/getTypeInfo?rowNum=" + rownum * rownumtime + "&type=1");
                } else {
                    new FinishRefresh().execute();
                }

            }
        });
        Textshow.initlistview(chatDisPlayRefreshList);
    }

    public void haivideo(String url) {

        OkHttpUtils.get().url(url).addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Returns early when the fragment is no longer attached, because the code below
                // needs an activity.
                if (getActivity() == null) return;
                new FinishRefresh().execute();
                ToastUtil.show(getActivity(), "获取数据失败");
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;
                new FinishRefresh().execute();
                try {
                    Mycollect_HaichatJson mycollect_videoJson = new Gson().fromJson(response, Mycollect_HaichatJson.class);
                    // Status 0 replaces the data, 3 shows the message, opens the login screen and
                    // finishes this activity, and any other status only shows the message.
                    if (mycollect_videoJson.getHeader().getStatus() == 0) {
                        listdata.clear();
                        listdata.addAll(mycollect_videoJson.getData());
                        if (refrashflag == 1) {
                            adapter = new MyAdapter(getActivity(), listdata, 0, false);
                            chatDisPlayRefreshList.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // Runs only on success, so a failed or rejected page is requested again
                        // with the same row count.
                        rownumtime++;

                    } else if (mycollect_videoJson.getHeader().getStatus() == 3) {
                        ToastUtil.show(getActivity(), mycollect_videoJson.getHeader().getMsg());
                        Intent intent = new Intent(getActivity(), LogininActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        ToastUtil.show(getActivity(), mycollect_videoJson.getHeader().getMsg());
                    }
                } catch (Exception e) {
                    // Parse failures and missing fields end up here and show a fixed toast instead
                    // of the exception text.
                    ToastUtil.show(getActivity(), "数据解析失败");
                }


            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Waits one second on a background thread, then calls onRefreshComplete on the UI thread.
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
            // The list is nulled on unbind, so a task that completes after onDestroyView returns
            // without touching it.
            if (chatDisPlayRefreshList == null) return;
            chatDisPlayRefreshList.onRefreshComplete();
        }
    }
}
