/*
 * Lists travel info entries for a city in a pull-to-refresh list and lets the user search by city
 * name. onResume reads "current_location" from preferences and calls init, so the list reloads
 * each time the screen comes to the front. Pull gestures also call init, sharing the rownumtime
 * row multiplier. Searching from the icon or from the keyboard action puts the typed text into
 * current_location, so later pulls query that text. A status of 3 from init's request opens
 * LogininActivity and closes this screen.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.Textshow;
import com.lornerio.JsonBean.ClassicBean;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.draneto.activity.LogininActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.myadapter.ClassicAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ClassicActivity extends Activity {
    /**
     * One Intent is kept and reused every time the top bar's back action opens CityListActivity.
     */
    Intent it=new Intent();
    /**
     * Only a starting value; onResume replaces it with the stored location, and init turns an
     * empty value into "全国".
     */
    String current_location="全国";
    List<ClassicBean.DataBean> list=new ArrayList<>();
    ClassicAdapter classicadp;
    /**
     * Each request asks for rownum*rownumtime rows from the start, so the list is always refilled
     * from the first row.
     */
    int rownum=12;//请求数据的行数
    /**
     * Goes up after each parsed response and is reset to 1 by pull-down and by search.
     */
    int rownumtime=1;//请求数据的次数标志
    int refrashflag=0;//0普通状态，1下拉刷新，2上拉加载
    boolean searchflag;
    @Bind(R.id.topbar_classic)
    TopBar topbarClassic;
    @Bind(R.id.ll_classic_show)
    LinearLayout llClassicShow;
    @Bind(R.id.ll_classic_hide)
    LinearLayout llClassicHide;
    @Bind(R.id.ll_classic_2)
    LinearLayout llClassic2;
    @Bind(R.id.ll_classic_1)
    LinearLayout llClassic1;
    @Bind(R.id.lv_root)
    PullToRefreshListView lvRoot;
    @Bind(R.id.et_search)
    EditText etSearch;

    @Bind(R.id.iv_search1)
    ImageView ivSearch1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classic);
        // The @Bind fields stay null until this call, so nothing above it may touch them.
        ButterKnife.bind(this);


        topbarClassic.setRightImageRes(R.mipmap.down);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text brings back the collapsed search prompt, llClassic1, and hides
                // the edit row, llClassic2, which reverses the ll_classic_1 click.
                if(etSearch.getText().length()==0){
                    llClassic1.setVisibility(View.VISIBLE);
                    llClassic2.setVisibility(View.GONE);
                }
            }
        });
        classicadp=new ClassicAdapter(this,list);
        lvRoot.setAdapter(classicadp);
        lvRoot.setMode(PullToRefreshBase.Mode.BOTH);
        lvRoot.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Same reset as in city service: the next request asks for only 12 rows.
                rownumtime=1;
                refrashflag=1;
                init();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refrashflag=2;
                // More rows are loaded only if the last response filled the request. For example,
                // with rownumtime 2 and 12 rows held, 12*1==12 triggers a 24-row request;
                // otherwise only the refresh animation is ended.
                if(rownum*(rownumtime-1)==list.size()){
                    init();
                }else{
                    new ClassicActivity.FinishRefresh().execute();
                }
            }
        });

        topbarClassic.setlBackListenerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                it.setClass(ClassicActivity.this,CityListActivity.class);
                startActivity(it);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action and the Enter key both run the same code as tapping
                // the search icon. The event can be null for keyboard actions, hence the null
                // check, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //点击搜索按钮或回车
                    onClick(ivSearch1);
                    return true;
                }
                return false;
            }
        });
        Textshow.initlistview(lvRoot);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty stored value is kept here; init turns it into "全国" before the request.
        current_location= StaticData.getPreference(getApplicationContext()).getString("current_location","");
        topbarClassic.setRightText(current_location);
        init();
    }

    private void init(){
        // Always shows the list layout and hides the no-result layout, undoing what an empty
        // search showed.
        llClassicShow.setVisibility(View.VISIBLE);
        llClassicHide.setVisibility(View.GONE);
        if(current_location.equals("")){
            current_location="全国";
            topbarClassic.setRightText(current_location);
        }else{
            topbarClassic.setRightText(current_location);
        }
        // Unlike the city service request, no Authorization header is sent; the row count grows
        // with rownumtime.
        OkHttpUtils.get().url("https://203.0.113.10/hwTravel/Travelinfo/findTravelinfo?city="+current_location+"&rows="+rownum*rownumtime).build()

                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The refresh indicator is ended on failure too, and a fixed failure
                        // message is shown.
                        new ClassicActivity.FinishRefresh().execute();
                        ToastUtil.show(ClassicActivity.this,"获取数据失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        new ClassicActivity.FinishRefresh().execute();
                        try{
                            ClassicBean classicBean=new Gson().fromJson(s,ClassicBean.class);
                            // Status 0 replaces the list contents, status 1 shows the server
                            // message, status 3 is handled below, and any other status changes
                            // nothing on screen.
                            if(classicBean.getHeader().getStatus()==0) {
                                list.clear();
                                list.addAll(classicBean.getData());
                                classicadp.notifyDataSetChanged();
                            }else if(classicBean.getHeader().getStatus()==1){
                                ToastUtil.show(ClassicActivity.this,classicBean.getHeader().getMsg());
                            }else if(classicBean.getHeader().getStatus()==3){
                                ToastUtil.show(ClassicActivity.this,classicBean.getHeader().getMsg());
                                Intent it=new Intent(ClassicActivity.this, LogininActivity.class);
                                startActivity(it);
                                ClassicActivity.this.finish();
                            }
                            // Reached for any parsed status; skipped if parsing or a null header
                            // or data throws.
                            rownumtime++;
                        }catch (Exception e){
                            ToastUtil.show(ClassicActivity.this,"数据解析失败");
                        }

                    }
                });
    }


    /**
     * Also called directly from the keyboard action listener with ivSearch1 as the view.
     */
    @OnClick({R.id.ll_classic_1, R.id.iv_search1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_classic_1:
                // Swaps the prompt for the edit row and moves focus into the search box.
                llClassic1.setVisibility(View.GONE);
                llClassic2.setVisibility(View.VISIBLE);
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
                break;

            case R.id.iv_search1:
                // Starts the search from 12 rows. Setting current_location to the typed text makes
                // later pulls query that text until onResume reloads the stored location.
                rownumtime=1;
                llClassicShow.setVisibility(View.VISIBLE);
                llClassicHide.setVisibility(View.GONE);
                current_location=etSearch.getText().toString();
                OkHttpUtils.get().url("https://203.0.113.10/hwTravel/Travelinfo/findTravelinfo?city="+etSearch.getText().toString()+"&rows="+rownum*rownumtime).build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                new ClassicActivity.FinishRefresh().execute();
                                ToastUtil.show(ClassicActivity.this,"获取数据失败");
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                new ClassicActivity.FinishRefresh().execute();
                                try{
                                    ClassicBean classicBean=new Gson().fromJson(s,ClassicBean.class);
                                    if(classicBean.getHeader().getStatus()==0){
                                        // An empty result shows the no-result layout and keeps the
                                        // previous list contents.
                                        if(classicBean.getData().isEmpty()){
                                            llClassicShow.setVisibility(View.GONE);
                                            llClassicHide.setVisibility(View.VISIBLE);
                                        }else{
                                            llClassicShow.setVisibility(View.VISIBLE);
                                            llClassicHide.setVisibility(View.GONE);
                                            list.clear();
                                            list.addAll(classicBean.getData());
                                            classicadp.notifyDataSetChanged();
                                        }
                                    }
                                    else if(classicBean.getHeader().getStatus()==1){
                                        ToastUtil.show(ClassicActivity.this,classicBean.getHeader().getMsg());
                                    }
                                    // The counter goes up after the search too, so a following
                                    // pull-up checks against the searched row count.
                                    rownumtime++;
                                }catch (Exception e){
                                    ToastUtil.show(ClassicActivity.this,"数据解析失败");
                                }
                            }
                        });
                break;
        }
    }
    /**
     * 完成刷新：后台等待一秒后结束刷新状态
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
            lvRoot.onRefreshComplete();
        }
    }
}
