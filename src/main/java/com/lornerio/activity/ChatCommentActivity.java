/*
 * Shows one post with its author, text, location and optional media, lists two sets of comments
 * under it, and lets the user add a comment or like one. onCreate fills the header from intent
 * extras and uses the type extra to choose video, image or no media, then calls init. init fetches
 * the comments with the post id and the stored token, and builds HaiApd and NewAdp from the first
 * data entry. Send posts the typed text and, on success, calls init again, so the lists are
 * rebuilt from the server instead of being patched locally. Liking a row in either list sends a
 * request, and on success it updates that row's views and its bean in place.
 */
package com.lornerio.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.example.mytools.VideoUtils;
import com.google.gson.Gson;
import com.lornerio.JsonBean.ChatCommentBean;
import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.centerview.RoundImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import lornerio.Bean.ContentBeanBean;
import lornerio.Bean.OnlyOne;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Plain Activity; all view fields below are filled by ButterKnife.bind in onCreate and are not
 * usable before it.
 */
public class ChatCommentActivity extends Activity {

    @Bind(R.id.HeadPortrait)
    RoundImageView HeadPortrait;
    @Bind(R.id.chatHeadName)
    TextView chatHeadName;
    @Bind(R.id.chatReward)
    ImageView chatReward;
    @Bind(R.id.chatTalent)
    ImageView chatTalent;
    @Bind(R.id.chatTotalRanking)
    ImageView chatTotalRanking;
    @Bind(R.id.chatHeadTime)
    TextView chatHeadTime;
    @Bind(R.id.ChatTitle)
    TextView ChatTitle;
    @Bind(R.id.mVideoView)
    JCVideoPlayer mVideoView;
    @Bind(R.id.mProgressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.videoFrequency)
    TextView videoFrequency;
    @Bind(R.id.videoTime)
    TextView videoTime;
    @Bind(R.id.videoFullScreen)
    ImageView videoFullScreen;
    @Bind(R.id.ll_VideoView_BG)
    LinearLayout llVideoViewBG;
    @Bind(R.id.iv_bigpic)
    ImageView chatDisplayImageLook;
    @Bind(R.id.chatDisplayLocate_chatcomment)
    TextView chatDisplayLocateChatcomment;
    @Bind(R.id.tv_chatcomment_zuihai)
    TextView tvChatcommentZuihai;
    @Bind(R.id.nslv_chatcomment_zuihai)
    NoScrollListView nslvChatcommentZuihai;
    @Bind(R.id.tv_chatcomment_zuixin)
    TextView tvChatcommentZuixin;
    @Bind(R.id.nslv_chatcomment_zuixin)
    NoScrollListView nslvChatcommentZuixin;
    @Bind(R.id.et_chatcomment_send)
    EditText etChatcommentSend;
    @Bind(R.id.tv_chatcomment_send)
    TextView tvChatcommentSend;

