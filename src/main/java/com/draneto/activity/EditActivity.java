/*
 * Runs a profile-editing screen: it loads the signed-in user's profile from a server, lets the
 * user change each field through popups, dialogs, a date picker, a city list and an image picker,
 * and sends the result back. onCreate binds the views, starts the profile request in getUserfile
 * and starts location updates that keep the static lat and lng current. The profile response is
 * kept in mypersonalfileJson. editUser runs when the top bar's right action is tapped and refuses
 * to save until that object holds data, because it echoes a flag from it. Height and weight travel
 * in the hight and weith strings, kept apart from their display text.
 */
package com.draneto.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.mytools.DataUtil;
import com.example.mytools.FileTools;
import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.LoginBean;
import com.lornerio.JsonBean.MypersonalfileJson;
import com.lornerio.activity.CityListActivity;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.SelectImagePopupWindow;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.permission.PermissionsActivity;
import com.permission.PermissionsChecker;
import com.draneto.centerview.RoundImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * Implements SelectImagePopupWindow.OnCompleteListener so the avatar picker reports picked,
 * captured and cropped images back through the callbacks below.
 */
public class EditActivity extends Activity implements SelectImagePopupWindow.OnCompleteListener {
    @Bind(R.id.topbar_edit)
    TopBar topbarEdit;
    @Bind(R.id.tv_datacityset)
    TextView tvDatacityset;
    @Bind(R.id.im_data_personal)
    RoundImageView imDataPersonal;
    @Bind(R.id.iv_data_changepic)
    ImageView ivDataChangepic;
    @Bind(R.id.et_data_dynamic)
    EditText etDataDynamic;
    @Bind(R.id.data_iv_photo1)
    ImageView dataIvPhoto1;
    @Bind(R.id.data_iv_photo2)
    ImageView dataIvPhoto2;
    @Bind(R.id.data_iv_photo3)
    ImageView dataIvPhoto3;
    @Bind(R.id.iv_data_picmore)
    ImageView ivDataPicmore;
    @Bind(R.id.et_data_nickname)
    TextView etDataNickname;
    @Bind(R.id.et_data_sex)
    TextView etDataSex;
    @Bind(R.id.et_data_age)
    TextView etDataAge;
    @Bind(R.id.tv_data_brithday)
    TextView tvDataBrithday;
    @Bind(R.id.et_data_height)
    TextView etDataHeight;
    @Bind(R.id.et_data_weight)
    TextView etDataWeight;
    @Bind(R.id.et_data_constellation)
    TextView etDataConstellation;
    @Bind(R.id.tv_data_feeling)
    TextView tvDataFeeling;
    @Bind(R.id.et_data_job)
    TextView etDataJob;
    @Bind(R.id.et_data_lovecity)
    TextView etDataLovecity;
    @Bind(R.id.et_data_nowliving)
    TextView etDataNowliving;
    @Bind(R.id.et_data_interest)
    TextView etDataInterest;
    @Bind(R.id.tv_data_identity)
    TextView tvDataIdentity;
    @Bind(R.id.ll_edit_servicecity)
    LinearLayout llEditServicecity;
    /**
     * Avatar picker popup; onActivityResult forwards to it every result other than the permission
     * request, so it can finish its camera, gallery and crop steps.
     */
    private SelectImagePopupWindow editSelectphotoPPW;
    private DatePicker date;
    PermissionsChecker mPermissionsChecker;
    /**
     * Checked on every onResume from API 23 on; if any is missing, PermissionsActivity is started
     * with REQUEST_CODE.
     */
    static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Request code that lets onActivityResult tell the permission screen's result apart from the
     * picker's results.
     */
    public static int REQUEST_CODE = 123416;
    /**
     * Today's year, month (zero-based, as Calendar returns it) and day, captured once in onCreate
     * and used only as the date picker's initial selection.
     */
    private int year;
    private int month;
    private int day;
    Calendar calendar;
    String some = "";
    /**
     * One Intent is reused for every screen launched from onClick, so extras put for one launch,
     * such as mm, are still on it for the next.
     */
    Intent it = new Intent();
    /**
     * Holds the most recently created text-entry popup; Share_Click dismisses whatever this field
     * points to at click time.
     */
    private PopupWindow mPopWindow;
    String lovecity = "";
    String city;
    /**
     * Local path of the last avatar image that was cropped and decoded successfully; when
     * non-empty, editUser also uploads it.
     */
    String filepath;
    int upload;
    /**
     * Space-separated identity labels shown in tvDataIdentity; onCreate may add one from the
     * upload extra, and getUserfile appends one for each authentication flag equal to 1.
     */
    String renzheng = "";// 认证
    public LocationClient mLocationClient = null;
    /**
     * Registered with mLocationClient in onCreate; each fix it receives overwrites the static lat
     * and lng.
     */
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Replaced by the parsed reply in getUserfile; editUser checks its getData() before saving.
     */
    MypersonalfileJson mypersonalfileJson = new MypersonalfileJson();
    /**
     * Raw weight and height sent by editUser; they stay "0" until the profile loads or the user
     * confirms a new value, and they never include the cm or kg suffix that Share_Click adds to
     * the display text.
     */
    String weith = "0";
    String hight = "0";

