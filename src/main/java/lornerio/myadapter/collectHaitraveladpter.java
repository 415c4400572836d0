/*
 * Adapts a list of travel-line records to two row layouts for a list view, picking the layout for
 * each item by its lines type. getView reuses recycled rows through a holder kept in each row's
 * tag. It fills the image, title and price, and wires a tap that opens RootMoreActivity with an id
 * chosen by idType. The flag given at construction adds a per-status extra: a button that fetches
 * and shows a reason through Chakancase, a static badge, or a nested list of reply content.
 * Chakancase sends an authorized GET and reacts to the status code in the response header.
 */
package lornerio.myadapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.HailvyoucommentBean;
import com.lornerio.JsonBean.MyhaichatweitongguoyuanyinJson;
import com.lornerio.activity.RootMoreActivity;
import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.activity.LogininActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class collectHaitraveladpter extends BaseAdapter {
   /**
    * Values 1, 2 and 3 each select extra row content in getView; any other value adds none.
    */
   public int flag;
    Context mContext;
    LayoutInflater inflater;
    /**
     * Read on every call: count, bound data and click ids all come from it by position, so it must
     * not be null.
     */
    List<HailvyoucommentBean.DataBean> listdata;
    //分类的种类数
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    /**
     * When 1, taps send the record's ID as the "id" extra; any other value sends its travel info
     * id.
     */
    private  int idType;

    /**
     * flag and idType stay fixed for the adapter's life; the inflater is built here, but getView
     * inflates through LayoutInflater.from(mContext) again.
     */
    public collectHaitraveladpter(Context mContext, List<HailvyoucommentBean.DataBean> listdata, int flag, int idType) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.listdata = listdata;
        this.flag = flag;
        this.idType=idType;
    }
    @Override
    public int getCount() {
        return listdata.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Lines type 1 maps to TYPE_1 (0) and 2 maps to TYPE_2 (1). Any other value, such as 0 or
        // 3, falls back to TYPE_1, so every row gets one of the two types declared below.
        int p = listdata.get(position).getLinesType() ;
        if (p==1){
            return TYPE_1;
        }else if (p==2){
            return TYPE_2;
        }
        return TYPE_1;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values getItemViewType can return; the list recycles views per type and
        // expects types in the range 0 to count minus 1.
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return listdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only the holder that matches this row's type gets set; the other stays null and is never
        // read in that type's branch.
        viewHolder1 holder1 = null;
        viewHolder2 holder2 = null;
        int type = getItemViewType(position);
        // A null convertView means a fresh row: inflate the layout for the type, look up its child
        // views once and store them as the tag.
        if (convertView == null) {
            switch (type) {
                case TYPE_1:
                    // 初始化ViewHolder1
                    holder1 = new viewHolder1();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_classic, null);

                    holder1.rl_classic = (RelativeLayout) convertView.findViewById(R.id.rl_adp_classic);
                    holder1.iv_classic_pic = (ImageView) convertView.findViewById(R.id.iv_classic_pic);
                    holder1.tv_classic_content = (TextView) convertView.findViewById(R.id.tv_classic_content);
                    holder1.tv_classic_price = (TextView) convertView.findViewById(R.id.tv_classic_price);
                    holder1.iv_for_reason_check = (ImageView) convertView.findViewById(R.id.iv_for_reason_check);
                    holder1.iv_for_reason_content = (NoScrollListView) convertView.findViewById(R.id.iv_for_reason_content);
                    holder1.ll_lv_for_reason = (LinearLayout) convertView.findViewById(R.id.ll_lv_for_reason);

                    convertView.setTag(holder1);

                    break;
                case TYPE_2:
                    // 初始化ViewHolder2
                    holder2 = new viewHolder2();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_exclusive, null);

                    holder2.iv_adp_exc = (ImageView) convertView.findViewById(R.id.iv_adp_exc);
                    holder2.tv_adp_exc_city = (TextView) convertView.findViewById(R.id.tv_adp_exc_city);
                    holder2.tv_adp_exc_title = (TextView) convertView.findViewById(R.id.tv_adp_exc_title);
                    holder2.tv_adp_exc_content = (TextView) convertView.findViewById(R.id.tv_adp_exc_content);
                    holder2.tv_adp_exc_price = (TextView) convertView.findViewById(R.id.tv_adp_exc_price);
                    holder2.iv_tuo = (ImageView) convertView.findViewById(R.id.iv_tuo);
                    holder2.iv_adp_exc_check = (ImageView) convertView.findViewById(R.id.iv_adp_exc_check);
                    holder2.iv_for_exc_reason_content = (NoScrollListView) convertView.findViewById(R.id.iv_for_exc_reason_content);
                    holder2.ll_lv_exc_for_reason = (LinearLayout) convertView.findViewById(R.id.ll_lv_exc_for_reason);


                    convertView.setTag(holder2);

                    break;
            }

        } else {
            // The list hands back only views of the same type, so the tag here is the holder
            // stored when that view was created.
            switch (type) {
                case TYPE_1:
                    holder1 = (viewHolder1) convertView.getTag();
                    break;
                case TYPE_2:
                    holder2 = (viewHolder2) convertView.getTag();
                    break;
            }


        }
        switch (type) {
            case TYPE_1:
                // 设置ViewHolder1显示的数据

                ImageLoader.getInstance().displayImage(listdata.get(position).getImageUrl(),holder1.iv_classic_pic);
                holder1.tv_classic_content.setText(listdata.get(position).getTitle());
                // The price is prefixed with the yuan sign, so a price of 299 reads "￥299".
                holder1.tv_classic_price.setText("￥"+listdata.get(position).getPrice());


                //跳转至海旅详情 点击经典线路
                holder1.rl_classic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener captures the final position, so a recycled row opens the
                        // record now at its position; the "id" extra follows idType.
                        Intent intent=new Intent(mContext, RootMoreActivity.class);
                        if (idType==1){
                            intent.putExtra("id", listdata.get(position).getID());
                        }else {
                            intent.putExtra("id", listdata.get(position).getTravelInfoId());
                        }
                        mContext.startActivity(intent);
                    }
                });
                // Flag 1 shows the check-reason image, and a tap fetches the reason by travel info
                // id whatever idType is.
                if (flag == 1) {
                    holder1.iv_for_reason_check.setVisibility(View.VISIBLE);
                    holder1.iv_for_reason_check.setImageResource(R.mipmap.chakanyuanyin);
                    holder1.iv_for_reason_check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Chakancase(listdata.get(position).getTravelInfoId());
                        }
                    });

                } else if (flag == 2) {

                    // Flag 2 shows a different picture in the same image view and adds no click
                    // listener.
                    holder1.iv_for_reason_check.setVisibility(View.VISIBLE);
                    holder1.iv_for_reason_check.setImageResource(R.mipmap.shenhehzhongxiao);

                } else if (flag == 3) {
                    // Flag 3 reveals the nested list and binds a new adapter over this record's
                    // reply content on every bind.
                    holder1.ll_lv_for_reason.setVisibility(View.VISIBLE);
                    Hailvyoucomentadpter hailvyouadpter = new Hailvyoucomentadpter(mContext, listdata.get(position).getReplyContend());
                    holder1.iv_for_reason_content.setAdapter(hailvyouadpter);


                }
                break;
            case TYPE_2:
                // 设置ViewHolder2显示的数据

                ImageLoader.getInstance().displayImage(listdata.get(position).getImageUrl(),holder2.iv_adp_exc);
                holder2.tv_adp_exc_city.setText(listdata.get(position).getCityName());
                holder2.tv_adp_exc_title.setText(listdata.get(position).getTitle());
                // The content line shows the destination field.
                holder2.tv_adp_exc_content.setText(listdata.get(position).getDestination());
                holder2.tv_adp_exc_price.setText("￥"+listdata.get(position).getPrice());
                // In this layout only the iv_tuo image opens the detail screen; the classic layout
                // takes taps on its whole rl_classic container.
                holder2.iv_tuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(mContext, RootMoreActivity.class);
                        if (idType==1){
                            intent.putExtra("id", listdata.get(position).getID());
                        }else {
                            intent.putExtra("id", listdata.get(position).getTravelInfoId());
                        }
                        mContext.startActivity(intent);
                    }
                });
                // Same flag handling as the classic layout, applied to this layout's views.
                if (flag == 1) {
                    holder2.iv_adp_exc_check.setVisibility(View.VISIBLE);
                    holder2.iv_adp_exc_check.setImageResource(R.mipmap.chakanyuanyin);
                    holder2.iv_adp_exc_check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Chakancase(listdata.get(position).getTravelInfoId());
                        }
                    });
                } else if (flag == 2) {

                    holder2.iv_adp_exc_check.setVisibility(View.VISIBLE);
                    holder2.iv_adp_exc_check.setImageResource(R.mipmap.shenhehzhongxiao);

                } else if (flag == 3) {
                    holder2.ll_lv_exc_for_reason.setVisibility(View.VISIBLE);
                    Hailvyoucomentadpter hailvyouadpter = new Hailvyoucomentadpter(mContext, listdata.get(position).getReplyContend());
                    holder2.iv_for_exc_reason_content.setAdapter(hailvyouadpter);
                }

                break;
        }


        return convertView;
    }

    /**
     * Asks the server for the reason behind the given travel info id and reports the result on
     * screen. The request is asynchronous, so the method returns at once.
     */
    public void Chakancase(long id) {
        // The id goes into the query string, and the stored "token" preference goes into the
        // Authorization header, or an empty string when none is saved.
        OkHttpUtils.get()

                .url("https://203.0.113.1/hwTravel/Travelinfo/getUnTravelinfoCauseByUserId?id=" + id)
                .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", "")
                )

                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A network or HTTP failure only shows a short toast; nothing is retried.
                        Toast.makeText(mContext, "获取数据失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {

                        // Any exception inside this block ends in the parse-failure toast, whether
                        // it comes from parsing or from a null header or data in the result.
                        try {
                            MyhaichatweitongguoyuanyinJson resultjson = new Gson().fromJson(s, MyhaichatweitongguoyuanyinJson.class);
                            // Status 0 means success: show a dialog whose text is the returned
                            // cause.
                            if (resultjson.getHeader().getStatus()==0) {

                                // The dialog is shown first and then given its content view and a
                                // clear background through its window; its child views are looked
                                // up from that window.
                                final Dialog dialog1 =new Dialog(mContext, R.style.AlertDialogStyle);
                                dialog1.show();
                                dialog1.getWindow().setContentView(R.layout.deletebankbard);
                                dialog1.getWindow().setBackgroundDrawableResource(R.color.clear);
                                TextView Exchangetextview= (TextView)dialog1.getWindow().findViewById(R.id.ExchangeAmountEdit);
                                Exchangetextview.setText(resultjson.getData().getCause());
                                ImageView deletebankbard_cancel=(ImageView)dialog1.getWindow().findViewById(R.id.deletebankbard_cancel);
                                ImageView  deletebankbard_suer=(ImageView)dialog1.getWindow().findViewById(R.id.deletebankbard_suer);
                                // Both buttons only dismiss the dialog.
                                deletebankbard_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog1.dismiss();
                                    }
                                });
                                deletebankbard_suer.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog1.dismiss();
                                    }
                                });

                            }
                            else if (resultjson.getHeader().getStatus()==3) {
                                // Status 3 shows the server message and then opens
                                // LogininActivity.
                                ToastUtil.show(mContext, resultjson.getHeader().getMsg());
                                Intent loginIntent=new Intent(mContext, LogininActivity.class);
                                mContext.startActivity(loginIntent);
                            }
                            else {
                                // Any other status only shows the server message.
                                ToastUtil.show(mContext, resultjson.getHeader().getMsg());
                            }
                        }catch (Exception e){
                            ToastUtil.show(mContext,"数据解析失败");
                        }
                    }
                });
    }

    /*经典线路布局对应*/
    class viewHolder1 {
        RelativeLayout rl_classic;
        ImageView iv_classic_pic;
        TextView tv_classic_content;
        TextView tv_classic_price;
        ImageView iv_for_reason_check;//查看原因
        /**
         * Container revealed for flag 3; the nested list inside it is iv_for_reason_content.
         */
        LinearLayout ll_lv_for_reason;
        NoScrollListView iv_for_reason_content;


    }

    /*专属线路布局对应*/
    class viewHolder2 {
        ImageView iv_adp_exc;
        TextView tv_adp_exc_city;
        TextView tv_adp_exc_title;
        TextView tv_adp_exc_content;
        TextView tv_adp_exc_price;
        /**
         * Tapping this image opens the detail screen for the row.
         */
        ImageView iv_tuo;
        ImageView iv_adp_exc_check;//查看原因
        LinearLayout ll_lv_exc_for_reason;
        NoScrollListView iv_for_exc_reason_content;
    }
}
