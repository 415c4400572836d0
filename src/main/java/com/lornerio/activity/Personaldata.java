/*
 * Shows a user's profile from a PersonalCenterBean passed in the "CenterBean" extra. onCreate
 * hides the title bar, sets the layout, binds the views, reads the bean and wires the top bar's
 * left button to close the screen. Only then does it call initPaeg, which needs both the bound
 * views and the bean. initPaeg copies each person field into its TextView and puts the placeholder
 * 未填写 in place of null text or an age of 0. It also derives the gender and identity labels from
 * coded values.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lornerio.JsonBean.PersonalCenterBean;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.centerview.RoundImageView;

/**
 * 个人资料
 */
public class Personaldata extends Activity {

    @Bind(R.id.personaldata_topbar)
    TopBar personaldata_topbar;

    /**
     * Set once in onCreate from the intent; initPaeg reads every field through
     * getData().getPerson().
     */
    PersonalCenterBean mPuesr;
    @Bind(R.id.personaldata_iv_portrait)
    RoundImageView personaldataIvPortrait;
    @Bind(R.id.personaldata_tv_hibimunber)
    TextView personaldataTvHibimunber;
    @Bind(R.id.personaldata_tv_state)
    TextView personaldataTvState;
    @Bind(R.id.personaldata_tv_nickname)
    TextView personaldataTvNickname;
    @Bind(R.id.personaldata_tv_sex)
    TextView personaldataTvSex;
    @Bind(R.id.personaldata_tv_age)
    TextView personaldataTvAge;
    @Bind(R.id.personaldata_tv_birthday)
    TextView personaldataTvBirthday;
    @Bind(R.id.personaldata_tv_height)
    TextView personaldataTvHeight;
    @Bind(R.id.personaldata_tv_weitgt)
    TextView personaldataTvWeitgt;
    @Bind(R.id.personaldata_tv_constellation)
    TextView personaldataTvConstellation;
    @Bind(R.id.personaldata_tv_emotion)
    TextView personaldataTvEmotion;
    @Bind(R.id.personaldata_tv_job)
    TextView personaldataTvJob;
    @Bind(R.id.personaldata_tv_favoritecity)
    TextView personaldataTvFavoritecity;
    @Bind(R.id.personaldata_tv_residence)
    TextView personaldataTvResidence;
    @Bind(R.id.personaldata_tv_interest)
    TextView personaldataTvInterest;
    @Bind(R.id.personaldata_tv_identityauthentication)
    TextView personaldataTvIdentityauthentication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects it once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.personaldata);
        ButterKnife.bind(this);
        mPuesr = (PersonalCenterBean) getIntent().getSerializableExtra("CenterBean");

        //自定义TopBar左侧按钮点击后关闭界面
        personaldata_topbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Personaldata.this.finish();
            }
        });
        // Runs last because it writes into the views bound above and reads mPuesr, which is
        // assigned above.
        initPaeg();
    }

    private void initPaeg() {
        // The portrait is loaded only when the photo address is non-null; otherwise the image view
        // keeps what the layout gives it.
        if (mPuesr.getData().getPerson().getPhotoImage() != null) {
            ImageLoader.getInstance().displayImage(mPuesr.getData().getPerson().getPhotoImage(), personaldataIvPortrait);
        }
        // Appending "" turns the value into a String, so the CharSequence form of setText is used.
        personaldataTvHibimunber.setText(mPuesr.getData().getPerson().getTheRestVirtualCoin() + "");  //海币数
        if (mPuesr.getData().getPerson().getDynamic() != null)
            personaldataTvState.setText(mPuesr.getData().getPerson().getDynamic());//动态
        else personaldataTvState.setText("未填写");
        if (mPuesr.getData().getPerson().getNickName() != null)
            personaldataTvNickname.setText(mPuesr.getData().getPerson().getNickName());//昵称
        else personaldataTvNickname.setText("未填写");
        // Gender is a string code. Exactly "0" shows 女, any other non-null value such as "1" shows
        // 男, and null shows the placeholder.
        if (mPuesr.getData().getPerson().getGender() != null)
            if (mPuesr.getData().getPerson().getGender().equals("0"))//性别
                personaldataTvSex.setText("女");
            else personaldataTvSex.setText("男");
        else personaldataTvSex.setText("未填写");
        // An age of 0 is taken as unset, so it shows the placeholder instead of a number.
        if (mPuesr.getData().getPerson().getAge() != 0)
            personaldataTvAge.setText(mPuesr.getData().getPerson().getAge() + "");//年龄
        else personaldataTvAge.setText("未填写");
        // Birthday here, and profession below, go straight into setText, so a null value shows as
        // empty text rather than the placeholder.
        personaldataTvBirthday.setText(mPuesr.getData().getPerson().getBirth());//生日
        // Height and weight are shown with their units appended, so 170 shows as 170cm and 65 as
        // 65kg.
        personaldataTvHeight.setText(mPuesr.getData().getPerson().getHeight() + "cm");//身高
        personaldataTvWeitgt.setText(mPuesr.getData().getPerson().getWeight() + "kg");//体重
        if (mPuesr.getData().getPerson().getZodiac() != null)
            personaldataTvConstellation.setText(mPuesr.getData().getPerson().getZodiac());//星座
        else personaldataTvConstellation.setText("未填写");
        if (mPuesr.getData().getPerson().getEmotionStatus() != null)
            personaldataTvEmotion.setText(mPuesr.getData().getPerson().getEmotionStatus());//情感
        else personaldataTvEmotion.setText("未填写");
        personaldataTvJob.setText(mPuesr.getData().getPerson().getProfession());//职业
        if (mPuesr.getData().getPerson().getFavoritecity() != null)
            personaldataTvFavoritecity.setText(mPuesr.getData().getPerson().getFavoritecity());//最喜爱的城市
        else personaldataTvFavoritecity.setText("未填写");
        if (mPuesr.getData().getPerson().getResidence() != null)
            personaldataTvResidence.setText(mPuesr.getData().getPerson().getResidence());//住所
        else personaldataTvResidence.setText("未填写");
        if (mPuesr.getData().getPerson().getInterest() != null)
            personaldataTvInterest.setText(mPuesr.getData().getPerson().getInterest());//兴趣
        else personaldataTvInterest.setText("未填写");

        // Checked in priority order: a master flag of 1 wins whatever the other two flags hold.
        // Otherwise the guide and driver flags pick one of three labels. Only 0 and 1 are matched,
        // so guides 1 with drivers 2 falls through to 暂无认证, and so does the case where both flags
        // are 0.
        if (mPuesr.getData().getPerson().getMasterAuthentication() == 1) {
            personaldataTvIdentityauthentication.setText("城市达人");
        } else if (mPuesr.getData().getPerson().getGuidesAuthentication() == 1 && mPuesr.getData().getPerson().getDriversAuthentication() == 1) {
            personaldataTvIdentityauthentication.setText("景区导游   带车向导");
        } else if (mPuesr.getData().getPerson().getGuidesAuthentication() == 1 && mPuesr.getData().getPerson().getDriversAuthentication() == 0) {
            personaldataTvIdentityauthentication.setText("景区导游");
        } else if (mPuesr.getData().getPerson().getGuidesAuthentication() == 0 && mPuesr.getData().getPerson().getDriversAuthentication() == 1) {
            personaldataTvIdentityauthentication.setText("带车向导");
        } else {
            personaldataTvIdentityauthentication.setText("暂无认证");
        }  //身份认证
    }


}
