/*
 * Holds a status header and data with a list of dates as strings.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with the days that have travel orders.
 */
public class MyOrderTimeJson {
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
         * The dates are strings, so matching them against a calendar needs the caller to parse
         * them in the reply's format; the list is null when not set.
         */
        private List<String> workDate;

        public List<String> getWorkDate() {
            return workDate;
        }
    }
}
