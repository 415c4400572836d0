/*
 * Switches between two collection fragments in one container; both are created along with the
 * activity and kept for its lifetime. init adds the first and records it as current. Each tab
 * click hides the current fragment, adds the chosen one on its first visit or shows it again
 * later, and swaps the two tab icons to mark the active tab. currentFragment must name the visible
 * fragment at all times, since addOrShowFragment both compares against it and hides it.
 */
package com.draneto.activity;

import android.graphics.PixelFormat;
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

import com.hvlx.hvlx_android.R;
import com.draneto.fragment.CollectHaiChatFragment;
import com.draneto.fragment.CollectHaiTravelFragment;

public class MyCollectActivity extends FragmentActivity {
    //收藏的 fragment

    Fragment currentFragment;
    /**
     * One instance of each tab is reused across switches, so a tab keeps its views and state while
     * hidden.
     */
    CollectHaiChatFragment collectHaiChatFragment=new CollectHaiChatFragment();
    CollectHaiTravelFragment collectHaiTravelFragment=new CollectHaiTravelFragment();
    @Bind(R.id.lv_collect_haichat) ImageView lvCollectHaichat;
    @Bind(R.id.ll_collect_haichat)
    LinearLayout llCollectHaichat;
    @Bind(R.id.lv_collect_haitravel)
    ImageView lvCollectHaitravel;
    @Bind(R.id.ll_collect_haitravel)LinearLayout llCollectHaitravel;
    @Bind(R.id.frag_collect)
    FrameLayout fragCollect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are added anew below: no old fragments restored under them
        setContentView(R.layout.activity_mycollect);
        ButterKnife.bind(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        init();
    }

    private void init()
    {
        getSupportFragmentManager().beginTransaction().add(R.id.frag_collect,collectHaiChatFragment).commit();
        // Set here so the first click always finds a fragment to hide; clicking this same tab
        // first leaves the fragments untouched.
        currentFragment=collectHaiChatFragment;
    }

    @OnClick({R.id.ll_collect_haichat,R.id.ll_collect_haitravel})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_collect_haichat:
                FragmentManager fragmentManager=getSupportFragmentManager();
                FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
                // Icons are set even when this tab was already active, which only repaints the
                // same images.
                addOrShowFragment(fragmentTransaction,collectHaiChatFragment);
                lvCollectHaichat.setImageResource(R.mipmap.hlb);
                lvCollectHaitravel.setImageResource(R.mipmap.hlxhui);
                break;
            case R.id.ll_collect_haitravel:
                FragmentManager fragmentManager1=getSupportFragmentManager();
                FragmentTransaction fragmentTransaction1=fragmentManager1.beginTransaction();
                addOrShowFragment(fragmentTransaction1,collectHaiTravelFragment);
                lvCollectHaichat.setImageResource(R.mipmap.hlbhui);
                lvCollectHaitravel.setImageResource(R.mipmap.hlx);
                break;
        }
    }
    private void addOrShowFragment(FragmentTransaction transaction,Fragment fragment)
    {
        // Returning early leaves the transaction uncommitted, so nothing is hidden and the
        // fragment is not added twice.
        if(currentFragment==fragment)
            return;

        if(!fragment.isAdded())
        {
            transaction.hide(currentFragment).add(R.id.frag_collect,fragment).commit();
        }
        else
        {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment=fragment;

    }
}
