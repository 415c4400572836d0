/*
 * Lets the user choose a place on a Baidu map and hands the chosen text back to the launching
 * activity as a result. onCreate reads optional "Lat"/"Lon" extras, starts a location client, and
 * if both extras are given, marks that point and zooms to it. Tapping the map or a map POI
 * reverse-geocodes the point, drops a marker and writes its address into SearchEdit. The search
 * button runs a city POI search whose result names fill a picker dialog, and picking one also
 * writes into SearchEdit. Confirm, exit and the back key all end in ReturnData, which packs
 * SelectBool and the text into the result and finishes.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.example.mytools.ToastUtil;
import com.lornerio.widget.DialogOrderBookingTimeList;
import com.hvlx.hvlx_android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：地图的选择
 */

public class ResercationPlaceActivity extends Activity implements OnGetGeoCoderResultListener {

    // 定位相关
    LocationClient mLocClient;
    /**
     * Receives every location fix from mLocClient; it keeps the my-location layer current and, on
     * the first fix, sets myll and mCity.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    BitmapDescriptor mCurrentMarker;

    /**
     * ARGB colours for an accuracy circle; no code here reads these two constants.
     */
    private static final int accuracyCircleFillColor = 0xAAFFFF88;
    private static final int accuracyCircleStrokeColor = 0xAA00FF00;

    MapView mMapView;
    BaiduMap mBaiduMap;
    Button requestLocButton;
    RadioGroup.OnCheckedChangeListener radioButtonListener;

    /**
     * Cleared by the first location fix, so the start position and city are captured from that fix
     * only.
     */
    boolean isFirstLoc = true;// 是否首次定位

    private InfoWindow mInfoWindow;
    Marker mMarkerA;

    // 当前点击的地图坐标
    private LatLng currentPt;
    // 本机定位坐标
    LatLng myll;

    /**
     * Last text the watcher acted on; comparing against it keeps the watcher from acting twice on
     * the same text.
     */
    String SearchContent = "";

    private MyLocationConfiguration.LocationMode mCurrentMode;

    // poi
    private PoiSearch mPoiSearch = null;
    PoiCitySearchOption poiCitySearchOption = null;
    /**
     * Page number passed to POI searches: the search button resets it to 1 and each "replace"
     * request from the dialog moves it up by one.
     */
    private int load_Index = 0;
    /**
     * Default search city, replaced by the device's city once the first location fix reports one.
     */
    String mCity = "石家庄";

    // 反向地理编码
    GeoCoder mSearch = null;

    ImageView SearchDetermine, SearchSignOut, SearchBitton, SearchWoDeWeiZhi;

    EditText SearchEdit;
    ImageView search_clear;

    /**
     * Reused list of POI names from the latest search, handed to the picker dialog.
     */
    ArrayList<String> arrlist = new ArrayList<String>();

    String ImageUrl = "";
    String Latitude = "";
    String Longitude = "";
    /**
     * True only after the user picked or confirmed a place; ReturnData uses it to decide whether
     * the text goes into the result.
     */
    Boolean SelectBool = false;

    /**
     * Shared builder for the map status; it is only used to centre on the point passed in the
     * intent.
     */
    MapStatus.Builder builder = new MapStatus.Builder();

