/*
 * Binds a user's booked service orders to list rows and turns the row buttons into actions.
 * getView fills each reused row from the order at its position. From the status code it picks the
 * status text and at most one action button; each button gets a fresh ImClick that carries the row
 * position. Remind, refund and delete go through orderHttp, which on a success header changes the
 * status or removes the order in data and redraws. Paying opens PaymentDialog, and rating opens
 * EvaluateActivity.
 */
package lornerio.myadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.mytools.ToastUtil;
import com.lornerio.JsonBean.MyOrderServiceJson;
import com.lornerio.activity.EvaluateActivity;
import com.lornerio.activity.MyOrderActivity;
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
 * 我的订单-服务-用户 (the services I booked). The status codes are those of MyOrderFwGuideAdapter:
 * 0 待付款 (pay), 1/9 待接单 (remind the guide), 2/11 已接单 (apply for a refund), 3/5/7/14 服务中,
 * 12 已结束, 4/8/13 已完成 (rate it), 6 已申请退款, 10 已过期.
 */
public class MyOrderFwUserAdapter extends BaseAdapter {

    /**
     * The list passed in, kept by reference: deletions and status changes below edit it in place,
     * and its indexes are the row positions.
     */
    List<MyOrderServiceJson.DataBean.UserOrderBean> data;
    Context mContext;
    //是否删除的标志
    boolean isDelete = false;
    /**
     * Told through showDingdan when the last order has been deleted.
     */
    MyOrderActivity myOrderActivity;

    public MyOrderFwUserAdapter(List<MyOrderServiceJson.DataBean.UserOrderBean> data, Context context, boolean isDelete, MyOrderActivity myOrderActivity) {
        this.data = data;
        this.mContext = context;
        this.isDelete = isDelete;
        this.myOrderActivity = myOrderActivity;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its views are
        // cached in a Holder tag; later binds of that row skip findViewById.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_myorder_row, null);
            holder.number = (TextView) convertView.findViewById(R.id.tv_myorder_row_number);
            holder.status = (TextView) convertView.findViewById(R.id.tv_myorder_row_status);
            holder.name = (TextView) convertView.findViewById(R.id.tv_myorder_row_name);
            holder.date = (TextView) convertView.findViewById(R.id.tv_myorder_row_date);
            holder.detail = (TextView) convertView.findViewById(R.id.tv_myorder_row_detail);
            holder.createtime = (TextView) convertView.findViewById(R.id.tv_myorder_row_createtime);
            holder.amount = (TextView) convertView.findViewById(R.id.tv_myorder_row_amount);
            holder.pay = (TextView) convertView.findViewById(R.id.tv_myorder_row_pay);
            holder.remind = (TextView) convertView.findViewById(R.id.tv_myorder_row_remind);
            holder.refund = (TextView) convertView.findViewById(R.id.tv_myorder_row_refund);
            holder.comment = (TextView) convertView.findViewById(R.id.tv_myorder_row_comment);
            holder.delete = (TextView) convertView.findViewById(R.id.tv_myorder_row_delete);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        MyOrderServiceJson.DataBean.UserOrderBean bean = data.get(position);
        holder.number.setText("订单号：" + bean.getID());
        //向导的昵称
        holder.name.setText(bean.getNickNameToUser());
        holder.date.setText(bean.getWorkDate() + " " + bean.getWorkBeginTime() + "-" + bean.getWorkEndTime());
        // Address followed by an insurance yes/no; only an insurance value of exactly 1 reads as
        // yes.
        holder.detail.setText(bean.getAddr() + (bean.getInsurance() == 1 ? "  保险：是" : "  保险：否"));
        holder.createtime.setText(bean.getCreateTime());
        holder.amount.setText(bean.getOrderAmt() + "元");

        // A reused row keeps the button visibility left by its last order, so every status button
        // is hidden first and the switch shows at most one again; a status outside the cases below
        // leaves empty text and no buttons.
        holder.pay.setVisibility(View.GONE);
        holder.remind.setVisibility(View.GONE);
        holder.refund.setVisibility(View.GONE);
        holder.comment.setVisibility(View.GONE);
        String text = "";
        switch (bean.getStatus()) {
            case 0:
                text = "待付款";
                holder.pay.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 9:
                text = "待接单";
                holder.remind.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 11:
                text = "已接单";
                holder.refund.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 5:
            case 7:
            case 14:
                text = "服务中";
                break;
            case 12:
                text = "已结束";
                break;
            case 4:
            case 8:
            case 13:
                text = "已完成";
                // A finished order offers rating only while isRated is false.
                holder.comment.setVisibility(bean.isRated() ? View.GONE : View.VISIBLE);
                break;
            case 6:
                text = "已申请退款";
                break;
            case 10:
                text = "已过期";
                break;
        }
        holder.status.setText(text);
        // The delete button follows the adapter-wide flag set by refresh_listview, not the order.
        holder.delete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every bind because a reused row may now stand for another
        // position; each ImClick keeps that position and reads the order again when tapped.
        holder.pay.setOnClickListener(new ImClick(position));
        holder.remind.setOnClickListener(new ImClick(position));
        holder.refund.setOnClickListener(new ImClick(position));
        holder.comment.setOnClickListener(new ImClick(position));
        holder.delete.setOnClickListener(new ImClick(position));
        return convertView;
    }

