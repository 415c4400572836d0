/*
 * Holds a status header and a list of followed users, each with two ids, avatar, nickname and the
 * ifconcern flag.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with the users I follow.
 */
public class GetflowuserJson {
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

    public static class DataBean {
        private long userId;
        /**
         * userId and followId are separate longs; which of them names the other user is set by the
         * reply, not here.
         */
        private long followId;
        private String photoImage;
        private String nickName;
        private int ifconcern;

        public long getUserId() {
            return userId;
        }

        public long getFollowId() {
            return followId;
        }

        public String getPhotoImage() {
            return photoImage;
        }

        public String getNickName() {
            return nickName;
        }

        public int getIfconcern() {
            return ifconcern;
        }

        /**
         * This is the only setter in the reply, so ifconcern alone can be changed in place after
         * reading, and the change stays in this object.
         */
        public void setIfconcern(int ifconcern) {
            this.ifconcern = ifconcern;
        }
    }
}
