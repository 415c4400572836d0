package com.lornerio.JsonBean;

import java.io.Serializable;

/**
 * Reply with the first free work day of a guide; handed on as the "adcb" extra.
 */
public class AppointmentDateChangeBean implements Serializable {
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

    public static class HeaderBean implements Serializable {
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

    public static class DataBean implements Serializable {
        private String workDate;
        private String workBeginTime;
        private String workEndTime;

        public String getWorkDate() {
            return workDate;
        }

        public void setWorkDate(String workDate) {
            this.workDate = workDate;
        }

        public String getWorkBeginTime() {
            return workBeginTime;
        }

        public void setWorkBeginTime(String workBeginTime) {
            this.workBeginTime = workBeginTime;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }
    }
}
