/*
 * Lists the notices of the signed-in user's orders, loaded with the stored token, and reloads them
 * each time the tab is shown again. list is the adapter's backing list and is only changed in
 * place: it is cleared and refilled on a load, or shortened by one after a successful delete.
 * Deleteorder takes the order id for the server and the row position for the local list. It
 * removes the row only after the server reports success.
 */
package com.lornerio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornerio.myview.db.OrderJson;
import com.lornerio.myview.mycommonadapter.MessageAdapter;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息: the notices of my completed orders. MessageAdapter's "×" calls Deleteorder, which removes
 * the notice on the server and then from the list. The adapter is built with the hosting
 * MainActivity, which it casts.
 */
public class MessageFragment extends Fragment {

    ListView lvMessage;
    /**
     * The same object is handed to MessageAdapter; replacing it instead of mutating it would leave
     * the ListView showing the old list.
     */
    List<OrderJson> list = new ArrayList<>();
    MessageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_notice, container, false);
        lvMessage = (ListView) view.findViewById(R.id.lv_message_notice);
        adapter = new MessageAdapter(getActivity(), list);
        lvMessage.setAdapter(adapter);
        // First load; later loads come from onHiddenChanged.
        getOrders();
        return view;
    }

    /**
     * MainActivity shows this tab again by show(); the notices are then loaded anew.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible reloads; being hidden does nothing.
        if (!hidden) {
            getOrders();
        }
    }

    void getOrders() {
        String token = StaticData.getPreference(getActivity()).getString("token", "");
        // Without a stored token no request is made and the list is emptied, so notices from an
        // earlier sign-in are not shown.
        if (token.equals("")) {
            list.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        OkHttpUtils.get().url("https://203.0.113.10/hwTravel/UserService/getStatusByUserId")
                .addHeader("Authorization", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(getActivity(), "获取数据失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject header = json.getJSONObject("header");
                    if (header.getInt("status") == 0) {
                        // The TypeToken keeps the List<OrderJson> element type for Gson, which
                        // maps each element of data onto OrderJson by field name.
                        List<OrderJson> orders = new Gson().fromJson(json.getJSONArray("data").toString(),
                                new TypeToken<List<OrderJson>>() {
                                }.getType());
                        // The list is replaced only after status 0 and a successful parse, so a
                        // failed reply leaves the old notices in place.
                        list.clear();
                        list.addAll(orders);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.show(getActivity(), header.getString("msg"));
                    }
                } catch (JSONException e) {
                    ToastUtil.show(getActivity(), "数据解析失败");
                }
            }
        });
    }

    /**
     * 删除消息: the notice of order id, shown at position.
     */
    public void Deleteorder(int id, final int position) {
        // id is sent as the single value of the ids query parameter. position is final because the
        // callback uses it later.
        OkHttpUtils.get().url("https://203.0.113.10/hwTravel/UserService/batchAllUpdateServiceOrder?ids=" + id)
                .addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtil.show(getActivity(), "获取数据失败");
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    JSONObject header = new JSONObject(response).getJSONObject("header");
                    if (header.getInt("status") == 0) {
                        // Removes the row at the position captured when the delete was asked for;
                        // any other status leaves the list unchanged.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                    // The server's message is shown for success and failure alike.
                    ToastUtil.show(getActivity(), header.getString("msg"));
                } catch (JSONException e) {
                    ToastUtil.show(getActivity(), "数据解析失败");
                }
            }
        });
    }
}
