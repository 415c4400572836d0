// Replacement for the handmark PullToRefresh base view: a list or grid between a pull-down and a pull-up label, with the refresh listener.
// A drag down while the list is at its top refreshes; a drag up while it is at its end loads more (as the mode allows).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends AbsListView> extends LinearLayout {

    /** Which pulls fire: pull-down only (the start), pull-up only (the end), or both. */
    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends AbsListView> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final TextView header;
    private final TextView footer;
    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private float downY;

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

    private boolean atTop() {
        T v = refreshableView;
        return v.getChildCount() == 0 || v.getFirstVisiblePosition() == 0 && v.getChildAt(0).getTop() >= v.getPaddingTop();
    }

    private boolean atEnd() {
        T v = refreshableView;
        int n = v.getChildCount();
        return n == 0 || v.getLastVisiblePosition() == v.getCount() - 1 && v.getChildAt(n - 1).getBottom() <= v.getHeight() - v.getPaddingBottom();
    }

    /** Takes the drag from the list once it moves (past the touch slop) down at the top or up at the end, as the mode allows. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = e.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            return dy > slop && mode != Mode.PULL_FROM_END && atTop() || dy < -slop && mode != Mode.PULL_FROM_START && atEnd();
        }
        return false;
    }

    /** A drag of a few dozen pixels, let go, refreshes (down) or loads more (up). */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = e.getY() - downY, pull = 40 * getResources().getDisplayMetrics().density;
            if (dy > pull && atTop()) {
                pullDownToRefresh();
            } else if (dy < -pull && atEnd()) {
                pullUpToRefresh();
            }
        }
        return true;
    }

    /** A pull down from the top: shows the top label and calls the listener, when the mode allows it. */
    private void pullDownToRefresh() {
        if (mode == Mode.PULL_FROM_END) {
            return;
        }
        header.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onPullDownToRefresh(this);
        }
    }

    /** A pull up from the end: shows the bottom label and calls the listener, when the mode allows it. */
    private void pullUpToRefresh() {
        if (mode == Mode.PULL_FROM_START) {
            return;
        }
        footer.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onPullUpToRefresh(this);
        }
    }

    public void onRefreshComplete() {
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }
}
