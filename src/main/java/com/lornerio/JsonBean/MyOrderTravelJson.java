/*
 * Holds a status header and a list of route orders, each with two ids, title, times, member count,
 * amount and status.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with my travel (route) orders.
 */
public class MyOrderTravelJson {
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
        private long ID;
        /**
         * travelInfo is a long kept beside ID; the element neither checks nor links the two.
         */
        private long travelInfo;
        private String title;
        private String createTime;
        private String workBeginTime;
        private String workEndTime;
        /**
         * memberCount and orderAmt are ints kept as received; nothing here derives one from the
         * other, and each reads 0 when not set.
         */
        private int memberCount;
        private int orderAmt;
        private int status;

        public long getID() {
            return ID;
        }

        public long getTravelInfo() {
            return travelInfo;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getWorkBeginTime() {
            return workBeginTime;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public int getOrderAmt() {
            return orderAmt;
        }

        public int getStatus() {
            return status;
        }

        /**
         * This is the only setter, so status alone can be changed after reading, and the change
         * stays in this object.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