    /**
     * The single picker dialog; while non-null, new search results update it instead of opening
     * another.
     */
    DialogOrderBookingTimeList dobtl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_place);
        // Both coordinates arrive as strings and may be absent; initmMap checks them before
        // parsing.
        Latitude = getIntent().getStringExtra("Lat");
        Longitude = getIntent().getStringExtra("Lon");
        ImageUrl = getIntent().getStringExtra("ImageUrl");
        // Map and listeners must exist before initpaeg wires the views, because later callbacks
        // use both.
        initmMap();
        initpaeg();
    }

    /**
     * Two search-bar states: the collapsed box and the expanded input, shown one at a time.
     */
    LinearLayout ll_souSuoBox;
    LinearLayout ll_souSuoInput;

    private void initmMap() {
        mSearch = GeoCoder.newInstance();
        // Reverse-geocode results come back to this activity through onGetReverseGeoCodeResult.
        mSearch.setOnGetGeoCodeResultListener(this);
        // 地图初始化
        mMapView = (MapView) findViewById(com.hyphenate.easeui.R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a location fix every 1000 ms, so onReceiveLocation is called repeatedly, not
        // once.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        // Fixes arrive asynchronously after start, so myll and mCity stay unset until the first
        // one.
        mLocClient.start();

        //===================显示指定位置=====================
        if(Latitude != null && !"".equals(Latitude) && Longitude != null && !"".equals(Longitude)){
            // Runs only when both extras are non-empty; Double.parseDouble throws
            // NumberFormatException on text that is not a number.
            double lota = Double.parseDouble(Latitude);
            double long_ = Double.parseDouble(Longitude);
            LatLng ll = new LatLng(lota, long_);
            //定义百度坐标
            final CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.COMMON);
            converter.coord(ll);
            final LatLng llConvert =ll;
            converter.convert();
            //自定义contentView
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    this.LAYOUT_INFLATER_SERVICE);
            // The marker icon is built from an inflated layout rather than a bitmap resource.
            View marker = inflater.inflate(R.layout.descriptor_view_marker, null);
            BitmapDescriptor bdA = BitmapDescriptorFactory.fromView(marker);
            MarkerOptions ooA = new MarkerOptions().position(llConvert).icon(bdA).zIndex(9).draggable(false);
            // This marker is not added to listmark, so tapping it opens no address popup.
            mMarkerA = (Marker) (mBaiduMap.addOverlay(ooA));

            // Zoom 18 centres closely on the passed point; the animation runs while location fixes
            // may still be arriving.
            builder.target(ll).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }

        // 初始化搜索模块，注册搜索事件监听
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new mPoiSearchSuggestion());
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            public void onMapClick(LatLng point) {
                // Any open popup is closed first so only the new point's state is shown.
                mBaiduMap.hideInfoWindow();
                currentPt = point;
                // The result arrives later in onGetReverseGeoCodeResult, which adds the marker and
                // fills in the address.
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(currentPt));
            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param poi 点击的 poi 信息
             */
            public boolean onMapPoiClick(final MapPoi poi) {
                mBaiduMap.hideInfoWindow();
                currentPt = poi.getPosition();
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(currentPt));
                // Returning false leaves the SDK's own POI click handling in place.
                return false;
            }
        });

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(final Marker marker) {

                Button button = new Button(getApplicationContext());
                button.setBackgroundResource(R.mipmap.popup);

                // listmark and listmarkaddress are parallel lists filled in the same order, so the
                // marker's index x also picks its address; markers are compared by identity.
                for (int x = 0; x < listmark.size(); x++) {
                    if (marker == listmark.get(x)) {
                        button.setText(listmarkaddress.get(x));
                        button.setTextColor(getResources().getColor(R.color.black));
                        button.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                mBaiduMap.hideInfoWindow();
                            }
                        });
                        LatLng ll = marker.getPosition();

                        // The vertical offset of -47 places the popup away from the marker's
                        // anchor point rather than over it.
                        mInfoWindow = new InfoWindow(button, ll, -47);
                        mBaiduMap.showInfoWindow(mInfoWindow);
                        // Expands the search input so the address shown in SearchEdit is visible
                        // alongside the popup.
                        ll_souSuoInput.setVisibility(View.VISIBLE);
                        ll_souSuoBox.setVisibility(View.GONE);
                        break;
                    }
                }
                // Returning true consumes every marker click, including markers not found in the
                // list.
                return true;
            }
        });
    }

    private void initpaeg() {
        SearchDetermine = (ImageView) findViewById(R.id.SearchDetermine);
        // A separate mySearch instance serves each clickable view; onClick tells them apart by
        // view id.
        SearchDetermine.setOnClickListener(new mySearch());
        SearchSignOut = (ImageView) findViewById(R.id.SearchSignOut);
        SearchSignOut.setOnClickListener(new mySearch());
        SearchBitton = (ImageView) findViewById(R.id.SearchBitton);
        SearchBitton.setOnClickListener(new mySearch());

        SearchEdit = (EditText) findViewById(R.id.SearchEdit);
        // Every setText on SearchEdit, including those from geocoding and the picker, passes
        // through mTextWatcher.
        SearchEdit.addTextChangedListener(mTextWatcher);
        search_clear = (ImageView) findViewById(R.id.search_clear);
        search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchEdit.setText("");
                // INVISIBLE rather than GONE keeps the space of the clear button in the layout.
                search_clear.setVisibility(View.INVISIBLE);
            }
        });

        ll_souSuoInput = (LinearLayout) findViewById(R.id.ll_souSuoInput);
        ll_souSuoBox = (LinearLayout) findViewById(R.id.ll_souSuoBox);
        ll_souSuoBox.setOnClickListener(new mySearch());

        SearchWoDeWeiZhi = (ImageView) findViewById(R.id.SearchWoDeWeiZhi);
        SearchWoDeWeiZhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recentres on the position stored from the first fix or a POI callback; the map
                // is not re-zoomed.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(myll));
            }
        });
    }

    /**
     * Uses the current load_Index without a page capacity, unlike the search-button request, which
     * asks for 10 per page.
     */
    public void searchButtonProcess(View v) {
        // 发起检索
        mPoiSearch.searchInCity(new PoiCitySearchOption().city(mCity)
                .keyword(SearchEdit.getText().toString()).pageNum(load_Index));
    }

    /**
     * 换成下一批检索的接口
     *
     * @param v
     */
    public void goToNextPage(View v) {
        // Example: after a search with page 1, one "replace" request asks for page 2 with the same
        // keyword and city.
        load_Index++;
        searchButtonProcess(null);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    List<Marker> listmark = new ArrayList<Marker>();
    List<String> listmarkaddress = new ArrayList<String>();

    /**
     * 实现反向地理编码功能
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or any error code other than NO_ERROR shows a toast and adds no marker.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        MarkerOptions ooD = new MarkerOptions().position(result.getLocation()).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding));
        Marker mMarkerD = (Marker) (mBaiduMap.addOverlay(ooD));
        // Adding both entries together keeps index x of listmark matched to index x of
        // listmarkaddress for the marker-click lookup.
        listmark.add(mMarkerD);
        listmarkaddress.add(result.getAddress());
        // Puts the address in the search field; SelectBool stays unchanged here, so only
        // confirming through SearchDetermine marks it as chosen.
        SearchEdit.setText(result.getAddress());
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            // Direction is fixed at 100; only accuracy and position come from the fix.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);

            // Later fixes only move the location dot; myll and mCity keep the first fix's values.
            if (isFirstLoc) {
                isFirstLoc = false;
                myll = new LatLng(location.getLatitude(), location.getLongitude());

                if (location.getCity() != null)
                    mCity = location.getCity().toString();
            }

        }

        public void onReceivePoi(BDLocation poiLocation) {
            // Unlike onReceiveLocation, this overwrites myll every time it is called.
            myll = new LatLng(poiLocation.getLatitude(), poiLocation.getLongitude());
        }
    }


    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String mConText = String.valueOf(s);
            // Example: clearing a one-character field sets SearchContent to "", then setText("")
            // fires this again with "", which equals SearchContent, so nothing repeats.
            if (!SearchContent.equals(mConText)) {
                if (mConText != null && mConText.length() > 0) {
                    SearchContent = mConText.toString();
                    search_clear.setVisibility(View.VISIBLE);
                } else {
                    SearchContent = "";
                    // Clearing the text also collapses the search bar back to its box state and
                    // hides the clear button.
                    SearchEdit.setText("");
                    ll_souSuoInput.setVisibility(View.GONE);
                    ll_souSuoBox.setVisibility(View.VISIBLE);
                    search_clear.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    protected void onPause() {
        // The MapView follows the activity lifecycle, so pause and resume are forwarded to it.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // With mMapView null, any location fix that still arrives returns early in
        // onReceiveLocation.
        mMapView = null;
        mPoiSearch.destroy();
        // The search objects are released after the map; geocoder mSearch is not destroyed here.
        mPoiSearch = null;
        poiCitySearchOption = null;
        super.onDestroy();
    }

    // ############################################################
    // 搜索功能
    class mPoiSearchSuggestion implements OnGetPoiSearchResultListener {

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {
            //获取Place详情页检索结果
            if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtil.show(ResercationPlaceActivity.this, "未找到结果");
            } else {
                Toast.makeText(ResercationPlaceActivity.this,
                        result.getName() + ": " + result.getAddress(), Toast.LENGTH_SHORT)
                        .show();
            }

        }

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // Null results, a missing POI list or RESULT_NOT_FOUND show "not found"; error codes
            // other than these and the two handled below are ignored silently.
            if (poiResult == null || poiResult.getAllPoi() == null
                    || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                ToastUtil.show(ResercationPlaceActivity.this, "未找到结果");
                return;
            }
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // NO_ERROR and AMBIGUOUS_KEYWORD are handled alike: the list is refilled with POI
                // names and shown in the picker.
                arrlist.clear();
                int mAll = poiResult.getAllPoi().size();
                for (int i = 0; i < mAll; i++) {
                    String poiname = poiResult.getAllPoi().get(i).name;
                    arrlist.add(poiname);
                }
                DialogOrderBooking(arrlist);
            } else if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                arrlist.clear();
                int mAll = poiResult.getAllPoi().size();
                for (int i = 0; i < mAll; i++) {
                    String poiname = poiResult.getAllPoi().get(i).name;
                    arrlist.add(poiname);
                }
                DialogOrderBooking(arrlist);
            }
        }

    }

    public void DialogOrderBooking(ArrayList<String> al) {
        // Opens the dialog only the first time; later pages go to ModifyLocation on the open
        // dialog.
        if (dobtl == null) {
            dobtl = new DialogOrderBookingTimeList(ResercationPlaceActivity.this, al, new mOrderBookingType(),
                    R.mipmap.choose_an_appointment);
            dobtl.show();
        } else {
            dobtl.ModifyLocation(al);
        }
    }

    /**
     * OrderBookingTime实现接口
     */
    class mOrderBookingType implements DialogOrderBookingTimeList.OnModifyLocation {

        @Override
        public void setOnModifyLocation(String weekList_date) {
            // A pick from the dialog counts as a selection and fills the search field with the
            // picked name.
            SelectBool = true;
            SearchEdit.setText(weekList_date);
        }

        @Override
        public void setOnModifyLocationReturn() {
            if (dobtl != null)
                dobtl.dismiss();
            // Setting dobtl to null makes the next search result open a new dialog.
            dobtl = null;
        }

        @Override
        public void setOnModifyLocationReplace() {
            // Asks for the next page of the same search; the result reaches the open dialog
            // through DialogOrderBooking.
            goToNextPage(null);
        }
    }

    /**
     * Activity传值
     */
    private void ReturnData() {
        Bundle bundle = new Bundle();
        // An empty field always clears SelectBool, so no empty place is reported as chosen.
        if (SearchEdit.getText().toString().equals("")) {
            SelectBool = false;
        }
        if (SelectBool) {
            bundle.putBoolean("SelectBool", SelectBool);
            // The text is included only for a selection; otherwise the result carries just
            // SelectBool = false.
            bundle.putString("SearchEdit", SearchEdit.getText().toString());
        } else {
            bundle.putBoolean("SelectBool", SelectBool);
        }
        // The extras go onto the activity's own launching intent and the result code is 0 in every
        // case, so callers must read SelectBool.
        setResult(0, getIntent().putExtras(bundle));
        finish();
    }

    class mySearch implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Dialog dialog;
            int mid = v.getId();
            switch (mid) {
                case R.id.SearchDetermine:
                    // With no usable text, a notice dialog asks the user to pick a place and
                    // nothing is returned.
                    if (SearchEdit.getText().toString().trim().equals("")) {
                        dialog = new Dialog(ResercationPlaceActivity.this, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_caiguo);
                        TextView caiguo_text = (TextView) dialog.getWindow().findViewById(R.id.caiguo_text);
                        caiguo_text.setText("请选择地点");
                        dialog.getWindow().findViewById(R.id.ll_caiguo).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        dialog = new Dialog(ResercationPlaceActivity.this, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_order_prompt);
                        dialog.getWindow().setBackgroundDrawableResource(R.color.clear);
                        dialog.getWindow().findViewById(R.id.haode).setVisibility(View.GONE);
                        // Shows the two-button row in place of the single-button one, giving
                        // confirm and cancel.
                        dialog.getWindow().findViewById(R.id.ll_OrderPromptDouble).setVisibility(View.VISIBLE);
                        TextView PromptText = (TextView) dialog.getWindow().findViewById(R.id.OrderPromptText);
                        PromptText.setText("确定要更换地点为 " + SearchEdit.getText().toString() + " 吗？");
                        dialog.getWindow().findViewById(R.id.queding).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 确定按钮
                                dialog.dismiss();
                                // Confirming marks the text as a selection before ReturnData packs
                                // it.
                                SelectBool = true;
                                ReturnData();
                            }
                        });
                        dialog.getWindow().findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消按钮
                                dialog.dismiss();
                            }
                        });
                    }
                    break;
                case R.id.SearchSignOut:
                    // Exiting always reports no selection, whatever the field holds.
                    SelectBool = false;
                    ReturnData();
                    break;
                case R.id.SearchBitton:
                    // A new search starts from page 1 with 10 results per page, using the field
                    // text and mCity.
                    load_Index = 1;
                    mPoiSearch.searchInCity(new PoiCitySearchOption().city(mCity)
                            .keyword(SearchEdit.getText().toString()).pageNum(load_Index).pageCapacity(10));
                    break;
                case R.id.SearchWoDeWeiZhi:
                    ll_souSuoInput.setVisibility(View.VISIBLE);
                    ll_souSuoBox.setVisibility(View.GONE);
                    break;
                case R.id.ll_souSuoBox:
                    // Tapping the collapsed box expands the search input.
                    ll_souSuoInput.setVisibility(View.VISIBLE);
                    ll_souSuoBox.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }

        }

    }


    // ############################################################
    // 返回键

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // The back key ends the screen like the exit button, returning SelectBool = false; other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SelectBool = false;
            ReturnData();
            handled = true;
        } else
            handled = super.onKeyDown(keyCode, event);
        return handled;
    }

}
