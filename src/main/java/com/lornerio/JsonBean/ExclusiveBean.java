/*
 * Holds a status header and a list of exclusive routes, each with an id, image, destination,
 * title, recommend reason and price.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with the exclusive routes.
 */
public class ExclusiveBean {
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

    /**
     * Has the fields of ClassicBean.DataBean plus destination and recommendReason, but the two
     * types are unrelated, so code written for one list cannot take the other.
     */
    public static class DataBean {
        private long ID;
        private String imageUrl;
        private String destination;
        private String title;
        private String recommendReason;
        /**
         * Price is an int, so reading it needs no parse, unlike the string fields, and it reads 0
         * when not set.
         */
        private int price;

        public long getID() {
            return ID;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getDestination() {
            return destination;
        }

        public String getTitle() {
            return title;
        }

        public String getRecommendReason() {
            return recommendReason;
        }

        public int getPrice() {
            return price;
        }
    }
}
