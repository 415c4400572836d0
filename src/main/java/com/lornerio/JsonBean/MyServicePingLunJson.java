/*
 * Holds a status header and a list of comments, each with text, time, avatar, nickname and a star
 * score.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with the comments on my service.
 */
public class MyServicePingLunJson {
    private HeaderBean header;
    private List<DataBean> data;

    public HeaderBean getHeader() {
        return header;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class HeaderBean {
        /**
         * msg has no getter, so callers can read only status from this header.
         */
        private String msg;
        private int status;

        public int getStatus() {
            return status;
        }
    }

    public static class DataBean {
        private String content;
        private String createTime;
        private String photoImage;
        private String nickName;
        /**
         * stars is a float, so a score such as 4.5 keeps its fraction; it reads 0.0 when not set.
         */
        private float stars;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPhotoImage() {
            return photoImage;
        }

        public String getNickName() {
            return nickName;
        }

        public float getStars() {
            return stars;
        }
    }
}
