/*
 * Hosts four bottom tabs in one container and shows the saved city on the left side of the top
 * bar. Tabs are switched with hide and show, so each fragment is created once and then kept.
 * onCreate binds the views before initUI uses topTab, then adds the home fragment and starts a
 * Baidu location client. Each location fix goes into the static lat and lng and into shared
 * preferences. onResume reads the saved city again, so a value stored while another screen was
 * open appears on return.
 */
package com.lornerio.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lornerio.activity.CityListActivity;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends FragmentActivity {


    @Bind(R.id.top_tab)
    TopBar topTab;
    @Bind(R.id.btnbtn)
    Button btnbtn;
    public Button button1;
    /**
     * Text for the left side of the top bar; it falls back to 全国 whenever nothing is saved under
     * current_location.
     */
    String current_location="全国";
    public LocationClient mLocationClient = null;
    private RadioGroup rb;
    public Fragment discoverfragment;
    public Fragment homefragment;
    public Fragment messagefragment;
    public Fragment meFragment;
    /**
     * The fragment now visible in content_layout. addOrShowFragment hides it on every switch, so
     * initTab must set it before the first tab change.
     */
    public Fragment currentFragment;
    private RadioButton homerb,messagerb, discoverrb, merb;
    public BDLocationListener myListener = new MyLocationListener();

    /**
     * Latest coordinates written by MyLocationListener; being static, they can be read without an
     * instance of this activity.
     */
    public static  double lat;
    public static  double lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Must come before initUI, which calls methods on the bound topTab field.
        ButterKnife.bind(this);
        initUI();
        initTab();

        mLocationClient = new LocationClient(getApplicationContext());

        // The listener is registered and the options are applied before start(); onDestroy stops
        // this same client.
        mLocationClient.registerLocationListener(myListener);

        initLocation();

        mLocationClient.start();
    }

    /**
     * Builds the client options and applies them with setLocOption. mLocationClient must already
     * exist, which is why onCreate calls this after constructing it.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");//设置返回值的坐标类型。
        option.setScanSpan(10000);//设置发起定位请求的间隔时间为10000ms
        option.setAddrType("all");
        option.setProdName("通过GPS定位我当前的位置");
        option.disableCache(true);//禁止启用缓存定位
        option.setPriority(1);
        mLocationClient.setLocOption(option);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume. An empty or missing current_location shows 全国; otherwise the saved
        // text is shown, e.g. a saved 上海 shows 上海.
        SharedPreferences sp= StaticData.getPreference(getApplicationContext());
        current_location=sp.getString("current_location", "");
        if (sp.getString("current_location", "").equals("")) {
            current_location="全国";
            topTab.setLeftText(current_location);}
        else{topTab.setLeftText(current_location);}
    }
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * 初始化
     */
    private void initUI() {

        // Same lookup as onResume, so the top bar is filled before the first resume.
        SharedPreferences sp= StaticData.getPreference(getApplicationContext());
        current_location=sp.getString("current_location", "");
        if (sp.getString("current_location", "").equals("")) {
            current_location="全国";
            topTab.setLeftText(current_location);}
        else{topTab.setLeftText(current_location);}


        // Tapping the left area of the top bar opens CityListActivity with extra mm set to 0.
        // Whatever ends up under current_location is shown on the next onResume.
        topTab.setmBackListenerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                it.setClass(MainActivity.this, CityListActivity.class);
                it.putExtra("mm",0);
                startActivity(it);

            }
        });


        rb = (RadioGroup) findViewById(R.id.fragment_rb);
        homerb = (RadioButton) findViewById(R.id.fragment_bottom_home);
        discoverrb = (RadioButton) findViewById(R.id.fragment_bottom_discover);
        messagerb=(RadioButton) findViewById(R.id.fragment_bottom_message);
        merb = (RadioButton) findViewById(R.id.fragment_bottom_me);
        // Tab switches go through MyOnCheckedChange; initTab shows the first fragment without it.
        rb.setOnCheckedChangeListener(new MyOnCheckedChange());

    }


    /**
     * 初始化第一个Fragment
     */
    private void initTab() {

        if (homefragment == null) // 第一次homefragment为空，add后把值给homefragment，替换的情况homefragment不为空了
            homefragment = new HomeFragment();

        // isAdded prevents adding the same fragment twice, and currentFragment is set only when
        // this call adds it.
        if (!homefragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_layout, homefragment).commit();
            currentFragment = homefragment;
        }

    }

    /**
     * 依据fri判断是add还是show
     *
     * @param ft
     * @param fri
     */
    private void addOrShowFragment(FragmentTransaction ft, Fragment fri) {
        // Returning here leaves ft uncommitted, so tapping the tab that is already visible changes
        // nothing.
        if (currentFragment==fri)return;//如果当前的Fragment也要显示的Fragment一样则直接返回
        // Example: with home shown, the first tap on discover hides home and adds discover.
        // Tapping home again finds it already added, so discover is hidden and home is shown.
        if (!fri.isAdded()) {// 先判断是否被add过
            ft.hide(currentFragment).add(R.id.content_layout, fri).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            ft.hide(currentFragment).show(fri).commit(); // 隐藏当前的fragment，显示下一个
        }
        // Set after the commit, so the next switch hides this fragment.
        currentFragment = fri;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Stops the location updates started in onCreate before the activity is torn down.
        mLocationClient.stop();
        super.onDestroy();
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存状态，避免Fragment被自动恢复
    }


    // RadioButton的监听事件
    class MyOnCheckedChange implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Tests each button's checked state instead of checkedId, in the order home, discover,
            // message, me; the first checked button decides. Each fragment is created on first use
            // and reused after that.
            if (homerb.isChecked()) {
                if (homefragment==null)
                    homefragment = new HomeFragment();
                topTab.setVisibility(View.VISIBLE);
                topTab.setmIvCenterTitle(R.mipmap.root_classic);
                topTab.setLeft();
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), homefragment);
            }
            else if (discoverrb.isChecked()){
                if (discoverfragment == null)
                    discoverfragment = new DiscoverFragment();
                topTab.setVisibility(View.VISIBLE);
                topTab.setmIvCenterTitle(R.mipmap.faxian);
                topTab.setLeft();
                topTab.setmLlLeft();
                addOrShowFragment(getSupportFragmentManager().beginTransaction(),discoverfragment);
            }
            else if (messagerb.isChecked()) {
                if(messagefragment==null)messagefragment=new MessageFragment();
                topTab.setVisibility(View.VISIBLE);
                topTab.setmIvCenterTitle(R.mipmap.xiaoxi);
                topTab.setmLlLeft();
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), messagefragment);
            }
            else if (merb.isChecked()){
                if (meFragment == null)
                    meFragment=new MeFragment();
                // The me tab hides the top bar completely. The other branches set it back to
                // VISIBLE when they are chosen.
                topTab.setVisibility(View.GONE);
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), meFragment);
            }
        }
    }



    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // Each fix overwrites the static coordinates and stores them as strings, e.g. latitude
            // 39.9 is saved as "39.9" under lat. commit writes synchronously before returning.
            lat=location.getLatitude();
            lng=location.getLongitude();

            System.out.println(lat + "----" + lng+"----");
            Log.e("eeeeeeeeeeeeeeeeeee", lat + "----" + lng+"----");
            SharedPreferences mPosition= StaticData.getPreference(getApplicationContext());
            SharedPreferences.Editor edit_Position=mPosition.edit();
            edit_Position.putString("lat", lat + "");
            edit_Position.putString("lng", lng + "");
            edit_Position.commit();

        }


    }


}
