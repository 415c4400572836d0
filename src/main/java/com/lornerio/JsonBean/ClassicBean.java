/*
 * Holds a status header and a list of classic routes, each with an id, image, title and price.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with the classic routes.
 */
public class ClassicBean {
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
         * ID is a long, so route ids beyond the int range keep their value.
         */
        private long ID;
        private String imageUrl;
        private String title;
        /**
         * Price is an int and reads 0 when the reply omits it, which looks the same as a price of
         * zero.
         */
        private int price;

        public long getID() {
            return ID;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getPrice() {
            return price;
        }
    }
}
