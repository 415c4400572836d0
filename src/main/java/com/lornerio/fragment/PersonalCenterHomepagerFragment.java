/*
 * Shows one person's profile page inside a fragment, built from a serialized `PersonalCenterBean`
 * passed in the arguments under the key "center". `onCreateView` inflates the layout, binds the
 * view fields and then calls `initpage`. That fills a comment list through the inner adapter, up
 * to three album thumbnails, and profile details such as age, zodiac and per-role rates. Rate rows
 * are hidden for roles whose authentication flag is zero. `onClick` opens either the photo album
 * or the detail screen, handing on the same bean under "CenterBean". `initpage` writes to bound
 * fields, so it must follow `ButterKnife.bind`; `onDestroyView` releases them.
 */
package com.lornerio.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.lornerio.JsonBean.PersonalCenterBean;
import com.lornerio.JsonBean.PersonalUserBean;
import com.lornerio.activity.Personaldata;
import com.lornerio.activity.PhotoAlbum;
import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.centerview.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class PersonalCenterHomepagerFragment extends Fragment {
    //相册
    @Bind(R.id.personalcenterviewpagerlinear1_iv_photo1)
    ImageView personalcenterviewpagerlinear1IvPhoto1;
    @Bind(R.id.personalcenterviewpagerlinear1_iv_photo2)
    ImageView personalcenterviewpagerlinear1IvPhoto2;
    @Bind(R.id.personalcenterviewpagerlinear1_iv_photo3)
    ImageView personalcenterviewpagerlinear1IvPhoto3;
    @Bind(R.id.personalcenterviewpagerlinear1_iv_photomore)
    ImageView personalcenterviewpagerlinear1IvPhotomore;
    //更多信息
    @Bind(R.id.personalcenterviewpagerlinear1_iv_mymood)
    TextView personalcenterviewpagerlinear1IvMymood;
    @Bind(R.id.personalcenterviewpagerlinear1_iv_moredetile)
    ImageView personalcenterviewpagerlinear1IvMoredetile;
    //当地达人，有车向导，景点向导
    @Bind(R.id.citydaren_iv)
    ImageView citydarenIv;
    @Bind(R.id.havecarguide_iv)
    ImageView havecarguideIv;
    @Bind(R.id.scenicspotguide_iv)
    ImageView scenicspotguideIv;
    @Bind(R.id.personalcenterviewpagerlinear1_listview)
    NoScrollListView personalcenterviewpagerlinear1Listview;
    /**
     * Starts as an empty bean and is replaced in `initpage` only when an arguments bundle exists.
     * With no bundle it keeps this default instance, which `onClick` then checks.
     */
    PersonalCenterBean CenterBean=new PersonalCenterBean();
    /**
     * Holds the comment list taken from the bean; the adapter is given this same list.
     */
    List<PersonalCenterBean.DataBean.CommentMapBean> listbean;
    PersonalCenterCommentAdp adp;//评论con的Adp
    PersonalUserBean Puesr;//人物详细信息;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment framework attaches the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.personalcenterviewpager_linear1,container,false);
        // Binding has to come first: `initpage` calls methods on the bound fields and would hit
        // nulls otherwise.
        ButterKnife.bind(this,view);
        initpage();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is destroyed, so code touching them later sees
        // null.
        ButterKnife.unbind(this);
    }

    public  void  initpage(){
        // Without an arguments bundle nothing is filled and no message is shown; the layout keeps
        // its default contents.
        Bundle bundle=getArguments();
        if (bundle!=null){
            // A missing "center" key yields null here, which leads to the "暂无数据" (no data) toast
            // below.
            CenterBean= (PersonalCenterBean) bundle.getSerializable("center");
            //初始化评论的item
            if (CenterBean==null||CenterBean.getData()==null){
                ToastUtil.show(getActivity(),"暂无数据");
            }else {
                listbean=new ArrayList<PersonalCenterBean.DataBean.CommentMapBean>();
                listbean=CenterBean.getData().getCommentMap();
                // The adapter is set once per view creation. Each row is built on demand in the
                // adapter's `getView`.
                adp=new PersonalCenterCommentAdp(getActivity(),listbean);
                personalcenterviewpagerlinear1Listview.setAdapter(adp);
                //初始化相片
                if (CenterBean!=null&&CenterBean.getData().getAlbumMap()!=null){
                    int i=CenterBean.getData().getAlbumMap().size();
                    if (i>0&&CenterBean.getData().getAlbumMap().get(0).getPhotoUrl()!=null){
                        // The image loader fetches and sets the image asynchronously, so the view
                        // may show its placeholder briefly.
                        ImageLoader.getInstance().displayImage(CenterBean.getData().getAlbumMap().get(0).getPhotoUrl().toString(),personalcenterviewpagerlinear1IvPhoto1);
                    }else {
                        personalcenterviewpagerlinear1IvPhoto1.setVisibility(View.INVISIBLE);
                    }
                    if (i>1&&CenterBean.getData().getAlbumMap().get(1).getPhotoUrl()!=null){
                        ImageLoader.getInstance().displayImage(CenterBean.getData().getAlbumMap().get(1).getPhotoUrl().toString(),personalcenterviewpagerlinear1IvPhoto2);
                    }else {
                        personalcenterviewpagerlinear1IvPhoto2.setVisibility(View.INVISIBLE);
                    }
                    if (i>2&&CenterBean.getData().getAlbumMap().get(2).getPhotoUrl()!=null){
                        ImageLoader.getInstance().displayImage(CenterBean.getData().getAlbumMap().get(2).getPhotoUrl().toString(),personalcenterviewpagerlinear1IvPhoto3);
                    }else {
                        personalcenterviewpagerlinear1IvPhoto3.setVisibility(View.INVISIBLE);
                    }
                }
                //初始化更多信息
                if (CenterBean.getData().getPerson()!=null) {
                    if (CenterBean.getData().getPerson().getDynamic()!= null) {
                        personalcenterviewpagerlinear1IvMymood.setText(CenterBean.getData().getPerson().getDynamic());
                    } else {
                        personalcenterviewpagerlinear1IvMymood.setText("未填写");
                    }
                    // Weight and height get their unit suffix with no check, e.g. a weight of 60
                    // shows "60kg".
                    PagerWeight.setText(CenterBean.getData().getPerson().getWeight() + "kg");
                    PagerHeight.setText(CenterBean.getData().getPerson().getHeight() + "cm");
                    // An age of 0 is treated as not filled in and shows the "未填写" placeholder
                    // instead of "0".
                    if (CenterBean.getData().getPerson().getAge() != 0) {
                        PagerAge.setText(CenterBean.getData().getPerson().getAge() + "");
                    } else {
                        PagerAge.setText("未填写");
                    }
                    if (CenterBean.getData().getPerson().getZodiac()!= null) {
                        PagerZodiac.setText(CenterBean.getData().getPerson().getZodiac());
                    } else {
                        PagerZodiac.setText("未填写");
                    }
                    // A flag of 0 hides the whole row with GONE, freeing its space. Any other
                    // value shows the rate with a suffix, e.g. 100 becomes "100/小时". The drivers'
                    // rate below uses a per-day suffix instead.
                    if (CenterBean.getData().getPerson().getMasterAuthentication() == 0) {
                        rlPagerMasterHourlyRate.setVisibility(View.GONE);
                    } else {
                        PagerMasterHourlyRate.setText(CenterBean.getData().getPerson().getMasterHourlyRate() + "/小时");
                    }

                    if (CenterBean.getData().getPerson().getDriversAuthentication() == 0) {
                        rlPagerDriversHourlyRate.setVisibility(View.GONE);
                    } else {
                        PagerDriversHourlyRate.setText(CenterBean.getData().getPerson().getDriversHourlyRate() + "/天");
                    }
                    if (CenterBean.getData().getPerson().getGuidesAuthentication() == 0) {
                        rlPagerGuidesHourlyRate.setVisibility(View.GONE);
                    } else {
                        PagerGuidesHourlyRate.setText(CenterBean.getData().getPerson().getGuidesHourlyRate() + "/小时");

                    }
                }
            }
        }
    }
    /**
     * One handler serves both clickable views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.personalcenterviewpagerlinear1_iv_photomore, R.id.personalcenterviewpagerlinear1_iv_moredetile})
    public void onClick(View view) {
        Context context= getActivity().getApplicationContext();
        Intent intent;
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            //跳转到相册
            case R.id.personalcenterviewpagerlinear1_iv_photomore:
                // Opens the album only when the bean, its data and its album map are all present;
                // otherwise a toast reports no album information.
                if (CenterBean!=null&&CenterBean.getData()!=null&&CenterBean.getData().getAlbumMap()!=null){
                    intent = new Intent(getActivity(), PhotoAlbum.class);
                    bundle.putSerializable("CenterBean",CenterBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    ToastUtil.show(getActivity(),"暂无相册信息");
                }
                break;
            //跳转到个人详细信息
            case R.id.personalcenterviewpagerlinear1_iv_moredetile:
                // The detail screen uses the same condition, including the album map check, and
                // sends the whole bean under the same key as the album screen.
                if (CenterBean!=null&&CenterBean.getData()!=null&&CenterBean.getData().getAlbumMap()!=null){
                    intent = new Intent(context, Personaldata.class);
                    bundle.putSerializable("CenterBean",CenterBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    ToastUtil.show(getActivity(),"暂无更多信息");
                }
                break;
        }
    }
    /**
     * 评论的adp
     */
    private class PersonalCenterCommentAdp extends MyCommonAdapter<PersonalCenterBean.DataBean.CommentMapBean> {
        Context context;
        List<PersonalCenterBean.DataBean.CommentMapBean> list;
        /**
         * Keeps its own references to the context and list because `getView` reads both directly.
         */
        public PersonalCenterCommentAdp(Context context, List<PersonalCenterBean.DataBean.CommentMapBean> list) {
            super(context, list);
            this.context=context;
            this.list=list;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A holder is created from the comment row layout for this position, and its convert
            // view is returned at the end.
            ViewHolder holder = new ViewHolder(context, parent, R.layout.commentitem, position);
            //初始化头像
            RoundImageView headurl=holder.getView(R.id.scenicspotguide_iv);
            TextView nickname=holder.getView(R.id.tv_commentitem_nickname);
            TextView comment=holder.getView(R.id.tv_commentitem_comment);
            RatingBar bar=holder.getView(R.id.commentitem_ratingbar);
            TextView date=holder.getView(R.id.tv_commentitem_date);
            ImageLoader.getInstance().displayImage(list.get(position).getPhotoImage(),headurl);
            nickname.setText(list.get(position).getNickName());
            comment.setText(list.get(position).getContent());
            // The star count sets the bar's rating directly, so the row shows as many stars as the
            // comment's value.
            bar.setRating(list.get(position).getStars());
            date.setText(list.get(position).getCreateTime());
            return holder.getConvertView();
        }
    }

    /**
     * Profile detail text views and the containers of the three rate rows, bound like the fields
     * above. `initpage` hides a container when its role is not authenticated.
     */
    @Bind(R.id.Pager_Age)
    TextView PagerAge;
    @Bind(R.id.Pager_Height)
    TextView PagerHeight;
    @Bind(R.id.Pager_Weight)
    TextView PagerWeight;
    @Bind(R.id.Pager_Zodiac)
    TextView PagerZodiac;
    @Bind(R.id.Pager_MasterHourlyRate)
    TextView PagerMasterHourlyRate;
    @Bind(R.id.rl_Pager_MasterHourlyRate)
    LinearLayout rlPagerMasterHourlyRate;
    @Bind(R.id.Pager_DriversHourlyRate)
    TextView PagerDriversHourlyRate;
    @Bind(R.id.rl_Pager_DriversHourlyRate)
    LinearLayout rlPagerDriversHourlyRate;
    @Bind(R.id.Pager_GuidesHourlyRate)
    TextView PagerGuidesHourlyRate;
    @Bind(R.id.rl_Pager_GuidesHourlyRate)
    RelativeLayout rlPagerGuidesHourlyRate;
}
