package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with the days that have travel orders.
 */
public class MyOrderTimeJson {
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
        private List<String> workDate;

        public List<String> getWorkDate() {
            return workDate;
        }

        public void setWorkDate(List<String> workDate) {
            this.workDate = workDate;
        }
    }
}
