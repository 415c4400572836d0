package com.lornerio.JsonBean;

/**
 * Reply of the withdrawal password calls; data is the stored password.
 */
public class GetpasswordJson {
    private HeaderBean header;
    private String data;

    public HeaderBean getHeader() {
        return header;
    }

    public String getData() {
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
}
