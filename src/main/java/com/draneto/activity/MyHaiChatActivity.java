/*
 * Hosts three tab fragments in one container, each created on first need and kept afterwards.
 * initTab adds the first fragment and makes it current. Each tab click records currentTab, hides
 * the current fragment, adds or shows the chosen one, and swaps the three icons. The top bar's
 * right button acts only while the first tab is active: it flips point between 1 and 2 and calls
 * refreshre on the current fragment. That cast holds because currentTab and currentFragment change
 * together and both start on the first tab.
 */
package com.draneto.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.draneto.fragment.ChatCommentFragment;
import com.draneto.fragment.ChatWeiReleaseFragment;
import com.draneto.fragment.ChatYiReleaseFragment;

public class MyHaiChatActivity extends FragmentActivity{
    Fragment currentFragment;
    /**
     * Tab fragments stay null until first needed and are then reused, so a hidden tab keeps its
     * state.
     */
    Fragment chatYiReleaseFragment;
    Fragment chatWeiReleaseFragment;
    Fragment chatCommentFragment;
    /**
     * point is not reset on tab switches, so returning to the first tab resumes the toggle where
     * it left off.
     */
    public int point=1;//右侧按钮的切换状态
    int currentTab=1;//当前标签，1--已发表，2--未发表，3--我的评论
    @Bind(R.id.lv_haitchat_yirelease) ImageView lvHaitchatYirelease;
    @Bind(R.id.ll_haichat_yirelease)LinearLayout llHaichatYirelease;
    @Bind(R.id.lv_haichat_weirelease) ImageView lvHaichatWeirelease;
    @Bind(R.id.ll_haichat_weirelease)LinearLayout llHaichatWeirelease;
    @Bind(R.id.lv_haichat_comment) ImageView lvHaichatComment;
    @Bind(R.id.ll_haichat_comment)LinearLayout llHaichatComment;
    @Bind(R.id.frag_haichat)FrameLayout fragHaichat;
    @Bind(R.id.topbar_haichat)TopBar topbarHaichat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are added anew below: no old fragments restored under them
        setContentView(R.layout.activity_haichat);
        ButterKnife.bind(this);
        initTab();
        topbarHaichat.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentTab==1)//刷新数据
                {
                    if(point==1)
                    {
                        // Example: from point 1 a click sets 2 and passes true; the next click
                        // sets 1 and passes false.
                        point=2;
                        ((ChatYiReleaseFragment) currentFragment).refreshre(true);
                    }
                    else
                    {
                        point=1;
                        ((ChatYiReleaseFragment) currentFragment).refreshre(false);
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_haichat_yirelease,R.id.ll_haichat_weirelease,R.id.ll_haichat_comment})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_haichat_yirelease:
                // onClick never sets these fields back to null, so each tab's fragment is built at
                // most once per activity.
                if(chatYiReleaseFragment==null)
                {
                    chatYiReleaseFragment = new ChatYiReleaseFragment();
                }
                // Set before the switch so the top bar check sees the new tab; it is set even when
                // the tab was already active.
                currentTab=1;
                FragmentManager fragmentManager=getSupportFragmentManager();
                FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
                addOrShowFragment(fragmentTransaction,chatYiReleaseFragment);
                lvHaitchatYirelease.setImageResource(R.mipmap.yifabu);
                lvHaichatWeirelease.setImageResource(R.mipmap.weifabuhui);
                lvHaichatComment.setImageResource(R.mipmap.pinglunhui);
                break;
            case R.id.ll_haichat_weirelease:
                if(chatWeiReleaseFragment==null)
                {
                    chatWeiReleaseFragment=new ChatWeiReleaseFragment();
                }
                currentTab=2;
                FragmentManager fragmentManager1=getSupportFragmentManager();
                FragmentTransaction fragmentTransaction1=fragmentManager1.beginTransaction();
                addOrShowFragment(fragmentTransaction1,chatWeiReleaseFragment);
                lvHaitchatYirelease.setImageResource(R.mipmap.yifabuhui);
                lvHaichatWeirelease.setImageResource(R.mipmap.weifabu);
                lvHaichatComment.setImageResource(R.mipmap.pinglunhui);
                break;
            case R.id.ll_haichat_comment:
                if(chatCommentFragment==null)
                {
                    chatCommentFragment=new ChatCommentFragment();
                }
                currentTab=3;
                FragmentManager fragmentManager2=getSupportFragmentManager();
                FragmentTransaction fragmentTransaction2=fragmentManager2.beginTransaction();
                addOrShowFragment(fragmentTransaction2,chatCommentFragment);
                lvHaitchatYirelease.setImageResource(R.mipmap.yifabuhui);
                lvHaichatWeirelease.setImageResource(R.mipmap.weifabuhui);
                lvHaichatComment.setImageResource(R.mipmap.pinglun);
                break;
        }
    }

    private void initTab()
    {
        if(chatYiReleaseFragment==null)
        {
            chatYiReleaseFragment = new ChatYiReleaseFragment();
        }
        // Always true when called from onCreate, since the fragment was just created; the add and
        // the currentFragment assignment happen together.
        if(!chatYiReleaseFragment.isAdded())
        {
            getSupportFragmentManager().beginTransaction().add(R.id.frag_haichat,chatYiReleaseFragment).commit();
            currentFragment=chatYiReleaseFragment;
        }
    }
    private void addOrShowFragment(FragmentTransaction transaction,Fragment fragment)
    {
        // Clicking the active tab returns before commit, leaving the transaction unused and the
        // visible fragment as it is.
        if(currentFragment==fragment)
            return;

        // A first visit adds the fragment to the container; later visits only show the hidden
        // instance, keeping its views.
        if(!fragment.isAdded())
        {
            transaction.hide(currentFragment).add(R.id.frag_haichat,fragment).commit();
        }
        else
        {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        // Updated after commit so the next switch hides this fragment.
        currentFragment=fragment;

    }
}
