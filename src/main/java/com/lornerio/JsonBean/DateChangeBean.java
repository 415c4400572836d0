/*
 * Holds a status header and a list of bookable days, each a date with begin and end times kept as
 * strings.
 */
package com.lornerio.JsonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply with a guide's bookable days.
 */
public class DateChangeBean {
    private HeaderBean header;
    // Empty, not null: HiservieceCreateorder.getTime() walks the list before the first reply.
    private List<DataBean> data = new ArrayList<>();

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
     * Has the same fields as the DataBean of AppointmentDateChangeBean, but it is a separate type
     * that does not implement Serializable, so its items cannot be passed where that type is
     * expected or written by Java serialization.
     */
    public static class DataBean {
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
