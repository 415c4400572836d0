package com.handmark.pulltorefresh.library;

/** Puts the app's refresh labels on a list or grid. */
public class Textshow {

    public static void initlistview(PullToRefreshListView view) {
        view.setRefreshingLabels("正在刷新...", "正在加载...");
    }

    public static void initgridview(PullToRefreshGridView view) {
        view.setRefreshingLabels("正在刷新...", "正在加载...");
    }
}
