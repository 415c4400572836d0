/*
 * Shows posts and travel cards from listdata in six layouts chosen by getItemViewType. getView
 * inflates a layout only when no recycled view is given, keeps its child views in a holder stored
 * as the view tag, and rebinds data on every call. Action-bar clicks in the first three layouts go
 * to lvButtonListener, which checks the stored token and then sends GET requests carrying it or
 * opens another screen, updating the listdata entry and the row's views from the reply. The flag
 * and cha fields decide which header icons, reply lists and delete images appear. Video thumbnails
 * and durations come from background threads and are applied only while the view's tag still
 * matches.
 */
package lornerio.myadapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.mytools.ToastUtil;
import com.example.mytools.VideoUtils;
import com.google.gson.Gson;
import com.lornerio.BigPicture.BigBitMap1;
import com.lornerio.JsonBean.LoginBean;
import com.lornerio.JsonBean.Mycollect_HaichatJson;
import com.lornerio.JsonBean.MyhaichatweitongguoyuanyinJson;
import com.lornerio.activity.ChatCommentActivity;
import com.lornerio.activity.RootMoreActivity;
import com.lornerio.fragment.PersonalCenterFragmentactivity;
import com.lornerio.myview.NoScrollview.NoScrollGridView;
import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.DialogARewardGridView;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.draneto.activity.LogininActivity;
import com.draneto.bean.ShowBean;
import com.draneto.centerview.RoundImageView;
import com.share.ShareUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.VideoEvents;

import lornerio.Application.WanUtil;
import lornerio.Bean.OnlyOne;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Because it is a BaseAdapter with several view types, getItemViewType must stay within 0 to
 * getViewTypeCount() minus 1. The list view keeps one recycle pool per type and hands back a
 * convertView only from the pool of the requested type, which is what makes the tag casts in
 * getView match.
 */
