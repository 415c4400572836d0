/*
 * Holds a status header and data with one cause string.
 */
package com.lornerio.JsonBean;

/**
 * Reply with the reason a post or route was rejected.
 */
public class MyhaichatweitongguoyuanyinJson {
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

    public static class DataBean {
        /**
         * Callers read cause through getData().getCause(), so data must be checked first; cause is
         * null when data holds none.
         */
        private String cause;

        public String getCause() {
            return cause;
        }
    }
}
