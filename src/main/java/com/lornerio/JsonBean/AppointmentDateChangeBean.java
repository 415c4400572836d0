/*
 * Holds one reply with a single day and its begin and end times; header carries the status and
 * data the day. Each class here implements Serializable, so the whole tree can be written as one
 * object.
 */
package com.lornerio.JsonBean;

import java.io.Serializable;

/**
 * Reply with the first free work day of a guide; handed on as the "adcb" extra.
 */
public class AppointmentDateChangeBean implements Serializable {
    /**
     * No serialVersionUID is set, so the id is computed from the class shape, and any field change
     * makes older serialized copies unreadable.
     */
    private HeaderBean header;
    private DataBean data;

    public HeaderBean getHeader() {
        return header;
    }

    public DataBean getData() {
        return data;
    }

    public static class HeaderBean implements Serializable {
        private String msg;
        private int status;

        public int getStatus() {
            return status;
        }
    }

    public static class DataBean implements Serializable {
        private String workDate;
        private String workBeginTime;
        private String workEndTime;

        public String getWorkDate() {
            return workDate;
        }

        public String getWorkBeginTime() {
            return workBeginTime;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }
    }
}
