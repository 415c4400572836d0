/*
 * Hosts two sub-pages in the frag_chat_comment container and switches between them when the user
 * taps one of two tab rows. Both child fragments are created once, together with this fragment,
 * and the same instances are reused on every switch. init shows the first page. onClick replaces
 * the container's content and swaps which image each of the two tab icons shows.
 */
package com.draneto.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

/*我的（留言）*/
public class ChatCommentFragment extends Fragment {
    @Bind(R.id.lv_chat_comment_mycomment)
    ImageView lvChatCommentMycomment;
    @Bind(R.id.ll_chat_comment_mycomment)
    LinearLayout llChatCommentMycomment;
    @Bind(R.id.lv_chat_comment_commenttome)
    ImageView lvChatCommentCommenttome;
    @Bind(R.id.ll_chat_comment_commenttome)
    LinearLayout llChatCommentCommenttome;
    @Bind(R.id.frag_chat_comment)
    FrameLayout fragChatComment;

    /**
     * Kept as fields so each tab switch puts back the same instance instead of building a new
     * fragment.
     */
    ChatMyCommentFragment chatMyCommentFragment = new ChatMyCommentFragment();
    ChatCommentOnmeFragment chatCommentOnmeFragment = new ChatCommentOnmeFragment();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_comment, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // The transaction goes through the hosting activity's support FragmentManager, not this
        // fragment's child manager, and targets the container id bound above.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The first page is put in place each time onCreateView runs.
        transaction.replace(R.id.frag_chat_comment, chatMyCommentFragment);
        transaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_chat_comment_mycomment, R.id.ll_chat_comment_commenttome})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_chat_comment_mycomment://我的留言
                // Replaces whatever page the container holds with the first page; the icons are
                // then set to mark the first tab.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frag_chat_comment, chatMyCommentFragment).commit();
                lvChatCommentMycomment.setImageResource(R.mipmap.wodepinglun);
                lvChatCommentCommenttome.setImageResource(R.mipmap.duiwopinglunhui);
                break;
            case R.id.ll_chat_comment_commenttome://对我评论
                // Shows the second page and swaps the two icon images the other way round from the
                // first case.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frag_chat_comment, chatCommentOnmeFragment).commit();
                lvChatCommentMycomment.setImageResource(R.mipmap.wodepinglunhui);
                lvChatCommentCommenttome.setImageResource(R.mipmap.duiwopinglun);
                break;
            default:
                break;
        }
    }
}
