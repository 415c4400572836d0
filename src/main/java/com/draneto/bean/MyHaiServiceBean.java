/*
 * Holds a two-part reply: a header with a status code and a message, and a data block with a
 * user's nickname, photo, online counts, appointment-time counts, authentication flags and work
 * status. Each part is a nested static class, and plain getters and setters read and write their
 * fields.
 */
package com.draneto.bean;

public class MyHaiServiceBean {
    /**
     * Payload part of the reply; stays null on a new instance until it is set.
     */
    private DataBean data;
    /**
     * Status part of the reply, kept apart from the data so a caller can check it before reading
     * data.
     */
    private HeaderBean header;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * Per-user figures, all ints except the nickname and photo, which are strings; int fields
     * start at 0 on a new instance until they are set.
     */
    public static class DataBean {
        private int addupOnline;
        private int allAppointTime;
        private int currentMonthAppointTime;
        private int driversAuthentication;
        private int guidesAuthentication;
        private int lastMonthAppointTime;
        private int masterAuthentication;
        private String nickName;
        private String photoImage;
        private int thisMonthonline;

        public int getAddupOnline() {
            return addupOnline;
        }

        public void setAddupOnline(int addupOnline) {
            this.addupOnline = addupOnline;
        }

        public int getAllAppointTime() {
            return allAppointTime;
        }

        public void setAllAppointTime(int allAppointTime) {
            this.allAppointTime = allAppointTime;
        }

        public int getCurrentMonthAppointTime() {
            return currentMonthAppointTime;
        }

        public void setCurrentMonthAppointTime(int currentMonthAppointTime) {
            this.currentMonthAppointTime = currentMonthAppointTime;
        }

        public int getDriversAuthentication() {
            return driversAuthentication;
        }

        public void setDriversAuthentication(int driversAuthentication) {
            this.driversAuthentication = driversAuthentication;
        }

        public int getGuidesAuthentication() {
            return guidesAuthentication;
        }

        public void setGuidesAuthentication(int guidesAuthentication) {
            this.guidesAuthentication = guidesAuthentication;
        }

        public int getLastMonthAppointTime() {
            return lastMonthAppointTime;
        }

        public void setLastMonthAppointTime(int lastMonthAppointTime) {
            this.lastMonthAppointTime = lastMonthAppointTime;
        }

        public int getMasterAuthentication() {
            return masterAuthentication;
        }

        public void setMasterAuthentication(int masterAuthentication) {
            this.masterAuthentication = masterAuthentication;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhotoImage() {
            return photoImage;
        }

        public void setPhotoImage(String photoImage) {
            this.photoImage = photoImage;
        }

        public int getThisMonthonline() {
            return thisMonthonline;
        }

        public void setThisMonthonline(int thisMonthonline) {
            this.thisMonthonline = thisMonthonline;
        }
        /**
         * workStatus has a getter but no setter, so only code that writes the field directly can
         * change it from its default of 0.
         */
        private int workStatus;
        public int getWorkStatus() { return workStatus; }
    }

    /**
     * Status and message pair; a caller reads status to choose a branch and msg for the text it
     * shows.
     */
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
}