    /**
     * Shows or hides the delete button on every row: stores the flag, then redraws all rows.
     */
    public void refresh_listview(boolean isDelete) {
        this.isDelete = isDelete;
        notifyDataSetChanged();
    }

    /**
     * 提醒接单, 申请退款 and 删除订单: one GET with the order id; status 0 is success. A refund
     * changes the status to newStatus, a deletion (newStatus -1) removes the row.
     */
    private void orderHttp(String url, final int id, final int newStatus) {
        // Runs only after a success header. A refund on row 2 sets data.get(2) to 6. A deletion of
        // row 2 removes it, so later orders move up one position, and the redraw rebinds them with
        // new positions.
        orderHttp(mContext, url, new Runnable() {
            @Override
            public void run() {
                if (newStatus == -1) {
                    // id is an int, so this is List.remove by index, not by object.
                    data.remove(id);
                    if (data.size() == 0) {
                        myOrderActivity.showDingdan();
                    }
                } else {
                    data.get(id).setStatus(newStatus);
                }
                notifyDataSetChanged();
            }
        });
    }

    /** One GET with the order id; status 0 is success and runs done. The reply's msg is shown. */
    static void orderHttp(final Context context, String url, final Runnable done) {
        // The request carries the saved login token as Authorization; with none saved the header
        // value is an empty string.
        OkHttpUtils.get()
                .url(url)
                .addHeader("Authorization", StaticData.getPreference(context).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // When the request fails, a fixed toast is shown and done is not run.
                        ToastUtil.show(context, "获取数据失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            // A reply without a header object or without status throws
                            // JSONException before done can run; a missing msg throws only after
                            // done has already run.
                            JSONObject header = new JSONObject(s).getJSONObject("header");
                            if (header.getInt("status") == 0) {
                                done.run();
                            }
                            // The server's message is toasted on success and on refusal alike.
                            ToastUtil.show(context, header.getString("msg"));
                        } catch (JSONException e) {
                            ToastUtil.show(context, "数据解析失败");
                        }
                    }
                });
    }

    class Holder {
        TextView number, status, name, date, detail, createtime, amount, pay, remind, refund, comment, delete;
    }

    private class ImClick implements View.OnClickListener {
        private int id;

        public ImClick(int id) {
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            // The order is read at tap time from the stored position.
            MyOrderServiceJson.DataBean.UserOrderBean bean = data.get(id);
            switch (v.getId()) {
                case R.id.tv_myorder_row_pay:
                    // Payment is left to PaymentDialog with the order amount; nothing here changes
                    // the row afterwards.
                    PaymentDialog pd = new PaymentDialog(mContext, bean.getOrderAmt(), 0);
                    pd.show();
                    break;
                case R.id.tv_myorder_row_remind:
                    // Remind passes the current status as the new one, so a success only redraws
                    // the row with an unchanged status.
                    orderHttp("https://203.0.113.10/hwTravel/UserService/remindOrderTaking?id=" + bean.getID(), id, bean.getStatus());
                    break;
                case R.id.tv_myorder_row_refund:
                    // On success the row becomes status 6, 已申请退款, which shows no action buttons.
                    orderHttp("https://203.0.113.10/hwTravel/UserService/refund?id=" + bean.getID(), id, 6);
                    break;
                case R.id.tv_myorder_row_comment:
                    Intent intent = new Intent(mContext, EvaluateActivity.class);
                    // index 1 with orderId and toUser; MyOrderLxAdapter starts the same activity
                    // with index 2 and different extras.
                    intent.putExtra("index", 1);
                    intent.putExtra("orderId", "" + bean.getID());
                    intent.putExtra("toUser", "" + bean.getToUser());
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_myorder_row_delete:
                    // The single id is sent in the ids parameter, and -1 makes orderHttp remove
                    // the row.
                    orderHttp("https://203.0.113.10/hwTravel/UserService/batchUpdateServiceOrder?ids=" + bean.getID(), id, -1);
                    break;
            }
        }
    }
}
