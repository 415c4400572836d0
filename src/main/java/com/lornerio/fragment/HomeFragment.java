/*
 * Builds the home screen: an image carousel, a grid of travel entries, three shortcut buttons, and
 * a version check that can show an update popup. onCreateView finds the views and runs the version
 * check once. Each onResume checks runtime permissions, starts the carousel and calls initview,
 * which fetches carousel and grid data and sets the button listeners. One intent field is shared
 * by all the click handlers, so the class and extras that the last click set stay on it until the
 * next click overwrites them.
 */
package com.lornerio.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.UpdateBean;
import com.lornerio.activity.ChatDisplayActivity;
import com.lornerio.activity.HaiwayTravelActivity;
import com.lornerio.activity.HaiwayTravelServiceChooser;
import com.lornerio.myview.NoScrollview.NoScrollGridView;
import com.lornerio.myview.wimagecycleview.ImageCycleView;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.permission.PermissionsActivity;
import com.permission.PermissionsChecker;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.Application.WebViewActivity;
import lornerio.Bean.HomeGridviewItemBean;
import lornerio.myadapter.HomefragmentgridviewAdpter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeFragment extends Fragment {



	/**
	 * Replaced by every response Gson parses in initview. onImageClick reads the tapped entry's
	 * url from here by position.
	 */
	HomeGridviewItemBean homeGridviewItemBean;

	NoScrollGridView homefragment_gv;
	private List<ImageView> views;


	private ImageView travel;
	private ImageView iv_hiservice;
	private ImageView iv_chatBa;
	/**
	 * setClass replaces the target on each click. A url extra added by a carousel click stays on
	 * this intent for later launches from the buttons.
	 */
	private Intent intent=new Intent();

	/**
	 * The installed versionName as text, sent to the update check. If the package lookup fails,
	 * this stays null and string concatenation puts the text null into the query.
	 */
	String oldversion;

	private PopupWindow mPopWindow;
	/**
	 * 判断权限的类
	 */
	PermissionsChecker mPermissionsChecker;

	private ImageCycleView imagecycle;

    private List<HomeGridviewItemBean.DataBean.CarouselImgBean> list;
    private List<HomeGridviewItemBean.DataBean.TravelInfoBean> travellist;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	public static int REQUEST_CODE = 12341;
	 /**
	  * Checked on every resume. If any of these is missing on API 23 or later, PermissionsActivity
	  * is started with REQUEST_CODE.
	  */
	 static final String[] PERMISSIONS = new String[]{
			 Manifest.permission.CAMERA,
			 Manifest.permission.READ_EXTERNAL_STORAGE,
			 Manifest.permission.WRITE_EXTERNAL_STORAGE
	 };

	 private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(getActivity(), REQUEST_CODE, PERMISSIONS);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Created here because onResume uses it, and onCreateView always runs before onResume.
		mPermissionsChecker = new PermissionsChecker(getActivity());
		View layout = inflater.inflate(R.layout.homefragment, container, false);

		homeGridviewItemBean = new HomeGridviewItemBean();
        list = new ArrayList<>();
        travellist = new ArrayList<>();

        travel = (ImageView) layout.findViewById(R.id.iv_travel);
        iv_hiservice= (ImageView) layout.findViewById(R.id.iv_hiservice);
        iv_chatBa= (ImageView) layout.findViewById(R.id.iv_chatBa);
		imagecycle = (ImageCycleView) layout.findViewById(R.id.homefragment_carousel);
		homefragment_gv = (NoScrollGridView) layout
				.findViewById(R.id.homefragment_gv);


		imagecycle.setFocusable(true);
		imagecycle.setFocusableInTouchMode(true);
		imagecycle.requestFocus();
		//获取版本号
		update();

		return layout;
	}

	/**
	 * Runs on every resume, so the carousel and grid are fetched again and the three listeners are
	 * set again each time the fragment returns. The stored token goes in the Authorization header,
	 * or an empty string if none is saved.
	 */
	void initview(){
		//加载轮播图数据
		OkHttpUtils
				.get()
				.url("https://203.0.113.10/hwTravel/interFace/CarouselImg/getCarouselImg")
				.addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token",""))
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						ToastUtil.show(getActivity(),e.getMessage());
					}

					@Override
					public void onResponse(String response, int id) {
						try {
							homeGridviewItemBean = new Gson().fromJson(response, HomeGridviewItemBean.class);
							// On status 0, the carousel is filled only when its image list is
							// non-null and non-empty, and the grid adapter is always replaced with
							// the travelInfo list. Statuses 1 and 3 show the server message, and
							// any other status does nothing.
							if(homeGridviewItemBean.getHeader().getStatus() == 0){

								if(homeGridviewItemBean.getData().getCarouselImg() != null){
									if(homeGridviewItemBean.getData().getCarouselImg().size() != 0  ){
										imagecycle.setImageResources(homeGridviewItemBean.getData().getCarouselImg(), mAdCycleViewListener);
									}
								}
								HomefragmentgridviewAdpter homeadp = new HomefragmentgridviewAdpter(getActivity(),	homeGridviewItemBean.getData().getTravelInfo());
	                            homefragment_gv.setAdapter(homeadp);

							}
							else if(homeGridviewItemBean.getHeader().getStatus() == 1){
								ToastUtil.show(getActivity(),homeGridviewItemBean.getHeader().getMsg());
							}else if(homeGridviewItemBean.getHeader().getStatus() == 3){
								ToastUtil.show(getActivity(),homeGridviewItemBean.getHeader().getMsg());
							}

						} catch (Exception e) {
							// Also reached when the header or data is null, since their getters
							// are chained inside the try.
							ToastUtil.show(getActivity(), "数据解析失败");
						}
					}
				});

        travel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent.setClass(getActivity(),HaiwayTravelActivity.class);
				startActivity(intent);

			}
		});
		iv_hiservice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent.setClass(getActivity(),HaiwayTravelServiceChooser.class);
				startActivity(intent);
			}
		});
		iv_chatBa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent.setClass(getActivity(),ChatDisplayActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * 设置轮播图的资源
	 */
	private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

		@Override
		public void onImageClick(HomeGridviewItemBean.DataBean.CarouselImgBean info, int position, View imageView) {
			intent.setClass(getActivity(), WebViewActivity.class);
			String url_carousel = ("http://"+homeGridviewItemBean.getData().getCarouselImg().get(position).getUrl());
			intent.putExtra("url",url_carousel);
			startActivity(intent);
		}


		@Override
		public void displayImage(String imageURL, final ImageView imageView) {
			ImageLoader.getInstance().loadImage(imageURL, new ImageLoadingListener() {
				@Override
				public void onLoadingStarted(String s, View view) {
					imageView.setImageResource(R.mipmap.picture);
				}

				@Override
				public void onLoadingFailed(String s, View view, FailReason failReason) {
					imageView.setImageResource(R.mipmap.picture);
				}

				@Override
				public void onLoadingComplete(String s, View view, Bitmap bitmap) {
					imageView.setImageBitmap(bitmap);
				}

				@Override
				public void onLoadingCancelled(String s, View view) {
					imageView.setImageResource(R.mipmap.picture);
				}
			});
		}
	};
	//查看版本更新
	private void update() {
		// Reads the installed versionName and sends it in the update request. No Authorization
		// header is sent on this request.
		PackageManager packageManager = getActivity().getPackageManager();
		PackageInfo packInfo = null;
		try {
			packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
			oldversion = packInfo.versionName + "";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		OkHttpUtils
				.get()
				.url("https://203.0.113.10/hwTravel/user/updateVersion?version=" + oldversion)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						ToastUtil.show(getActivity(), e.getMessage());
					}

					@Override
					public void onResponse(String response, int id) {
						try {
							UpdateBean update = new Gson().fromJson(response, UpdateBean.class);
							// Status 0 shows nothing. Status 1 shows a popup with cancel and
							// confirm buttons. Status 2 uses a different layout whose only action
							// opens the download page, and no cancel button is wired for it.
							if (update.getHeader().getStatus() == 0) {
								//没有更新
							} else if (update.getHeader().getStatus() == 1) {
								//有更新
								View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dangqianweizhi, null);
								mPopWindow = new PopupWindow(contentView,
										ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
								mPopWindow.setContentView(contentView);
								TextView tv_update = (TextView) contentView.findViewById(R.id.tv_location);
								ImageView cancel = (ImageView) contentView.findViewById(R.id.iv_location_cancel);
								ImageView sure = (ImageView) contentView.findViewById(R.id.iv_location_sure);
								tv_update.setText("有新版本请更新");
								sure.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Intent intent = new Intent(getActivity(), WebViewActivity.class);
										intent.putExtra("url", "http://www.travel-app.example/download.html");
										startActivity(intent);
									}
								});
								cancel.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										mPopWindow.dismiss();
									}
								});
								// The background drawable is set together with outside-touchable
								// so that a tap outside the popup can dismiss it.
								mPopWindow.setBackgroundDrawable(new BitmapDrawable());
								mPopWindow.setOutsideTouchable(true);
								View rootview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_guanzhu, null);
								mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
							} else if (update.getHeader().getStatus() == 2) {
								View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_guanzhu, null);
								mPopWindow = new PopupWindow(contentView,
										ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
								mPopWindow.setContentView(contentView);
								TextView tv_update = (TextView) contentView.findViewById(R.id.tv_pop);
								LinearLayout ll_update = (LinearLayout) contentView.findViewById(R.id.ll_yiguanzhu);

								tv_update.setText("有新版本请更新");
								ll_update.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Intent intent = new Intent(getActivity(), WebViewActivity.class);
										intent.putExtra("url", "http://www.travel-app.example/download.html");
										startActivity(intent);
									}
								});
								mPopWindow.setBackgroundDrawable(new BitmapDrawable());
								mPopWindow.setOutsideTouchable(true);
								View rootview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_guanzhu, null);
								mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
							}
						} catch (Exception e) {
							// Shows the exception's toString in a toast, which covers parse errors
							// and a null header.
							Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
						}

					}
				});
	}

	@Override
	public void onResume() {
		super.onResume();
		// The SDK check runs first, so lacksPermissions is consulted only on API 23 and later,
		// where permissions are granted at runtime.
		if (mPermissionsChecker.getAndroidSDKVersion() >= 23 && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
			startPermissionsActivity();
		}
		// Paired with the pushImageCycle call in onPause. It runs on every resume, after the
		// permission check.
		imagecycle.startImageCycle();

		initview();

	}

	@Override
	public void onPause() {
		super.onPause();
		imagecycle.pushImageCycle();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// pushImageCycle is called here too, after the call already made in onPause.
		imagecycle.pushImageCycle();

	}
}
