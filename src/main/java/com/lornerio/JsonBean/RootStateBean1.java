/*
 * Holds the parsed reply to collecting a route: a header with message and status, and a data part
 * whose only field is collectState. Not Serializable, unlike RootDetailsBean.
 */
package com.lornerio.JsonBean;

/**
 * Reply to collecting a route; collectState 1 = now collected.
 */
public class RootStateBean1 {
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
     * Null if the reply carries no data, so check before reading collectState.
     */
    public static class DataBean {
        private int collectState;

        public int getCollectState() {
            return collectState;
        }
    }
}
