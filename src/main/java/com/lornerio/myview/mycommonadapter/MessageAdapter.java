/*
 * Shows one row per OrderJson in the list: a completion line built from the order number, the
 * order's creation time and a delete icon. Tapping the icon passes the order's id and its row
 * position to the MessageFragment held by MainActivity. Rows are recycled through a ViewHolder
 * kept in each view's tag.
 */
package com.lornerio.myview.mycommonadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornerio.fragment.MainActivity;
import com.lornerio.fragment.MessageFragment;
import com.lornerio.myview.db.OrderJson;
import com.hvlx.hvlx_android.R;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    Context ct;
    List<OrderJson> orderJsonList;
    public MessageAdapter(Context ct, List<OrderJson> orderJsonList) {
        this.ct = ct;
        this.orderJsonList = orderJsonList;
        // Fetched once from the system service and reused for every inflated row.
        mInflater = (LayoutInflater)ct.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count follows the list's current size, so an empty list shows no rows.
        return orderJsonList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as its id.
        return position;
    }

    public void removeItem(int position) {
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if(convertView==null){
            holder=new ViewHolder();
            // Inflating with a null parent returns the layout root directly, and findViewById then
            // fills the holder.
            convertView = mInflater.inflate(R.layout.adapter_fragment_discover,null);
            holder.tv_adp_fragdis_order = (TextView) convertView.findViewById(R.id.tv_adp_fragdis_order);
            holder.tv_adp_fragdis_time = (TextView) convertView.findViewById(R.id.tv_adp_fragdis_time);
            holder.iv_adp_cha = (ImageView) convertView.findViewById(R.id.iv_adp_cha);
            convertView.setTag(holder);
        }
        else{
            holder=(ViewHolder) convertView.getTag();
        }
        // Both text views are set on every call, so a recycled row always shows the order at its
        // new position rather than stale text.
        holder.tv_adp_fragdis_order.setText("您的订单 " + orderJsonList.get(position).getOrderNumber() +"已完成");
        holder.tv_adp_fragdis_time.setText(orderJsonList.get(position).getCreateTime());
        // A new listener replaces the old one on every bind, so the captured position and id
        // belong to this row. The click casts ct to MainActivity and its messagefragment field to
        // MessageFragment, so ct must be a MainActivity.
        holder.iv_adp_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MessageFragment)((MainActivity)ct).messagefragment).Deleteorder(orderJsonList.get(position).getId(),position);
            }
        });
        return convertView;
    }


    /**
     * Caches the two text views and the delete icon of one inflated row.
     */
    public class ViewHolder {
        public TextView tv_adp_fragdis_order;
        public TextView tv_adp_fragdis_time;
        public ImageView iv_adp_cha;
    }
}
