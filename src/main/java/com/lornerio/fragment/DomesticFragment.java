/*
 * Loads the domestic city list when the view is created and keeps it in two lists: cities holds
 * every name, and shown holds the filtered copy that the adapter reads. Each filter pass rewrites
 * shown in place and then notifies the adapter. The hosting screen's search box calls
 * adpternotify. A tap passes the shown name to choose, which saves it under the key picked by
 * CityListActivity.mold and closes the activity.
 */
package com.lornerio.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.mytools.ToastUtil;
import com.lornerio.activity.CityListActivity;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 国内城市: CityListActivity's list of domestic cities, filtered by its search box. A tapped city
 * is stored under the key its opener reads (CityListActivity.mold from "mm"): 0 the current
 * location ("current_location"), 1 my residence ("city"), 2 my favourite city ("lovecity").
 */
public class DomesticFragment extends Fragment {

    ListView lvCityNames;
    /**
     * Every city name from the last successful response, unfiltered; it is replaced as a whole on
     * each successful load.
     */
    List<String> cities = new ArrayList<>();
    /**
     * The adapter was built on this exact list object, so it must be cleared and refilled, never
     * reassigned, or the ListView would keep showing the old object.
     */
    List<String> shown = new ArrayList<>();
    ArrayAdapter<String> adapter;
    /**
     * Holds the last query, so a response that arrives after the user has typed is filtered with
     * that query instead of showing every city.
     */
    String filter = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city_names, container, false);
        lvCityNames = (ListView) view.findViewById(R.id.lv_city_names);
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, shown);
        lvCityNames.setAdapter(adapter);
        lvCityNames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes shown, not cities, because the rows are built from the filtered
                // list.
                choose(shown.get(position));
            }
        });
        // The request is asynchronous; until it answers, the list stays empty.
        getCities();
        return view;
    }

    /**
     * 0 国内, 1 国外.
     */
    int cityType() {
        // Fills the type parameter of the request URL, so a subclass returning 1 loads the foreign
        // list through the same code.
        return 0;
    }

    void getCities() {
        OkHttpUtils.get().url("https://203.0.113.10/hwTravel/city/findlist?type=" + cityType())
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
                    // Status 0 means success; any other status shows the server's msg and leaves
                    // both lists as they were.
                    if (header.getInt("status") == 0) {
                        JSONArray data = json.getJSONArray("data");
                        cities.clear();
                        for (int i = 0; i < data.length(); i++) {
                            // Only each element's cityName is kept; a missing key throws
                            // JSONException and leads to the parse-failure toast.
                            cities.add(data.getJSONObject(i).getString("cityName"));
                        }
                        adpternotify(filter);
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
     * Shows the cities whose name contains query (all of them for "").
     */
    public void adpternotify(String query) {
        // The query is stored first so that later loads reuse it.
        filter = query;
        shown.clear();
        for (String city : cities) {
            // String.contains is case-sensitive and an empty query matches every name; e.g. "州"
            // keeps 广州 and 杭州 and drops 北京.
            if (city.contains(query)) {
                shown.add(city);
            }
        }
        adapter.notifyDataSetChanged();
    }

    void choose(String city) {
        SharedPreferences.Editor ed = StaticData.getPreference(getActivity()).edit();
        // mold is a static field of CityListActivity, read at tap time; any value other than 1 or
        // 2 falls through to current_location.
        if (CityListActivity.mold == 1) {
            ed.putString("city", city);
        } else if (CityListActivity.mold == 2) {
            ed.putString("lovecity", city);
        } else {
            ed.putString("current_location", city);
        }
        // commit writes to storage before returning, so the value is saved when finish hands
        // control back to the previous screen.
        ed.commit();
        getActivity().finish();
    }
}
