/*
 * Holds a status header and data whose userbanklist lists the bank cards, each with an id, card
 * number, opening bank and image.
 */
package com.lornerio.JsonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with my bank cards.
 */
public class MybankJson {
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
         * The list sits inside data, so callers reach it through getData().getUserbanklist(), and
         * either step can return null.
         */
        private List<UserbanklistBean> userbanklist;

        public List<UserbanklistBean> getUserbanklist() {
            return userbanklist;
        }

        /**
         * Only this element is Serializable, so one card can be written alone while the whole
         * reply cannot. No serialVersionUID is set, so field changes make older serialized copies
         * unreadable.
         */
        public static class UserbanklistBean implements Serializable {
            private long ID;
            private String BANKCARD;
            private String openingBank;
            private String IMAGEURL;

            public long getID() {
                return ID;
            }

            public String getBANKCARD() {
                return BANKCARD;
            }

            public String getOpeningBank() {
                return openingBank;
            }

            public String getIMAGEURL() {
                return IMAGEURL;
            }
        }
    }
}
