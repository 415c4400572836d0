// Replacement for the handmark PullToRefresh base view: a list or grid between a pull-down and a pull-up label, with the refresh listener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pulls fire: pull-down only (the start), pull-up only (the end), or both. */
    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final TextView header;
    private final TextView footer;
    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = label(context, "Refreshing...");
        footer = label(context, "Loading...");
        // the inner view takes the XML's attributes (divider, numColumns...) but not the id or visibility, which stay with this view
        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setId(View.NO_ID);
        refreshableView.setVisibility(VISIBLE);
        addView(header);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer);
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        label.setPadding(0, 16, 0, 16);
        label.setVisibility(GONE);
        return label;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    /** The texts shown while a pull-down refresh and a pull-up load run. */
    public void setRefreshingLabels(CharSequence pullDown, CharSequence pullUp) {
        header.setText(pullDown);
        footer.setText(pullUp);
    }

    /** Does what a pull down from the top does: shows the top label and calls the listener, when the mode allows it. */
    public boolean pullDownToRefresh() {
        if (mode == Mode.PULL_FROM_END) {
            return false;
        }
        header.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onPullDownToRefresh(this);
        }
        return true;
    }

    /** Does what a pull up from the bottom does: shows the bottom label and calls the listener, when the mode allows it. */
    public boolean pullUpToRefresh() {
        if (mode == Mode.PULL_FROM_START) {
            return false;
        }
        footer.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onPullUpToRefresh(this);
        }
        return true;
    }

    public void onRefreshComplete() {
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }
}
