/*
 * Binds a list of guide service orders to list rows and lets the user act on each order from its
 * row. getView fills a cached holder with the order's text fields. It then hides every status
 * image through initView, reveals only the images that match the order's status, and attaches an
 * ImClick to the tappable ones. A tap routes by view id to one of four network calls (accept, mark
 * met, end, delete) or opens a dialog or screen; each call sends the order id with the stored
 * token as the Authorization header. On success the callback edits the shared data list in place
 * and calls notifyDataSetChanged so rows rebind, and when a removal empties the list the owning
 * MyOrderActivity is told to show its empty state.
 */
package lornerio.myadapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mytools.ToastUtil;
import com.lornerio.JsonBean.MyOrderServiceJson;
import com.lornerio.activity.EvaluateActivity;
import com.lornerio.activity.MyOrderActivity;
import com.lornerio.myview.Mydialog.MyOrderContactDialog;
import com.lornerio.myview.Mydialog.PaymentDialog;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的订单-服务-向导
 */


public class MyOrderFwGuideAdapter extends BaseAdapter {

    /**
     * Orders shown in the rows, held by reference to the caller's list; the request callbacks
     * change statuses and remove entries in it directly, and getCount reads its size without a
     * null check.
     */
    List<MyOrderServiceJson.DataBean.OrderBean> data;
    Context mContext;

    //是否删除的标志
    boolean isDelete = false;

    /**
     * Owning screen; it is sent showDingdan when a delete or end leaves no orders, and
     * serviceywc_null after every successful end.
     */
    MyOrderActivity myOrderActivity;

