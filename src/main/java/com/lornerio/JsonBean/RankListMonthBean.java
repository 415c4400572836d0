/*
 * Holds a parsed monthly ranking reply with the same shape as RankListBean, except that each
 * entry's amount is the field coin rather than virtualCoin. The two are unrelated types, so code
 * that shows both needs a separate branch or adapter for each.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with a user's reward ranking of the month (coins).
 */
public class RankListMonthBean {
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
        private long followId;
        private long fromUser;
        private String photoImage;
        private String nickName;
        /**
         * Named coin, not virtualCoin, so getCoin is the getter to use here.
         */
        private long coin;
        private int ifconcern;

        public long getFollowId() {
            return followId;
        }

        public long getFromUser() {
            return fromUser;
        }

        public String getPhotoImage() {
            return photoImage;
        }

        public String getNickName() {
            return nickName;
        }

        public long getCoin() {
            return coin;
        }

        public int getIfconcern() {
            return ifconcern;
        }

        /**
         * The only setter; lets an entry's ifconcern change in place after parsing.
         */
        public void setIfconcern(int ifconcern) {
            this.ifconcern = ifconcern;
        }
    }
}