public class MyAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, read the token preference, show toasts and dialogs and start
     * activities. Dialog windows are created on it, so it has to be a context that can host a
     * window, such as an Activity.
     */
    Context mContext;
    LayoutInflater inflater;
    /**
     * Scratch list of picture URLs for the full-size viewer, shared by every row. The picture
     * click of layout two and the grid click of layout six clear it and refill it before each
     * BigBitMap1 is created, so it holds only the URLs of the most recent click.
     */
    private List<String > imageUrl= new ArrayList<String>();
    /**
     * Screen mode chosen by the creator and read per row in getView: 1 and 2 hide the reward and
     * talent icons and swap the ranking icon, 3 hides all three, 4 and 5 show the full reply list,
     * and 6 hides the first-reply preview. Any value other than 0 hides
     * ll_itemchatdisplay_comment, and the chatTotalRanking click also branches on it.
     */
    public int flag = 0;
    /**
     * When true, rows of the first three layouts show their delete image (viedoCha, pictureCha,
     * wordCha). A click on it asks the server to delete the post and drops the entry from listdata
     * on success. listview() changes this value after construction.
     */
    boolean cha = false;
    /**
     * View-type indices returned by getItemViewType. They run from 0 to 5 without gaps because
     * getViewTypeCount() returns 6. Adding a layout means adding a constant, raising that count
     * and extending both switches in getView.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;
    final int TYPE_4 = 3;
    final int TYPE_5 = 4;
    final int TYPE_6 = 5;

    /**
     * 每种item的类型 - 视频
     */
    public static final int TYPE_VIDEO = 1;
    /**
     * 每种item的类型 - 图片
     */
    public static final int TYPE_PICTURE = 2;
    boolean isPoint;
    TextView tex;
    /**
     * Backing list, assigned by reference in the constructor, so the caller and this adapter share
     * one list. The adapter writes to it itself: delete replies remove entries, and up, step and
     * collect replies change counters and status fields of entries in place. Any change made from
     * outside needs notifyDataSetChanged() before it reaches the screen.
     */
    public List<Mycollect_HaichatJson.DataBean> listdata;

    /**
     * Keeps the given list and mode values as they are, with nothing copied or checked. A null
     * list therefore surfaces later as a NullPointerException in getCount().
     */
    public MyAdapter(Context context, List<Mycollect_HaichatJson.DataBean> listData, int flag, boolean cha) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.listdata = listData;
        this.flag = flag;
        this.cha = cha;

    }


    @Override
    public int getCount() {
        // Reads the shared list's size on each call, so removals made by delete replies count as
        // soon as notifyDataSetChanged runs.
        return listdata.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the item's type field to a layout index: 1 gives TYPE_1 (the video player row), 2
        // the picture row, 3 the text row, 4 and 5 the two travel cards, and 6 the photo grid. Any
        // other value, such as 0 or 7, falls back to TYPE_1, so an unknown type is drawn with the
        // video layout.
        int p = listdata.get(position).getType();
        return p == 1 ? TYPE_1
                : p == 2 ? TYPE_2
                : p == 3 ? TYPE_3
                : p == 4 ? TYPE_4
                : p == 5 ? TYPE_5
                : p == 6 ? TYPE_6
                : TYPE_1;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return (six, 0 to 5). A
        // smaller count would let the list view index past its recycle pools.
        return 6;
    }

    @Override
    public Object getItem(int position) {
        return listdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's index, so it is not stable: after a delete reply removes an entry,
        // every row after it gets a new id.
        return position;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Builds or reuses one row in two phases. First, a null convertView is inflated from the
        // layout for its type, and its child views are stored in a new holder that becomes the
        // view's tag; a recycled view instead has its holder read back from the tag. Second, the
        // switch further down writes the item's data and listeners into that holder. Only the
        // holder variable for the current type is set; the other five stay null.
        viewHolder1 holder1 = null;
        viewHolder2 holder2 = null;
        viewHolder3 holder3 = null;
        viewHolder4 holder4 = null;
        viewHolder5 holder5 = null;
        viewHolder6 holder6 = null;
        // Computed once and used in both phases, so that the holder created or cast matches the
        // layout the recycle pool supplied.
        int type = getItemViewType(position);

        if(convertView==null){
            switch(type){
                case TYPE_1:
                    holder1 = new viewHolder1();
                    // Inflating with a null parent means the layout root's own layout parameters
                    // are not applied; the list view gives the row default parameters instead.
                    convertView=LayoutInflater.from(mContext).inflate(R.layout.item_chat_display,null);
                    holder1.HeadPortrait = (RoundImageView) convertView.findViewById(R.id.HeadPortrait);
                    holder1.chatHeadName = (TextView) convertView.findViewById(R.id.chatHeadName);
                    holder1.chatReward = (ImageView) convertView.findViewById(R.id.chatReward);
                    holder1.chatTalent = (ImageView) convertView.findViewById(R.id.chatTalent);
                    holder1.chatTotalRanking = (ImageView) convertView.findViewById(R.id.chatTotalRanking);
                    holder1.chatHeadTime = (TextView) convertView.findViewById(R.id.chatHeadTime);
                    holder1.ChatTitle = (TextView) convertView.findViewById(R.id.ChatTitle);
                    holder1.mVideoView= (JCVideoPlayer) convertView.findViewById(R.id.mVideoView);
                    holder1.playCount= (TextView) convertView.findViewById(R.id.videoFrequency);
                    // The up animation is kept in the shared animation field rather than in the
                    // holder. Every inflation of the first three layouts reloads it, and
                    // lvButtonListener plays it on tv_oneyi when an up is sent. It stays null
                    // until one of those layouts has been inflated.
                    animation= AnimationUtils.loadAnimation(mContext, R.anim.applaud_animation);
                    holder1.videoFullScreen=(ImageView) convertView.findViewById(R.id.videoFullScreen);
                    holder1.chatDisplayLocate_pic = (TextView) convertView.findViewById(R.id.chatDisplayLocate_pic);
                    holder1.ll_itemchatdisplay_comment = (LinearLayout) convertView.findViewById(R.id.ll_itemchatdisplay_comment);

                    //底部菜单
                    holder1.ll_commandBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_commandBottomMenu_pic);
                    holder1.command_image_pic = (ImageView) convertView.findViewById(R.id.command_image_pic);
                    holder1.command_text_pic = (TextView) convertView.findViewById(R.id.command_text_pic);

                    holder1.ll_trampleBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_trampleBottomMenu_pic);
                    holder1.trample_image_pic = (ImageView) convertView.findViewById(R.id.trample_image_pic);
                    holder1.trample_text_pic = (TextView) convertView.findViewById(R.id.trample_text_pic);

                    holder1.ll_shareItBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_shareItBottomMenu_pic);
                    holder1.shareIt_text_pic = (TextView) convertView.findViewById(R.id.shareIt_text_pic);

                    holder1.ll_collectBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_collectBottomMenu_pic);
                    holder1.collect_Image_pic = (ImageView) convertView.findViewById(R.id.collect_Image_pic);
                    holder1.collect_text_pic = (TextView) convertView.findViewById(R.id.collect_text_pic);

                    holder1.ll_CommentBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_CommentBottomMenu_pic);
                    holder1.comment_text_pic = (TextView) convertView.findViewById(R.id.comment_text_pic);
                    holder1.shenping_frangment = (FrameLayout) convertView.findViewById(R.id.shenping_frangment);
                    holder1.small_head_portrait_pic = (RoundImageView) convertView.findViewById(R.id.small_head_portrait_pic);
                    holder1.comment_name_video_pic = (TextView) convertView.findViewById(R.id.comment_name_video_pic);
                    holder1.comment_time_pic = (TextView) convertView.findViewById(R.id.comment_time_pic);
                    holder1.comment_content_pic = (TextView) convertView.findViewById(R.id.comment_content_pic);
                    holder1.comment_zan_iv_pic = (ImageView) convertView.findViewById(R.id.comment_zan_iv_pic);
                    holder1.comment_zan_iv_tv = (TextView) convertView.findViewById(R.id.comment_zan_tv_pic);
                    holder1.ll_comment = (LinearLayout) convertView.findViewById(R.id.ll_comment_zan);
                    holder1.lv_item_chat_display_pic_comment = (NoScrollListView) convertView.findViewById(R.id.lv_item_chat_display_pic_comment);

                    holder1.videoTime = (TextView) convertView.findViewById(R.id.videoTime);

                    holder1.viedoCha=  (ImageView) convertView.findViewById(R.id.video_cha);

                    convertView.setTag(holder1);
                    break;
                case TYPE_2:
                    holder2 = new viewHolder2();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chat_display_picture, null);
                    holder2.HeadPortrait = (RoundImageView) convertView.findViewById(R.id.HeadPortrait);
                    holder2.chatHeadName = (TextView) convertView.findViewById(R.id.chatHeadName);
                    holder2.chatReward = (ImageView) convertView.findViewById(R.id.chatReward);
                    holder2.chatTalent = (ImageView) convertView.findViewById(R.id.chatTalent);
                    holder2.chatTotalRanking = (ImageView) convertView.findViewById(R.id.chatTotalRanking);
                    holder2.chatHeadTime = (TextView) convertView.findViewById(R.id.chatHeadTime);
                    holder2.ChatTitle_pic = (TextView) convertView.findViewById(R.id.ChatTitle_pic);
                    holder2.chatDisplayImage_pic = (ImageView) convertView.findViewById(R.id.chatDisplayImage_pic);
                    animation= AnimationUtils.loadAnimation(mContext, R.anim.applaud_animation);
                    // This listener carries the position from inflation time only until the
                    // binding phase replaces it with a new click listener. The picture click
                    // therefore uses the position of the latest bind.
                    holder2.chatDisplayImage_pic.setOnClickListener(new lvButtonListener(position, convertView));

                    holder2.chatDisplayLocate_pic = (TextView) convertView.findViewById(R.id.chatDisplayLocate_pic);
                    holder2.ll_itemchatdisplay_comment = (LinearLayout) convertView.findViewById(R.id.ll_itemchatdisplay_comment);

                    //底部菜单
                    holder2.ll_commandBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_commandBottomMenu_pic);
                    holder2.command_image_pic = (ImageView) convertView.findViewById(R.id.command_image_pic);
                    holder2.command_text_pic = (TextView) convertView.findViewById(R.id.command_text_pic);

                    holder2.ll_trampleBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_trampleBottomMenu_pic);
                    holder2.trample_image_pic = (ImageView) convertView.findViewById(R.id.trample_image_pic);
                    holder2.trample_text_pic = (TextView) convertView.findViewById(R.id.trample_text_pic);

                    holder2.ll_shareItBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_shareItBottomMenu_pic);
                    holder2.shareIt_text_pic = (TextView) convertView.findViewById(R.id.shareIt_text_pic);

                    holder2.ll_collectBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_collectBottomMenu_pic);
                    holder2.collect_Image_pic = (ImageView) convertView.findViewById(R.id.collect_Image_pic);
                    holder2.collect_text_pic = (TextView) convertView.findViewById(R.id.collect_text_pic);

                    holder2.ll_CommentBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_CommentBottomMenu_pic);
                    holder2.comment_text_pic = (TextView) convertView.findViewById(R.id.comment_text_pic);
                    holder2.shenping_frangment = (FrameLayout) convertView.findViewById(R.id.shenping_frangment);
                    holder2.small_head_portrait_pic = (RoundImageView) convertView.findViewById(R.id.small_head_portrait_pic);
                    holder2.comment_name_video_pic = (TextView) convertView.findViewById(R.id.comment_name_video_pic);
                    holder2.comment_time_pic = (TextView) convertView.findViewById(R.id.comment_time_pic);
                    holder2.comment_content_pic = (TextView) convertView.findViewById(R.id.comment_content_pic);
                    holder2.comment_zan_iv_pic = (ImageView) convertView.findViewById(R.id.comment_zan_iv_pic);
                    holder2.comment_zan_iv_tv = (TextView) convertView.findViewById(R.id.comment_zan_tv_pic);
                    holder2.ll_comment = (LinearLayout) convertView.findViewById(R.id.ll_comment_zan);
                    holder2.lv_item_chat_display_pic_comment = (NoScrollListView) convertView.findViewById(R.id.lv_item_chat_display_pic_comment);
                    // The ll id is taken from the easeui library's R class. The view found here
                    // serves only as the anchor when the full-size picture popup is shown.
                    holder2.ll = (LinearLayout) convertView.findViewById(com.hyphenate.easeui.R.id.ll);
                    holder2.pictureCha=  (ImageView) convertView.findViewById(R.id.picture_cha);
                    convertView.setTag(holder2);

                    break;
                case TYPE_3:
                    holder3 = new viewHolder3();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chat_display_word, null);
                    holder3.HeadPortrait = (RoundImageView) convertView.findViewById(R.id.HeadPortrait);
                    holder3.chatHeadName = (TextView) convertView.findViewById(R.id.chatHeadName);
                    holder3.chatReward = (ImageView) convertView.findViewById(R.id.chatReward);
                    holder3.chatTalent = (ImageView) convertView.findViewById(R.id.chatTalent);
                    holder3.chatTotalRanking = (ImageView) convertView.findViewById(R.id.chatTotalRanking);
                    holder3.chatHeadTime = (TextView) convertView.findViewById(R.id.chatHeadTime);
                    holder3.ChatTitle_word = (TextView) convertView.findViewById(R.id.ChatTitle_word);
                    animation= AnimationUtils.loadAnimation(mContext, R.anim.applaud_animation);

                    holder3.chatDisplayLocate_pic = (TextView) convertView.findViewById(R.id.chatDisplayLocate_pic);

                    //底部菜单
                    holder3.ll_commandBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_commandBottomMenu_pic);
                    holder3.command_image_pic = (ImageView) convertView.findViewById(R.id.command_image_pic);
                    holder3.command_text_pic = (TextView) convertView.findViewById(R.id.command_text_pic);
                    holder3.ll_itemchatdisplay_comment = (LinearLayout) convertView.findViewById(R.id.ll_itemchatdisplay_comment);
                    holder3.ll_trampleBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_trampleBottomMenu_pic);
                    holder3.trample_image_pic = (ImageView) convertView.findViewById(R.id.trample_image_pic);
                    holder3.trample_text_pic = (TextView) convertView.findViewById(R.id.trample_text_pic);

                    holder3.ll_shareItBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_shareItBottomMenu_pic);
                    holder3.shareIt_text_pic = (TextView) convertView.findViewById(R.id.shareIt_text_pic);

                    holder3.ll_collectBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_collectBottomMenu_pic);
                    holder3.collect_Image_pic = (ImageView) convertView.findViewById(R.id.collect_Image_pic);
                    holder3.collect_text_pic = (TextView) convertView.findViewById(R.id.collect_text_pic);

                    holder3.ll_CommentBottomMenu_pic = (LinearLayout) convertView.findViewById(R.id.ll_CommentBottomMenu_pic);
                    holder3.comment_text_pic = (TextView) convertView.findViewById(R.id.comment_text_pic);
                    holder3.shenping_frangment = (FrameLayout) convertView.findViewById(R.id.shenping_frangment);
                    holder3.small_head_portrait_pic = (RoundImageView) convertView.findViewById(R.id.small_head_portrait_pic);
                    holder3.comment_name_video_pic = (TextView) convertView.findViewById(R.id.comment_name_video_pic);
                    holder3.comment_time_pic = (TextView) convertView.findViewById(R.id.comment_time_pic);
                    holder3.comment_content_pic = (TextView) convertView.findViewById(R.id.comment_content_pic);
                    holder3.comment_zan_iv_pic = (ImageView) convertView.findViewById(R.id.comment_zan_iv_pic);
                    holder3.comment_zan_iv_tv = (TextView) convertView.findViewById(R.id.comment_zan_tv_pic);
                    holder3.ll_comment = (LinearLayout) convertView.findViewById(R.id.ll_comment_zan);
                    holder3.lv_item_chat_display_pic_comment = (NoScrollListView) convertView.findViewById(R.id.lv_item_chat_display_pic_comment);

                    holder3.wordCha=  (ImageView) convertView.findViewById(R.id.word_cha);
                    convertView.setTag(holder3);

                    break;

                case TYPE_4:
                    holder4=new viewHolder4();
                    // Travel card for layout four. The binding phase fills its picture, title and
                    // price, and makes rl_classic open the detail screen.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_classic, null);
                    holder4.rl_classic= (RelativeLayout) convertView.findViewById(R.id.rl_adp_classic);
                    holder4.iv_classic_pic= (ImageView) convertView.findViewById(R.id.iv_classic_pic);
                    holder4.tv_classic_content= (TextView) convertView.findViewById(R.id.tv_classic_content);
                    holder4.tv_classic_price= (TextView) convertView.findViewById(R.id.tv_classic_price);
                    holder4.iv_for_reason_check= (ImageView) convertView.findViewById(R.id.iv_for_reason_check);
                    holder4.iv_for_reason_content= (NoScrollListView) convertView.findViewById(R.id.iv_for_reason_content);
                    holder4.ll_lv_for_reason= (LinearLayout) convertView.findViewById(R.id.ll_lv_for_reason);
                    convertView.setTag(holder4);
                    break;
                case TYPE_5:
                    holder5=new viewHolder5();
                    // Travel card for layout five. Its picture is loaded into iv_adp_exc, and the
                    // iv_tuo image opens the detail screen.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_exclusive, null);
                    holder5.iv_adp_exc= (ImageView) convertView.findViewById(R.id.iv_adp_exc);
                    holder5.tv_adp_exc_city= (TextView) convertView.findViewById(R.id.tv_adp_exc_city);
                    holder5.tv_adp_exc_title= (TextView) convertView.findViewById(R.id.tv_adp_exc_title);
                    holder5.tv_adp_exc_content= (TextView) convertView.findViewById(R.id.tv_adp_exc_content);
                    holder5.tv_adp_exc_price= (TextView) convertView.findViewById(R.id.tv_adp_exc_price);
                    holder5.iv_tuo= (ImageView) convertView.findViewById(R.id.iv_tuo);
                    holder5.iv_adp_exc_check= (ImageView) convertView.findViewById(R.id.iv_adp_exc_check);
                    holder5.iv_for_exc_reason_content= (NoScrollListView) convertView.findViewById(R.id.iv_for_exc_reason_content);
                    holder5.ll_lv_exc_for_reason= (LinearLayout) convertView.findViewById(R.id.ll_lv_exc_for_reason);
                    convertView.setTag(holder5);
                    break;
                case TYPE_6:
                    holder6=new viewHolder6();
                    // Layout six holds a user header and a NoScrollGridView of that user's photos.
                    // ll_6 is the anchor for the full-size popup.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.discoverphoto, null);
                    holder6.dscoverphoto_HeadPortrait= (RoundImageView) convertView.findViewById(R.id.dscoverphoto_HeadPortrait);
                    holder6.dscoverphoto_chatHeadName= (TextView) convertView.findViewById(R.id.dscoverphoto_chatHeadName);
                    holder6.dscoverphoto_chatHeadTime= (TextView) convertView.findViewById(R.id.dscoverphoto_chatHeadTime);
                    holder6.dscoverphoto_mygridview= (NoScrollGridView) convertView.findViewById(R.id.dscoverphoto_mygridview);
                    holder6.ll_6= (LinearLayout) convertView.findViewById(R.id.ll_6);
                    convertView.setTag(holder6);
                    break;
            }
        }else {
            //优化过的convertView
            switch (type) {
                // Reused rows skip all findViewById work. The cast is correct only because the
                // recycled view came from the pool of the same view type.
                case TYPE_1:
                    holder1 = (viewHolder1) convertView.getTag();
                    break;
                case TYPE_2:
                    holder2 = (viewHolder2) convertView.getTag();
                    break;
                case TYPE_3:
                    holder3 = (viewHolder3) convertView.getTag();
                    break;
                case TYPE_4:
                    holder4 = (viewHolder4) convertView.getTag();
                    break;
                case TYPE_5:
                    holder5 = (viewHolder5) convertView.getTag();
                    break;
                case TYPE_6:
                    holder6 = (viewHolder6) convertView.getTag();
                    break;
            }
        }

        // Binding phase. Every view whose content differs by item must be set here on every call,
        // because a recycled row still shows whatever the previous item left in it.
        switch (type) {
            case TYPE_1:
                //视频
                holder1.mVideoView.ivThumb.setImageResource(R.mipmap.picture);
                ImageLoader.getInstance().displayImage(listdata.get(position).getPhotoImage(), holder1.HeadPortrait);
                holder1.HeadPortrait.setOnClickListener(new lvButtonListener(position, convertView));
                holder1.chatHeadName.setText(listdata.get(position).getNickName());
                holder1.chatReward.setOnClickListener(new lvButtonListener(position, convertView));
                holder1.chatTotalRanking.setOnClickListener(new lvButtonListener(position, convertView));
                holder1.chatHeadTime.setText(listdata.get(position).getCreateTime());
                holder1.ChatTitle.setText(listdata.get(position).getText());
                // Fixes the player at full width and a height of 400 raw pixels (not
                // density-independent), replacing whatever parameters the layout file gave it. The
                // four parent-alignment rules then pin it to every edge of its RelativeLayout.
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400);
                //参数是系统定义好的规则，RIGHT指相对于右对齐,TOP指相对于顶端对齐,LEFT指相对于左对齐
                params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                holder1.mVideoView.setLayoutParams(params1);
                // The row takes no focus, and its touch listener returns false so events still
                // reach the player and its buttons. Calling
                // requestDisallowInterceptTouchEvent(false) lets the list view take a gesture back
                // for scrolling even if a child had blocked interception.
                convertView.setFocusable(false);
                convertView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return false;
                    }
                });

                // Points the player, which may be recycled, at this item's URL, with empty strings
                // for the other two arguments.
                holder1.mVideoView.setUp(listdata.get(position).getVideoUrl(), "", "");
                // The start listener looks the URL up again through listdata and the captured
                // position, and only writes it to the log.
                holder1.mVideoView.setOnStartPlayListener(new JCVideoPlayer.OnStartPlayListener() {
                    @Override
                    public void onStart(VideoEvents videoEvents) {
                        String vidioUrl = listdata.get(position).getVideoUrl();
                        Log.d("MyAdapter", "onStart:" + vidioUrl);
                    }
                });
                // Hides the player's own full-screen button. The row's videoFullScreen image,
                // handled in lvButtonListener, opens full screen instead.
                holder1.mVideoView.ivFullScreen.setVisibility(View.GONE);
                // Passes the player's current height as the thumbnail size for both sides. On a
                // freshly inflated row that has not been laid out yet, getHeight() returns 0.
                setvoidoimage(holder1.mVideoView.ivThumb, listdata.get(position).getVideoUrl(), holder1.mVideoView.getHeight(), position);
                setvoidotime(holder1.videoTime, listdata.get(position).getVideoUrl());
                holder1.videoFullScreen.setOnClickListener(new lvButtonListener(position, convertView));
                holder1.chatDisplayLocate_pic.setText(listdata.get(position).getPosition());
                // Counts are turned into strings with + "" and passed through WanUtil.toWan before
                // display. The up, step, share and reply counts below follow the same pattern.
                holder1.playCount.setText(WanUtil.toWan(listdata.get(position).getPlayCount()+""));
                //底部按钮状态改变
                holder1.ll_commandBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));
                holder1.command_text_pic.setText(WanUtil.toWan(listdata.get(position).getUpCount() + ""));
                holder1.ll_comment.setOnClickListener(new lvButtonListener(position, convertView));
                // An isAbout of "0" hides the talent icon, and any other non-empty value shows it.
                // Null or empty leaves whatever visibility the recycled view already had.
                if (listdata.get(position).getIsAbout() != null && !listdata.get(position).getIsAbout().equals("")) {
                    if (listdata.get(position).getIsAbout().equals("0")) {
                        holder1.chatTalent.setVisibility(View.GONE);
                    } else {
                        holder1.chatTalent.setVisibility(View.VISIBLE);
                    }
                }
                // Sets the first reply's small up icon: a null UpStatus or status 0 shows the
                // normal icon, and any other status shows the selected one. With no replies the
                // icon keeps its previous state, but the preview holding it is hidden further
                // down.
                if (listdata.get(position).getReplyContend().size() > 0) {
                    if (listdata.get(position).getReplyContend().get(0).getUpStatus() != null) {
                        if (listdata.get(position).getReplyContend().get(0).getUpStatus().getStatus() == 0) {
                            holder1.comment_zan_iv_pic.setImageResource(R.mipmap.commend_noemal);
                        } else {
                            holder1.comment_zan_iv_pic.setImageResource(R.mipmap.commend_selected);
                        }
                    } else {
                        holder1.comment_zan_iv_pic.setImageResource(R.mipmap.commend_noemal);
                    }
                }

                // In the per-user OperatingStatus, 0 is the done state: the icon shows as
                // selected, and a click only opens a dialog. 1 is the open state and shows the
                // normal icon. Values other than 0 and 1 leave the recycled icon unchanged.
                if (listdata.get(position).getOperatingStatus().getUpCount() == 0) {
                    holder1.command_image_pic.setBackgroundResource(R.mipmap.commend_selected);
                } else if (listdata.get(position).getOperatingStatus().getUpCount() == 1) {
                    holder1.command_image_pic.setBackgroundResource(R.mipmap.commend_noemal);
                }

                holder1.ll_trampleBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));
                holder1.trample_text_pic.setText(WanUtil.toWan(listdata.get(position).getSetpCount() + ""));
                // Same 0/1 convention for the step action. 0 shows the selected step icon and
                // blocks both step and up clicks in lvButtonListener; 1 shows the normal icon.
                if (listdata.get(position).getOperatingStatus().getSetpCount() == 0) {
                    holder1.trample_image_pic.setBackgroundResource(R.mipmap.trample_selected);
                } else if (listdata.get(position).getOperatingStatus().getSetpCount() == 1) {
                    holder1.trample_image_pic.setBackgroundResource(R.mipmap.trample_noemal);
                }

                holder1.ll_shareItBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));
                holder1.shareIt_text_pic.setText(WanUtil.toWan(listdata.get(position).getShare() + ""));

                holder1.ll_collectBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));

                holder1.collect_text_pic.setText(listdata.get(position).getCollectionCount() + "");

                // For collecting, 0 means collected: the icon is selected, and a click sends the
                // removal request. 1 means not collected: the icon is normal, and a click sends
                // the add request.
                if (listdata.get(position).getOperatingStatus().getCollectionCount() == 0) {
                    holder1.collect_Image_pic.setBackgroundResource(R.mipmap.collect_selected);
                } else if (listdata.get(position).getOperatingStatus().getCollectionCount() == 1) {
                    holder1.collect_Image_pic.setBackgroundResource(R.mipmap.collect_noemal);
                }


                holder1.ll_CommentBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));
                holder1.comment_text_pic.setText(WanUtil.toWan(listdata.get(position).getReplayCount() + ""));

                // Previews only the first reply. With a null or empty reply list the whole preview
                // frame is hidden, which also hides the reply up icon set above.
                if (listdata.get(position).getReplyContend() != null && listdata.get(position).getReplyContend().size() > 0) {

                    holder1.shenping_frangment.setVisibility(View.VISIBLE);

                    ImageLoader.getInstance().displayImage(listdata.get(position).getReplyContend().get(0).getPhotoImage(), holder1.small_head_portrait_pic);
                    holder1.comment_name_video_pic.setText(listdata.get(position).getReplyContend().get(0).getNickName());
                    holder1.comment_time_pic.setText(listdata.get(position).getReplyContend().get(0).getCreateTime());
                    holder1.comment_content_pic.setText(listdata.get(position).getReplyContend().get(0).getReplyContend());
                    holder1.comment_zan_iv_tv.setText(WanUtil.toWan(listdata.get(position).getReplyContend().get(0).getUpCount() + ""));
                } else {

                    holder1.shenping_frangment.setVisibility(View.GONE);
                }

                // The delete image is shown and wired only in cha mode. Otherwise it is hidden, so
                // a row recycled from cha mode does not keep it.
                if(cha){
                    holder1.viedoCha.setVisibility(View.VISIBLE);
                    holder1.viedoCha.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the delete request for this post's positionId, with the stored
                            // token as the Authorization header. With no stored token the header
                            // value is an empty string.
                            OkHttpUtils
                                    .get().url("https://203.0.113.10/app/interFace/UserMyHiChat/deletePostings?positionId="+listdata.get(position).getPositionId())
                                    .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            ToastUtil.show(mContext, e.getMessage());
                                        }

                                        @Override
                                        public void onResponse(String s, int i) {
                                            // Header status 0 removes the entry at the position
                                            // captured at bind time and redraws the list; any
                                            // other status shows the server's message. A reply
                                            // that does not parse is dropped without a message,
                                            // because the exception is caught and ignored.
                                            try {
                                                ShowBean bean = new Gson().fromJson(s, ShowBean.class);

                                                if (bean.getHeader().getStatus() == 0) {
                                                    listdata.remove(position);
                                                    notifyDataSetChanged();
                                                }else if(bean.getHeader().getStatus() == 3){
                                                    ToastUtil.show(mContext, bean.getHeader().getMsg());
                                                }
                                                else {
                                                    ToastUtil.show(mContext, bean.getHeader().getMsg());
                                                }
                                            }catch (Exception e){}
                                        }
                                    });
                        }
                    });
                }else {
                    holder1.viedoCha.setVisibility(View.GONE);
                }
                // Mode adjustments run after the normal binding, so they override it. Each branch
                // only hides or shows views and none of them restores them, which holds together
                // as long as flag keeps one value for the adapter's lifetime.
                if (flag == 1) {
                    holder1.chatReward.setVisibility(View.GONE);
                    holder1.chatTalent.setVisibility(View.GONE);
                    // In mode 1 the ranking icon gets a different image, and its click (handled in
                    // lvButtonListener) fetches a text for this post and shows it in a dialog.
                    holder1.chatTotalRanking.setImageResource(R.mipmap.chakanyuanyin);
                } else if (flag == 2) {
                    holder1.chatReward.setVisibility(View.GONE);
                    holder1.chatTalent.setVisibility(View.GONE);
                    holder1.chatTotalRanking.setImageResource(R.mipmap.shenhehzhongxiao);
                } else if (flag == 3) {
                    holder1.chatReward.setVisibility(View.GONE);
                    holder1.chatTalent.setVisibility(View.GONE);
                    holder1.chatTotalRanking.setVisibility(View.GONE);
                } else if (flag == 4) {
                    holder1.shenping_frangment.setVisibility(View.GONE);
                    // Modes 4 and 5 show the full reply list. A new haichatcommetadpter over the
                    // item's reply list is created on every bind and set on the NoScrollListView.
                    holder1.lv_item_chat_display_pic_comment.setVisibility(View.VISIBLE);
                    haichatcommetadpter haiadpter = new haichatcommetadpter(mContext, listdata.get(position).getReplyContend());
                    holder1.lv_item_chat_display_pic_comment.setAdapter(haiadpter);
                } else if (flag == 5) {
                    holder1.chatReward.setVisibility(View.GONE);
                    holder1.chatTalent.setVisibility(View.GONE);
                    holder1.chatTotalRanking.setVisibility(View.GONE);
                    holder1.lv_item_chat_display_pic_comment.setVisibility(View.VISIBLE);
                    haichatcommetadpter haiadpter = new haichatcommetadpter(mContext, listdata.get(position).getReplyContend());
                    holder1.lv_item_chat_display_pic_comment.setAdapter(haiadpter);
                } else if (flag == 6) {
                    holder1.shenping_frangment.setVisibility(View.GONE);
                }
                // Any non-zero mode hides ll_itemchatdisplay_comment, whichever branch above ran.
                // Mode 0 leaves it as the layout or the recycled view had it.
                if (flag != 0) {
                    holder1.ll_itemchatdisplay_comment.setVisibility(View.GONE);
                }
                break;
            // Picture post. It gets the same header, action bar, reply preview, cha and flag
            // handling as the video row, plus an asynchronously loaded picture and a click that
            // opens all of the post's pictures.
            case TYPE_2:
                ImageLoader.getInstance().displayImage(listdata.get(position).getPhotoImage(), holder2.HeadPortrait);
                holder2.HeadPortrait.setOnClickListener(new lvButtonListener(position, convertView));
                holder2.chatHeadName.setText(listdata.get(position).getNickName());
                holder2.chatReward.setOnClickListener(new lvButtonListener(position, convertView));
                holder2.chatTotalRanking.setOnClickListener(new lvButtonListener(position, convertView));
                holder2.chatHeadTime.setText(listdata.get(position).getCreateTime());
                holder2.ChatTitle_pic.setText(listdata.get(position).getText());
                holder2.chatDisplayLocate_pic.setText(listdata.get(position).getPosition());
                holder2.ll_commandBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));
                holder2.command_text_pic.setText(WanUtil.toWan(listdata.get(position).getUpCount() + ""));
                holder2.ll_comment.setOnClickListener(new lvButtonListener(position, convertView));


                if (listdata.get(position).getIsAbout() != null && !listdata.get(position).getIsAbout().equals("")) {
                    if (listdata.get(position).getIsAbout().equals("0")) {
                        holder2.chatTalent.setVisibility(View.GONE);
                    } else {
                        holder2.chatTalent.setVisibility(View.VISIBLE);
                    }
                }

                if (listdata.get(position).getReplyContend().size() > 0) {

                    // Tests a null UpStatus and status 0 in one condition. The outcome matches the
                    // nested checks of the video row.
                    if (listdata.get(position).getReplyContend().get(0).getUpStatus() == null || listdata.get(position).getReplyContend().get(0).getUpStatus().getStatus() == 0) {
                        holder2.comment_zan_iv_pic.setImageResource(R.mipmap.commend_noemal);
                    } else {
                        holder2.comment_zan_iv_pic.setImageResource(R.mipmap.commend_selected);
                    }
                }
                if (listdata.get(position).getOperatingStatus().getUpCount() == 0) {
                    holder2.command_image_pic.setBackgroundResource(R.mipmap.commend_selected);
                } else if (listdata.get(position).getOperatingStatus().getUpCount() == 1) {
                    holder2.command_image_pic.setBackgroundResource(R.mipmap.commend_noemal);
                }
                holder2.ll_trampleBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));
                holder2.trample_text_pic.setText(WanUtil.toWan(listdata.get(position).getSetpCount() + ""));
                if (listdata.get(position).getOperatingStatus().getSetpCount() == 0) {
                    holder2.trample_image_pic.setBackgroundResource(R.mipmap.trample_selected);
                } else if (listdata.get(position).getOperatingStatus().getSetpCount() == 1) {
                    holder2.trample_image_pic.setBackgroundResource(R.mipmap.trample_noemal);
                }
                holder2.ll_shareItBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));
                holder2.shareIt_text_pic.setText(WanUtil.toWan(listdata.get(position).getShare() + ""));
                holder2.ll_collectBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));
                holder2.collect_text_pic.setText(WanUtil.toWan(listdata.get(position).getCollectionCount() + ""));
                if (listdata.get(position).getOperatingStatus().getCollectionCount() == 0) {
                    holder2.collect_Image_pic.setBackgroundResource(R.mipmap.collect_selected);
                } else if (listdata.get(position).getOperatingStatus().getCollectionCount() == 1) {
                    holder2.collect_Image_pic.setBackgroundResource(R.mipmap.collect_noemal);
                }
                holder2.ll_CommentBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));
                holder2.comment_text_pic.setText(WanUtil.toWan(listdata.get(position).getReplayCount() + ""));
                if (listdata.get(position).getReplyContend() != null && listdata.get(position).getReplyContend().size() > 0) {

                    holder2.shenping_frangment.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(listdata.get(position).getReplyContend().get(0).getPhotoImage(), holder2.small_head_portrait_pic);
                    holder2.comment_name_video_pic.setText(listdata.get(position).getReplyContend().get(0).getNickName());
                    holder2.comment_time_pic.setText(listdata.get(position).getReplyContend().get(0).getCreateTime());
                    holder2.comment_content_pic.setText(listdata.get(position).getReplyContend().get(0).getReplyContend());

                    holder2.comment_zan_iv_tv.setText(WanUtil.toWan(listdata.get(position).getReplyContend().get(0).getUpCount() + ""));

                } else {

                    holder2.shenping_frangment.setVisibility(View.GONE);
                }

                if(cha){
                    ToastUtil.show(mContext,"1");
                    holder2.pictureCha.setVisibility(View.VISIBLE);
                    holder2.pictureCha.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OkHttpUtils
                                    .get().url("https://203.0.113.10/app/interFace/UserMyHiChat/deletePostings?positionId="+listdata.get(position).getPositionId())
                                    .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            ToastUtil.show(mContext, e.getMessage());
                                        }

                                        @Override
                                        public void onResponse(String s, int i) {
                                            try {
                                                ShowBean bean = new Gson().fromJson(s, ShowBean.class);

                                                if (bean.getHeader().getStatus() == 0) {
                                                    listdata.remove(position);
                                                    notifyDataSetChanged();
                                                }else if(bean.getHeader().getStatus() == 3){
                                                    ToastUtil.show(mContext, bean.getHeader().getMsg());
                                                }
                                                else {
                                                    ToastUtil.show(mContext, bean.getHeader().getMsg());
                                                }
                                            }catch (Exception e){}
                                        }
                                    });
                        }
                    });
                }else {
                    holder2.pictureCha.setVisibility(View.GONE);
                }
                if (flag == 1) {
                    holder2.chatReward.setVisibility(View.GONE);
                    holder2.chatTalent.setVisibility(View.GONE);
                    holder2.chatTotalRanking.setImageResource(R.mipmap.chakanyuanyin);
                } else if (flag == 2) {
                    holder2.chatReward.setVisibility(View.GONE);
                    holder2.chatTalent.setVisibility(View.GONE);
                    holder2.chatTotalRanking.setImageResource(R.mipmap.shenhehzhongxiao);
                } else if (flag == 3) {
                    holder2.chatReward.setVisibility(View.GONE);
                    holder2.chatTalent.setVisibility(View.GONE);
                    holder2.chatTotalRanking.setVisibility(View.GONE);
                } else if (flag == 4) {
                    holder2.shenping_frangment.setVisibility(View.GONE);
                    holder2.lv_item_chat_display_pic_comment.setVisibility(View.VISIBLE);
                    haichatcommetadpter haiadpter = new haichatcommetadpter(mContext, listdata.get(position).getReplyContend());

                    holder2.lv_item_chat_display_pic_comment.setAdapter(haiadpter);
                } else if (flag == 5) {
                    holder2.chatReward.setVisibility(View.GONE);
                    holder2.chatTalent.setVisibility(View.GONE);
                    holder2.chatTotalRanking.setVisibility(View.GONE);
                    holder2.lv_item_chat_display_pic_comment.setVisibility(View.VISIBLE);
                    haichatcommetadpter haiadpter = new haichatcommetadpter(mContext, listdata.get(position).getReplyContend());

                    holder2.lv_item_chat_display_pic_comment.setAdapter(haiadpter);
                } else if (flag == 6) {
                    holder2.shenping_frangment.setVisibility(View.GONE);
                }
                if (flag != 0) {
                    holder2.ll_itemchatdisplay_comment.setVisibility(View.GONE);
                }
                // Tags the picture view with the exact DataBean object being shown. The loader
                // callbacks below compare that tag by identity (==) before writing. If this view
                // is recycled for item B while item A's picture is still loading, A's late result
                // is ignored. onLoadingStarted writes the placeholder without that check.
                final  viewHolder2 finalHolder2 = holder2;
                final Mycollect_HaichatJson.DataBean shown2 = listdata.get(position);
                finalHolder2.chatDisplayImage_pic.setTag(shown2);
                // loadImage is given no target view, so the tag comparison in the callbacks is
                // what keeps each result on the right item.
                ImageLoader.getInstance().loadImage(listdata.get(position).getImage1(), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        finalHolder2.chatDisplayImage_pic.setImageResource(R.mipmap.picture);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        //出现错误时执行的代码
                        if (finalHolder2.chatDisplayImage_pic.getTag() == shown2) finalHolder2.chatDisplayImage_pic.setImageResource(R.mipmap.picture);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        //载入完成后执行的代码
                        if (finalHolder2.chatDisplayImage_pic.getTag() == shown2) finalHolder2.chatDisplayImage_pic.setImageBitmap(loadedImage);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        //如果有意外取消的执行的代码
                        if (finalHolder2.chatDisplayImage_pic.getTag() == shown2) finalHolder2.chatDisplayImage_pic.setImageResource(R.mipmap.picture);
                    }
                });
                final viewHolder2 finalHolder = holder2;
                // Collects the non-empty URLs among image1, image2, imgge3 and image4, in that
                // order, skipping null and empty ones. It then opens BigBitMap1 at index 0,
                // anchored on holder2.ll. For example, if only image1 and imgge3 are set, the
                // viewer receives two URLs. If all four are empty, it is still opened with an
                // empty list.
                holder2.chatDisplayImage_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageUrl.clear();
                        if(listdata.get(position).getImage1()!=null&&!listdata.get(position).getImage1().equals("")) {
                            imageUrl.add(listdata.get(position).getImage1());
                        }
                        if(listdata.get(position).getImage2()!=null&&!listdata.get(position).getImage2().equals("")) {
                            imageUrl.add(listdata.get(position).getImage2());
                        }
                        if(listdata.get(position).getImgge3()!=null&&!listdata.get(position).getImgge3().equals("")) {
                            imageUrl.add(listdata.get(position).getImgge3());
                        }
                        if(listdata.get(position).getImage4()!=null&&!listdata.get(position).getImage4().equals("")) {
                            imageUrl.add(listdata.get(position).getImage4());
                        }
                        if(imageUrl!=null) {
                            BigBitMap1 bigBitMap1 = new BigBitMap1(mContext, imageUrl, 0);
                            bigBitMap1.showAtLocation(finalHolder.ll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }

                    }
                });
                break;
            // Text-only post. It is bound like the picture row, without the picture.
            case TYPE_3:
                ImageLoader.getInstance().displayImage(listdata.get(position).getPhotoImage(), holder3.HeadPortrait);
                holder3.HeadPortrait.setOnClickListener(new lvButtonListener(position, convertView));
                holder3.chatHeadName.setText(listdata.get(position).getNickName());
                holder3.chatReward.setOnClickListener(new lvButtonListener(position, convertView));
                holder3.chatTotalRanking.setOnClickListener(new lvButtonListener(position, convertView));
                holder3.chatHeadTime.setText(listdata.get(position).getCreateTime());
                holder3.ChatTitle_word.setText(listdata.get(position).getText());
                // The location is written only when non-empty. Otherwise the recycled view keeps
                // the previous item's location text.
                if (listdata.get(position).getPosition() != null && !listdata.get(position).getPosition().equals("")) {
                    holder3.chatDisplayLocate_pic.setText(listdata.get(position).getPosition());
                }

                holder3.ll_commandBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));

                if (listdata.get(position).getIsAbout() != null && !listdata.get(position).getIsAbout().equals("")) {
                    if (listdata.get(position).getIsAbout().equals("0")) {
                        holder3.chatTalent.setVisibility(View.GONE);
                    } else {
                        holder3.chatTalent.setVisibility(View.VISIBLE);
                    }
                }

                holder3.command_text_pic.setText(WanUtil.toWan(listdata.get(position).getUpCount() + ""));
                holder3.ll_comment.setOnClickListener(new lvButtonListener(position, convertView));

                if (listdata.get(position).getReplyContend().size() > 0) {

                    if (listdata.get(position).getReplyContend().get(0).getUpStatus() == null || listdata.get(position).getReplyContend().get(0).getUpStatus().getStatus() == 0) {
                        holder3.comment_zan_iv_pic.setImageResource(R.mipmap.commend_noemal);
                    } else {
                        holder3.comment_zan_iv_pic.setImageResource(R.mipmap.commend_selected);
                    }
                }

                if (listdata.get(position).getOperatingStatus().getUpCount() == 0) {
                    holder3.command_image_pic.setBackgroundResource(R.mipmap.commend_selected);
                } else if (listdata.get(position).getOperatingStatus().getUpCount() == 1) {
                    holder3.command_image_pic.setBackgroundResource(R.mipmap.commend_noemal);
                }
                holder3.ll_trampleBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));
                holder3.trample_text_pic.setText(WanUtil.toWan(listdata.get(position).getSetpCount() + ""));
                if (listdata.get(position).getOperatingStatus().getSetpCount() == 0) {
                    holder3.trample_image_pic.setBackgroundResource(R.mipmap.trample_selected);
                } else if (listdata.get(position).getOperatingStatus().getSetpCount() == 1) {
                    holder3.trample_image_pic.setBackgroundResource(R.mipmap.trample_noemal);
                }
                holder3.ll_shareItBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));
                holder3.shareIt_text_pic.setText(WanUtil.toWan(listdata.get(position).getShare() + ""));
                holder3.ll_collectBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));
                holder3.collect_text_pic.setText(WanUtil.toWan(listdata.get(position).getCollectionCount() + ""));

                if (listdata.get(position).getOperatingStatus().getCollectionCount() == 0) {
                    holder3.collect_Image_pic.setBackgroundResource(R.mipmap.collect_selected);
                } else if (listdata.get(position).getOperatingStatus().getCollectionCount() == 1) {
                    holder3.collect_Image_pic.setBackgroundResource(R.mipmap.collect_noemal);
                }


                holder3.ll_CommentBottomMenu_pic.setOnClickListener(new lvButtonListener(position, convertView));
                holder3.comment_text_pic.setText(WanUtil.toWan(listdata.get(position).getReplayCount() + ""));
                if (listdata.get(position).getReplyContend() != null && listdata.get(position).getReplyContend().size() > 0) {

                    holder3.shenping_frangment.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(listdata.get(position).getReplyContend().get(0).getPhotoImage(), holder3.small_head_portrait_pic);
                    holder3.comment_name_video_pic.setText(listdata.get(position).getReplyContend().get(0).getNickName());
                    holder3.comment_time_pic.setText(listdata.get(position).getReplyContend().get(0).getCreateTime());
                    holder3.comment_content_pic.setText(listdata.get(position).getReplyContend().get(0).getReplyContend());
                    holder3.comment_zan_iv_tv.setText(WanUtil.toWan(listdata.get(position).getReplyContend().get(0).getUpCount() + ""));
                } else {

                    holder3.shenping_frangment.setVisibility(View.GONE);
                }

                if(cha){
                    holder3.wordCha.setVisibility(View.VISIBLE);
                    holder3.wordCha.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OkHttpUtils
                                    .get().url("https://203.0.113.10/app/interFace/UserMyHiChat/deletePostings?positionId="+listdata.get(position).getPositionId())
                                    .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            ToastUtil.show(mContext, e.getMessage());
                                        }

                                        @Override
                                        public void onResponse(String s, int i) {
                                            try {
                                                ShowBean bean = new Gson().fromJson(s, ShowBean.class);

                                                if (bean.getHeader().getStatus() == 0) {
                                                    listdata.remove(position);
                                                    notifyDataSetChanged();
                                                }else if(bean.getHeader().getStatus() == 3){
                                                    ToastUtil.show(mContext, bean.getHeader().getMsg());
                                                }
                                                else {
                                                    ToastUtil.show(mContext, bean.getHeader().getMsg());
                                                }
                                            }catch (Exception e){}
                                        }
                                    });
                        }
                    });
                }else {
                    holder3.wordCha.setVisibility(View.GONE);
                }
                if (flag == 1) {
                    holder3.chatReward.setVisibility(View.GONE);
                    holder3.chatTalent.setVisibility(View.GONE);
                    holder3.chatTotalRanking.setImageResource(R.mipmap.chakanyuanyin);
                } else if (flag == 2) {
                    holder3.chatReward.setVisibility(View.GONE);
                    holder3.chatTalent.setVisibility(View.GONE);
                    holder3.chatTotalRanking.setImageResource(R.mipmap.shenhehzhongxiao);
                } else if (flag == 3) {
                    holder3.chatReward.setVisibility(View.GONE);
                    holder3.chatTalent.setVisibility(View.GONE);
                    holder3.chatTotalRanking.setVisibility(View.GONE);
                } else if (flag == 4) {
                    holder3.shenping_frangment.setVisibility(View.GONE);
                    holder3.lv_item_chat_display_pic_comment.setVisibility(View.VISIBLE);
                    haichatcommetadpter haiadpter = new haichatcommetadpter(mContext, listdata.get(position).getReplyContend());

                    holder3.lv_item_chat_display_pic_comment.setAdapter(haiadpter);
                } else if (flag == 5) {
                    holder3.chatReward.setVisibility(View.GONE);
                    holder3.chatTalent.setVisibility(View.GONE);
                    holder3.chatTotalRanking.setVisibility(View.GONE);
                    holder3.lv_item_chat_display_pic_comment.setVisibility(View.VISIBLE);
                    haichatcommetadpter haiadpter = new haichatcommetadpter(mContext, listdata.get(position).getReplyContend());

                    holder3.lv_item_chat_display_pic_comment.setAdapter(haiadpter);
                } else if (flag == 6) {
                    holder3.shenping_frangment.setVisibility(View.GONE);
                }
                if (flag != 0) {
                    holder3.ll_itemchatdisplay_comment.setVisibility(View.GONE);
                }
                break;
            // Layout four binds its picture twice. displayImage ties the URL to iv_classic_pic,
            // and the loadImage request below loads the same URL and also writes into the view
            // while the tag still names this item.
            case TYPE_4:
                ImageLoader.getInstance().displayImage(listdata.get(position).getTravelInfoMessage().getImageUrl(),holder4.iv_classic_pic);
                final  viewHolder4 finalHolder4=holder4;
                final Mycollect_HaichatJson.DataBean shown4 = listdata.get(position);
                finalHolder4.iv_classic_pic.setTag(shown4);
                ImageLoader.getInstance().loadImage(listdata.get(position).getTravelInfoMessage().getImageUrl(), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        finalHolder4.iv_classic_pic.setImageResource(R.mipmap.picture);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        //出现错误时执行的代码
                        if (finalHolder4.iv_classic_pic.getTag() == shown4) finalHolder4.iv_classic_pic.setImageResource(R.mipmap.picture);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        //载入完成后执行的代码
                        if (finalHolder4.iv_classic_pic.getTag() == shown4) finalHolder4.iv_classic_pic.setImageBitmap(loadedImage);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        //如果有意外取消的执行的代码
                        if (finalHolder4.iv_classic_pic.getTag() == shown4) finalHolder4.iv_classic_pic.setImageResource(R.mipmap.picture);
                    }
                });
                holder4.tv_classic_content.setText(listdata.get(position).getTravelInfoMessage().getTitle());
                // Shows the price with a leading '￥' sign, followed by the value as returned by
                // getPrice().
                holder4.tv_classic_price.setText("￥" + listdata.get(position).getTravelInfoMessage().getPrice()+"");

                // A tap anywhere on the card opens RootMoreActivity with the travel info ID under
                // the "id" extra. The item is looked up in listdata again at tap time, using the
                // captured position.
                holder4.rl_classic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, RootMoreActivity.class);
                        intent.putExtra("id",listdata.get(position).getTravelInfoMessage().getID());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case TYPE_5:
                // Layout five loads its picture only through loadImage, with the same tag identity
                // check as layout four.
                final  viewHolder5 finalHolder5=holder5;
                final Mycollect_HaichatJson.DataBean shown5 = listdata.get(position);
                finalHolder5.iv_adp_exc.setTag(shown5);
                ImageLoader.getInstance().loadImage(listdata.get(position).getTravelInfoMessage().getImageUrl(), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        finalHolder5.iv_adp_exc.setImageResource(R.mipmap.picture);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        //出现错误时执行的代码
                        if (finalHolder5.iv_adp_exc.getTag() == shown5) finalHolder5.iv_adp_exc.setImageResource(R.mipmap.picture);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        //载入完成后执行的代码
                        if (finalHolder5.iv_adp_exc.getTag() == shown5) finalHolder5.iv_adp_exc.setImageBitmap(loadedImage);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        //如果有意外取消的执行的代码
                        if (finalHolder5.iv_adp_exc.getTag() == shown5) finalHolder5.iv_adp_exc.setImageResource(R.mipmap.picture);
                    }
                });
                // tv_adp_exc_city receives the title, tv_adp_exc_title the getScheduling() text,
                // and tv_adp_exc_content the destination.
                holder5.tv_adp_exc_city.setText(listdata.get(position).getTravelInfoMessage().getTitle());
                holder5.tv_adp_exc_title.setText(listdata.get(position).getTravelInfoMessage().getScheduling());
                holder5.tv_adp_exc_content.setText(listdata.get(position).getTravelInfoMessage().getDestination());
                holder5.tv_adp_exc_price.setText("￥" + listdata.get(position).getTravelInfoMessage().getPrice()+"");
                // Here only the iv_tuo image opens the detail screen, with the same "id" extra as
                // layout four.
                holder5.iv_tuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, RootMoreActivity.class);
                        intent.putExtra("id",listdata.get(position).getTravelInfoMessage().getID());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case TYPE_6:
                // Photo-grid row. The header comes from getUserMessage(), and a new
                // Discoverphotoadpter over the user's photo list is set on the grid at each bind.
                ImageLoader.getInstance().displayImage(listdata.get(position).getUserMessage().getPhotoImage(), holder6.dscoverphoto_HeadPortrait);
                holder6.dscoverphoto_chatHeadName.setText(listdata.get(position).getUserMessage().getNickName());
                holder6.dscoverphoto_chatHeadTime.setText(listdata.get(position).getUserMessage().getCreateTime());
                Discoverphotoadpter discoverphotoadpter = new Discoverphotoadpter(mContext, listdata.get(position).getUserMessage().getPhotoUrlList());
                holder6.dscoverphoto_mygridview.setAdapter(discoverphotoadpter);
                final viewHolder6 finalHolders = holder6;
                // A grid tap copies every photo URL of this item, in list order, into the shared
                // imageUrl list and opens BigBitMap1 at the tapped index. With three photos,
                // tapping the second passes index 1. The outer position picks the item, and
                // clickedPosition picks the photo.
                holder6.dscoverphoto_mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int clickedPosition, long id) {
                        imageUrl.clear();
                        for (int i = 0;i<listdata.get(position).getUserMessage().getPhotoUrlList().size();i++){
                            imageUrl.add(listdata.get(position).getUserMessage().getPhotoUrlList().get(i).getPhotoUrl());
                        }
                        BigBitMap1 bigBitMap1=new BigBitMap1(mContext,imageUrl,clickedPosition);
                        bigBitMap1.showAtLocation(finalHolders.ll_6, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);

                    }
                });


        }
        return convertView;
    }
    /**
     * Child views of the video layout, found once at inflation. It has the same header, action-bar
     * and reply-preview fields as viewHolder2 and viewHolder3, plus the player, play count,
     * duration, full-screen and delete views.
     */
    class viewHolder1 {
        public RoundImageView HeadPortrait;
        public TextView chatHeadName;
        public ImageView chatReward;
        public ImageView chatTalent;
        public ImageView chatTotalRanking;
        public TextView chatHeadTime;
        public TextView ChatTitle;
        public ImageView videoFullScreen;
        public TextView chatDisplayLocate_pic;
        public JCVideoPlayer mVideoView;
        public LinearLayout ll_itemchatdisplay_comment;

        //底部菜单
        public LinearLayout ll_commandBottomMenu_pic;//评论-点赞
        public ImageView command_image_pic;
        public TextView command_text_pic;

        public LinearLayout ll_trampleBottomMenu_pic;//评论-踩
        public ImageView trample_image_pic;
        public TextView trample_text_pic;

        public LinearLayout ll_shareItBottomMenu_pic;
        public TextView shareIt_text_pic;

        public LinearLayout ll_collectBottomMenu_pic;//评论-收藏
        public ImageView collect_Image_pic;
        public TextView collect_text_pic;

        public LinearLayout ll_CommentBottomMenu_pic;
        public TextView comment_text_pic;//评论数目
        public FrameLayout shenping_frangment;

        public RoundImageView small_head_portrait_pic;
        public TextView comment_name_video_pic;
        public TextView comment_time_pic;
        public TextView comment_content_pic;
        public ImageView comment_zan_iv_pic;
        public TextView comment_zan_iv_tv;
        public LinearLayout ll_comment;
        public NoScrollListView lv_item_chat_display_pic_comment;

        /**
         * Although private, this field is reachable from getView, because Java lets an enclosing
         * class use the private members of its nested classes.
         */
        private TextView playCount;
        public TextView videoTime;
        public ImageView viedoCha;
    }
    /**
     * Shared by all rows and all listeners. It is loaded from R.anim.applaud_animation during
     * inflation and started on tv_oneyi when an up is sent.
     */
    private Animation animation;

    /**
     * Click handler created afresh for each view at each bind, carrying the row position and the
     * row's root view. At click time it looks child views up by id under mConvertView, checks the
     * token where needed and sends the request. On a good reply it edits both
     * listdata.get(position) and those child views. Because the first three layouts share their
     * ids, one switch serves all of them.
     */
    class lvButtonListener implements View.OnClickListener {
        View mConvertView;
        private int position;
        /**
         * Holds the most recent parsed up, step or add-collect reply. It is read only inside the
         * callback that set it.
         */
        OnlyOne onlyone;
        String shareType = "";
        /**
         * These view references are filled at click time and read in the asynchronous callbacks.
         * Each callback therefore updates the views that were found at the moment of the click.
         */
        ImageView zan_pic;
        TextView zan_num;
        ImageView cai_pic;
        ImageView coll_pic;
        TextView cai_num;
        TextView coll_num;
        ImageView shen_zan;
        TextView shen_num;
        long involvementlogIdzan;
        long involvementlogIdcai;
        long involvementlogIdcoll;


        /**
         * position is the adapter index at bind time and is not re-resolved later. Every lookup
         * goes through listdata.get(position) with that value.
         */
        lvButtonListener(int pos, View convertView) {
            position = pos;
            mConvertView = convertView;
        }

        /**
         * Reports a completed share of post id to the server. On header status 0 it shows the
         * message and calls init() to check the daily share reward. Status 3 and other non-zero
         * statuses only show the message, and an unparsable reply is ignored.
         */
        private void initShare(long id) {
            OkHttpUtils
                    .get().url("https://203.0.113.10/app/interFace/UserPostings/insertShare?postingsId="+id)
                    .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            ToastUtil.show(mContext, e.getMessage());
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            try {
                                ShowBean bean = new Gson().fromJson(s, ShowBean.class);

                                if (bean.getHeader().getStatus() == 0) {
                                    ToastUtil.show(mContext, bean.getHeader().getMsg());
                                    init();
                                }else if(bean.getHeader().getStatus() == 3){
                                    ToastUtil.show(mContext, bean.getHeader().getMsg());
                                }
                                else {
                                    ToastUtil.show(mContext, bean.getHeader().getMsg());
                                }
                            }catch (Exception e){}
                        }
                    });
        }

        /**
         * Today's date is formatted with the pattern yyyy-MM-dd (four-digit year, two-digit month
         * and day) and compared with the "time" preference. Equal strings mean nothing is sent. An
         * empty stored value or a different day both send the same reward request. Today's string
         * is stored only after a status 0 reply, so once one reply succeeds no further request
         * goes out that day, while a failed request is retried on the next share.
         */
        private void init() {
            Date date = new Date();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            final String time=format.format(date);

            SharedPreferences preferences = StaticData.getPreference(mContext);
            if(!(preferences.getString("time","").equals(""))){
                // Same day as the stored date: nothing is sent.
                if (preferences.getString("time","").equals(time)){

                } else {
                    OkHttpUtils
                            .get().url("https://203.0.113.10/app/interFace/UserPostings/insertAllShare?isFrist=0&dateTime="+time)
                            .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {
                                    ToastUtil.show(mContext, e.getMessage());
                                }

                                @Override
                                public void onResponse(String s, int i) {
                                    try {
                                        ShowBean bean = new Gson().fromJson(s, ShowBean.class);

                                        if (bean.getHeader().getStatus() == 0) {
                                            // On status 0, a dialog_coin dialog is shown whose
                                            // ll_hailiaobi view dismisses it, and today's date is
                                            // written to the "time" preference.
                                            final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                                            dialog.show();
                                            dialog.getWindow().setContentView(R.layout.dialog_coin);
                                            dialog.getWindow().findViewById(R.id.ll_hailiaobi).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();


                                                }
                                            });
                                            SharedPreferences preference = StaticData.getPreference(mContext);
                                            SharedPreferences.Editor edit = preference.edit();
                                            edit.putString("time", time);
                                            // commit() writes the preference synchronously and
                                            // returns whether it succeeded, whereas apply() would
                                            // write in the background.
                                            edit.commit();
                                        } else if (bean.getHeader().getStatus() != 3) {
                                            ToastUtil.show(mContext, bean.getHeader().getMsg());
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                }
            }else {

                // Reached when no date has been stored yet. It sends the same request and handles
                // the reply exactly as the branch above.
                OkHttpUtils
                        .get().url("https://203.0.113.10/app/interFace/UserPostings/insertAllShare?isFrist=0&dateTime="+time)
                        .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                ToastUtil.show(mContext, e.getMessage());
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                try {
                                    ShowBean bean = new Gson().fromJson(s, ShowBean.class);

                                    if (bean.getHeader().getStatus() == 0) {
                                        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                                        dialog.show();
                                        dialog.getWindow().setContentView(R.layout.dialog_coin);
                                        dialog.getWindow().findViewById(R.id.ll_hailiaobi).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();


                                            }
                                        });
                                        SharedPreferences preference = StaticData.getPreference(mContext);
                                        SharedPreferences.Editor edit = preference.edit();
                                        edit.putString("time", time);
                                        edit.commit();
                                    } else if (bean.getHeader().getStatus() != 3) {
                                        ToastUtil.show(mContext, bean.getHeader().getMsg());
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
            }
        }

        /**
         * Dispatches on the id of the clicked view. The button ids in the three post layouts are
         * identical, so the same cases serve video, picture and text rows. An id not listed here
         * does nothing.
         */
        @Override
        public void onClick(View v) {

            // Only the comment and HeadPortrait branches fill and start this intent.
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.ll_commandBottomMenu_pic://点赞按钮
                    zan_pic = (ImageView) mConvertView.findViewById(R.id.command_image_pic);
                    zan_num = (TextView) mConvertView.findViewById(R.id.command_text_pic);

                    // An empty stored token means nobody is logged in. A dialog_login dialog is
                    // shown whose ll_login view only dismisses it, and no request is sent. The
                    // step, share, collect, comment and reply-up branches start with the same
                    // check.
                    if ("".equals(StaticData.getPreference(mContext).getString("token", ""))) {
                        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_login);
                        dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();


                            }
                        });
                    } else {

                        // Up decision table: status 0 shows dialog_zanguo. Status 1 then checks
                        // the step status, where 0 shows dialog_caiguo, so an item cannot be both
                        // upped and stepped from here. Only up status 1 with a step status other
                        // than 0 sends the request. Up values other than 0 and 1 do nothing.
                        if (listdata.get(position).getOperatingStatus().getUpCount() == 0) {
                            final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                            dialog.show();
                            dialog.getWindow().setContentView(R.layout.dialog_zanguo);
                            dialog.getWindow().findViewById(R.id.ll_zanguo).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();


                                }
                            });

                        } else if (listdata.get(position).getOperatingStatus().getUpCount() == 1) {

                            if (listdata.get(position).getOperatingStatus().getSetpCount() == 0) {
                                final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                                dialog.show();
                                dialog.getWindow().setContentView(R.layout.dialog_caiguo);
                                dialog.getWindow().findViewById(R.id.ll_caiguo).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();


                                    }
                                });

                            } else {
                                // 显示"+1"动画，一秒后隐藏
                                mConvertView.findViewById(R.id.tv_oneyi).setVisibility(View.VISIBLE);
                                mConvertView.findViewById(R.id.tv_oneyi).startAnimation(animation);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mConvertView.findViewById(R.id.tv_oneyi).setVisibility(View.GONE);
                                    }
                                },1000);

                                // Sends the up request for the post's positionId with the token
                                // header. A network failure shows a fixed toast.
                                OkHttpUtils
                                        .get().url("https://203.0.113.10/app/interFace/UserPostings/updateAddUpCountByPostingsId?postingsId="+listdata.get(position).getPositionId())
                                        .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int i) {
                                                ToastUtil.show(mContext, "数据获取失败");
                                            }

                                            @Override
                                            public void onResponse(String s, int i) {
                                                try {
                                                    // Status 0 marks the item as upped locally (status
                                                    // 0, selected icon), raises its count by one (for
                                                    // example 41 becomes 42) and redraws the number.
                                                    // Statuses 2 and 3 show the server message, other
                                                    // statuses are ignored, and a parse failure shows a
                                                    // fixed error toast.
                                                    onlyone = new Gson().fromJson(s, OnlyOne.class);

                                                    if (onlyone.getHeader().getStatus() == 0) {
                                                        ToastUtil.show(mContext, onlyone.getHeader().getMsg());
                                                        zan_pic.setBackgroundResource(R.mipmap.commend_selected);
                                                        listdata.get(position).getOperatingStatus().setUpCount(0);
                                                        listdata.get(position).setUpCount(listdata.get(position).getUpCount() + 1);
                                                        zan_num.setText(WanUtil.toWan(listdata.get(position).getUpCount()+""));
                                                    } else if (onlyone.getHeader().getStatus() == 2) {
                                                        ToastUtil.show(mContext, onlyone.getHeader().getMsg());
                                                    } else if (onlyone.getHeader().getStatus() == 3) {
                                                        ToastUtil.show(mContext, onlyone.getHeader().getMsg());
                                                    }
                                                } catch (Exception e) {
                                                    ToastUtil.show(mContext, "数据解析失败");
                                                }
                                            }
                                        });

                            }
                        }

                    }
                    break;
                // Mirror of the up case with the roles swapped. Step status 0 shows dialog_caiguo,
                // step status 1 with up status 0 shows dialog_zanguo, and otherwise the step
                // request is sent. A network failure in this branch shows nothing.
                case R.id.ll_trampleBottomMenu_pic://踩按钮
                    cai_pic = (ImageView) mConvertView.findViewById(R.id.trample_image_pic);
                    cai_num = (TextView) mConvertView.findViewById(R.id.trample_text_pic);

                    if ("".equals(StaticData.getPreference(mContext).getString("token", ""))) {
                        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_login);
                        dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();


                            }
                        });
                    } else {

                        if (listdata.get(position).getOperatingStatus().getSetpCount() == 0) {
                            final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                            dialog.show();
                            dialog.getWindow().setContentView(R.layout.dialog_caiguo);
                            dialog.getWindow().findViewById(R.id.ll_caiguo).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();


                                }
                            });
                        } else if (listdata.get(position).getOperatingStatus().getSetpCount() == 1) {


                            if (listdata.get(position).getOperatingStatus().getUpCount() == 0) {
                                final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                                dialog.show();
                                dialog.getWindow().setContentView(R.layout.dialog_zanguo);
                                dialog.getWindow().findViewById(R.id.ll_zanguo).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();


                                    }
                                });

                            } else {
                                String api = "https://203.0.113.10/app/interFace/UserPostings/updateSetpCountUpCountByPostingsId?postingsId=" + listdata.get(position).getPositionId();

                                OkHttpUtils
                                        .get().url(api)
                                        .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                                        .build()

                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int i) {

                                            }

                                            @Override
                                            public void onResponse(String s, int i) {
                                                try {
                                                    onlyone = new Gson().fromJson(s, OnlyOne.class);

                                                    // On status 0 the step is recorded locally the same
                                                    // way: status 0, selected icon, count plus one.
                                                    if (onlyone.getHeader().getStatus() == 0) {
                                                        ToastUtil.show(mContext, onlyone.getHeader().getMsg());
                                                        cai_pic.setBackgroundResource(R.mipmap.trample_selected);
                                                        listdata.get(position).getOperatingStatus().setSetpCount(0);
                                                        listdata.get(position).setSetpCount(listdata.get(position).getSetpCount() + 1);
                                                        cai_num.setText(WanUtil.toWan(listdata.get(position).getSetpCount()+""));
                                                    } else if (onlyone.getHeader().getStatus() == 2) {
                                                        ToastUtil.show(mContext, onlyone.getHeader().getMsg());
                                                    } else if (onlyone.getHeader().getStatus() == 3) {
                                                        ToastUtil.show(mContext, onlyone.getHeader().getMsg());
                                                    }
                                                } catch (Exception e) {
                                                    ToastUtil.show(mContext, "数据解析失败");
                                                }
                                            }
                                        });
                            }
                        }
                    }
                    break;
                case R.id.ll_shareItBottomMenu_pic://分享按钮
                    // The share SDK is initialised on every share tap, before the login check.
                    ShareSDK.initSDK(mContext);

                    if ("".equals(StaticData.getPreference(mContext).getString("token", ""))) {
                        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_login);
                        dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();


                            }
                        });
                    } else {
                        // Share sheet built from dialog_chat_share on a transparent window
                        // background, with one handler each for QQ, WechatMoments, Wechat and
                        // SinaWeibo, plus cancel. Each handler builds that platform's ShareParams,
                        // hands it and the item to ShareUtil.shareHaiTalk, and dismisses the sheet
                        // right away. Only the onSuccess callback has an effect: it calls
                        // initShare with the post's positionId.
                        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_chat_share);
                        dialog.getWindow().setBackgroundDrawableResource(R.color.clear);
                        dialog.getWindow().findViewById(R.id.ShareQQ).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                QQ.ShareParams sp = new QQ.ShareParams();
                                ShareUtil.shareHaiTalk(mContext, sp, listdata.get(position), new ShareUtil.FunctionCallBack() {
                                    @Override
                                    public void onSuccess() {

                                        initShare(listdata.get(position).getPositionId());

                                    }

                                    @Override
                                    public void onError() {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                dialog.dismiss();


                            }
                        });
                        dialog.getWindow().findViewById(R.id.ShareCircleOfFriends).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WechatMoments.ShareParams sp = new WechatMoments.ShareParams();

                                ShareUtil.shareHaiTalk(mContext, sp, listdata.get(position), new ShareUtil.FunctionCallBack() {
                                    @Override
                                    public void onSuccess() {

                                        initShare(listdata.get(position).getPositionId());

                                    }

                                    @Override
                                    public void onError() {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                dialog.dismiss();


                            }
                        });
                        dialog.getWindow().findViewById(R.id.ShareWeChat).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Wechat.ShareParams sp = new Wechat.ShareParams();
                                ShareUtil.shareHaiTalk(mContext, sp, listdata.get(position), new ShareUtil.FunctionCallBack() {
                                    @Override
                                    public void onSuccess() {

                                        initShare(listdata.get(position).getPositionId());

                                    }

                                    @Override
                                    public void onError() {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                                dialog.dismiss();


                            }
                        });
                        dialog.getWindow().findViewById(R.id.ShareWeibo).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
                                ShareUtil.shareHaiTalk(mContext, sp, listdata.get(position), new ShareUtil.FunctionCallBack() {
                                    @Override
                                    public void onSuccess() {

                                        initShare(listdata.get(position).getPositionId());

                                    }

                                    @Override
                                    public void onError() {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                dialog.dismiss();


                            }
                        });
                        dialog.getWindow().findViewById(R.id.ShareCancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();


                            }
                        });
                    }
                    break;
                // Collect toggles on the per-user status: 0 sends the removal request, and 1 sends
                // the add request. Success flips the status, swaps the icon and moves the count by
                // one, so a count of 5 becomes 4 on removal or 6 on adding. Each success also
                // shows a confirmation dialog that dismisses on tap.
                case R.id.ll_collectBottomMenu_pic://收藏按钮
                    coll_pic = (ImageView) mConvertView.findViewById(R.id.collect_Image_pic);
                    coll_num = (TextView) mConvertView.findViewById(R.id.collect_text_pic);

                    if ("".equals(StaticData.getPreference(mContext).getString("token", ""))) {
                        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_login);
                        dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();


                            }
                        });

                    } else {
                        if (listdata.get(position).getOperatingStatus().getCollectionCount() == 0) {
                            // The removal request names both the post and the collect log id
                            // stored in OperatingStatus as collectionCountId.
                            String api = "https://203.0.113.10/app/interFace/UserPostings/deleteCollectionCount?postingsId=" + listdata.get(position).getPositionId() + "&involvementlogId=" + listdata.get(position).getOperatingStatus().getCollectionCountId();

                            OkHttpUtils
                                    .get().url(api)
                                    .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            ToastUtil.show(mContext, "数据获取失败");
                                        }

                                        @Override
                                        public void onResponse(String s, int i) {
                                            try {
                                                // The removal reply is parsed with LoginBean and the
                                                // add reply with OnlyOne. Only their header status
                                                // and message are used.
                                                LoginBean bean = new Gson().fromJson(s, LoginBean.class);

                                                if (bean.getHeader().getStatus() == 0) {
                                                    final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                                                    dialog.show();
                                                    dialog.getWindow().setContentView(R.layout.dialog_quxiaoshoucang);
                                                    dialog.getWindow().findViewById(R.id.ll_quxiao).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog.dismiss();


                                                        }
                                                    });

                                                    coll_pic.setBackgroundResource(R.mipmap.collect_noemal);
                                                    listdata.get(position).getOperatingStatus().setCollectionCount(1);
                                                    listdata.get(position).setCollectionCount(listdata.get(position).getCollectionCount() - 1);
                                                    coll_num.setText(WanUtil.toWan(listdata.get(position).getCollectionCount()+""));
                                                    
                                                } else if (bean.getHeader().getStatus() == 2) {
                                                    ToastUtil.show(mContext, bean.getHeader().getMsg());
                                                } else if (bean.getHeader().getStatus() == 3) {
                                                    ToastUtil.show(mContext, bean.getHeader().getMsg());
                                                }
                                            } catch (Exception e) {
                                                ToastUtil.show(mContext, "数据解析失败");
                                            }
                                        }
                                    });
                        } else if (listdata.get(position).getOperatingStatus().getCollectionCount() == 1) {
                            // The add request needs only the post's positionId. Its network error
                            // toast shows the exception message, not a fixed text.
                            String api = "https://203.0.113.10/app/interFace/UserPostings/updateAddCollectionCount?postingsId=" + listdata.get(position).getPositionId();

                            OkHttpUtils
                                    .get().url(api)
                                    .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            ToastUtil.show(mContext, e.getMessage());
                                        }

                                        @Override
                                        public void onResponse(String s, int i) {
                                            try {
                                                onlyone = new Gson().fromJson(s, OnlyOne.class);

                                                if (onlyone.getHeader().getStatus() == 0) {
                                                    final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                                                    dialog.show();
                                                    dialog.getWindow().setContentView(R.layout.dialog_yishoucang);
                                                    dialog.getWindow().findViewById(R.id.ll_shoucang).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog.dismiss();


                                                        }
                                                    });
                                                    coll_pic.setBackgroundResource(R.mipmap.collect_selected);
                                                    listdata.get(position).getOperatingStatus().setCollectionCount(0);
                                                    listdata.get(position).setCollectionCount(listdata.get(position).getCollectionCount() + 1);
                                                    coll_num.setText(WanUtil.toWan(listdata.get(position).getCollectionCount()+""));
                                                } else if (onlyone.getHeader().getStatus() == 2) {
                                                    ToastUtil.show(mContext, onlyone.getHeader().getMsg());
                                                } else if (onlyone.getHeader().getStatus() == 3) {
                                                    ToastUtil.show(mContext, onlyone.getHeader().getMsg());
                                                }
                                            } catch (Exception e) {
                                                ToastUtil.show(mContext, "数据解析失败");
                                            }
                                        }
                                    });
                        }
                    }
                    break;
                case R.id.ll_CommentBottomMenu_pic://评论按钮
                    if ("".equals(StaticData.getPreference(mContext).getString("token", ""))) {
                        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_login);
                        dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();


                            }
                        });
                    } else {
                        // Opens ChatCommentActivity with the post's fields as extras. Whatever
                        // reads them must use the same key spellings, including "nidkName" and
                        // "playnum".
                        intent.setClass(mContext, ChatCommentActivity.class);
                        intent.putExtra("type", listdata.get(position).getType());
                        intent.putExtra("photoImage", listdata.get(position).getPhotoImage());
                        intent.putExtra("nidkName", listdata.get(position).getNickName());
                        intent.putExtra("time", listdata.get(position).getCreateTime());
                        intent.putExtra("isAbout", listdata.get(position).getIsAbout());
                        intent.putExtra("text", listdata.get(position).getText());
                        intent.putExtra("location", listdata.get(position).getPosition());
                        intent.putExtra("image", listdata.get(position).getImage1());
                        intent.putExtra("videoUrl", listdata.get(position).getVideoUrl());
                        intent.putExtra("playnum", listdata.get(position).getPlayCount());
                        intent.putExtra("id",listdata.get(position).getPositionId());
                        mContext.startActivity(intent);
                    }
                    break;
                // Up for the first reply shown in the preview. It reads getReplyContend().get(0),
                // so it relies on the preview being visible only when at least one reply exists. A
                // null UpStatus or status 0 sends the request with the reply's involvementlogId;
                // any other status shows dialog_zanguo.
                case R.id.ll_comment_zan:
                    if ("".equals(StaticData.getPreference(mContext).getString("token", ""))) {
                        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_login);
                        dialog.getWindow().findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();


                            }
                        });
                    } else {
                        shen_zan = (ImageView) mConvertView.findViewById(R.id.comment_zan_iv_pic);
                        shen_num = (TextView) mConvertView.findViewById(R.id.comment_zan_tv_pic);
                        if (listdata.get(position).getReplyContend().get(0).getUpStatus() == null || listdata.get(position).getReplyContend().get(0).getUpStatus().getStatus() == 0) {
                            String apizan = "https://203.0.113.10/app/interFace/UserPostings/upContent?involvementlogId=" + listdata.get(position).getReplyContend().get(0).getInvolvementlogId();

                            OkHttpUtils
                                    .get().url(apizan)
                                    .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            ToastUtil.show(mContext, e.getMessage());
                                        }

                                        @Override
                                        public void onResponse(String s, int i) {
                                            try {
                                                // The reply's header status is not examined. Any
                                                // reply that parses marks the icon selected, raises
                                                // the reply's count by one and sets its status to 1,
                                                // while a parse failure changes nothing.
                                                LoginBean bean = new Gson().fromJson(s, LoginBean.class);
                                                shen_zan.setImageResource(R.mipmap.small_commend_selected);
                                                listdata.get(position).getReplyContend().get(0).setUpCount(listdata.get(position).getReplyContend().get(0).getUpCount() + 1);
                                                shen_num.setText(WanUtil.toWan(listdata.get(position).getReplyContend().get(0).getUpCount()+""));
                                                listdata.get(position).getReplyContend().get(0).getUpStatus().setStatus(1);
                                            } catch (Exception e) {

                                            }
                                        }
                                    });
                        } else {

                            final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                            dialog.show();
                            dialog.getWindow().setContentView(R.layout.dialog_zanguo);
                            dialog.getWindow().findViewById(R.id.ll_zanguo).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();


                                }
                            });
                        }
                    }
                    break;
                // Opens PersonalCenterFragmentactivity for the poster, passing userID as a string
                // and type 0 as direct extras. No login check is made.
                case R.id.HeadPortrait:
                    intent.setClass(mContext, PersonalCenterFragmentactivity.class);
                    intent.putExtra("userID",listdata.get(position).getUserId()+"");
                    intent.putExtra("type", 0);
                    mContext.startActivity(intent);
                    break;
                case R.id.chatReward:
                    // Opens the reward grid dialog for the poster's user id. Its callback,
                    // mOnAReward, has an empty body, so choosing a reward changes nothing in this
                    // adapter.
                    DialogARewardGridView havegifDialog = new DialogARewardGridView(mContext, new mOnAReward(), listdata.get(position).getUserId()+"");
                    havegifDialog.show();
                    break;
                case R.id.chatTotalRanking:
                    // Mode 0 opens the poster's personal center with type 1, passed through a
                    // Bundle. Mode 1 fetches the cause text for this post and shows it in a
                    // dialog. Mode 2 does nothing, and any other mode takes no action.
                    if (flag == 0) {
                        Intent i = new Intent(mContext, PersonalCenterFragmentactivity.class);
                        Bundle bd = new Bundle();
                        bd.putString("userID", listdata.get(position).getUserId()+"");
                        bd.putInt("type", 1);
                        i.putExtras(bd);
                        mContext.startActivity(i);
                    } else if (flag == 1) {
                        OkHttpUtils
                                .get()
                                .url("https://203.0.113.10/app/interFace/UserMyHiChat/getCauseByPostiId?postiId=" + listdata.get(position).getPositionId())
                                .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        Toast.makeText(mContext, "获取数据失败", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onResponse(String s, int i) {
                                        try {
                                            MyhaichatweitongguoyuanyinJson resultjson = new Gson().fromJson(s, MyhaichatweitongguoyuanyinJson.class);
                                            // The deletebankbard layout is used here to display
                                            // text: ExchangeAmountEdit receives
                                            // getData().getCause(), and both of its images only
                                            // dismiss the dialog. Status 3 shows the message and
                                            // opens LogininActivity.
                                            if (resultjson.getHeader().getStatus() == 0) {
                                                final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                                                dialog.show();
                                                dialog.getWindow().setContentView(R.layout.deletebankbard);
                                                dialog.getWindow().setBackgroundDrawableResource(R.color.clear);
                                                TextView ExchangeAmountEdit = (TextView) dialog.getWindow().findViewById(R.id.ExchangeAmountEdit);
                                                ExchangeAmountEdit.setText(resultjson.getData().getCause());
                                                ImageView deletebankbard_cancel = (ImageView) dialog.getWindow().findViewById(R.id.deletebankbard_cancel);
                                                ImageView deletebankbard_suer = (ImageView) dialog.getWindow().findViewById(R.id.deletebankbard_suer);
                                                deletebankbard_cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                deletebankbard_suer.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });


                                            } else if (resultjson.getHeader().getStatus() == 3) {

                                                ToastUtil.show(mContext, resultjson.getHeader().getMsg());
                                                Intent loginIntent = new Intent(mContext, LogininActivity.class);
                                                mContext.startActivity(loginIntent);

                                            } else {
                                                ToastUtil.show(mContext, resultjson.getHeader().getMsg());
                                            }
                                        } catch (Exception e) {

                                            ToastUtil.show(mContext, "数据解析失败");

                                        }
                                    }
                                });

                    } else if (flag == 2) {

                    }
                    break;
                case R.id.videoFullScreen:
                    // Opens the player's full-screen activity with this item's video URL, a fixed
                    // second URL string and an empty last argument.
                    JCVideoPlayer.toFullscreenActivity(mContext,listdata.get(position).getVideoUrl(),"http://p.qpic.cn/videoyun/0/2449_43b6f696980311e59ed467f22794e792_1/640","");
                    break;

            }
        }

        /**
         * Empty implementation of the reward dialog callback.
         */
        class mOnAReward implements DialogARewardGridView.OnAReward {

            @Override
            public void setOnAReward(String reward) {

            }
        }

    }



    /**
     * Holder for the picture layout: the shared post fields, plus the picture view, its delete
     * image pictureCha and ll, the popup anchor.
     */
    class viewHolder2 {
        public RoundImageView HeadPortrait;
        public TextView chatHeadName;
        public ImageView chatReward;
        public ImageView chatTalent;
        public ImageView chatTotalRanking;
        public TextView chatHeadTime;
        public TextView ChatTitle_pic;
        public ImageView chatDisplayImage_pic;
        public TextView chatDisplayLocate_pic;
        public LinearLayout ll_itemchatdisplay_comment;
        //底部菜单
        public LinearLayout ll_commandBottomMenu_pic;
        public ImageView command_image_pic;
        public TextView command_text_pic;

        public LinearLayout ll_trampleBottomMenu_pic;
        public ImageView trample_image_pic;
        public TextView trample_text_pic;

        public LinearLayout ll_shareItBottomMenu_pic;
        public TextView shareIt_text_pic;

        public LinearLayout ll_collectBottomMenu_pic;
        public ImageView collect_Image_pic;
        public TextView collect_text_pic;

        public LinearLayout ll_CommentBottomMenu_pic;
        public TextView comment_text_pic;//评论数目
        public FrameLayout shenping_frangment;

        public RoundImageView small_head_portrait_pic;
        public TextView comment_name_video_pic;
        public TextView comment_time_pic;
        public TextView comment_content_pic;
        public ImageView comment_zan_iv_pic;
        public TextView comment_zan_iv_tv;
        public LinearLayout ll_comment;
        public NoScrollListView lv_item_chat_display_pic_comment;
        public ImageView pictureCha;
        public LinearLayout ll;

    }
    /**
     * Holder for the text layout. It has the same fields as viewHolder2 without the picture and
     * the anchor, with wordCha as the delete image.
     */
    class viewHolder3 {
        public RoundImageView HeadPortrait;
        public TextView chatHeadName;
        public ImageView chatReward;
        public ImageView chatTalent;
        public ImageView chatTotalRanking;
        public TextView chatHeadTime;
        public TextView ChatTitle_word;
        public TextView chatDisplayLocate_pic;
        public LinearLayout ll_itemchatdisplay_comment;
        //底部菜单
        public LinearLayout ll_commandBottomMenu_pic;
        public ImageView command_image_pic;
        public TextView command_text_pic;

        public LinearLayout ll_trampleBottomMenu_pic;
        public ImageView trample_image_pic;
        public TextView trample_text_pic;

        public LinearLayout ll_shareItBottomMenu_pic;
        public TextView shareIt_text_pic;

        public LinearLayout ll_collectBottomMenu_pic;
        public ImageView collect_Image_pic;
        public TextView collect_text_pic;

        public LinearLayout ll_CommentBottomMenu_pic;
        public TextView comment_text_pic;//评论数目
        public FrameLayout shenping_frangment;

        public RoundImageView small_head_portrait_pic;
        public TextView comment_name_video_pic;
        public TextView comment_time_pic;
        public TextView comment_content_pic;
        public ImageView comment_zan_iv_pic;
        public TextView comment_zan_iv_tv;
        public LinearLayout ll_comment;
        public NoScrollListView lv_item_chat_display_pic_comment;

        public ImageView wordCha;
    }

    /**
     * Child views of layout four's travel card, found once at inflation.
     */
    class viewHolder4{
        RelativeLayout rl_classic;
        ImageView iv_classic_pic;
        TextView tv_classic_content,tv_classic_price;
        ImageView iv_for_reason_check;
        NoScrollListView iv_for_reason_content;
        LinearLayout ll_lv_for_reason;
    }
    /**
     * Child views of layout five's travel card, found once at inflation.
     */
    class viewHolder5{
        ImageView iv_adp_exc;
        TextView tv_adp_exc_city;
        TextView tv_adp_exc_title;
        TextView tv_adp_exc_content;
        TextView tv_adp_exc_price;
        ImageView iv_tuo;
        ImageView iv_adp_exc_check;
        NoScrollListView iv_for_exc_reason_content;
        LinearLayout ll_lv_exc_for_reason;

    }
    /**
     * Child views of the photo-grid layout; ll_6 anchors the full-size popup.
     */
    class viewHolder6{
        RoundImageView dscoverphoto_HeadPortrait;
        TextView dscoverphoto_chatHeadName;
        TextView dscoverphoto_chatHeadTime;
        NoScrollGridView dscoverphoto_mygridview;
        LinearLayout ll_6;
    }

    /**
     * Switches delete mode for every row at once. notifyDataSetChanged makes the list call getView
     * again for each visible row, which shows or hides the delete images according to the new
     * value.
     */
    public void listview(boolean cha){
        this.cha = cha;
        notifyDataSetChanged();
    }
    /**
     * 设置视频第一帧图片
     */
    private void setvoidoimage(final ImageView imageView, final String videoUrl, final int Height,final int position) {
        // Video thumbnail loader for layout one. It tags the thumbnail view with the item object,
        // extracts a frame on a new thread through VideoUtils.createVideoThumbnail with Height for
        // both sizes, then posts back to the view's thread. A non-null bitmap is set on the view
        // only if the tag is still the same object, but it is stored on the item with
        // setVideoFirstImageBitmap either way. A new thread starts on every bind, so scrolling a
        // video row back into view repeats the extraction.
        final Mycollect_HaichatJson.DataBean shown = listdata.get(position);
        imageView.setTag(shown);




        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bt = VideoUtils.createVideoThumbnail(videoUrl, Height, Height);

                // View.post runs the Runnable on the UI thread, the only thread allowed to touch
                // views. The bitmap variable is final so that the Runnable can capture it.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bt != null) {
                            if (imageView.getTag() == shown) imageView.setImageBitmap(bt);
                            shown.setVideoFirstImageBitmap(bt);
                        }

                    }
                });

            }
        }).start();
    }

    /**
     * 设置视频时长
     */
    private void setvoidotime(final TextView textView, final String videoUrl) {
        // Duration loader. The TextView is tagged with the URL string, the length comes from
        // VideoUtils.getsplength on a new thread, and the result is written only if the tag still
        // holds an equal string. TextUtils.equals compares content and treats two nulls as equal,
        // so a recycled view now showing another row with the same URL still takes the value.
        textView.setTag(videoUrl);


        new Thread(new Runnable() {
            @Override
            public void run() {

                final String time = VideoUtils.getsplength(videoUrl);
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.equals(videoUrl, (String) textView.getTag())) textView.setText(time);

                    }
                });

            }
        }).start();
    }

}
