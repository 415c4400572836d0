/*
 * Builds a list of exactly six rows, each with its own layout: video post, picture post, text
 * post, classic offer, exclusive offer and photo grid. getItemViewType maps each row position to
 * one of six type constants, and getView uses that type to pick the layout to inflate. On first
 * inflation, getView looks up the row's child views into a type-specific holder and stores it as
 * the view's tag. When ListView hands back a recycled row of the same type, getView reads that
 * holder back from the tag.
 */
package com.lornerio.myview.mycommonadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornerio.myview.NoScrollview.NoScrollGridView;
import com.hvlx.hvlx_android.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each row position has a fixed layout, so the row count and the number of view types are the same
 * constant.
 */
public class DiscoverAdapter extends BaseAdapter {

    /**
     * Read only in getView, where it is used to obtain a LayoutInflater for each freshly inflated
     * row.
     */
    Context mContext;
    /**
     * Reassigned from mContext every time a row is inflated, rather than once in the constructor.
     */
    LayoutInflater inflater;
    /**
     * Held by reference, not copied, so changes made by the caller show through getItem; the
     * list's size has no effect on getCount.
     */
    ArrayList<HashMap<String,Object>> items;
    LinearLayout linearLayout = null;
    /**
     * Serves as both the row count and the view type count. getItemViewType returns 0 to 5, and
     * ListView requires every type to be below getViewTypeCount, so lowering this below 6 breaks
     * recycling for the higher types.
     */
    final int VIEW_TYPE=6;

    /**
     * Stores both references as given; the inflater is not created here but lazily in getView.
     */
    public DiscoverAdapter (Context context, ArrayList<HashMap<String, Object>> items){
        this.items = items;
        this.mContext = context;
    }
    // One row per view type
    @Override
    public int getCount() {
        // Always six rows, whatever items holds; with a three-entry list the ListView still asks
        // for positions 0 through 5.
        return VIEW_TYPE;
    }

    @Override
    public Object getItem(int i) {
        // Indexes items directly, so a position at or beyond items.size() throws
        // IndexOutOfBoundsException; items needs six entries for every row position to resolve.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id, 0.
        return 0;
    }

