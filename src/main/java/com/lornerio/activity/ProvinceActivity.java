/*
 * Lets the user pick one of 34 names from a fixed list and returns the choice as the activity
 * result, then closes. The list item's position indexes the same array the adapter shows, so the
 * returned name is always the one tapped.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hvlx.hvlx_android.R;

/**
 * 目的地: the route builder's destination pick. The tapped province goes back as extra "sheng".
 */
public class ProvinceActivity extends Activity {

    /**
     * The order here is both the order on screen and the mapping from tapped position to result;
     * adding or moving names changes both together.
     */
    static final String[] PROVINCES = {"北京", "天津", "上海", "重庆", "河北", "山西", "辽宁", "吉林", "黑龙江",
            "江苏", "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "海南", "四川", "贵州",
            "云南", "陕西", "甘肃", "青海", "台湾", "内蒙古", "广西", "西藏", "宁夏", "新疆", "香港", "澳门"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_pick);
        ListView lvProvince = (ListView) findViewById(R.id.lv_province);
        lvProvince.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, PROVINCES));
        lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("sheng", PROVINCES[position]);
                // Closing with back instead returns RESULT_CANCELED with no "sheng" extra, so the
                // caller must check the result code.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
