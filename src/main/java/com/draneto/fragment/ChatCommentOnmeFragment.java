/*
 * Shows one list of entries loaded from a single server endpoint, as the second page inside
 * ChatCommentFragment. onCreateView inflates and binds the layout, then init attaches a MyAdapter
 * over listdata and starts an asynchronous GET that carries the stored token as the Authorization
 * header. The callback decodes the reply with Gson and acts on the header status: 0 refills the
 * list, 3 redirects to LogininActivity, and anything else shows the server's message.
 */
package com.draneto.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

/*对我评论*/
public class ChatCommentOnmeFragment extends Fragment {
    @Bind(R.id.chat_commenttome_listview)
    ListView chatCommenttomeListview;
    MyAdapter adapter;
    /**
     * Shared with the adapter by reference, so it must be updated in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    List<Mycollect_HaichatJson.DataBean> listdata = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_commentonme, container, false);
        ButterKnife.bind(this, view);
        // Runs after binding because it needs chatCommenttomeListview to be non-null.
        init();
        return view;
    }

    void init() {
        // Starts with an empty list, so nothing shows until the first successful reply.
        adapter = new MyAdapter(getActivity(), listdata, 5,false);
        chatCommenttomeListview.setAdapter(adapter);
        getMyhaichatyifabu("https://203.0.113.10/hwTravel/interFace/UserMyHiChat/getFromMyCommentByUserId");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound list view; a reply that arrives afterwards updates only listdata and the
        // adapter.
        ButterKnife.unbind(this);
    }

    public  void getMyhaichatyifabu(String url){
        OkHttpUtils.get()
                .url(url)
                .addHeader("Authorization",StaticData.getPreference(getActivity()).getString("token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Skips the toast when the fragment is no longer attached, since there is
                        // no context to show it in.
                        if (getActivity() == null) return;
                        // Unlike the pages that show a fixed text, this page shows the exception's
                        // own message.
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        try {
                            Gson gson = new Gson();
                            Mycollect_HaichatJson mycollect_haichatJson = gson.fromJson(response,Mycollect_HaichatJson.class);
                            // Status 0 clears and refills the list, so the rows always match the
                            // latest reply; a null data list makes addAll throw into the catch
                            // below.
                            if (mycollect_haichatJson.getHeader().getStatus()==0) {
                                listdata.clear();
                                listdata.addAll(mycollect_haichatJson.getData());
                                adapter.notifyDataSetChanged();
                            } else if (mycollect_haichatJson.getHeader().getStatus()==3) {
                                // Status 3 shows the server message, starts LogininActivity and
                                // finishes the hosting activity.
                                ToastUtil.show(getActivity(),mycollect_haichatJson.getHeader().getMsg());
                                Intent intent = new Intent(getActivity(), LogininActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                            } else{
                                ToastUtil.show(getActivity(),mycollect_haichatJson.getHeader().getMsg());
                            }
                        }catch (Exception e){
                            // Any failure while decoding or handling the reply, including a reply
                            // with no header, ends with this fixed parse-failure toast.
                            ToastUtil.show(getActivity(), "数据解析失败");
                        }
                    }
                });
    }
}
