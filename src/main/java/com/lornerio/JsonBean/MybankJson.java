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

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class HeaderBean {
        private String msg;
        private int status;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class DataBean {
        private List<UserbanklistBean> userbanklist;

        public List<UserbanklistBean> getUserbanklist() {
            return userbanklist;
        }

        public void setUserbanklist(List<UserbanklistBean> userbanklist) {
            this.userbanklist = userbanklist;
        }

        public static class UserbanklistBean implements Serializable {
            private long ID;
            private String BANKCARD;
            private String openingBank;
            private String IMAGEURL;

            public long getID() {
                return ID;
            }

            public void setID(long ID) {
                this.ID = ID;
            }

            public String getBANKCARD() {
                return BANKCARD;
            }

            public void setBANKCARD(String BANKCARD) {
                this.BANKCARD = BANKCARD;
            }

            public String getOpeningBank() {
                return openingBank;
            }

            public void setOpeningBank(String openingBank) {
                this.openingBank = openingBank;
            }

            public String getIMAGEURL() {
                return IMAGEURL;
            }

            public void setIMAGEURL(String IMAGEURL) {
                this.IMAGEURL = IMAGEURL;
            }
        }
    }
}