    /**
     * isDelete sets whether rows start with the delete cross shown; refresh_listview can change it
     * later.
     */
    public MyOrderFwGuideAdapter(List<MyOrderServiceJson.DataBean.OrderBean> data, Context context,boolean isDelete,MyOrderActivity myOrderActivity) {
        this.data = data;
        this.mContext = context;
        this.myOrderActivity=myOrderActivity;

        this.isDelete=isDelete;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id; ImClick likewise keeps the position rather than the
        // order's own ID, and each request looks the order up in data by that position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CyzMode cyzMode = null;

        // Recycled rows reuse the holder stored as their tag, so the findViewById lookups below
        // run only once per inflated row.
        if (convertView == null) {

            cyzMode = new CyzMode();

            // Inflated without a parent, so the root layout params declared in the XML are not
            // applied to the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_myorderfwguide, null);

            //订单号
            cyzMode.orderNumber = (TextView) convertView.findViewById(R.id.tv_adapter_myorder_orderNumber);

            //向导的昵称
            cyzMode.xiangdao = (TextView) convertView.findViewById(R.id.tv_adapter_myorder_xiangdao);

            //向导的服务日期
            cyzMode.riqi = (TextView) convertView.findViewById(R.id.tv_adapter_myorder_riqi);

            //向导的服务时间
            cyzMode.shijian = (TextView) convertView.findViewById(R.id.tv_adapter_myorder_shijian);

            //向导的服务地点
            cyzMode.didian = (TextView) convertView.findViewById(R.id.tv_adapter_myorder_didian);

            //订单的提交时间
            cyzMode.xiadanshijian = (TextView) convertView.findViewById(R.id.tv_adapter_myorder_xiadanshijian);

            //是否购买保险
            cyzMode.goumai = (TextView) convertView.findViewById(R.id.tv_adapter_myorder_baoxiangoumai);

            //订单金额
            cyzMode.jine = (TextView) convertView.findViewById(R.id.tv_adapter_myorder_dingdanjine);

            //已过期
            cyzMode.yiguoqi = (ImageView) convertView.findViewById(R.id.imv_adapter_myorder_yiguoqi);

            //已结束
            cyzMode.yijieshu = (ImageView) convertView.findViewById(R.id.imv_adapter_myorder_yijieshu);

            //已回合
            cyzMode.yihuihe = (ImageView) convertView.findViewById(R.id.imv_adapter_myorder_yihuihe);

            //确认接单
            cyzMode.querenjiedan = (ImageView) convertView.findViewById(R.id.imv_adapter_myorder_querenjiedan);

            //已完成
            cyzMode.yiwancheng = (ImageView) convertView.findViewById(R.id.imv_adapter_myorder_yiwancheng);

            //已接单
            cyzMode.yijiedan = (ImageView) convertView.findViewById(R.id.imv_adapter_myorder_yijiedan);

            //联系用户
            cyzMode.lianxiyonghu = (ImageView) convertView.findViewById(R.id.imv_adapter_myorder_lianxiyonghu);

            //申请成功
            cyzMode.chenggong = (ImageView) convertView.findViewById(R.id.imv_adapter_myorder_shenqingchenggong);

            //叉
            cyzMode.cha = (ImageView) convertView.findViewById(R.id.imv_adapter_myorder_cha);

            // Stores the holder so the else branch can pick it up when this view is recycled.
            convertView.setTag(cyzMode);

        } else {
            cyzMode = (CyzMode) convertView.getTag();
        }

        //根据提交时间截取数据，并展示在页面上
        String xiadan = data.get(position).getCreateTime();
        // The creation time must have at least 10 characters, or substring throws; a null time
        // throws before that.
        String riqiqian = xiadan.substring(0, 10);
        String shijianhou = xiadan.substring(9);

        //设置订单号
        cyzMode.orderNumber.setText("订单号：" + data.get(position).getID());

        //展示向导的昵称
        cyzMode.xiangdao.setText(data.get(position).getNickNameToUser());

        //展示向导的服务日期
        cyzMode.riqi.setText(data.get(position).getWorkDate());

        //展示向导的服务时间
        cyzMode.shijian.setText(data.get(position).getWorkBeginTime() + "-" + data.get(position).getWorkEndTime());

        //展示向导的服务地点
        cyzMode.didian.setText(data.get(position).getAddr());

        //展示订单的提交时间
        cyzMode.xiadanshijian.setText(xiadan);

        //设置订单金额
        cyzMode.jine.setText(data.get(position).getOrderAmt()+"元");

        //设置是否购买保险
        if (data.get(position).getInsurance()==1){
            // Insurance flag 1 shows yes and 0 shows no; any other value sets no text, so the row
            // keeps whatever text it already had.
            cyzMode.goumai.setText("是");
        }else if (data.get(position).getInsurance()==0){
            cyzMode.goumai.setText("否");
        }

        //如果布尔值为false隐藏删除
        if (isDelete) {
            //删除的触发事件
            cyzMode.cha.setVisibility(View.VISIBLE);
            // The listener is attached again on every bind so a recycled view does not keep one
            // built for an earlier position.
            cyzMode.cha.setOnClickListener(new ImClick(position,cyzMode));
        } else {
            //否则隐藏删除
            cyzMode.cha.setVisibility(View.GONE);
        }

        // Every status image is hidden first, so a recycled row shows only what the switch below
        // turns on for this order.
        initView(cyzMode);
        //根据不同服务状态显示不同的类型

        int status=data.get(position).getStatus();
        Log.i("123",status+"");
        // Statuses not listed leave all status images hidden; for example, status 12 shows the
        // contact and end images, both tappable.
        switch (status){
            case 1:
            case 9:
                cyzMode.querenjiedan.setVisibility(View.VISIBLE);
                cyzMode.querenjiedan.setOnClickListener(new ImClick(position,cyzMode));
                break;
            case 2:
            case 11:
                cyzMode.yijiedan.setVisibility(View.VISIBLE);
                cyzMode.yiguoqi.setVisibility(View.GONE);
                break;
            case 3:
                cyzMode.lianxiyonghu.setVisibility(View.VISIBLE);
                cyzMode.lianxiyonghu.setOnClickListener(new ImClick(position,cyzMode));
            // Status 3 has no break, so after its own lines it runs the 5, 14 and 7 branch too and
            // also shows the tappable met image.
            case 5:
            case 14:
            case 7:

                //联系用户
                cyzMode.lianxiyonghu.setVisibility(View.VISIBLE);
                cyzMode.lianxiyonghu.setOnClickListener(new ImClick(position,cyzMode));

                //已回合
                cyzMode.yihuihe.setVisibility(View.VISIBLE);
                cyzMode.yihuihe.setOnClickListener(new ImClick(position,cyzMode));
                break;
            case 4:
            case 8:
            case 13://已完成
                cyzMode.yiwancheng.setVisibility(View.VISIBLE);
                break;
            case 6:
                cyzMode.chenggong.setVisibility(View.VISIBLE);
                break;
            case 10://已失效
                cyzMode.yiguoqi.setVisibility(View.VISIBLE);
                cyzMode.yijiedan.setVisibility(View.GONE);
                break;
            case 12://已结束
                cyzMode.lianxiyonghu.setVisibility(View.VISIBLE);
                cyzMode.lianxiyonghu.setOnClickListener(new ImClick(position,cyzMode));
                cyzMode.yijieshu.setVisibility(View.VISIBLE);
                cyzMode.yijieshu.setOnClickListener(new ImClick(position,cyzMode));
                break;
        }

        return convertView;
    }


