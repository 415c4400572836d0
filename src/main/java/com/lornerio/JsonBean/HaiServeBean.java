/*
 * Holds a status header and a list of people in a city, each with an id, gender, images, position,
 * nickname, followNumber and an authentication flag.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with the talents and guides of a city.
 */
public class HaiServeBean {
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
        private long ID;
        private String gender;
        private String imageUrl4;
        private String photoImage;
        /**
         * Coordinates are strings, so numeric use needs a parse, and a malformed value fails only
         * then.
         */
        private String latitude;
        private String longitude;
        private String nickName;
        /**
         * followNumber is a String, not a number, so sorting or adding needs a parse first.
         */
        private String followNumber;
        /**
         * authentication is an int kept as received; no value is checked here, and it reads 0 when
         * not set.
         */
        private int authentication;

        public long getID() {
            return ID;
        }

        public String getGender() {
            return gender;
        }

        public String getImageUrl4() {
            return imageUrl4;
        }

        public String getPhotoImage() {
            return photoImage;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getNickName() {
            return nickName;
        }

        public String getFollowNumber() {
            return followNumber;
        }

        public int getAuthentication() {
            return authentication;
        }
    }
}
