/*
 * Hosts three tabs in one frame, each backed by its own fragment that is created on first use and
 * then kept. initTab adds the first tab's fragment and records it as currentFragment. Each later
 * tab tap goes through addOrShowFragment, which hides the current fragment and adds or shows the
 * chosen one, so switching back finds the earlier fragment still in place. All three tab icons are
 * reset on each tap so only the chosen tab shows its selected image.
 */
package com.draneto.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hvlx.hvlx_android.R;
import com.draneto.fragment.TravelCommentFragment;
import com.draneto.fragment.TravelWeiReleaseFragment;
import com.draneto.fragment.TravelYiReleaseFragment;

/**
 * 我的行程的界面
 */

public class MyHaiTravelActivity extends FragmentActivity {
    @Bind(R.id.lv_haitravel_yirelease)
    ImageView lvHaitravelYirelease;
    @Bind(R.id.ll_haitravel_yirelease)
    LinearLayout llHaitravelYirelease;
    @Bind(R.id.lv_haitravel_weirelease)
    ImageView lvHaitravelWeirelease;
    @Bind(R.id.ll_haitravel_weirelease)
    LinearLayout llHaitravelWeirelease;
    @Bind(R.id.lv_haitravel_comment)
    ImageView lvHaitravelComment;
    @Bind(R.id.ll_haitravel_comment)
    LinearLayout llHaitravelComment;
    @Bind(R.id.frag_haitravel)
    FrameLayout fragHaitravel;
    /**
     * Each tab fragment stays null until its tab is first tapped, except the first, which initTab
     * creates. currentFragment is the fragment now visible and must be set before any tab tap.
     */
    Fragment yiReleaseFragment;
    Fragment weiReleaseFragment;
    Fragment commentFragment;
    Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are added anew below: no old fragments restored under them
        setContentView(R.layout.activity_myhaitravel);
        ButterKnife.bind(this);
        // Runs after binding so the frame exists, and it gives currentFragment its first value.
        initTab();
    }

    @OnClick({R.id.ll_haitravel_yirelease, R.id.ll_haitravel_weirelease, R.id.ll_haitravel_comment})
    public void onClick(View view) {
        // Tapping the tab already shown does no harm: addOrShowFragment returns without
        // committing, and the icons are set to the same images again. For example, a tap on the
        // comment tab gives the comment icon pinglun and the other two yifabuhui and weifabuhui.
        switch (view.getId()) {
            case R.id.ll_haitravel_yirelease:
                if (yiReleaseFragment == null) {
                    yiReleaseFragment = new TravelYiReleaseFragment();
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), yiReleaseFragment);
                lvHaitravelYirelease.setImageResource(R.mipmap.yifabu);
                lvHaitravelWeirelease.setImageResource(R.mipmap.weifabuhui);
                lvHaitravelComment.setImageResource(R.mipmap.pinglunhui);
                break;
            case R.id.ll_haitravel_weirelease:
                if (weiReleaseFragment == null) {
                    weiReleaseFragment = new TravelWeiReleaseFragment();
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), weiReleaseFragment);
                lvHaitravelYirelease.setImageResource(R.mipmap.yifabuhui);
                lvHaitravelWeirelease.setImageResource(R.mipmap.weifabu);
                lvHaitravelComment.setImageResource(R.mipmap.pinglunhui);
                break;
            case R.id.ll_haitravel_comment:
                if (commentFragment == null) {
                    commentFragment = new TravelCommentFragment();
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), commentFragment);
                lvHaitravelYirelease.setImageResource(R.mipmap.yifabuhui);
                lvHaitravelWeirelease.setImageResource(R.mipmap.weifabuhui);
                lvHaitravelComment.setImageResource(R.mipmap.pinglun);
                break;

        }
    }

    /**
     * 设置fragment的默认界面
     */
    private void initTab() {
        if (yiReleaseFragment == null) {
            yiReleaseFragment = new TravelYiReleaseFragment();
        }
        // On a fresh start the fragment cannot have been added yet, since onCreate discards saved
        // state; the check keeps a repeated call from adding it twice.
        if (!yiReleaseFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frag_haitravel, yiReleaseFragment)
                    .commit();
            currentFragment = yiReleaseFragment;
        }
    }

    /**
     * fragment的加载方式
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment to) {
        // When the target is already shown, the transaction passed in is dropped without being
        // committed.
        if (currentFragment == to)
            return;
        if (!to.isAdded()) {    // 先判断是否被add过
            transaction.hide(currentFragment).add(R.id.frag_haitravel, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            transaction.hide(currentFragment).show(to).commit(); // 隐藏当前的fragment，显示下一个
        }
        // Recorded after the commit so that the next switch hides the fragment just shown.
        currentFragment = to;
    }
}
