/*
 * Binds a user's travel orders to list rows and turns the row buttons into actions. getView takes
 * the status text from STATUS by index and shows pay, refund or comment only for statuses 0, 1 and
 * 2. Refund and delete go through this class's orderHttp, which reuses the request code of
 * MyOrderFwUserAdapter and, on a success header, changes the status or removes the order in data.
 * Pay opens PayWayActivity and comment opens EvaluateActivity.
 */
package lornerio.myadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornerio.JsonBean.MyOrderTravelJson;
import com.lornerio.activity.EvaluateActivity;
import com.lornerio.activity.MyOrderActivity;
import com.lornerio.activity.PayWayActivity;
import com.hvlx.hvlx_android.R;

import java.util.List;

/**
 * 我的订单-旅行
 * Order status: 0 待付款 (pay), 1 已付款 (apply for a refund), 2 已完成 (rate it), 3 退款中, 4 已评价.
 */
public class MyOrderLxAdapter extends BaseAdapter {

    /**
     * Indexed by the order's status code, so its order must follow the codes 0 to 4.
     */
    static final String[] STATUS = {"待付款", "已付款", "已完成", "退款中", "已评价"};

    List<MyOrderTravelJson.DataBean> data;
    Context mContext;
    //是否删除的标志
    boolean isDelete = false;
    MyOrderActivity myOrderActivity;

    /**
     * The delete flag is not taken here; it starts false and changes only through
     * refresh_listview.
     */
    public MyOrderLxAdapter(List<MyOrderTravelJson.DataBean> data, Context context, MyOrderActivity myOrderActivity) {
        this.data = data;
        this.mContext = context;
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
            holder.refund = (TextView) convertView.findViewById(R.id.tv_myorder_row_refund);
            holder.comment = (TextView) convertView.findViewById(R.id.tv_myorder_row_comment);
            holder.delete = (TextView) convertView.findViewById(R.id.tv_myorder_row_delete);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        MyOrderTravelJson.DataBean bean = data.get(position);
        int status = bean.getStatus();
        holder.number.setText("订单号：" + bean.getID());
        // Codes outside the array, such as -1 or 5, show an empty status instead of throwing.
        holder.status.setText(status >= 0 && status < STATUS.length ? STATUS[status] : "");
        holder.name.setText(bean.getTitle());
        holder.date.setText(bean.getWorkBeginTime() + "~" + bean.getWorkEndTime());
        holder.detail.setText(bean.getMemberCount() + "人");
        holder.createtime.setText(bean.getCreateTime());
        holder.amount.setText(bean.getOrderAmt() + "元");

        // Each button's visibility is set on every bind, so a reused row drops the buttons of its
        // previous order; statuses 3 and 4 show none.
        holder.pay.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        holder.refund.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        holder.comment.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        holder.delete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        // New listeners on each bind carry this row's position; the order is read again at tap
        // time.
        holder.pay.setOnClickListener(new ImClick(position));
        holder.refund.setOnClickListener(new ImClick(position));
        holder.comment.setOnClickListener(new ImClick(position));
        holder.delete.setOnClickListener(new ImClick(position));
        return convertView;
    }

    public void refresh_listview(boolean isDelete) {
        this.isDelete = isDelete;
        notifyDataSetChanged();
    }

    /**
     * 申请退款 and 删除订单: one GET with the order id; status 0 is success. A refund changes the
     * status to newStatus, a deletion (newStatus -1) removes the row.
     */
    private void orderHttp(String url, final int id, final int newStatus) {
        // The Runnable runs only for a success header. With newStatus -1 the order at id is
        // removed by index, and the activity is told when none are left. Otherwise the status is
        // set, for example 1 becomes 3, 退款中, on a refund.
        MyOrderFwUserAdapter.orderHttp(mContext, url, new Runnable() {
            @Override
            public void run() {
                if (newStatus == -1) {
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

    class Holder {
        TextView number, status, name, date, detail, createtime, amount, pay, refund, comment, delete;
    }

    private class ImClick implements View.OnClickListener {
        private int id;

        public ImClick(int id) {
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_myorder_row_pay:
                    Intent pay = new Intent(mContext, PayWayActivity.class);
                    // The amount and id go to PayWayActivity as extras named price and orderId.
                    pay.putExtra("price", data.get(id).getOrderAmt());
                    pay.putExtra("orderId", data.get(id).getID());
                    mContext.startActivity(pay);
                    break;
                case R.id.tv_myorder_row_refund:
                    // On success the order becomes 3, 退款中, which hides the refund button.
                    orderHttp("https://203.0.113.10/hwTravel/Travelorder/complete?id=" + data.get(id).getID(), id, 3);
                    break;
                case R.id.tv_myorder_row_comment:
                    Intent intent = new Intent(mContext, EvaluateActivity.class);
                    // index 2 with TravelInfo and Id, both turned into strings by concatenation
                    // with an empty string.
                    intent.putExtra("index", 2);
                    intent.putExtra("TravelInfo", "" + data.get(id).getTravelInfo());
                    intent.putExtra("Id", "" + data.get(id).getID());
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_myorder_row_delete:
                    // -1 makes orderHttp drop the row instead of changing its status.
                    orderHttp("https://203.0.113.10/hwTravel/Travelorder/deleteOrder?id=" + data.get(id).getID(), id, -1);
                    break;
            }
        }
    }
}
