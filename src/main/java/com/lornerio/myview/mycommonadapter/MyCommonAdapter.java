package com.lornerio.myview.mycommonadapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the list adapters: one row per element of list. Subclasses build each row in getView,
 * usually through a ViewHolder, and read context and list directly.
 */
public abstract class MyCommonAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> list;

    public MyCommonAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
