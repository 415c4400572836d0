/*
 * Loads a list for the signed-in user from the server and shows it in a list view. Creating the
 * view binds the list, attaches an adapter over the fragment's own data list, and then sends a GET
 * request that carries the stored token. The callback parses the reply with Gson and branches on
 * the header status. Status 0 replaces the rows and refreshes the adapter, status 3 shows the
 * message, opens the login screen and finishes the activity, and any other status only shows the
 * message.
 */
package com.draneto.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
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

/**
 * 说明：海搭已发布fragment
 */
public class ChatYiReleaseFragment extends Fragment {


    /**
     * ButterKnife.bind sets this field in onCreateView and onDestroyView clears it, so it is valid
     * only while the view exists.
     */
    @Bind(R.id.myhaichat_yifabu_listview)
    ListView myhaichatYifabuListview;
    /**
     * This list is handed to the adapter in init, and each response refills this same list in
     * place before notifying the adapter.
     */
    List<Mycollect_HaichatJson.DataBean> listdata = new ArrayList<>();
    MyAdapter adapter;

    public ChatYiReleaseFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_chat_yirelease, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    void init() {

        // The adapter is created before the request is sent, so the response callback has an
        // adapter to refresh.
        adapter = new MyAdapter(getActivity(), listdata, 3,false);
        myhaichatYifabuListview.setAdapter(adapter);//适配器
        getMyhaichatyifabu("https://203.0.113.10/hwTravel/interFace/UserMyHiChat/getPublishedByUserId");

    }
    /**
     * Forwards the flag to the adapter, so it works only after onCreateView has run init.
     */
    public void refreshre(boolean chacha){//刷新界面 控制是否有差号
        adapter.listview(chacha);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 获取我的海搭已发布的内容
     */
    public void getMyhaichatyifabu(String uri) {

        // The token is read from preferences on every call, so a newly stored token takes effect
        // on the next request.
        OkHttpUtils.get()
                .url(uri)
                .addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", ""))
                .build()

                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A reply can arrive after the fragment has left its activity;
                        // getActivity() is then null and the callback does nothing.
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "获取数据失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        if (getActivity() == null) return;
                        try {
                            Gson gson = new Gson();
                            Mycollect_HaichatJson haichat = gson.fromJson(s, Mycollect_HaichatJson.class);
                            if (haichat.getHeader().getStatus() == 0) {
                                // Clearing before adding means a reload replaces the previous rows
                                // instead of appending to them.
                                listdata.clear();//清除之前的数据。然后在添加进去
                                listdata.addAll(haichat.getData());
                                adapter.notifyDataSetChanged();//刷新适配器
                            } else if (haichat.getHeader().getStatus() == 3) {
                                ToastUtil.show(getActivity(), haichat.getHeader().getMsg());
                                Intent intent = new Intent(getActivity(), LogininActivity.class);
                                startActivity(intent);
                                getActivity().finish();

                            } else {
                                ToastUtil.show(getActivity(), haichat.getHeader().getMsg());
                            }

                        } catch (Exception e) {
                            // Malformed JSON or a missing header throws inside the try and ends
                            // here with a generic toast.
                            ToastUtil.show(getActivity(), "数据解析失败");
                        }
                    }


                });

    }

}