    /**
     * The type values run 0 to 5 without gaps, which is what ListView expects of getItemViewType.
     */
    final int TYPE_1=0;
    final int TYPE_2=1;
    final int TYPE_3=2;
    final int TYPE_4=3;
    final int TYPE_5=4;
    final int TYPE_6=5;
    @Override
    public int getViewTypeCount() {
        // ListView keeps a separate pool of recycled rows for each of these types, so a row is
        // only ever reused for a row of the same type.
        return VIEW_TYPE;
    }
    @Override
    public int getItemViewType(int position) {
        // Maps positions one to one: position 0 gives TYPE_1 (0), position 3 gives TYPE_4 (3), and
        // position 5 or any position the switch does not list gives TYPE_6 (5).
        int type = 0;
        switch (position){
            case 0:type = TYPE_1;break;
            case 1:type = TYPE_2;break;
            case 2:type = TYPE_3;break;
            case 3:type = TYPE_4;break;
            case 4:type = TYPE_5;break;
            default:type = TYPE_6;break;
        }
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // The type is worked out before anything else, because it picks both the layout to inflate
        // and the holder class to read back from a recycled row's tag.
        int type = getItemViewType(position);
        // A null convertView means ListView has no recycled row of this type, so the layout is
        // inflated and its holder built; otherwise the existing holder is reused.
        if(convertView == null){
            inflater = LayoutInflater.from(mContext);

            switch(type){
                case TYPE_1:
                    // Passing the parent with attachToRoot false lets the layout's root params
                    // resolve against the ListView without attaching the row; ListView attaches it
                    // itself, and AdapterView rejects addView.
                    convertView = inflater.inflate(R.layout.item_chat_display_videovideo,viewGroup, false);
                    // Caching every child view here means a recycled row needs no further
                    // findViewById calls.
                    ViewHolder1 holder1 = new ViewHolder1();
                    holder1.tv_video_nicknamebig=(TextView)convertView.findViewById(R.id.chatHeadName_video);
                    holder1.tv_video_date=(TextView)convertView.findViewById(R.id.chatHeadTime_video);
                    holder1.tv_video_commentbig=(TextView)convertView.findViewById(R.id.ChatTitle_video);
                    holder1.tv_video_mun=(TextView)convertView.findViewById(R.id.videoFrequency_video);
                    holder1.tv_video_time=(TextView)convertView.findViewById(R.id.videoTime_video);
                    holder1.tv_video_nickname=(TextView)convertView.findViewById(R.id.comment_name_video);
                    holder1.tv_video_comment=(TextView)convertView.findViewById(R.id.comment_content_video);
                    holder1.tv_video_zannum=(TextView)convertView.findViewById(R.id.ItmeCommendNumber_video);
                    holder1.tv_video_location=(TextView)convertView.findViewById(R.id.chatDisplayLocate_video);
                    holder1.tv_video_zan=(TextView)convertView.findViewById(R.id.command_text_video);
                    holder1.tv_video_cai=(TextView)convertView.findViewById(R.id.trample_text_video);
                    holder1.tv_video_zhuan=(TextView)convertView.findViewById(R.id.shareIt_text_video);
                    holder1.tv_video_shou=(TextView)convertView.findViewById(R.id.collect_text_video);
                    holder1.tv_video_ping=(TextView)convertView.findViewById(R.id.comment_text_video);
                    holder1.iv_video_headpicbig=(ImageView)convertView.findViewById(R.id.HeadPortrait_video);
                    holder1.iv_video_headpic=(ImageView)convertView.findViewById(R.id.small_head_portrait_video);
                    holder1.iv_video_fullscreen=(ImageView)convertView.findViewById(R.id.videoFullScreen_video);
                    holder1.iv_video_zan=(ImageView)convertView.findViewById(R.id.command_image_video);
                    holder1.iv_video_cai=(ImageView)convertView.findViewById(R.id.trample_image_video);
                    holder1.iv_video_shou=(ImageView)convertView.findViewById(R.id.collect_Image_video);
                    holder1.ll_video_zan=(LinearLayout)convertView.findViewById(R.id.ll_commandBottomMenu_video);
                    holder1.ll_video_cai=(LinearLayout)convertView.findViewById(R.id.ll_trampleBottomMenu_video);
                    holder1.ll_video_zhuan=(LinearLayout)convertView.findViewById(R.id.ll_shareItBottomMenu_video);
                    holder1.ll_video_shou=(LinearLayout)convertView.findViewById(R.id.ll_collectBottomMenu_video);
                    holder1.ll_video_ping=(LinearLayout)convertView.findViewById(R.id.ll_CommentBottomMenu_video);
                    holder1.sv_video=(SurfaceView)convertView.findViewById(R.id.videoSurfaceView_video);

                    // The holder is stored as the tag so the reuse branch below can retrieve it
                    // with a cast.
                    convertView.setTag(holder1);
                    break;
                case TYPE_2:
                    // Some ids here, such as chatHeadName and HeadPortrait, have no suffix, and
                    // TYPE_3 looks up the same ids in its own layout.
                    convertView = inflater.inflate(R.layout.item_chat_display_picture,viewGroup, false);
                    ViewHolder2 holder2 = new ViewHolder2();
                    holder2.tv_pic_nicknamebig=(TextView)convertView.findViewById(R.id.chatHeadName);
                    holder2.tv_pic_date=(TextView)convertView.findViewById(R.id.chatHeadTime);
                    holder2.tv_pic_commentbig=(TextView)convertView.findViewById(R.id.ChatTitle_pic);
                    holder2.tv_pic_nickname=(TextView)convertView.findViewById(R.id.comment_name_video_pic);
                    holder2.tv_pic_comment=(TextView)convertView.findViewById(R.id.comment_content_pic);
                    holder2.tv_pic_zannum=(TextView)convertView.findViewById(R.id.comment_zan_tv_pic);
                    holder2.tv_pic_location=(TextView)convertView.findViewById(R.id.chatDisplayLocate_pic);
                    holder2.tv_pic_zan=(TextView)convertView.findViewById(R.id.command_text_pic);
                    holder2.tv_pic_cai=(TextView)convertView.findViewById(R.id.trample_text_pic);
                    holder2.tv_pic_zhuan=(TextView)convertView.findViewById(R.id.shareIt_text_pic);
                    holder2.tv_pic_shou=(TextView)convertView.findViewById(R.id.collect_text_pic);
                    holder2.tv_pic_ping=(TextView)convertView.findViewById(R.id.comment_text_pic);
                    holder2.iv_pic_headpicbig=(ImageView)convertView.findViewById(R.id.HeadPortrait);
                    holder2.iv_pic_headpic=(ImageView)convertView.findViewById(R.id.small_head_portrait_pic);
                    holder2.iv_pic_zan=(ImageView)convertView.findViewById(R.id.command_image_pic);
                    holder2.iv_pic_cai=(ImageView)convertView.findViewById(R.id.trample_image_pic);
                    holder2.iv_pic_shou=(ImageView)convertView.findViewById(R.id.collect_Image_pic);
                    holder2.iv_pic_home=(ImageView)convertView.findViewById(R.id.chatDisplayImage_pic);
                    holder2.ll_pic_zan=(LinearLayout)convertView.findViewById(R.id.ll_commandBottomMenu_pic);
                    holder2.ll_pic_cai=(LinearLayout)convertView.findViewById(R.id.ll_trampleBottomMenu_pic);
                    holder2.ll_pic_zhuan=(LinearLayout)convertView.findViewById(R.id.ll_shareItBottomMenu_pic);
                    holder2.ll_pic_shou=(LinearLayout)convertView.findViewById(R.id.ll_collectBottomMenu_pic);
                    holder2.ll_pic_ping=(LinearLayout)convertView.findViewById(R.id.ll_CommentBottomMenu_pic);

                    convertView.setTag(holder2);
                    break;
                case TYPE_3:
                    // Apart from ChatTitle_word, this reuses the TYPE_2 id names, including the
                    // _pic suffixed ones. Those ids must exist inside item_chat_display_word, or
                    // findViewById returns null for those fields.
                    convertView = inflater.inflate(R.layout.item_chat_display_word,viewGroup, false);
                    ViewHolder3 holder3 = new ViewHolder3();
                    holder3.tv_word_nicknamebig=(TextView)convertView.findViewById(R.id.chatHeadName);
                    holder3.tv_word_date=(TextView)convertView.findViewById(R.id.chatHeadTime);
                    holder3.tv_word_home=(TextView)convertView.findViewById(R.id.ChatTitle_word);
                    holder3.tv_word_nickname=(TextView)convertView.findViewById(R.id.comment_name_video_pic);
                    holder3.tv_word_zannum=(TextView)convertView.findViewById(R.id.comment_zan_tv_pic);
                    holder3.tv_word_comment=(TextView)convertView.findViewById(R.id.comment_content_pic);
                    holder3.tv_word_location=(TextView)convertView.findViewById(R.id.chatDisplayLocate_pic);
                    holder3.tv_word_zan=(TextView)convertView.findViewById(R.id.command_text_pic);
                    holder3.tv_word_cai=(TextView)convertView.findViewById(R.id.trample_text_pic);
                    holder3.tv_word_zhuan=(TextView)convertView.findViewById(R.id.shareIt_text_pic);
                    holder3.tv_word_shou=(TextView)convertView.findViewById(R.id.collect_text_pic);
                    holder3.tv_word_ping=(TextView)convertView.findViewById(R.id.comment_text_pic);
                    holder3.iv_word_headpicbig=(ImageView)convertView.findViewById(R.id.HeadPortrait);
                    holder3.iv_word_headpic=(ImageView)convertView.findViewById(R.id.small_head_portrait_pic);
                    holder3.iv_word_zan=(ImageView)convertView.findViewById(R.id.command_image_pic);
                    holder3.iv_word_cai=(ImageView)convertView.findViewById(R.id.trample_image_pic);
                    holder3.iv_word_shou=(ImageView)convertView.findViewById(R.id.collect_Image_pic);
                    holder3.ll_word_zan=(LinearLayout)convertView.findViewById(R.id.ll_commandBottomMenu_pic);
                    holder3.ll_word_cai=(LinearLayout)convertView.findViewById(R.id.ll_trampleBottomMenu_pic);
                    holder3.ll_word_zhuan=(LinearLayout)convertView.findViewById(R.id.ll_shareItBottomMenu_pic);
                    holder3.ll_word_shou=(LinearLayout)convertView.findViewById(R.id.ll_collectBottomMenu_pic);
                    holder3.ll_word_ping=(LinearLayout)convertView.findViewById(R.id.ll_CommentBottomMenu_pic);

                    convertView.setTag(holder3);
                    break;
                case TYPE_4:
                    // Shows one image with two text lines; the holder has only three fields.
                    convertView = inflater.inflate(R.layout.adapter_classic,viewGroup, false);
                    ViewHolder4 holder4 = new ViewHolder4();
                    holder4.iv_adpclassic = (ImageView) convertView.findViewById(R.id.iv_classic_pic);
                    holder4.tv_adpclassic_content = (TextView) convertView.findViewById(R.id.tv_classic_content);
                    holder4.tv_adpclassic_price = (TextView) convertView.findViewById(R.id.tv_classic_price);
                    convertView.setTag(holder4);
                    break;
                case TYPE_5:
                    // Six views are cached: one image and five text views.
                    convertView = inflater.inflate(R.layout.adapter_exclusive,viewGroup, false);
                    ViewHolder5 holder5 = new ViewHolder5();
                    holder5.iv_adpexclusive = (ImageView) convertView.findViewById(R.id.iv_adp_exc);
                    holder5.tv_adpexclusive_city = (TextView) convertView.findViewById(R.id.tv_adp_exc_city);
                    holder5.tv_adpexcusive_title = (TextView) convertView.findViewById(R.id.tv_adp_exc_title);
                    holder5.tv_adpexcusive_content = (TextView) convertView.findViewById(R.id.tv_adp_exc_content);
                    holder5.tv_adpexcusive_price = (TextView) convertView.findViewById(R.id.tv_adp_exc_price);
                    holder5.tv_adpexcusive_more = (TextView)convertView.findViewById(R.id.tv_adp_exc_more);
                    convertView.setTag(holder5);
                    break;
                case TYPE_6:
                    // The photo row nests a NoScrollGridView inside the list row.
                    convertView = inflater.inflate(R.layout.adapter_gv_photo,viewGroup, false);
                    ViewHolder6 holder6 = new ViewHolder6();
                    holder6.iv_photo_head = (ImageView) convertView.findViewById(R.id.iv_adp_gv_head);
                    holder6.tv_photo_nackname = (TextView) convertView.findViewById(R.id.tv_adp_gv_nickname);
                    holder6.tv_photo_date = (TextView) convertView.findViewById(R.id.tv_adp_gv_date);
                    holder6.sgv_photo = (NoScrollGridView) convertView.findViewById(R.id.sgv_adp_photo);
                    convertView.setTag(holder6);
                    break;
            }

        }else{
            // The cast matches because ListView only passes back a convertView taken from this
            // type's recycle pool, and that view was tagged with this type's holder when it was
            // inflated.
            switch (type){
                case TYPE_1:
                    final ViewHolder1 holder1= (ViewHolder1)convertView.getTag();
                    break;
                case TYPE_2:
                    final ViewHolder2 holder2= (ViewHolder2)convertView.getTag();
                    break;
                case TYPE_3:
                    final ViewHolder3 holder3= (ViewHolder3)convertView.getTag();
                    break;
                case TYPE_4:
                    final ViewHolder4 holder4= (ViewHolder4) convertView.getTag();
                    break;
                case TYPE_5:
                    final ViewHolder5 holder5= (ViewHolder5) convertView.getTag();
                    break;
                case TYPE_6:
                    final ViewHolder6 holder6= (ViewHolder6) convertView.getTag();
                    break;
            }

        }

        switch (type) {
            case TYPE_1:
                break;
            case TYPE_2:
                break;
            case TYPE_3:
                break;
            case TYPE_4:
                break;
            case TYPE_5:
                break;
            case TYPE_6:
                break;
        }
        // Never null: the type is always 0 to 5, so one of the six inflate branches assigns
        // convertView whenever ListView passes none.
        return convertView;
    }

