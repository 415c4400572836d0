package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with the bookable time slots of a day.
 */
public class TimeListBean {
    private HeaderBean header;
    private List<DataBean> data;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
        private String timeSection;

        public String getTimeSection() {
            return timeSection;
        }

        public void setTimeSection(String timeSection) {
            this.timeSection = timeSection;
        }
    }
}
