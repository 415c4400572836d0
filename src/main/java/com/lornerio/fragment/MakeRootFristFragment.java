/*
 * Collects the first page of a route being made: a cover image, text fields, and start and end
 * times chosen in a picker. Every edit to a watched field and every time-picker click runs ever().
 * ever() validates all inputs and updates the check mark here, plus the top bar icon and firstflag
 * of the host activity. A picked or captured image is sent through SelectImagePopupWindow for
 * cropping, and the cropped file path lands in the static path. The destination returns from
 * ProvinceActivity through onActivityResult; every other result is passed to the popup window.
 */
package com.lornerio.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.FileTools;
import com.lornerio.activity.CareAttentionActivity;
import com.lornerio.activity.MakeRootActivity;
import com.lornerio.activity.ProvinceActivity;
import com.lornerio.activity.RecommendReasonActivity;
import com.lornerio.myview.timepicker.DateTimePickViewDialog;
import com.lornerio.widget.SelectImagePopupWindow;
import com.hvlx.hvlx_android.R;

import java.util.Calendar;
import java.util.List;

public class MakeRootFristFragment extends Fragment implements SelectImagePopupWindow.OnCompleteListener {
    /**提纲展示fragment第一个*/

    //路线标题
    @Bind(R.id.et_make_title)
    public EditText etMakeTitle;

    //开始时间
    @Bind(R.id.tv_make_begin)
    public TextView tvMakeBegin;

    //结束时间
    @Bind(R.id.tv_make_end)
    public TextView tvMakeEnd;

    //行程天数
    @Bind(R.id.tv_make_day)
    public TextView tvMakeDay;

    @Bind(R.id.et_make_money)
    public EditText etMakeMoney;

    @Bind(R.id.tv_make_destination)
    public EditText tvMakeDestination;

    @Bind(R.id.tv_make_rootmessage)
    public EditText tvMakeRootmessage;

    @Bind(R.id.tv_make_reason)
    public EditText tvMakeReason;

    @Bind(R.id.image_make_gou)
    public ImageView image_make_gou;

    @Bind(R.id.image_make_secondgou)
    public ImageView image_make_secondgou;

    @Bind(R.id.image_make_threddgou)
    public ImageView image_make_threddgou;

    @Bind(R.id.iv_make_cover)
    public ImageView ivMakeCover;
    /**
     * These fields are static, so every instance shares them and they survive the fragment being
     * recreated. start and end are filled only by a successful ever().
     */
    public static String title;//标题
    public static String start;//行程开始时间
    public static String end;//行程结束时间
    public static String destination;//目的地
    public static String recommendreason;//推荐理由
    public static double price;//提议价格
    public static String linesinfo;//白话路线
    /**
     * Starts empty, so ever() fails until onCropImage stores the path of a cropped cover.
     */
    public static String path="";//封面图片路径
    private SelectImagePopupWindow fristrootSelectAvatarPPW;
    public String days;
    public String rootmessage;
    public String reason;
    public String string2;
    MakeRootActivity makeRootActivity;
    /**
     * One Intent is reused by every navigation click; setClass replaces its target each time.
     */
    Intent intent=new Intent();
    public static final  int FristFragmentResult_OK=100;

    /**
     * Set to true just before a time-picker click calls ever(), so that call skips the empty begin
     * and end checks. ever() resets it to false.
     */
    boolean dataflag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The views must be bound before their initial text is read and watchers are attached.
        View view=inflater.inflate(R.layout.avtivity_makeroot_frist, container,false);
        ButterKnife.bind(this,view);
       makeRootActivity= new MakeRootActivity();
        // Snapshot of the field text at the moment the view is created.
        rootmessage=tvMakeRootmessage.getText().toString();
        reason=tvMakeReason.getText().toString();
        title=etMakeTitle.getText().toString();

        // The fragment registers itself to receive the popup's select, capture and crop callbacks.
        fristrootSelectAvatarPPW=new SelectImagePopupWindow(getActivity());
        fristrootSelectAvatarPPW.addOnCompleteListener(this);


        // Each watched field runs ever() again after any change; tvMakeBegin and tvMakeEnd get no
        // watcher.
        etMakeTitle.addTextChangedListener(new textWatcher());
        tvMakeDay.addTextChangedListener(new textWatcher());
        etMakeMoney.addTextChangedListener(new textWatcher());
        tvMakeRootmessage.addTextChangedListener(new textWatcher());
        tvMakeReason.addTextChangedListener(new textWatcher());

