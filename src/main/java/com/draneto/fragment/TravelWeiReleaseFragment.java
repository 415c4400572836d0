/*
 * Hosts a two-tab area in which each tab container swaps one of two child fragments into the
 * frag_weirelease frame. init shows the path list first. onClick replaces the frame's content and
 * switches both tab icons to match the chosen tab.
 */
package com.draneto.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hvlx.hvlx_android.R;

public class TravelWeiReleaseFragment extends Fragment {

    @Bind(R.id.lv_weirelease_weipath)
    ImageView lvWeireleaseWeipath;
    @Bind(R.id.ll_weirelease_weipath)
    LinearLayout llWeireleaseWeipath;
    @Bind(R.id.lv_weirelease_check)
    ImageView lvWeireleaseCheck;
    @Bind(R.id.ll_weirelease_check)
    LinearLayout llWeireleaseCheck;
    /**
     * Both child fragments are created once with this fragment and reused on every switch. The
     * replace calls therefore swap the same two instances back in rather than building new ones.
     */
    TravelWeiPathFragment weiPathFragment = new TravelWeiPathFragment();
    TravelCheckingFragment checkingFragment = new TravelCheckingFragment();

    @Bind(R.id.frag_weirelease)
    FrameLayout fragWeirelease;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_travel_weirelease, container, false);
        ButterKnife.bind(this, view);
        init();

        return view;
    }

    private void init() {

        // The transaction goes through the activity's fragment manager and fills the frame inside
        // this fragment's layout, so it must run after the view is inflated and bound.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        transaction.replace(R.id.frag_weirelease, weiPathFragment);

        transaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_weirelease_weipath, R.id.ll_weirelease_check})
    public void onClick(View view) {
        // Both tab containers share this handler. The view id decides which fragment to show and
        // which icon pair to apply.
        switch (view.getId()) {
            case R.id.ll_weirelease_weipath:
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frag_weirelease, weiPathFragment).commit();
                // Sets this tab's icon to R.mipmap.weitongguo and the other tab's to
                // R.mipmap.shenhezhonghui.
                lvWeireleaseWeipath.setImageResource(R.mipmap.weitongguo);
                lvWeireleaseCheck.setImageResource(R.mipmap.shenhezhonghui);

                break;
            case R.id.ll_weirelease_check:
                // Shows the other child fragment and gives both icons the opposite resources from
                // the first case.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frag_weirelease, checkingFragment).commit();
                lvWeireleaseWeipath.setImageResource(R.mipmap.weitongguohui);
                lvWeireleaseCheck.setImageResource(R.mipmap.shenhezhong);

            default:
                break;
        }
    }
}
