/*
 * Holds a parsed list of transaction records: a header with message and status, and one entry per
 * record with an id, a type, a time and an amount. The classes are not Serializable.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with my transaction records.
 */
public class TransactionJson {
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
         * An int whose values are not decoded in this class; a reader maps them itself.
         */
        private int type;
        /**
         * A long number, unlike the string times in the other beans, so it can be compared or
         * sorted without parsing.
         */
        private long rechargeTime;
        /**
         * A string, so any sum or comparison first needs parsing into a number.
         */
        private String amount;

        public long getID() {
            return ID;
        }

        public int getType() {
            return type;
        }

        public long getRechargeTime() {
            return rechargeTime;
        }

        public String getAmount() {
            return amount;
        }
    }
}
