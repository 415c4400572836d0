/*
 * Hosts two ranking pages in a frame below a tab strip. The first tab shows PlayAManFragment and
 * the second shows RankListFragment, created on its first click. currentFragment records which
 * page is visible. addOrShowFragment hides that page and then adds or shows the requested one, so
 * a page keeps its state when the user switches back.
 */
package com.lornerio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornerio.JsonBean.RankListBean;
import com.lornerio.JsonBean.RankListMonthBean;
import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.hvlx.hvlx_android.R;

import lornerio.myadapter.Ranklistadpter;
import lornerio.myadapter.Ranklistadpter1;

import java.util.List;

/**
 * 达人榜tab条
 */
public class RankFragment extends Fragment {

    @Bind(R.id.ranklist_tabbg)
    LinearLayout ranklist_tabbg;
    @Bind(R.id.ranklist_tab1)
    TextView ranklist_tab1;
    @Bind(R.id.ranklist_tab2)
    TextView ranklist_tab2;
    @Bind(R.id.frag_rank)
    FrameLayout fragRank;
    NoScrollListView ranklistLv;
    NoScrollListView ranklistLv1;
    List<RankListBean.DataBean> list;
    List<RankListMonthBean.DataBean> list1;
    Ranklistadpter adpter;
    Ranklistadpter1 adpter1;

    Fragment playAManFragment;
    Fragment rankListFragment;
    /**
     * The page now shown in frag_rank; addOrShowFragment needs it non-null so it can hide it.
     */
    Fragment currentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ranklist, container, false);
        ButterKnife.bind(this, view);
        initTab();
        return view;
    }

    //初始化tab选中 达人榜fragment
    private void initTab() {
        if (playAManFragment == null) {
            playAManFragment = new PlayAManFragment();
        }
        // Adding only when not yet added keeps the same instance from entering the container
        // twice; currentFragment is set only in that case.
        if (!playAManFragment.isAdded()) {
            // Uses the activity's fragment manager, so the pages belong to the activity rather
            // than to this fragment.
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.frag_rank, playAManFragment).commit();
            currentFragment = playAManFragment;
        }

    }

    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        // Clicking the tab already shown does nothing, which also keeps its page from being
        // hidden.
        if (currentFragment == fragment)
            return;
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            // The old page is hidden, not removed, so its view stays in place.
            transaction.hide(currentFragment)
                    .add(R.id.frag_rank, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        // Updated last, so the next switch hides the page just shown.
        currentFragment = fragment;
    }

    /**
     * 达人榜tab选择事件
     *
     * @param view
     */
    @OnClick({R.id.ranklist_tab1, R.id.ranklist_tab2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ranklist_tab1://年度
                // The tab strip's background image alone marks which tab is active.
                ranklist_tabbg.setBackgroundResource(R.mipmap.ranklisttab1);
                if (playAManFragment == null) {
                    playAManFragment = new PlayAManFragment();
                }
                addOrShowFragment(getActivity().getSupportFragmentManager().beginTransaction(), playAManFragment);

                break;
            case R.id.ranklist_tab2://月
                ranklist_tabbg.setBackgroundResource(R.mipmap.ranklisttab2);
                if (rankListFragment == null) {
                    rankListFragment = new RankListFragment();
                }
                addOrShowFragment(getActivity().getSupportFragmentManager().beginTransaction(), rankListFragment);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
