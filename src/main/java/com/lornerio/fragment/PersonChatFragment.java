/*
 * Loads Mycollect_HaichatJson entries for the user id held in
 * PersonalCenterFragmentactivity.UserID. init attaches a MyAdapter over listdata, then
 * initPersonChat sends a GET with the stored token. On status 0 the callback refills listdata in
 * place. Status 3 toasts the server's message. Any other status opens a dialog built from
 * dialog_shuoshuo.
 */
package com.lornerio.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.Mycollect_HaichatJson;
import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.myadapter.MyAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PersonChatFragment extends Fragment {
    @Bind(R.id.lv_pathroot)
    NoScrollListView lvPathroot;
    /**
     * Shared with the adapter and refilled in place, so notifyDataSetChanged is enough to show the
     * new rows.
     */
    List<Mycollect_HaichatJson.DataBean> listdata=new ArrayList<>();
    MyAdapter adapter;
    /**
     * Empty public constructor, which the framework needs to recreate the fragment.
     */
    public PersonChatFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pathroot, container,
                false);
        ButterKnife.bind(this, root);
        init();
        return root;
    }

    private void init() {
        adapter = new MyAdapter(getActivity(), listdata, 0, false);
        lvPathroot.setAdapter(adapter);
        // The user id is appended to the query string as it is.
        String url="https://203.0.113.10/hwTravel/interFace/UserPostings/getUserIdPostingsByUsersId?designatedUserId="+PersonalCenterFragmentactivity.UserID;
        initPersonChat(url);
    }

    private void initPersonChat(final String showurl) {
        OkHttpUtils.get().url(showurl).addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(getActivity(),"获取数据失败");
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    Mycollect_HaichatJson chatJson = new Gson().fromJson(response, Mycollect_HaichatJson.class);
                    if(chatJson.getHeader().getStatus()==0){
                        // Clearing first replaces earlier rows instead of appending them again
                        // when init runs on a new view.
                        listdata.clear();
                        listdata.addAll(chatJson.getData());
                        adapter.notifyDataSetChanged();
                    }
                else if(chatJson.getHeader().getStatus()==3){
                    ToastUtil.show(getActivity(),chatJson.getHeader().getMsg());
                }else {
                    // Reached by every status other than 0 and 3, for example 1 or 2, which show
                    // this dialog instead of a toast.
                    final Dialog dialog=new Dialog(getActivity(), R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_shuoshuo);
                    // The lookup runs after setContentView, so ll_shuo is found in the dialog's
                    // layout; tapping it dismisses the dialog.
                    dialog.getWindow().findViewById(R.id.ll_shuo).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                }catch (Exception e){
                    // Any exception in parsing or in building the dialog ends here with a fixed
                    // toast.
                    ToastUtil.show(getActivity(),"数据解析失败");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets lvPathroot back to null.
        ButterKnife.unbind(this);
    }
}
