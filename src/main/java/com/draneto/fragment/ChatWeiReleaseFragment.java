/*
 * Shows a two-tab switcher that swaps one of two child fragments into the frag_weirelease
 * container and changes the tab icons to mark the chosen one. Both fragments are created once with
 * this fragment and reused on every tap.
 */
package com.draneto.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hvlx.hvlx_android.R;

/**
 * 未发布: my posts that were rejected (ChatWeiPathFragment) or are under review
 * (ChatCheckingFragment), swapped into frag_weirelease as TravelWeiReleaseFragment does for routes.
 */
public class ChatWeiReleaseFragment extends Fragment implements View.OnClickListener {

    ImageView lvWeireleaseWeipath;
    ImageView lvWeireleaseCheck;
    /**
     * Kept as fields so each tab always gets the same instance back rather than a new one per tap.
     */
    ChatWeiPathFragment weiPathFragment = new ChatWeiPathFragment();
    ChatCheckingFragment checkingFragment = new ChatCheckingFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_travel_weirelease, container, false);
        lvWeireleaseWeipath = (ImageView) view.findViewById(R.id.lv_weirelease_weipath);
        lvWeireleaseCheck = (ImageView) view.findViewById(R.id.lv_weirelease_check);
        view.findViewById(R.id.ll_weirelease_weipath).setOnClickListener(this);
        view.findViewById(R.id.ll_weirelease_check).setOnClickListener(this);
        // Each time the view is created, the first tab's fragment is put in place. Because commit
        // is asynchronous, the replace runs after this view has been returned and attached.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frag_weirelease, weiPathFragment).commit();
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_weirelease_weipath:
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frag_weirelease, weiPathFragment).commit();
                // The chosen tab gets its plain icon and the other tab its variant ending in hui;
                // the other case reverses the pair.
                lvWeireleaseWeipath.setImageResource(R.mipmap.weitongguo);
                lvWeireleaseCheck.setImageResource(R.mipmap.shenhezhonghui);
                break;
            case R.id.ll_weirelease_check:
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frag_weirelease, checkingFragment).commit();
                lvWeireleaseWeipath.setImageResource(R.mipmap.weitongguohui);
                lvWeireleaseCheck.setImageResource(R.mipmap.shenhezhong);
                break;
        }
    }
}
