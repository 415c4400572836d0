/*
 * Shows the users that the signed-in user follows. init attaches an adapter to a shared list and
 * sends one GET request. A response with status 0 refills the list in place and redraws it, status
 * 3 sends the user to the login screen and closes this one, and any other status only shows the
 * server's message. The top bar's right button toggles the adapter's flag, and its back button
 * closes the screen.
 */
package com.draneto.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.GetflowuserJson;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.draneto.adpater.MyAttentionAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyAttentionActivity extends Activity{

	@Bind(R.id.topbar_myatten)TopBar topbarMyatten;
	@Bind(R.id.lv_myatten)ListView lvMyatten;
	public MyAttentionAdapter adp;
	/**
	 * Shared by reference with the adapter built in init; it is only cleared and refilled, never
	 * reassigned, so the adapter always sees the current rows.
	 */
	public List<GetflowuserJson.DataBean> list = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myattention);
		ButterKnife.bind(this);
		init();
		topbarMyatten.setRightClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With an empty list the click does nothing; otherwise each click inverts adp.flag
				// and redraws every row.
				if(list.size()>0){
					if(adp.flag){
						adp.flag = false;
						adp.notifyDataSetChanged();
					}else{
						adp.flag = true;
						adp.notifyDataSetChanged();
					}
					
				}
				
			}
		});
		topbarMyatten.setmBackListenerClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}
	private void init(){
		adp = new MyAttentionAdapter(this,list);
		lvMyatten.setAdapter(adp);
		GetMyguanzhu("https://203.0.113.1/hwTravel/interFace/userFollow/getFollowByUserId");
	}
	//获取用户所关注用户的数据 
	void GetMyguanzhu(String url ){
		
		OkHttpUtils
				.get()
				.url(url)
				.addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
				 	
				.build()
				.execute(new StringCallback() {
					

					@Override
					public void onError(Call call, Exception e, int id) {
						
						ToastUtil.show(MyAttentionActivity.this,"获取数据失败");
						
					}

					@Override
					public void onResponse(String response, int id) {
						// A failed parse, a null result from Gson on an empty body, or a missing
						// header all land in the catch below and show the parse-failure toast.
						try {
							GetflowuserJson gtjson = new Gson().fromJson(response,
									GetflowuserJson.class);
							if (gtjson.getHeader().getStatus() == 0) {
								list.clear();
								list.addAll(gtjson.getData());
								adp.notifyDataSetChanged();		
								// The framed background is applied only when rows arrived, and a
								// later empty result does not remove it.
								if(list.size()>0)
								{
									lvMyatten.setBackgroundResource(com.hyphenate.easeui.R.drawable.rectangle_blue_frame);
								}
							}
							else if(gtjson.getHeader().getStatus() == 3) {
								ToastUtil.show(MyAttentionActivity.this, gtjson.getHeader().getMsg()); 
								Intent intent = new Intent(MyAttentionActivity.this, LogininActivity.class);
								startActivity(intent);
								// Finishing removes this screen from the back stack, so going back
								// from the login screen does not return here.
								MyAttentionActivity.this.finish();
							}
							else
							{
								ToastUtil.show(MyAttentionActivity.this, gtjson.getHeader().getMsg()); 	
								
							}
						} catch (Exception e) {

							ToastUtil.show(MyAttentionActivity.this,"数据解析失败");
						}

					}

				});
	}
}
