/*
 * Lets the user switch between a domestic and an abroad city list, each held in its own fragment
 * inside fragCitylist. A search box passes its text to the domestic fragment. onCreate binds the
 * views, then initTab puts the domestic fragment in place and sets currentFragment, which the tab
 * clicks and the text watcher rely on. Tab taps swap the tab images and go through
 * addOrShowFragment, which hides the current fragment and adds or shows the chosen one. The top
 * bar's back button stores "全国" as current_location before closing.
 */
package com.lornerio.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornerio.fragment.AbroadFragment;
import com.lornerio.fragment.DomesticFragment;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

public class CityListActivity extends FragmentActivity {
    @Bind(R.id.ll_citylist_3)
    LinearLayout llCitylist3;
    @Bind(R.id.iv_search3)
    ImageView ivSearch3;
    @Bind(R.id.et_search4)
    EditText etSearch4;
    @Bind(R.id.ll_citylist_4)
    LinearLayout llCitylist4;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.iv_citylist_guonei)
    ImageView ivCitylistGuonei;
    @Bind(R.id.lv_citylist_guonwai)
    ImageView lvCitylistGuonwai;
    @Bind(R.id.frag_citylist)
    FrameLayout fragCitylist;
    @Bind(R.id.city_topbar)
    TopBar cityTopbar;
    /**
     * Both fragments are created with the activity. The null checks in onClick and initTab only
     * re-create them if a field is null.
     */
    DomesticFragment domesticFragment=new DomesticFragment();
     AbroadFragment abroadFragment=new AbroadFragment();
    /**
     * The fragment currently visible. addOrShowFragment hides it before showing another, and the
     * text watcher casts it to DomesticFragment.
     */
    Fragment currentFragment;
    /**
     * Static, so the last "mm" extra (0 when absent) stays readable through CityListActivity.mold
     * across instances.
     */
    public static int mold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_list);
        ButterKnife.bind(this);
        // initTab runs before any listener is attached, and each of its paths sets
        // currentFragment, so it is set before the first text or tab event.
        initTab();

        cityTopbar.setrightbackgroud();
        mold=getIntent().getIntExtra("mm",0);
        etSearch4.addTextChangedListener(new TextWatcher() {

            // Each change passes the trimmed search text to the current fragment, cast to
            // DomesticFragment.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                ((DomesticFragment) currentFragment).adpternotify(etSearch4.getText().toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box brings back the ll_citylist_3 bar and hides the search row, the
                // reverse of what a tap on ll_citylist_3 does.
                if (etSearch4.getText().length() == 0) {
                    llCitylist3.setVisibility(View.VISIBLE);
                    llCitylist4.setVisibility(View.GONE);
                }
            }
        });

        cityTopbar.setlBackListenerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously, so "全国" is saved before finish closes the screen.
                SharedPreferences share = StaticData.getPreference(CityListActivity.this);
                SharedPreferences.Editor ed = share.edit();
                ed.putString("current_location","全国");
                ed.commit();
                finish();
            }
        });
    }

    @OnClick({R.id.ll_citylist_3, R.id.iv_citylist_guonei, R.id.lv_citylist_guonwai,R.id.iv_search3, R.id.ll_citylist_4})
    public void onClick(View view) {
        switch (view.getId()) {
            // Swaps the bar for the search row and moves focus into the edit field. The focusable
            // flags are set first because requestFocus has no effect on a view that cannot take
            // focus.
            case R.id.ll_citylist_3:
                llCitylist3.setVisibility(View.GONE);
                llCitylist4.setVisibility(View.VISIBLE);
                    etSearch4.setFocusable(true);
                    etSearch4.setFocusableInTouchMode(true);
                    etSearch4.requestFocus();
                break;
            case R.id.iv_citylist_guonei:
                // Swaps the two tab images to mark this tab as selected before switching
                // fragments.
                ivCitylistGuonei.setImageResource(R.mipmap.guonei);
                lvCitylistGuonwai.setImageResource(R.mipmap.guowaihui);
                if(domesticFragment ==null){
                    domesticFragment = new DomesticFragment();
                }
                // A new transaction is started on each tap because a committed transaction cannot
                // be used again.
                addOrShowFragment(getSupportFragmentManager()
                        .beginTransaction(), domesticFragment);
                break;
            case R.id.lv_citylist_guonwai:
                ivCitylistGuonei.setImageResource(R.mipmap.guoneihui);
                lvCitylistGuonwai.setImageResource(R.mipmap.guowai);
                if(abroadFragment ==null){
                    abroadFragment = new AbroadFragment();
                }
                addOrShowFragment(getSupportFragmentManager()
                        .beginTransaction(), abroadFragment);
                break;
        }
    }
    private void initTab() {
        if(domesticFragment ==null){
            domesticFragment = new DomesticFragment();
        }
        // After the activity is re-created, the fragment manager still holds the fragments under
        // the tags "domestic" and "abroad". The restored domestic one replaces the fresh instance,
        // and any abroad one is removed.
        Fragment abroad = getSupportFragmentManager().findFragmentByTag("abroad");
        if (getSupportFragmentManager().findFragmentByTag("domestic") != null) { // restored with a recreated screen: the domestic tab, as its icons show
            domesticFragment = (DomesticFragment) getSupportFragmentManager().findFragmentByTag("domestic");
            currentFragment = domesticFragment;
            if (abroad != null) getSupportFragmentManager().beginTransaction().remove(abroad).commit();
        }
        // A fresh instance is not yet added, so a first start adds it under the "domestic" tag,
        // the tag the restore branch above looks up.
        if(!domesticFragment.isAdded()){
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frag_citylist, domesticFragment, "domestic").commit();
            currentFragment =domesticFragment;
        }

    }
    private void addOrShowFragment(FragmentTransaction transaction,
                                   Fragment fragment) {
        // Tapping the tab already shown returns early, so the same fragment is not hidden and
        // shown again.
        if (currentFragment == fragment)
            return;
        // Example: the first abroad tap hides domestic and adds abroad with tag "abroad"; the next
        // domestic tap hides abroad and only shows domestic, which keeps its state. The tags let
        // initTab find the fragments after re-creation.
        if (!fragment.isAdded()) {
            transaction.hide(currentFragment)
                    .add(R.id.frag_citylist, fragment, fragment == abroadFragment ? "abroad" : "domestic").commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        // Updated right after the commit call, so the next switch hides the fragment now shown.
        currentFragment = fragment;
    }

}
