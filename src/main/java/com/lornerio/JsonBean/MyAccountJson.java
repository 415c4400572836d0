/*
 * Holds a status header and a list of account entries, each with a balance and two coin totals.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with my balance and coins.
 */
public class MyAccountJson {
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
         * balance is a String while the coin totals are longs, so arithmetic on it needs a parse
         * first.
         */
        private String balance;
        private long totalVirtualCoin;
        /**
         * Kept apart from totalVirtualCoin; nothing here computes one from the other.
         */
        private long theRestVirtualCoin;

        public String getBalance() {
            return balance;
        }

        public long getTotalVirtualCoin() {
            return totalVirtualCoin;
        }

        public long getTheRestVirtualCoin() {
            return theRestVirtualCoin;
        }
    }
}
