/*
 * Holds a parsed reply of a day's time slots: a header with message and status, and a list with
 * one entry per slot. Each entry keeps only its timeSection text.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with the bookable time slots of a day.
 */
public class TimeListBean {
    private HeaderBean header;
    private List<DataBean> data;

    public HeaderBean getHeader() {
        return header;
    }

    public List<DataBean> getData() {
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
         * One slot as a single string; nothing here splits it into a start and an end.
         */
        private String timeSection;

        public String getTimeSection() {
            return timeSection;
        }
    }
}
