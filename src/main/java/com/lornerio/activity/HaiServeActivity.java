/*
 * Shows a paged grid of talent entries from the server, filtered by a type value picked in a
 * top-bar popup and by the city saved in preferences. Each fetch asks for every row up to the
 * current page rather than only the next page. On success it replaces the whole list and advances
 * the page counter. Pull-down goes back to the first page, and pull-up extends only when the last
 * reply filled its page. Every reply or failure ends the refresh spinner through a one-second
 * delayed task.
 */
package com.lornerio.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.Textshow;
import com.lornerio.JsonBean.HaiServeBean;
import com.lornerio.fragment.PersonalCenterFragmentactivity;
import com.lornerio.myview.popwindow.AddPopWindow;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.myadapter.haiServegridviewAdpter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HaiServeActivity extends BaseActivity{
	TopBar haiserveactivity_topbar;
	PullToRefreshGridView haiserveactivity_gr;
	haiServegridviewAdpter adpter;
	/**
	 * Holds the last parsed reply; each successful response replaces it.
	 */
	HaiServeBean haiServeBean=new HaiServeBean();
	/**
	 * The adapter shares this list, so it is refilled in place with clear and addAll rather than
	 * reassigned, and the adapter keeps seeing the same object.
	 */
	List<HaiServeBean.DataBean> list=new ArrayList<>();
	//请求参数 gender 的取值
	 String DataType="2";
	 //未定位时使用 全国
	 String cityName="";
	//每页行数
	   int rownum=12;
	    //行数计数
	   int rownumtime=1;
	   /**
	    * Set to 1 on pull-down and 2 on pull-up; nothing in this class reads it back.
	    */
	   int refrashflag=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
         setContentView(R.layout.haiserveactivity);
         initview();
          // The first load uses the default type and page 1, so it asks for 12 rows.
          initData(DataType);
          Textshow.initgridview(haiserveactivity_gr);
	}
	void initview() {
		haiserveactivity_topbar=(TopBar) findViewById(R.id.haiserveactivity_topbar);
		haiserveactivity_topbar.mIvCenterTitle.setBackgroundResource(R.mipmap.darentongyou);
		haiserveactivity_gr=(PullToRefreshGridView) findViewById(R.id.haiserveactivity_gr);
		// BOTH enables the pull-down and pull-up callbacks registered below.
		haiserveactivity_gr.setMode(PullToRefreshBase.Mode.BOTH);
		adpter=new haiServegridviewAdpter(HaiServeActivity.this,list);
		haiserveactivity_gr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
				 // Back to the first page, so the reply replaces the list with at most rownum
				 // rows.
				 rownumtime=1;
				 //执行下拉刷新
				 refrashflag=1;
				initData(DataType);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
				//执行上拉加载
				refrashflag=2;
				//上一页已满时才继续加载
				if(rownum*(rownumtime-1)==list.size()){
					initData(DataType);
				}else {
					// With no full page to extend, the spinner still has to be closed, after the
					// same delay.
					new FinishRefresh().execute();
				}
		
			}
		});
		haiserveactivity_topbar.setRightClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AddPopWindow  morePopWindow=new AddPopWindow(HaiServeActivity.this,
						new AddPopWindow.OnAddPopWindow() {
				

							@Override
							public void setOnAddPopWindow(String name) {
								if(name.equals("0")){
									haiserveactivity_topbar.mIvCenterTitle.setBackgroundResource(R.mipmap.darentongyou);
								}else if(name.equals("1")){
									haiserveactivity_topbar.mIvCenterTitle.setBackgroundResource(R.mipmap.darentongyou);
								}else{
									haiserveactivity_topbar.mIvCenterTitle.setBackgroundResource(R.mipmap.darentongyou);
								}
								// The new type restarts paging at page 1 and reloads; the list
								// changes only when the reply arrives.
								DataType=name;
								rownumtime=1;
								initData(DataType);
							}
						});
				morePopWindow.showPopupWindow(haiserveactivity_topbar);
			}
		});
		haiserveactivity_gr.setAdapter(adpter);
		haiserveactivity_gr.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes the same list the adapter shows, so the clicked cell and the
				// entry match.
				String mId=list.get(position).getID()+"";
				list.get(position).getGender();
				
				String Latitude=list.get(position).getLatitude();
				String Longitude=list.get(position).getLongitude();
				if(!mId.equals("")){
					Intent i=new Intent(
							HaiServeActivity.this,
							PersonalCenterFragmentactivity.class);
					// The profile screen receives the id and coordinates under the keys userID,
					// Lat and Lon.
					i.putExtra("userID", mId);
					i.putExtra("Lat", Latitude);
					i.putExtra("Lon", Longitude);
					startActivity(i);
				
				}
			}
		});
	}
	void initData(String mGender){
		SharedPreferences sp=StaticData.getPreference(this.getApplicationContext());
		// An empty or missing saved location falls back to the nationwide value named in the field
		// comment.
		if(sp.getString("current_location", "").equals("")){
			cityName="全国";
		}else{
			cityName=sp.getString("current_location", "");
		}
		// rows grows with the page counter, e.g. 12*3=36 when rownumtime is 3.
		String url="https://203.0.113.10/hwTravel/user/talent?gender="+mGender+"&cityName="+cityName+"&rows="+rownum*rownumtime;
		try {
			url=new String(url.getBytes("UTF-8"),"UTF-8");
		} catch (Exception e1) {
		}
		OkHttpUtils
		.post()
		.url(url)
		.addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
             .build().execute(new StringCallback() {
			 
			@Override
			public void onError(Call call, Exception e, int id) {
				// Ends the spinner on failure too, otherwise the pull gesture would stay in its
				// refreshing state.
				new FinishRefresh().execute();
				ToastUtil.show(HaiServeActivity.this, "获取数据失败");
			}

			@Override
			public void onResponse(String response, int id) {
				// Started before parsing, so the spinner ends whatever the parse result.
				new FinishRefresh().execute();
				try {
					haiServeBean=new Gson().fromJson(response, HaiServeBean.class);
					// Status 0 means success; any other status shows the server message and leaves
					// the list and page counter unchanged.
					if(haiServeBean.getHeader().getStatus()==0){
                          list.clear();
                          list.addAll(haiServeBean.getData());
                          adpter.notifyDataSetChanged();
                          // The counter advances only here, so a failed or rejected fetch retries
                          // the same page.
                          rownumtime++;
					}else{
						ToastUtil.show(HaiServeActivity.this, haiServeBean.getHeader().getMsg().toString());
					}
				} catch (Exception e) {
					// A parse error, such as a missing header, also leaves state unchanged, and
					// the toast includes the exception text.
					ToastUtil.show(HaiServeActivity.this, e+"解析数据出现异常请重试!");
				}
				
			}
		});
	}
	/**
	 * Waits one second off the UI thread, then calls onRefreshComplete in onPostExecute, which
	 * runs on the UI thread.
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
			 
				haiserveactivity_gr.onRefreshComplete();
		}
	}
}
