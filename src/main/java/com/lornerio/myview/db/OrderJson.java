package com.lornerio.myview.db;

/**
 * One "order completed" notice of the message tab, as the server's JSON gives it (Gson fills the
 * fields). id is what a dismissal sends back.
 */
public class OrderJson {
    private int id;
    private String orderNumber;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCreateTime() {
        return createTime;
    }
}
