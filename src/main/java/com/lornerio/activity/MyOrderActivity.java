/*
 * Shows one of two order lists and filters it by state and date. Four fields hold the choice: kind
 * (which list), index (which state), date (set only from the picker's result) and isDelete.
 * showList is the one path that applies them; every kind or state tap and every returned date ends
 * there. Both fragments stay attached once added and are only hidden and shown, so switching back
 * reloads a list in place rather than building it again.
 */
package com.lornerio.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.lornerio.fragment.MyOrderServiceFragment;
import com.lornerio.fragment.MyOrderTravelFragment;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

/**
 * 我的订单: the service orders (MyOrderServiceFragment) and the travel orders (MyOrderTravelFragment),
 * each filtered by state (进行中 0 / 已完成 1) and by a date chosen in MyOrderTimeSelectionActivity.
 * The top bar's right text switches the lists' delete mode.
 */
public class MyOrderActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Request code for the date picker, checked again in onActivityResult.
     */
    static final int TIME_REQUEST = 1;

    TopBar topbarMyorder;
    TextView tvService, tvTravel, tvGoing, tvDone, tvDate, tvDingdan;
    MyOrderServiceFragment serviceFragment;
    MyOrderTravelFragment travelFragment;
    Fragment currentFragment;
    //0 服务订单, 1 旅行订单 (the "hiflag" of MyOrderTimeSelectionActivity)
    int kind = 0;
    //0 进行中, 1 已完成
    int index = 0;
    String date = "";
    /**
     * True while the lists are in delete mode; reset by every showList.
     */
    boolean isDelete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder_lists);
        topbarMyorder = (TopBar) findViewById(R.id.topbar_myorder);
        tvService = (TextView) findViewById(R.id.tv_myorder_service);
        tvTravel = (TextView) findViewById(R.id.tv_myorder_travel);
        tvGoing = (TextView) findViewById(R.id.tv_myorder_going);
        tvDone = (TextView) findViewById(R.id.tv_myorder_done);
        tvDate = (TextView) findViewById(R.id.tv_myorder_date);
        tvDingdan = (TextView) findViewById(R.id.tv_myorder_dingdan);
        tvService.setOnClickListener(this);
        tvTravel.setOnClickListener(this);
        tvGoing.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        topbarMyorder.setRightText("编辑");
        // Flips delete mode and passes the new value to whichever list is current, so only that
        // list's adapter changes.
        topbarMyorder.setlBackListenerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDelete = !isDelete;
                topbarMyorder.setRightText(isDelete ? "完成" : "编辑");
                if (currentFragment == serviceFragment) {
                    serviceFragment.refresh_adapter(isDelete);
                } else if (currentFragment == travelFragment) {
                    travelFragment.refresh_adapter(isDelete);
                }
            }
        });
        showList();
    }

    @Override
    public void onClick(View v) {
        // Kind and state taps update a field and fall through to showList; the date tap returns
        // early because the list is reloaded only once a date comes back.
        switch (v.getId()) {
            case R.id.tv_myorder_service:
                kind = 0;
                break;
            case R.id.tv_myorder_travel:
                kind = 1;
                break;
            case R.id.tv_myorder_going:
                index = 0;
                break;
            case R.id.tv_myorder_done:
                index = 1;
                break;
            case R.id.tv_myorder_date:
                Intent intent = new Intent(this, MyOrderTimeSelectionActivity.class);
                // Tells the picker which list it is picking for, 0 service or 1 travel.
                intent.putExtra("hiflag", kind);
                startActivityForResult(intent, TIME_REQUEST);
                return;
        }
        showList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with data is taken; a picker closed with back gives RESULT_CANCELED
        // (0) and leaves the date and list as they were.
        if (requestCode == TIME_REQUEST && resultCode == 1 && data != null) {
            date = data.getStringExtra("time");
            tvDate.setText(date);
            showList();
        }
    }

    /**
     * Builds the service query from the current date and state. For example, with index 1 the
     * query ends with "&status=1".
     */
    String serviceUrl() {
        return "https://203.0.113.10/hwTravel/UserService/findUserService?workDate=" + date + "&status=" + index;
    }

    /**
     * Shows the chosen list, loading it anew with the current state and date. A reload makes new
     * adapters, so delete mode is left.
     */
    void showList() {
        tvService.setTextColor(kind == 0 ? Color.BLACK : Color.GRAY);
        tvTravel.setTextColor(kind == 1 ? Color.BLACK : Color.GRAY);
        tvGoing.setTextColor(index == 0 ? Color.BLACK : Color.GRAY);
        tvDone.setTextColor(index == 1 ? Color.BLACK : Color.GRAY);
        isDelete = false;
        topbarMyorder.setRightText("编辑");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (kind == 0) {
            // A new fragment gets its query through its arguments; an added one reloads at once
            // through service_Http with the current query.
            if (serviceFragment == null) {
                serviceFragment = new MyOrderServiceFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", serviceUrl());
                serviceFragment.setArguments(bundle);
            } else if (serviceFragment.isAdded()) {
                serviceFragment.service_Http(serviceUrl());
            }
            addOrShowFragment(transaction, serviceFragment);
        } else {
            // The travel list takes date and index as separate values rather than a built query.
            if (travelFragment == null) {
                travelFragment = new MyOrderTravelFragment();
                Bundle bundle = new Bundle();
                bundle.putString("date", date);
                bundle.putInt("index", index);
                travelFragment.setArguments(bundle);
            } else if (travelFragment.isAdded()) {
                travelFragment.travel_Http(date, index);
            }
            addOrShowFragment(transaction, travelFragment);
        }
    }

    /**
     * Four cases. If the fragment is already current, nothing changes, since the reload above has
     * run. If none is current yet, the fragment is added. If the other one is current and this one
     * is new, the current is hidden and this one added. Otherwise the current is hidden and this
     * one shown. Adding an added fragment again would throw, which is why isAdded picks the
     * branch.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        if (currentFragment == fragment) {
            return;
        }
        if (currentFragment == null) {
            transaction.add(R.id.frag_myorder, fragment).commit();
        } else if (!fragment.isAdded()) {
            transaction.hide(currentFragment).add(R.id.frag_myorder, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

    /**
     * 有订单: hides the "no orders" notice.
     */
    public void hideDingdan() {
        tvDingdan.setVisibility(View.GONE);
    }

    /**
     * 没有订单: shows the "no orders" notice.
     */
    public void showDingdan() {
        tvDingdan.setVisibility(View.VISIBLE);
    }

    /**
     * A service the guide ended has changed its state: the shown service orders are loaded anew.
     */
    public void serviceywc_null() {
        showList();
    }
}