    /**
     * Static, so the latest fix outlives this activity and is shared by all instances; both are
     * 0.0 until the first location arrives, and editUser sends whatever they hold.
     */
    public static double lat;
    public static double lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personaldata);
        mPermissionsChecker = new PermissionsChecker(this);
        // ButterKnife.bind must follow setContentView, because it looks the views up in the layout
        // just set.
        ButterKnife.bind(this);
        // The dymic extra pre-fills the dynamic text; getUserfile never writes this field, so this
        // is its only source of initial content.
        etDataDynamic.setText(getIntent().getStringExtra("dymic"));
        upload = getIntent().getIntExtra("upload", 0);
        // An upload extra of 1 adds a label to renzheng before getUserfile appends the profile's
        // own labels.
        if (upload == 1) {
            renzheng += "上传路线资质认证 ";
        }
        // Keeps the keyboard hidden on entry even though the dynamic EditText can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        editSelectphotoPPW = new SelectImagePopupWindow(this);
        // Registering this activity makes the picker call back into onSelectImage, onCaptureImage
        // and onCropImage.
        editSelectphotoPPW.addOnCompleteListener(this);
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        init();
        // The profile request is asynchronous; the views fill only when its reply arrives, which
        // can be after onResume has already set the city fields, and the reply's values then
        // replace them.
        getUserfile("https://203.0.113.10/hwTravel/user/editePersonal");
        // The client uses the application context and is stopped in onDestroy.
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(myListener);
        initLocation();
        mLocationClient.start();
    }

    /**
     * Applies the location options to mLocationClient and starts it; a span of 1000 makes the
     * client deliver repeated fixes to MyLocationListener rather than a single one.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setCoorType("gcj02");//设置返回的定位结果坐标系
        int span = 1000;
        option.setScanSpan(span);//设置发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);//需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//需要POI结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    private void init() {
        // The top bar's right-hand action is the save button: it sends every field through
        // editUser.
        topbarEdit.setRightClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editUser("https://203.0.113.10/hwTravel/user/editeUser");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the city choices the city list leaves in shared preferences; an empty string means
        // no choice, and the views are then left as they are.
        SharedPreferences preferences = StaticData.getPreference(getApplicationContext());
        if (!preferences.getString("city", "").equals("")) {
            // The same stored city fills both the service-city text and the current-residence
            // field, whichever of them opened the city list.
            city = preferences.getString("city", "");
            tvDatacityset.setText(city);
            etDataNowliving.setText(city);
        }
        if (!preferences.getString("lovecity", "").equals("")) {
            lovecity = preferences.getString("lovecity", "");
            etDataLovecity.setText(lovecity);
        }
        // Runtime permissions are checked only from API 23 onward; a refusal comes back through
        // onActivityResult with REQUEST_CODE and closes this screen.
        if (mPermissionsChecker.getAndroidSDKVersion() >= 23 && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the repeated location fixes started in onCreate, so the listener no longer updates
        // lat and lng.
        mLocationClient.stop();
    }

    /**
     * One handler serves all 13 clickable ids and dispatches on the id; any other id falls to the
     * empty default.
     */
    @OnClick({R.id.tv_datacityset, R.id.iv_data_changepic, R.id.iv_data_picmore, R.id.et_data_nickname,
            R.id.et_data_sex, R.id.tv_data_brithday, R.id.et_data_height, R.id.et_data_weight,
            R.id.tv_data_feeling, R.id.et_data_job, R.id.et_data_lovecity, R.id.et_data_nowliving,
            R.id.et_data_interest})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_datacityset:
                // mm 1 is used for the service city and the current residence, mm 2 for the
                // favourite city; the choice comes back only through the preferences read in
                // onResume, since the list is started without a result.
                it.setClass(this, CityListActivity.class);
                it.putExtra("mm", 1);
                startActivity(it);
                break;
            case R.id.iv_data_changepic:
                // Shows the avatar picker at the bottom of the window; the chosen image goes
                // through onSelectImage or onCaptureImage to cropping and then to onCropImage.
                editSelectphotoPPW.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_data_picmore:
                it.setClass(this, PhotoalbumMoreActivity.class);
                startActivity(it);
                break;
            case R.id.et_data_nickname:
                show_popupWindow(1);
                break;
            case R.id.et_data_sex:
                // The dialog's layout is set on its window after show(), and its two rows are then
                // looked up in that window; each row writes its label into etDataSex, which
                // editUser turns into gender 1 or 0.
                final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                dialog.show();
                dialog.getWindow().setContentView(R.layout.dialog_chosesex);
                View nan = dialog.getWindow().findViewById(R.id.rl_nan);
                nan.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        etDataSex.setText("男");
                        dialog.dismiss();
                    }
                });
                View nv = dialog.getWindow().findViewById(R.id.rl_nv);
                nv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        etDataSex.setText("女");
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_data_brithday:
                // The picker opens on the date captured in onCreate, not on the birthday currently
                // shown.
                new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int years, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added before padding: monthOfYear 2
                        // becomes "3" and then "03", and dayOfMonth 7 becomes "07", giving a
                        // yyyy-MM-dd string.
                        String moth = monthOfYear + 1 + "";
                        if (moth.length() == 1) {
                            moth = "0" + moth;
                        }
                        String mothday = dayOfMonth + "";
                        if (mothday.length() == 1) {
                            mothday = "0" + mothday;
                        }
                        tvDataBrithday.setText(years + "-" + moth + "-" + mothday);
                        Calendar mycalendar = Calendar.getInstance();
                        String nowyear = String.valueOf(mycalendar.get(Calendar.YEAR));
                        int thisYear = Integer.parseInt(nowyear);
                        // Age is the current year minus the picked year; month and day are not
                        // taken into account.
                        int age = thisYear - years;
                        etDataAge.setText(age + "");
                        // Passes the one-based month, which getAstro needs to index its cutoff
                        // table.
                        getAstro(monthOfYear + 1, dayOfMonth);
                    }
                }, year, month, day).show();
                break;
            case R.id.et_data_height:
                show_popupWindow(2);
                break;
            case R.id.et_data_weight:
                show_popupWindow(3);
                break;
            case R.id.tv_data_feeling:
                // Each of the four rows dismisses the dialog and writes a fixed label into
                // tvDataFeeling, which editUser sends as emotionstatus.
                final Dialog dialog2 = new Dialog(this, R.style.AlertDialogStyle);
                dialog2.show();
                dialog2.getWindow().setContentView(R.layout.dialog_feeling);
                View qidai = dialog2.getWindow().findViewById(R.id.rl_feeling_expect);
                qidai.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                        tvDataFeeling.setText("静待缘分");
                    }
                });
                View luoru = dialog2.getWindow().findViewById(R.id.rl_feeling_fall);
                luoru.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                        tvDataFeeling.setText("坠入爱河");
                    }
                });
                View buru = dialog2.getWindow().findViewById(R.id.rl_feeling_enter);
                buru.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                        tvDataFeeling.setText("步入殿堂");
                    }
                });
                View denyin = dialog2.getWindow().findViewById(R.id.rl_feeling_cannot);
                denyin.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                        tvDataFeeling.setText("不可说");
                    }
                });
                break;
            case R.id.et_data_job:
                show_popupWindow(4);
                break;
            case R.id.et_data_lovecity:
                it.setClass(this, CityListActivity.class);
                it.putExtra("mm", 2);
                startActivity(it);
                break;
            case R.id.et_data_nowliving:
                it.setClass(this, CityListActivity.class);
                it.putExtra("mm", 1);
                startActivity(it);
                break;
            case R.id.et_data_interest:
                show_popupWindow(5);
                break;

            default:
                break;
        }

    }

    /**
     * Finds the zodiac sign for a one-based month and day, shows it in etDataConstellation and
     * returns it. arr holds, for each month, the first day of the next sign; a day before that
     * cutoff belongs to the previous index. For example, month 3 and day 10 start at index 3, and
     * since arr[2] is 21 and 10 < 21 the index becomes 2. Month 12 and day 25 keep index 12, the
     * last entry, which repeats entry 0 so that late December and early January name the same
     * sign. The month must be 1 to 12, or the arrays are indexed out of range.
     */
    private String getAstro(int month, int day) {
        String[] astro = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
                "天秤座", "天蝎座", "射手座", "摩羯座"}; //星座名称
        int[] arr = new int[]{20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22}; // 两个星座分割日
        int index = month;
        if (day < arr[month - 1])
            index = index - 1;
        etDataConstellation.setText(astro[index]);
        return astro[index];
    }

    /**
     * Opens a full-screen text-entry popup; type 1 to 5 stands for nickname, height, weight, job
     * or interest and chooses the prompt image, and types 2 and 3 restrict input to numbers.
     */
    private void show_popupWindow(int type) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.lan_popup, null);
        // The popup is focusable so that its EditText can take the keyboard.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        ImageView iv_chose = (ImageView) contentView.findViewById(R.id.iv_pp_nicheng);
        EditText et_comment = (EditText) contentView.findViewById(R.id.et_pp_comment);
        // 取消按钮
        ImageView iv_cancel = (ImageView) contentView.findViewById(R.id.iv_pp_cancel);
        // 确定按钮
        ImageView iv_sure = (ImageView) contentView.findViewById(R.id.iv_pp_sure);

        if (type == 1) {
            iv_chose.setImageResource(R.mipmap.qingnichen);
        } else if (type == 2) {
            iv_chose.setImageResource(R.mipmap.qingshengao);
            et_comment.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type == 3) {
            iv_chose.setImageResource(R.mipmap.qingtizhong);
            et_comment.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type == 4) {
            iv_chose.setImageResource(R.mipmap.qingzhiye);
        } else if (type == 5) {
            iv_chose.setImageResource(R.mipmap.qingxingqu);
        }

        // Each button gets its own Share_Click with the same type and EditText; the listener tells
        // cancel from confirm by the clicked view's id.
        iv_cancel.setOnClickListener(new Share_Click(type, et_comment));
        iv_sure.setOnClickListener(new Share_Click(type, et_comment));
        // 这里设置显示PopupWindow
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        View rootview = LayoutInflater.from(this).inflate(R.layout.lan_popup, null);
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onSelectImage(List<Uri> uris) {
        // Only the first picked image is cropped; an empty list would throw here.
        editSelectphotoPPW.toCropPhoto(uris.get(0));
    }

    @Override
    public void onCropImage(List<String> urls) {
        // Every cropped path is decoded and shown, so with several paths the last readable one
        // becomes the avatar and filepath. filepath is set only after decoding succeeds, so a
        // failed decode keeps the earlier path and picture.
        for (int i = 0; i < urls.size(); i++) {
            Bitmap image;
            try {
                image = FileTools.getbitmap1(urls.get(i));
                filepath = urls.get(i);
                imDataPersonal.setImageBitmap(image);

            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCaptureImage(Uri uri) {
        // A camera capture goes through the same cropping step as a gallery pick.
        editSelectphotoPPW.toCropPhoto(uri);
    }

    @Override
    public void onCaptureVidio(Uri uri) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A denied result from the permission screen closes this activity; every other request
        // code belongs to the picker's camera, gallery or crop steps and is forwarded to it.
        if (requestCode == EditActivity.REQUEST_CODE) {
            if (resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
                finish();
            }
        } else {
            editSelectphotoPPW.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Posts a request carrying the stored token as Authorization and fills the screen from the
     * reply. Status 0 fills the views, and status 1 shows the server message and closes the
     * screen. Any exception while parsing or filling, such as a missing part of the reply, shows a
     * parse-error toast and leaves the views that were already filled.
     */
    public void getUserfile(String url) {
        OkHttpUtils
                .post()
                .url(url)
                .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(EditActivity.this, "获取内容失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String data, int id) {
                try {
                    // The parsed object replaces mypersonalfileJson before the status is checked,
                    // so editUser's getData() check depends on what this reply contained, not on
                    // its status.
                    mypersonalfileJson = new Gson().fromJson(data,
                            MypersonalfileJson.class);
                    if (mypersonalfileJson.getHeader().getStatus() == 0) {
                        ImageLoader
                                .getInstance()
                                .displayImage(
                                        mypersonalfileJson.getData().getFrtUS()
                                                .getPhotoImage(), imDataPersonal);
                        // The three slots show the album's first photos in order: a null or empty
                        // album hides all three, 1 or 2 photos hide the remaining slots, and 3 or
                        // more show only the first three.
                        if (mypersonalfileJson.getData().getAlbum() != null) {
                            if (mypersonalfileJson.getData().getAlbum().size() == 0) {
                                dataIvPhoto1.setVisibility(View.INVISIBLE);
                                dataIvPhoto2.setVisibility(View.INVISIBLE);
                                dataIvPhoto3.setVisibility(View.INVISIBLE);
                            } else if (mypersonalfileJson.getData().getAlbum().size() == 1) {
                                dataIvPhoto1.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().displayImage(mypersonalfileJson.getData().getAlbum().get(0).getPhotoUrl(), dataIvPhoto1);
                                dataIvPhoto2.setVisibility(View.INVISIBLE);
                                dataIvPhoto3.setVisibility(View.INVISIBLE);
                            } else if (mypersonalfileJson.getData().getAlbum().size() == 2) {
                                dataIvPhoto1.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().displayImage(mypersonalfileJson.getData().getAlbum().get(0).getPhotoUrl(), dataIvPhoto1);
                                dataIvPhoto2.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().displayImage(mypersonalfileJson.getData().getAlbum().get(1).getPhotoUrl(), dataIvPhoto2);
                                dataIvPhoto3.setVisibility(View.INVISIBLE);
                            } else if (mypersonalfileJson.getData().getAlbum().size() >= 3) {
                                dataIvPhoto1.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().displayImage(mypersonalfileJson.getData().getAlbum().get(0).getPhotoUrl(), dataIvPhoto1);
                                dataIvPhoto2.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().displayImage(mypersonalfileJson.getData().getAlbum().get(1).getPhotoUrl(), dataIvPhoto2);
                                dataIvPhoto3.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().displayImage(mypersonalfileJson.getData().getAlbum().get(2).getPhotoUrl(), dataIvPhoto3);
                            }
                        } else {
                            dataIvPhoto1.setVisibility(View.INVISIBLE);
                            dataIvPhoto2.setVisibility(View.INVISIBLE);
                            dataIvPhoto3.setVisibility(View.INVISIBLE);
                        }
                        etDataNickname.setText(mypersonalfileJson.getData()
                                .getFrtUS().getNickName());
                        try {
                            // Gender 0 and 1 choose the two labels, and any other number leaves
                            // the text unchanged; a non-numeric value is caught here so the rest
                            // of the profile still fills.
                            int sex = Integer.parseInt(mypersonalfileJson
                                    .getData().getFrtUS().getGender());
                            if (sex == 0) {
                                etDataSex.setText("女");
                            } else if (sex == 1) {
                                etDataSex.setText("男");
                            }
                        } catch (Exception e) {
                        }

                        // The service-city row appears when any of the three authentication flags
                        // is 1 and shows the residence; otherwise the row keeps its layout
                        // visibility.
                        if (mypersonalfileJson.getData().getFrtUS().getMasterAuthentication() == 1
                                || mypersonalfileJson.getData().getFrtUS().getDriversAuthentication() == 1
                                || mypersonalfileJson.getData().getFrtUS().getGuidesAuthentication() == 1) {
                            llEditServicecity.setVisibility(View.VISIBLE);
                            tvDatacityset.setText(mypersonalfileJson.getData()
                                    .getFrtUS().getResidence());
                        }

                        etDataAge.setText(mypersonalfileJson.getData().getFrtUS().getAge() + "");
                        tvDataBrithday.setText(DataUtil.getDateriqi3(mypersonalfileJson.getData().getFrtUS().getBirth() + "", "yyyy-MM-dd"));
                        etDataHeight.setText(mypersonalfileJson.getData()
                                .getFrtUS().getHeight());
                        etDataWeight.setText(mypersonalfileJson.getData()
                                .getFrtUS().getWeight());
                        // The raw height and weight are also kept for editUser, which sends these
                        // rather than the view text.
                        hight = mypersonalfileJson.getData().getFrtUS().getHeight();
                        weith = mypersonalfileJson.getData().getFrtUS().getWeight();
                        etDataConstellation.setText(mypersonalfileJson.getData()
                                .getFrtUS().getZodiac());
                        tvDataFeeling.setText(mypersonalfileJson.getData()
                                .getFrtUS().getEmotionStatus());
                        etDataJob.setText(mypersonalfileJson.getData().getFrtUS()
                                .getProfession());
                        etDataLovecity.setText(mypersonalfileJson.getData()
                                .getFrtUS().getFavoritecity());
                        etDataNowliving.setText(mypersonalfileJson.getData()
                                .getFrtUS().getResidence());
                        etDataInterest.setText(mypersonalfileJson.getData()
                                .getFrtUS().getInterest());

                        // Each authentication flag equal to 1 appends its label after any added in
                        // onCreate, and tvDataIdentity then shows the whole list.
                        if (mypersonalfileJson.getData().getFrtUS().getMasterAuthentication() == 1) {
                            renzheng += "达人认证 ";
                        }
                        if (mypersonalfileJson.getData().getFrtUS().getGuidesAuthentication() == 1) {
                            renzheng += "导游认证 ";
                        }
                        if (mypersonalfileJson.getData().getFrtUS().getDriversAuthentication() == 1) {
                            renzheng += "带车认证 ";
                        }
                        tvDataIdentity.setText(renzheng);
                    } else if (mypersonalfileJson.getHeader().getStatus() == 1) {
                        ToastUtil.show(EditActivity.this, mypersonalfileJson
                                .getHeader().getMsg());
                        finish();
                    }
                } catch (Exception e) {
                    ToastUtil.show(EditActivity.this, "数据解析错误");
                }
            }
        });
    }

    // 保存修改
    public void editUser(String url) {
        if (mypersonalfileJson.getData() == null) { // the profile never loaded: nothing to save over it
            Toast.makeText(EditActivity.this, "获取内容失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // gender is 1 only when the trimmed text is exactly the male label; any other text,
        // including an empty one, sends 0.
        int gender = 0;
        if (etDataSex.getText().toString().trim().equals("男")) {
            gender = 1;
        }
        // The avatar upload is a separate request that is started here and not awaited; the field
        // save below starts right after, so the two replies and their toasts can arrive in either
        // order.
        if (filepath != null && !filepath.equals("")) {
            String url2 = "https://203.0.113.10/hwTravel/user/editeUserPhoto";
            OkHttpUtils
                    .post()
                    .url(url2)
                    .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                    .addFile("file", "touxiang.jpg", new File(filepath))
                    .build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(EditActivity.this, "获取数据失败", Toast.LENGTH_SHORT)
                            .show();
                }

                @Override
                public void onResponse(String data, int id) {
                    try {
                        LoginBean loginbean = new Gson().fromJson(data,
                                LoginBean.class);
                        ToastUtil.show(getApplicationContext(),
                                loginbean.getHeader().getMsg());
                    } catch (Exception e) {
                        Toast.makeText(EditActivity.this, "数据解析错误", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            });
        }
        // Sends every field as query parameters of a GET request. Height and weight come from
        // hight and weith, masterauthentication is echoed from the loaded profile, and lat and lng
        // are whatever the last location fix left, 0.0 before any fix.
        OkHttpUtils
                .get()
                .url(url)
                .addParams("dynamic", etDataDynamic.getText().toString())
                .addParams("nickname", etDataNickname.getText().toString())
                .addParams("gender", gender + "")
                .addParams("age", etDataAge.getText().toString())
                .addParams("birthDate", tvDataBrithday.getText().toString())
                .addParams("height", hight)
                .addParams("weight", weith)
                .addParams("zodiac", etDataConstellation.getText().toString())
                .addParams("emotionstatus", tvDataFeeling.getText().toString())
                .addParams("profession", etDataJob.getText().toString())
                .addParams("favoritecity", etDataLovecity.getText().toString())
                .addParams("residence", etDataNowliving.getText().toString())
                .addParams("interest", etDataInterest.getText().toString())
                .addParams("masterauthentication",
                        mypersonalfileJson.getData().getFrtUS().getMasterAuthentication() + "")
                .addHeader("Authorization",
                        StaticData.getPreference(this).getString("token", ""))
                .addParams("latitude", lat + "")
                .addParams("longitude", lng + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(EditActivity.this, e.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String data, int id) {
                try {
                    LoginBean loginbean = new Gson().fromJson(data,
                            LoginBean.class);
                    // Status 1 here means saved, and a dialog appears whose button closes the
                    // screen; status 2 shows the server's message, and any other status shows
                    // nothing.
                    if (loginbean.getHeader().getStatus() == 1) {
                        final Dialog dialog = new Dialog(EditActivity.this, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_save);
                        View ll_save = dialog.getWindow().findViewById(R.id.ll_save);
                        ll_save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    } else if (loginbean.getHeader().getStatus() == 2) {
                        ToastUtil.show(getApplicationContext(), loginbean.getHeader().getMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(EditActivity.this, "数据解析错误",
                            Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    private void startPermissionsActivity() {
        // The permission screen reports back through onActivityResult with REQUEST_CODE.
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    /**
     * Button listener for the text-entry popup; it keeps the popup type and its EditText so that
     * confirm knows which field to write.
     */
    private class Share_Click implements View.OnClickListener {
        int type;
        EditText comment;

        Share_Click(int type, EditText comment) {
            this.type = type;
            this.comment = comment;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Cancel closes the popup and discards the typed text.
                case R.id.iv_pp_cancel:
                    mPopWindow.dismiss();
                    break;
                case R.id.iv_pp_sure:
                    if (type == 1) {
                        etDataNickname.setText(comment.getText().toString());
                        mPopWindow.dismiss();
                    } else if (type == 2) {
                        // Height and weight show the value with a cm or kg suffix but store the
                        // raw text in hight and weith; an empty entry shows just the suffix and
                        // stores an empty string.
                        etDataHeight.setText(comment.getText().toString() + "cm");
                        hight = comment.getText().toString();
                        mPopWindow.dismiss();
                    } else if (type == 3) {
                        etDataWeight.setText(comment.getText().toString() + "kg");
                        weith = comment.getText().toString();
                        mPopWindow.dismiss();
                    } else if (type == 4) {
                        etDataJob.setText(comment.getText().toString());
                        mPopWindow.dismiss();
                    } else if (type == 5) {
                        etDataInterest.setText(comment.getText().toString());
                        mPopWindow.dismiss();
                    }
                    break;
            }
        }

    }

    /**
     * Receives each location fix from mLocationClient and keeps only its latitude and longitude in
     * the static fields that editUser reads.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            lat = location.getLatitude();
            lng = location.getLongitude();
            System.out.println(lat + "----" + lng + "----");
        }
    }
}
