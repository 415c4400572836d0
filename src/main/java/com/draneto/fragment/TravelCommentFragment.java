/*
 * Hosts two comment lists and switches between them in a single frame. init places the first list
 * fragment into the frame. Tapping either tab row replaces the frame's content with the matching
 * fragment and swaps the two tab icons. Both child fragments are created once with this fragment
 * and reused on every switch. Transactions go through the activity's support fragment manager
 * rather than a child manager.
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

/**
 * 说明：我的评论 / 对我的评论 切换界面
 */
public class TravelCommentFragment extends Fragment {
    @Bind(R.id.lv_comment_mycomment)
    ImageView lvCommentMycomment;
    @Bind(R.id.ll_comment_mycomment)
    LinearLayout llCommentMycomment;
    @Bind(R.id.lv_comment_commenttome)
    ImageView lvCommentCommenttome;
    @Bind(R.id.ll_comment_commenttome)
    LinearLayout llCommentCommenttome;
    @Bind(R.id.frag_comment)
    FrameLayout fragComment;
    /**
     * These are built as field initializers, so every tab tap reuses the same two instances
     * instead of creating new ones.
     */
    TravelMyCommentFragment myComment = new TravelMyCommentFragment();
    TravelCommentOnmeFragment commentOnme = new TravelCommentOnmeFragment();
    public TravelCommentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_travel_comment, container, false);
        ButterKnife.bind(this, view);

        init();
        return view;
    }

    private void init() {
        // This uses the activity's fragment manager, so the replaced fragment is attached at
        // activity level into the frag_comment container.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.frag_comment, myComment);
        transaction.commit();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * ButterKnife's binder attaches debounced listeners for both ids that call this method.
     */
    @OnClick({R.id.ll_comment_mycomment, R.id.ll_comment_commenttome})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_comment_mycomment:
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frag_comment, myComment).commit();
                // The two cases set mirrored image pairs, so the icons reflect whichever tab was
                // tapped last.
                lvCommentMycomment.setImageResource(R.mipmap.wodepinglun);
                lvCommentCommenttome.setImageResource(R.mipmap.duiwopinglunhui);
                break;
            case R.id.ll_comment_commenttome:
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frag_comment, commentOnme).commit();
                lvCommentMycomment.setImageResource(R.mipmap.wodepinglunhui);
                lvCommentCommenttome.setImageResource(R.mipmap.duiwopinglun);
                break;
            // The binder registers this method only for the two rows above, so other ids do
            // nothing.
            default:
                break;
        }
    }
}
