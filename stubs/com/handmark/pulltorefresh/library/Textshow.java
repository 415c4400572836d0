// Replacement for the project's Textshow helper kept in the PullToRefresh package: puts the app's refresh labels on a list or grid.
package com.handmark.pulltorefresh.library;

public class Textshow {

    public static void initlistview(PullToRefreshListView view) {
        view.setRefreshingLabels("正在刷新...", "正在加载...");
    }

    public static void initgridview(PullToRefreshGridView view) {
        view.setRefreshingLabels("正在刷新...", "正在加载...");
    }
}