        // Shows the check mark for the second and third steps when the flags read through
        // makeRootActivity are true.
        if (makeRootActivity.secondflag==true) {
            image_make_secondgou.setImageResource(R.mipmap.havegou);
        }
        if (makeRootActivity.threeflag==true) {
            image_make_threddgou.setImageResource(R.mipmap.havegou);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is destroyed.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_make_cover, R.id.tv_make_begin, R.id.tv_make_end, R.id.tv_make_destination})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_make_cover://上传封面
               // Opens the image popup at the bottom of the window; the result arrives through
               // onSelectImage or onCaptureImage.
               fristrootSelectAvatarPPW.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0,0);
                break;
            case R.id.tv_make_begin://选择出发时间
                Calendar c= Calendar.getInstance();
                // The picker receives tvMakeBegin and a Calendar set to now. ever() runs right
                // after show(), before any choice is made, with the begin and end checks turned
                // off by dataflag.
                DateTimePickViewDialog timepick=new DateTimePickViewDialog(getActivity(),tvMakeBegin,"请选择时间",c,"-",true);
                timepick.show();
                dataflag=true;
                ever();
                break;
            case R.id.tv_make_end://选择结束时间
                Calendar c1= Calendar.getInstance();
                DateTimePickViewDialog timepick1=new DateTimePickViewDialog(getActivity(),tvMakeEnd,"请选择时间",c1,"-",true);
                timepick1.show();
                dataflag=true;
                ever();
                break;
            case R.id.tv_make_destination://目的地

                intent.setClass(getActivity(), ProvinceActivity.class);

                // onActivityResult matches request code 11111 to read the chosen province.
                startActivityForResult(intent,11111);
                break;
            case R.id.tv_make_rootmessage://注意事项
                intent.setClass(getActivity(), CareAttentionActivity.class);
                if ("".equals(tvMakeRootmessage.getText().toString())){
                    rootmessage="";
                }else {
                    rootmessage=tvMakeRootmessage.getText().toString();
                }
                intent.putExtra("ppt", rootmessage);
                   startActivityForResult(intent,1);

                break;
            case R.id.tv_make_reason://推荐理由
                intent.setClass(getActivity(), RecommendReasonActivity.class);
                if ("".equals(tvMakeReason.getText().toString())){
                    reason="";
                }else {
                    reason = tvMakeReason.getText().toString();
                }
                intent.putExtra("pptt",reason);
                startActivityForResult(intent,2);

                break;
        }
    }



    @Override
    public void onSelectImage(List<Uri> uris) {
        //选择图片后进行裁剪
        fristrootSelectAvatarPPW.toCropPhoto(uris.get(0));
    }

    @Override
    public void onCropImage(List<String> urlist) {
        // 裁剪完成后 设置图片到你需要展示的控件中
        for (int i=0;i<urlist.size();i++) {
            try {
                Bitmap image= FileTools.getbitmap1(urlist.get(i));
                path=urlist.get(i);
                ivMakeCover.setBackground(new BitmapDrawable(image));//文件中提取为bitmap并且转为drawable,作为setbackground()的参数
                // The icon sits in the foreground over the cover image set as the background.
                ivMakeCover.setImageResource(R.mipmap.jiajia);//作为前景图标
            }
            catch (Exception e){
                Log.e("ttt",e+"");
            }
        }
    }
    @Override
    public void onCaptureImage(Uri uri) {
        // A captured photo goes through the same cropping step as a picked one.
        fristrootSelectAvatarPPW.toCropPhoto(uri);
    }

    @Override
    public void onCaptureVidio(Uri uri) {

    }
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        if (requestCode==11111){
            if (data!=null) {
                // Null data leaves the destination unchanged; otherwise the extra sheng becomes
                // its text.
                tvMakeDestination.setText(data.getStringExtra("sheng"));

                super.onActivityResult(requestCode, resultCode, data);
            }
        }else {
            // Every other request code is handed to the popup window to process.
            fristrootSelectAvatarPPW.onActivityResult(requestCode,resultCode,data);
        }
    }




    /**
     * Returns true only when the cover is set and every field is non-empty; the first failing
     * check decides. Only on success does it copy start, end and days, show the right top bar icon
     * and set firstflag; a failure hides the icon and clears firstflag. It casts getActivity() to
     * MakeRootActivity, so the host must be that activity.
     */
    public boolean ever(){
        boolean flag;
        // The checks run in a fixed order and the first empty one fails. For example, with a cover
        // and a title but empty days, the tvMakeDay branch sets flag to false and the later fields
        // are never examined.
        if (path==null||path.equals("")){
            flag=false;
        }else if("".equals(etMakeTitle.getText().toString())){
            flag=false;
    }else if (dataflag==false&&"".equals(tvMakeBegin.getText().toString())){
        flag=false;
            }else if(dataflag==false&&"".equals(tvMakeEnd.getText().toString())){
                  flag=false;
                  image_make_gou.setImageResource(R.mipmap.nogou);
            }else if("".equals(tvMakeDay.getText().toString())){
                flag=false;
                image_make_gou.setImageResource(R.mipmap.nogou);
                }else if ("".equals(etMakeMoney.getText().toString())){
                flag=false;
                    image_make_gou.setImageResource(R.mipmap.nogou);
        }else if ("".equals(tvMakeDestination.getText().toString())){
        flag=false;
    }else if("".equals(tvMakeRootmessage.getText().toString())){
        flag=false;
            }else  if ("".equals(tvMakeReason.getText().toString())){
                flag=false;
            }else {
        flag=true;
        image_make_gou.setImageResource(R.mipmap.havegou);
        ((MakeRootActivity)getActivity()).topbarMakeroot.getmIvRight().setVisibility(View.VISIBLE);
        start= tvMakeBegin.getText().toString();
        end= tvMakeEnd.getText().toString();
        days= tvMakeDay.getText().toString();
        ((MakeRootActivity)getActivity()).firstflag=true;
            }
        if (!flag) {
            // A failure undoes a completion reported before.
            image_make_gou.setImageResource(R.mipmap.nogou);
            ((MakeRootActivity)getActivity()).topbarMakeroot.getmIvRight().setVisibility(View.GONE);
            ((MakeRootActivity)getActivity()).firstflag=false;
        }
        // Reset so the next call, such as one from a text watcher, checks begin and end again.
        dataflag=false;

                return flag;

    }




    /**
     * Only afterTextChanged acts. Each watched field has its own instance, and all of them call
     * ever().
     */
    class textWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        ever();

        }
    }





}