    /**
     * Holds the video row's views, including the SurfaceView. It is a non-static inner class, so
     * each instance keeps a reference to the adapter.
     */
    public class ViewHolder1 {
        ImageView iv_video_headpicbig,iv_video_headpic,iv_video_fullscreen,iv_video_zan,iv_video_cai,iv_video_shou;
        TextView tv_video_comment,tv_video_nickname,tv_video_mun,tv_video_time,tv_video_commentbig,tv_video_nicknamebig,
                tv_video_date,tv_video_zannum,tv_video_location,tv_video_zan,tv_video_cai,tv_video_zhuan,tv_video_shou,tv_video_ping;
        LinearLayout ll_video_zan,ll_video_cai,ll_video_shou,ll_video_ping,ll_video_zhuan;
        SurfaceView sv_video;
    }
    /**
     * Holds the picture row's views, with iv_pic_home as the main image.
     */
    public class ViewHolder2 {
        ImageView iv_pic_headpicbig,iv_pic_home,iv_pic_headpic,iv_pic_zan,iv_pic_cai,iv_pic_shou;
        TextView tv_pic_comment,tv_pic_nickname,tv_pic_location,tv_pic_commentbig,tv_pic_nicknamebig,
                tv_pic_date,tv_pic_zannum,tv_pic_zan,tv_pic_cai,tv_pic_zhuan,tv_pic_shou,tv_pic_ping;
        LinearLayout ll_pic_zan,ll_pic_cai,ll_pic_shou,ll_pic_ping,ll_pic_zhuan;
    }
    /**
     * Holds the text post row's views; tv_word_home takes the post text in place of a main image.
     */
    public class ViewHolder3 {
        ImageView iv_word_headpicbig,iv_word_headpic,iv_word_zan,iv_word_cai,iv_word_shou;
        TextView tv_word_comment,tv_word_nickname,tv_word_location,tv_word_home,tv_word_nicknamebig,
                tv_word_date,tv_word_zannum,tv_word_zan,tv_word_cai,tv_word_zhuan,tv_word_shou,tv_word_ping;
        LinearLayout ll_word_zan,ll_word_cai,ll_word_shou,ll_word_ping,ll_word_zhuan;
    }
    /**
     * Holds the classic offer row's image, content and price views.
     */
    public class ViewHolder4 {
        ImageView iv_adpclassic;
        TextView tv_adpclassic_content,tv_adpclassic_price;
    }
    /**
     * Holds the exclusive offer row's image and text views.
     */
    public class ViewHolder5 {
        ImageView iv_adpexclusive;
        TextView tv_adpexclusive_city,tv_adpexcusive_title,tv_adpexcusive_content,tv_adpexcusive_price,tv_adpexcusive_more;
    }
    /**
     * Holds the photo row's header views and the grid.
     */
    public class ViewHolder6 {
        ImageView iv_photo_head;
        TextView tv_photo_nackname,tv_photo_date;
        NoScrollGridView sgv_photo;
    }
}