    /**
     * Switches delete mode for all rows; notifyDataSetChanged makes the list call getView again,
     * so each row shows or hides its cross.
     */
    public void refresh_listview(boolean isDelete){
        this.isDelete=isDelete;
        notifyDataSetChanged();
    }

    /**
     * 立即接单
     */
    private void  guideOrders(final int id, final CyzMode cyzMode){
        // Sends the accept request for the order at list index id. A header status of 2 is
        // success: the order's status becomes 2, so the next bind shows the accepted image. Status
        // 0 and any other status only toast the server message.
        OkHttpUtils
                .get()
                .url("https://203.0.113.10/hwTravel/UserService/OrderTaking" + "?id=" + data.get(id).getID())
                .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Network or HTTP failure only toasts; the list is left unchanged.
                        ToastUtil.show(mContext,"获取数据失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            // Only the header object is read; a body without it, or a header
                            // missing status or msg, lands in the JSONException catch and is only
                            // logged.
                            JSONObject header=new JSONObject(s).getJSONObject("header");

                            if (header.getInt("status")==0){
                                ToastUtil.show(mContext,header.getString("msg"));

                            }else if (header.getInt("status")==2){

                                data.get(id).setStatus(2);
                                notifyDataSetChanged();
                                cyzMode.querenjiedan.setVisibility(View.GONE);
                                ToastUtil.show(mContext,header.getString("msg"));
                            }else{
                                ToastUtil.show(mContext,header.getString("msg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 删除订单
     * @param id
     */
    private void delete_item(final int id){

        // Here status 0 is success, unlike the accept call: the order is removed at index id, and
        // if none remain the activity shows its empty state. Removing shifts later orders down one
        // index, so notifyDataSetChanged must follow to rebind rows and give their listeners the
        // new positions. Status 1 only toasts, and other statuses do nothing visible.
        OkHttpUtils.get().url("https://203.0.113.10/hwTravel/UserService/batchUpdateServiceOrder?ids="+
                data.get(id).getID())
                .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.show(mContext,"获取数据失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            JSONObject header=new JSONObject(s).getJSONObject("header");
                            if (header.getInt("status")==0){
                                ToastUtil.show(mContext,header.getString("msg"));
                                data.remove(id);
                                if (data.size()==0){
                                    myOrderActivity.showDingdan();
                                }

                                notifyDataSetChanged();
                            }else if (header.getInt("status")==1){
                                ToastUtil.show(mContext,header.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 已结束
     */
    private void end(final int id){
        // Uses the same success code and removal as delete_item, but any non-zero status toasts
        // its message, and after rebinding the activity is also sent serviceywc_null.
        OkHttpUtils.get()
                .url("https://203.0.113.10/hwTravel/UserService/end?id="+data.get(id).getID())
                .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.show(mContext,"获取数据失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            JSONObject header=new JSONObject(s).getJSONObject("header");
                            if (header.getInt("status")==0){
                                ToastUtil.show(mContext,header.getString("msg"));
                                data.remove(id);

                                if (data.size()==0){

                                    myOrderActivity.showDingdan();
                                }
                                notifyDataSetChanged();
                                myOrderActivity.serviceywc_null();
                            }else{
                                ToastUtil.show(mContext,header.getString("msg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * 已回合
     * @param id
     */
    private void confluence(final int id, final CyzMode cyzMode){
        // A header status of 3 is success here: the order moves to status 12, so on the rebind
        // triggered below the switch shows the contact and end images instead of the met image.
        OkHttpUtils
                .get()
                .url("https://203.0.113.10/hwTravel/UserService/Confluence" + "?id=" + data.get(id).getID())
                .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.show(mContext,"获取数据失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            JSONObject header=new JSONObject(s).getJSONObject("header");
                                if (header.getInt("status")==3){//成功
                                    ToastUtil.show(mContext,header.getString("msg"));
                                    data.get(id).setStatus(12);
                                    cyzMode.yihuihe.setVisibility(View.GONE);
                                    notifyDataSetChanged();

                                }else{//失败
                                    ToastUtil.show(mContext,header.getString("msg"));
                                }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Hides the eight status images; the delete cross is left alone because getView sets it from
     * isDelete on every bind.
     */
    private void initView(CyzMode cyzMode){
        cyzMode.yiguoqi.setVisibility(View.GONE);
        cyzMode.yijieshu.setVisibility(View.GONE);
        cyzMode.yihuihe.setVisibility(View.GONE);
        cyzMode.yiwancheng.setVisibility(View.GONE);
        cyzMode.querenjiedan.setVisibility(View.GONE);
        cyzMode.yijiedan.setVisibility(View.GONE);
        cyzMode.lianxiyonghu.setVisibility(View.GONE);
        cyzMode.chenggong.setVisibility(View.GONE);
    }


    /**
     * View holder for one row, built once when the row is inflated and kept as the view's tag.
     */
    public class CyzMode {

        //订单号
        TextView orderNumber;

        //向导昵称
        TextView xiangdao;

        //展示向导的服务日期
        TextView riqi;

        //展示向导的服务时间
        TextView shijian;

        //展示向导的服务地点
        TextView didian;

        //展示订单的提交时间
        TextView xiadanshijian;

        //展示是否购买保险
        TextView goumai;

        //展示订单金额
        TextView jine;

        //已过期
        ImageView yiguoqi;

        //已结束
        ImageView yijieshu;

        //已回合
        ImageView yihuihe;

        //确认接单
        ImageView querenjiedan;

        //已完成
        ImageView yiwancheng;

        //已接单
        ImageView yijiedan;

        //联系用户
        ImageView lianxiyonghu;

        //申请成功
        ImageView chenggong;

        //删除
        ImageView cha;
    }

    /**
     * A new listener is made per tappable image on each bind, holding the row position and the
     * holder that was current then; onClick dispatches on the clicked view's id.
     */
    private class ImClick implements View.OnClickListener{
        private int id=-1;
        private CyzMode cyzMode;
        public ImClick(int id,CyzMode cyzMode ) {
            this.id = id;
            this.cyzMode=cyzMode;
        }

        @Override
        public void onClick(View v) {
            // Only ids given a listener in getView can reach here, and each branch reads the order
            // from data at the stored position at click time.
            switch (v.getId()) {
                case R.id.imv_adapter_myorder_quzhifu:
                    PaymentDialog pd = new PaymentDialog(mContext,data.get(id).getOrderAmt(),0);
                    pd.show();
                    break;
                case R.id.imv_adapter_myorder_lianxiyonghu:
                    // The contact dialog gets the telephone of the user on the order.
                    MyOrderContactDialog dialog = new MyOrderContactDialog(mContext, com.hyphenate.easeui.R.style.MyDialogStyle,data.get(id).getTelphoneFromUser());
                    dialog.show();
                    break;
                case R.id.imv_adapter_myorder_lijipingjia:
                    Intent intent=new Intent(mContext, EvaluateActivity.class);
                    // Both ids go in as string extras, so EvaluateActivity has to read them as
                    // strings.
                    intent.putExtra("orderId", ""+data.get(id).getID());
                    intent.putExtra("toUser",""+data.get(id).getToUser());
                    mContext.startActivity(intent);
                    break;
                case R.id.imv_adapter_myorder_yihuihe:
                    confluence(id,cyzMode);
                    break;
                case R.id.imv_adapter_myorder_querenjiedan:
                    guideOrders(id,cyzMode);
                    break;
                case R.id.imv_adapter_myorder_yijieshu:
                    end(id);
                    break;
                case R.id.imv_adapter_myorder_cha:
                    delete_item(id);
                    break;
            }
        }
    }
}
