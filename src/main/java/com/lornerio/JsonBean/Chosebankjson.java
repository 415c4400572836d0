/*
 * Holds a status header and a list of banks, each with a name and an image address read through
 * plain getters.
 */
package com.lornerio.JsonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with the banks a card can be added for.
 */
public class Chosebankjson {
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
     * Only this element type is Serializable, so one bank can be written alone while the whole
     * reply cannot.
     */
    public static class DataBean implements Serializable {
        private String IMAGEURL;
        private String BANKNAME;

        public String getIMAGEURL() {
            return IMAGEURL;
        }

        public String getBANKNAME() {
            return BANKNAME;
        }
    }
}
