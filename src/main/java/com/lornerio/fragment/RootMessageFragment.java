/*
 * Shows a detail text and a list of comments, taken from a serialized bean that is passed in the
 * fragment arguments under the key "root". init runs right after view binding. It fills the text
 * view from the bean's line detail and gives the comment list to RootMessageAdp, which renders one
 * row per comment. No network request is made here; all data comes from the arguments.
 */
package com.lornerio.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.lornerio.JsonBean.RootDetailsBean;
import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.centerview.RoundImageView;

import java.util.List;

public class RootMessageFragment extends Fragment {
    @Bind(R.id.tv_rootmessage_content)
    TextView tvRootmessageContent;
    @Bind(R.id.lv_rootmessage_comment)
    NoScrollListView lvRootmessageComment;
    /**
     * The default empty bean stays in place when the fragment has no arguments, so both views stay
     * empty.
     */
    RootDetailsBean bean = new RootDetailsBean();
    RootMessageAdp adp;

    public RootMessageFragment() {

        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rootmessage, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bean = (RootDetailsBean) bundle.getSerializable("root");
            // When the bean carries no data, only a fixed toast is shown and the views keep their
            // layout defaults.
            if (bean.getData() == null) {
                ToastUtil.show(getActivity(), "暂无数据");
            } else {
                tvRootmessageContent.setText(bean.getData().getLineDetail().getLinesInfo());
                // The adapter keeps the bean's comment list, and each getView call reads from it
                // by position.
                adp = new RootMessageAdp(getActivity(), bean.getData().getComments());
                lvRootmessageComment.setAdapter(adp);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Renders one comment per row; it keeps its own references to the context and list for use in
     * getView.
     */
    public class RootMessageAdp extends MyCommonAdapter<RootDetailsBean.DataBean.CommentsBean> {
        Context context;
        List<RootDetailsBean.DataBean.CommentsBean> list;

        public RootMessageAdp(Context context, List<RootDetailsBean.DataBean.CommentsBean> list) {
            super(context, list);
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A ViewHolder is built for the commentitem layout at this position without passing
            // convertView, and every field below is filled from the comment at the same index.
            ViewHolder viewHolder = new ViewHolder(context, parent, R.layout.commentitem, position);
            RoundImageView roundImageView = viewHolder.getView(R.id.scenicspotguide_iv);
            TextView tv_nickname = viewHolder.getView(R.id.tv_commentitem_nickname);
            TextView tv_comment = viewHolder.getView(R.id.tv_commentitem_comment);
            RatingBar ratingBar = viewHolder.getView(R.id.commentitem_ratingbar);
            TextView tv_date = viewHolder.getView(R.id.tv_commentitem_date);
            // ImageLoader loads the comment's photo into the round image view.
            ImageLoader.getInstance().displayImage(list.get(position).getPhotoImage(), roundImageView);
            tv_nickname.setText(list.get(position).getNickName());
            tv_comment.setText(list.get(position).getContend());
            ratingBar.setRating(list.get(position).getStarLevel());
            tv_date.setText(list.get(position).getCreateTime());
            return viewHolder.getConvertView();
        }
    }
}