    /**
     * Media mode from the "type" extra: 1 shows the video, 2 shows the image, 3 hides the media
     * area. Any other value leaves the layout as inflated. It is also sent as fromType when
     * fetching comments.
     */
    int type;
    /**
     * Post id from the "id" extra, used as postingsId in both the comment fetch and the comment
     * send.
     */
    long idd;
    @Bind(R.id.chat_topbar)
    TopBar chatTopbar;
    /**
     * Holds the last parsed fetch response; it is replaced on every call to init.
     */
    ChatCommentBean chatCommentBean;
    /**
     * Row source for the first list, shown by HaiApd. It starts empty and is replaced by the list
     * from the response on each successful load.
     */
    List<ChatCommentBean.DataBean.ReplyContendBean> replyContendBeanList;
    /**
     * Row source for the second list, shown by NewAdp; it is replaced the same way as the list
     * above.
     */
    List<ChatCommentBean.DataBean.AllReplyContendBean> allReplyContendBeanList;
    @Bind(R.id.ll_chatDisplayvideo_look)
    LinearLayout llChatDisplayvideoLook;
    /**
     * Both adapters are built anew in every successful load, so each reload swaps in fresh
     * adapters rather than updating old ones.
     */
    HaiApd haiApd;
    NewAdp newAdp;
    boolean isPoint;
    long involvementlogid;
    boolean others = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_comment);
        // Must run right after setContentView, because every line after it reads a bound field.
        ButterKnife.bind(this);
        // Keeps the keyboard closed on entry even though the screen contains an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The default is the field's own initial value, 0, so a missing extra matches none of the
        // media branches below.
        type = getIntent().getIntExtra("type", type);
        // A missing "id" extra leaves idd at 0, and that 0 is what both requests then send.
        idd = getIntent().getLongExtra("id", idd);
        // Non-null empty lists exist from the start, so nothing needs a null check before the
        // first load completes.
        replyContendBeanList = new ArrayList<>();
        allReplyContendBeanList = new ArrayList<>();
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("photoImage"), HeadPortrait);
        chatHeadName.setText(getIntent().getStringExtra("nidkName"));
        chatHeadTime.setText(getIntent().getStringExtra("time"));
        ChatTitle.setText(getIntent().getStringExtra("text"));
        chatDisplayLocateChatcomment.setText(getIntent().getStringExtra("location"));
        // Placeholder thumbnail, shown until the background thumbnail from setvoidoimage arrives.
        mVideoView.ivThumb.setImageResource(R.mipmap.picture);
        if (type == 1) {
            llChatDisplayvideoLook.setVisibility(View.VISIBLE);
            mVideoView.setUp(getIntent().getStringExtra("videoUrl"), "", "");
            // Hides the player's own full-screen button; full screen is reached through
            // videoFullScreen and onClick instead.
            mVideoView.ivFullScreen.setVisibility(View.GONE);
            setvoidoimage(mVideoView.ivThumb, getIntent().getStringExtra("videoUrl"), mVideoView.getHeight());
            setvoidotime(videoTime, getIntent().getStringExtra("videoUrl"));
            setvoidotime(videoTime, getIntent().getStringExtra("videoUrl"));
            // If the play count extra is missing, it shows 1. Adding "" turns the int into the
            // text shown.
            videoFrequency.setText(getIntent().getIntExtra("playnum", 1) + "");
        } else if (type == 2) {
            chatDisplayImageLook.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(getIntent().getStringExtra("image"), chatDisplayImageLook);
        } else if (type == 3) {
            llVideoViewBG.setVisibility(View.GONE);
        }
        // chatTalent is hidden only when "isAbout" is exactly "0". A missing value or any other
        // value leaves it visible.
        if (getIntent().getStringExtra("isAbout") != null &&
                !getIntent().getStringExtra("isAbout").equals("") &&
                getIntent().getStringExtra("isAbout").equals("0")) {
            chatTalent.setVisibility(View.GONE);
        }
        // Runs after the header is filled, so the static part of the post shows while the comments
        // are still loading.
        init();
    }

    /**
     * Builds a video thumbnail on a new thread, because decoding frames would block the UI. It
     * then posts the bitmap back to the view so setImageBitmap runs on the main thread. The single
     * height is passed as both width and height.
     */
    private void setvoidoimage(final ImageView imageView, final String url, final int height) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bt = VideoUtils.createVideoThumbnail(url, height, height);
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(bt);
                    }
                });
            }
        }).start();
    }

    /**
     * Same thread-then-post pattern as setvoidoimage, but for the video length text from
     * VideoUtils.getsplength.
     */
    private void setvoidotime(final TextView textView, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String time = VideoUtils.getsplength(url);
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        textView.setText(time);
                    }
                });
            }
        }).start();

    }


    /**
     * Loads the post's comments. It sends fromType and postingsId in the query and the "token"
     * preference as the Authorization header, using "" when no token is stored. The callbacks
     * write directly into the views and adapter fields.
     */
    private void init() {
        OkHttpUtils.get()
                .url("https://203.0.113.10/hwTravel/interFace/UserPostings/getCommentByPostingsId?fromType=" + type + "&postingsId=" + idd)
                .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure only shows the exception message; lists already on
                        // screen stay as they were.
                        ToastUtil.show(ChatCommentActivity.this, e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            // A parse failure or a missing header throws inside this try and ends
                            // as a toast of the exception message.
                            chatCommentBean = new Gson().fromJson(response, ChatCommentBean.class);
                            // Status 0 means success and status 3 shows the server's message. Any
                            // other status is ignored with no feedback.
                            if (chatCommentBean.getHeader().getStatus() == 0) {
                                // An empty or missing data array leaves the current lists and
                                // adapters untouched.
                                if (chatCommentBean.getData() == null || chatCommentBean.getData().size() == 0) {
                                } else {
                                    // This count comes from the server's reply count, while the
                                    // other header below counts the rows actually received. The
                                    // two can differ.
                                    tvChatcommentZuixin.setText("最新评论（" + chatCommentBean.getData().get(0).getReplayCount() + "）");
                                    // Only the first data entry is used; any further entries are
                                    // ignored.
                                    replyContendBeanList = chatCommentBean.getData().get(0).getReplyContend();
                                    allReplyContendBeanList = chatCommentBean.getData().get(0).getAllReplyContend();
                                    haiApd = new HaiApd(ChatCommentActivity.this, replyContendBeanList);
                                    // If the response has no reply list, size() throws here and
                                    // the catch shows the error. In that case the first list keeps
                                    // its old adapter.
                                    tvChatcommentZuihai.setText("最嗨评论（" + replyContendBeanList.size() + "）");
                                    nslvChatcommentZuihai.setAdapter(haiApd);
                                    newAdp = new NewAdp(ChatCommentActivity.this, allReplyContendBeanList);
                                    nslvChatcommentZuixin.setAdapter(newAdp);
                                }
                            } else if (chatCommentBean.getHeader().getStatus() == 3) {
                                ToastUtil.show(ChatCommentActivity.this, chatCommentBean.getHeader().getMsg());
                            }

                        } catch (Exception e) {
                            ToastUtil.show(ChatCommentActivity.this, e.getMessage());
                        }
                    }
                });
    }


    /**
     * Single handler for both clickable views bound by ButterKnife, chosen by the clicked view's
     * id.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnClick({R.id.tv_chatcomment_send, R.id.videoFullScreen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.videoFullScreen:
                // Opens the player in full screen with the post's video and a fixed thumbnail,
                // passing an empty third argument.
                JCVideoPlayer.toFullscreenActivity(ChatCommentActivity.this, getIntent().getStringExtra("videoUrl"),
                        "http://p.qpic.cn/videoyun/0/2449_43b6f696980311e59ed467f22794e792_1/640", "");
                break;
            case R.id.tv_chatcomment_send:
                Send();
                break;
        }
    }

    /**
     * Sends the typed comment for post idd. On success it reloads everything through init, so the
     * new comment appears only if the server returns it.
     */
    private void Send() {
        // Only exactly empty text is rejected; text made only of spaces passes and is sent.
        if ("".equals(etChatcommentSend.getText().toString())) {
            ToastUtil.show(ChatCommentActivity.this, "内容不能为空");
        } else {
            // The text is read into a local before the field is cleared below, because the request
            // is queued before the field is cleared.
            final String replyContent = etChatcommentSend.getText().toString();
            OkHttpUtils.get()
                    .url("https://203.0.113.10/hwTravel/interFace/UserPostings/addPostingsReplay?postingsId=" + idd + "&replyContend=" + Uri.encode(replyContent))
                    .addHeader("Authorization", StaticData.getPreference(ChatCommentActivity.this).getString("token", ""))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtil.show(ChatCommentActivity.this, e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                OnlyOne onlyOne = new Gson().fromJson(response, OnlyOne.class);
                                // Status 0 shows the server message and reloads. Statuses 2 and 3
                                // only show the message, and any other status does nothing.
                                if (onlyOne.getHeader().getStatus() == 0) {
                                    ToastUtil.show(ChatCommentActivity.this, onlyOne.getHeader().getMsg());
                                    init();
                                } else if (onlyOne.getHeader().getStatus() == 2) {
                                    ToastUtil.show(ChatCommentActivity.this, onlyOne.getHeader().getMsg());
                                } else if (onlyOne.getHeader().getStatus() == 3) {
                                    ToastUtil.show(ChatCommentActivity.this, onlyOne.getHeader().getMsg());
                                }
                            } catch (Exception e) {
                                // Any parse failure, including a response with no header, shows a
                                // fixed message instead of the exception text.
                                ToastUtil.show(ChatCommentActivity.this, "数据解析失败");
                            }
                        }
                    });
            // Runs right after the request is queued, so the input is emptied whatever the server
            // later answers.
            etChatcommentSend.getText().clear();
        }
    }


    /**
     * Adapter for the first comment list. Each row shows avatar, name, time, text and like count,
     * and the first row also shows the iv_shen badge. Tapping a row's like area either likes it or
     * shows a dialog if it is already liked.
     */
    private class HaiApd extends MyCommonAdapter<ChatCommentBean.DataBean.ReplyContendBean> {

        Context context;
        List<ChatCommentBean.DataBean.ReplyContendBean> list;

        public HaiApd(Context context, List<ChatCommentBean.DataBean.ReplyContendBean> list) {
            super(context, list);
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a new holder from item_chat_display_comment for each call; convertView is not
            // handed to it.
            ViewHolder holder = new ViewHolder(context, parent, R.layout.item_chat_display_comment, position);
            RelativeLayout view = holder.getView(R.id.ll_chat_item);
            RoundImageView rivhai = holder.getView(R.id.small_head_portrait);
            ImageView iv_comment = holder.getView(R.id.ItmeCommendImage);
            LinearLayout dispalay_comment = holder.getView(R.id.ll_display_comment);
            // The listener keeps this row's position and holder, so a later server reply updates
            // exactly this row's views.
            dispalay_comment.setOnClickListener(new ButtonListener(position, convertView, holder));
            TextView tv_hai_nickname = holder.getView(R.id.comment_name);
            TextView tv_hai_time = holder.getView(R.id.comment_time);
            TextView tv_hai_comment = holder.getView(R.id.comment_content);
            TextView tv_hai_upcount = holder.getView(R.id.ItmeCommendNumber);
            ImageView iv_shen = holder.getView(R.id.shenping_comment);
            involvementlogid = list.get(position).getID();
            ImageLoader.getInstance().displayImage(list.get(position).getPhotoImage(), rivhai);
            tv_hai_nickname.setText(list.get(position).getNickName());
            tv_hai_time.setText(list.get(position).getCreateTime());
            tv_hai_comment.setText(list.get(position).getReplyContend());
            tv_hai_upcount.setText(list.get(position).getUpCount() + "");
            // An UpStatus of 0 shows the not-liked icon; any other value shows the liked icon.
            if (list.get(position).getUpStatus().getStatus() == 0) {
                iv_comment.setImageResource(R.mipmap.small_commend_noemal);
            } else {
                iv_comment.setImageResource(R.mipmap.small_commend_selected);
            }
            // Only the first row has the badge made visible; the other rows keep whatever
            // visibility the row layout gives it.
            if (position == 0) {
                iv_shen.setVisibility(View.VISIBLE);
            }
            // The row returned is the one from the new holder, which is also the holder the click
            // listener updates.
            return holder.getConvertView();
        }

        /**
         * One listener per rendered row. It acts only on clicks whose view id is
         * ll_display_comment.
         */
        class ButtonListener implements View.OnClickListener {

            private int pos;
            View mConvertView;
            ImageView imageView;
            TextView comment_zan;
            ViewHolder holder;

            ButtonListener(int position, View convertView, ViewHolder holder) {
                pos = position;
                this.mConvertView = convertView;
                this.holder = holder;
            }

            /**
             * Branches on the row's like status: 1 opens the already-liked dialog, 0 sends a like,
             * and any other value does nothing.
             */
            @Override
            public void onClick(View v) {
//                对应控件id
                int vid = v.getId();
                switch (vid) {

                    case R.id.ll_display_comment:
                        if (list.get(pos).getUpStatus().getStatus() == 1) {
                            // The dialog is shown first and then given its content layout. Tapping
                            // ll_zanguo inside it is the only way the code closes it.
                            final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
                            dialog.show();
                            dialog.getWindow().setContentView(R.layout.dialog_zanguo);
                            dialog.getWindow().findViewById(R.id.ll_zanguo).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        } else if (list.get(pos).getUpStatus().getStatus() == 0) {
                            // The like is sent for the row's involvementlogId, with the same token
                            // header as the other requests.
                            OkHttpUtils.get()
                                    .url("https://203.0.113.10/hwTravel/interFace/UserPostings/upContent?involvementlogId=" + list.get(pos).getInvolvementlogId())
                                    .addHeader("Authorization", StaticData.getPreference(context).getString("token", ""))
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            ToastUtil.show(context, e.getMessage());
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            try {
                                                ContentBeanBean contentBeanBean = new Gson().fromJson(response, ContentBeanBean.class);
                                                // On success the icon and count in the holder are
                                                // updated, and the bean is changed too. The bean
                                                // changes let getView redraw the row the same way.
                                                // For example, an upCount of 4 becomes 5 and the
                                                // status becomes 1, so the next tap opens the dialog
                                                // instead of liking again.
                                                if (contentBeanBean.getHeader().getStatus() == 0) {
                                                    ToastUtil.show(context, contentBeanBean.getHeader().getMsg());
                                                    ImageView imageView = holder.getView(R.id.ItmeCommendImage);
                                                    imageView.setImageResource(R.mipmap.small_commend_selected);
                                                    list.get(pos).setUpCount(list.get(pos).getUpCount() + 1);
                                                    TextView textView = holder.getView(R.id.ItmeCommendNumber);
                                                    textView.setText(list.get(pos).getUpCount() + "");
                                                    list.get(pos).getUpStatus().setStatus(1);
                                                } else if (contentBeanBean.getHeader().getStatus() == 3) {
                                                    ToastUtil.show(context, contentBeanBean.getHeader().getMsg());
                                                } else {
                                                    ToastUtil.show(context, contentBeanBean.getHeader().getMsg());
                                                }
                                            } catch (Exception e) {
                                                // A bad response body, such as one without a header,
                                                // ends here and leaves the row unchanged.
                                                ToastUtil.show(context, e.getMessage());
                                            }
                                        }
                                    });
                        }
                        break;
                }
            }
        }
    }


    /**
     * Adapter for the second comment list. It uses the same row layout and like flow as HaiApd,
     * but it has no first-row badge and shows no toast when a like succeeds.
     */
    private class NewAdp extends MyCommonAdapter<ChatCommentBean.DataBean.AllReplyContendBean> {

        Context context;
        List<ChatCommentBean.DataBean.AllReplyContendBean> list;

        public NewAdp(Context context, List<ChatCommentBean.DataBean.AllReplyContendBean> list) {
            super(context, list);
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // As in HaiApd, each call builds a new holder instead of reusing convertView.
            ViewHolder holder = new ViewHolder(context, parent, R.layout.item_chat_display_comment, position);
            RelativeLayout view = holder.getView(R.id.ll_chat_item);
            RoundImageView rivnew = holder.getView(R.id.small_head_portrait);
            LinearLayout ll_comment = holder.getView(R.id.ll_display_comment);
            ImageView pic_zan = holder.getView(R.id.ItmeCommendImage);
            TextView tv_new_nickname = holder.getView(R.id.comment_name);
            TextView tv_new_time = holder.getView(R.id.comment_time);
            TextView tv_new_comment = holder.getView(R.id.comment_content);
            TextView tv_new_upcount = holder.getView(R.id.ItmeCommendNumber);
            ImageLoader.getInstance().displayImage(list.get(position).getPhotoImage(), rivnew);
            involvementlogid = list.get(position).getUserId();
            tv_new_nickname.setText(list.get(position).getNickName());
            tv_new_time.setText(list.get(position).getCreateTime());
            tv_new_comment.setText(list.get(position).getReplyContend());
            tv_new_upcount.setText(list.get(position).getUpCount() + "");
            // Status 0 shows the not-liked icon; any other value shows the liked icon.
            if (list.get(position).getUpStatus().getStatus() == 0) {
                pic_zan.setImageResource(R.mipmap.small_commend_noemal);
            } else {
                pic_zan.setImageResource(R.mipmap.small_commend_selected);
            }
            // The listener is attached after the row is filled and captures this position and
            // holder for the reply callback.
            ll_comment.setOnClickListener(new lvButtonListener(position, convertView, holder));
            return holder.getConvertView();
        }

        /**
         * Per-row like listener for the second list. It works like ButtonListener, with the two
         * status branches in the opposite order.
         */
        class lvButtonListener implements View.OnClickListener {

            private int pos1;
            View mConvertView;
            ImageView pic_zan;
            TextView num_zan;
            ViewHolder holder;

            lvButtonListener(int position, View convertView, ViewHolder holder) {
                this.pos1 = position;
                this.mConvertView = convertView;
                this.holder = holder;
            }

            @Override
            public void onClick(View v) {

                // the recycled row view is null for rows inflated fresh
                if (mConvertView != null) {
                    pic_zan = (ImageView) mConvertView.findViewById(R.id.ItmeCommendImage);
                    num_zan = (TextView) mConvertView.findViewById(R.id.ItmeCommendNumber);
                }
//                对应控件id
                int vid = v.getId();
                switch (vid) {

                    case R.id.ll_display_comment:
                        // Status 0 sends the like, status 1 opens the already-liked dialog, and
                        // any other status does nothing.
                        if (list.get(pos1).getUpStatus().getStatus() == 0) {
                            OkHttpUtils.get()
                                    .url("https://203.0.113.10/hwTravel/interFace/UserPostings/upContent?involvementlogId=" + list.get(pos1).getInvolvementlogId())
                                    .addHeader("Authorization", StaticData.getPreference(context).getString("token", ""))
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            ToastUtil.show(context, e.getMessage());
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            try {
                                                ContentBeanBean contentBeanBean = new Gson().fromJson(response, ContentBeanBean.class);
                                                // Success updates the holder's icon and count and
                                                // marks the bean as liked, so the next tap opens the
                                                // dialog. Unlike the first list, it shows no
                                                // message.
                                                if (contentBeanBean.getHeader().getStatus() == 0) {
                                                    ImageView imageView = holder.getView(R.id.ItmeCommendImage);
                                                    imageView.setImageResource(R.mipmap.small_commend_selected);
                                                    list.get(pos1).setUpCount(list.get(pos1).getUpCount() + 1);
                                                    TextView textView = holder.getView(R.id.ItmeCommendNumber);
                                                    textView.setText(list.get(pos1).getUpCount() + "");
                                                    list.get(pos1).getUpStatus().setStatus(1);
                                                } else if (contentBeanBean.getHeader().getStatus() == 3) {
                                                    ToastUtil.show(context, contentBeanBean.getHeader().getMsg());
                                                } else {
                                                    ToastUtil.show(context, contentBeanBean.getHeader().getMsg());
                                                }
                                            } catch (Exception e) {
                                                ToastUtil.show(context, e.getMessage());
                                            }
                                        }
                                    });
                        } else if (list.get(pos1).getUpStatus().getStatus() == 1) {
                            // Same already-liked dialog as the first list; it is closed through
                            // ll_zanguo.
                            final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
                            dialog.show();
                            dialog.getWindow().setContentView(R.layout.dialog_zanguo);
                            dialog.getWindow().findViewById(R.id.ll_zanguo).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                        break;
                    // Clicks from any other view id are ignored.
                    default:
                        break;
                }
            }
        }
    }


}
