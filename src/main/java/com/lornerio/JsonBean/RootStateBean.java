/*
 * Holds the parsed reply to liking a route: a header with message and status, and a data part
 * whose only field is upState. Not Serializable, unlike RootDetailsBean.
 */
package com.lornerio.JsonBean;

/**
 * Reply to liking a route; upState 1 = now liked.
 */
public class RootStateBean {
    private HeaderBean header;
    private DataBean data;

    public HeaderBean getHeader() {
        return header;
    }

    public DataBean getData() {
        return data;
    }

    public static class HeaderBean {
        private String msg;
        private int status;

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Null if the reply carries no data, so check before reading upState.
     */
    public static class DataBean {
        private int upState;

        public int getUpState() {
            return upState;
        }
    }
}
