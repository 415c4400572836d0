/*
 * Gson fills these private fields by matching the JSON names, so field names must stay equal to
 * the reply's keys. Absent keys stay at Java defaults: null for header, data and the strings, 0
 * for the numbers.
 */
package lornerio.Bean;

import java.util.List;

/**
 * Reply with my work days; rows are also made here and sent back.
 */
public class GetJobTimelistJson {
    private HeaderBean header;
    private List<DataBean> data;

    public HeaderBean getHeader() {
        return header;
    }

    /**
     * Null when the reply has no data key, so callers must check before iterating.
     */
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

    public static class DataBean {
        /**
         * The upper-case name is what Gson matches; renaming it without a SerializedName
         * annotation silently leaves it 0.
         */
        private long ID;
        private int idorder;
        private int status;
        private String workDate;
        private String workBeginTime;
        private String workEndTime;

        public long getID() {
            return ID;
        }

        public int getIdorder() {
            return idorder;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Only the fields a row's owner edits have setters; ID and idorder come only from the
         * reply.
         */
        public void setStatus(int status) {
            this.status = status;
        }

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
