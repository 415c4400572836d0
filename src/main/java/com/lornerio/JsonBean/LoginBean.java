/*
 * Holds a status header and, after login, data with a token and a user id.
 */
package com.lornerio.JsonBean;

/**
 * Reply to login and to the calls that only report a status.
 */
public class LoginBean {
    private HeaderBean header;
    /**
     * For replies that carry only a status, data is null, so getData() must be checked before use.
     */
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
        private String token;
        private long userId;

        public String getToken() {
            return token;
        }

        public long getUserId() {
            return userId;
        }
    }
}
