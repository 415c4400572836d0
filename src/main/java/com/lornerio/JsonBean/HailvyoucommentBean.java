/*
 * Holds a status header and a list of routes, each with its route fields and the comments on it in
 * replyContend. The same element type serves every route in the list, and linesType is carried as
 * received without any check.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with routes (classic or exclusive) and their comments.
 */
public class HailvyoucommentBean {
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
        /**
         * ID and travelInfoId are two separate longs; the element keeps both and does not link
         * them.
         */
        private long ID;
        private long travelInfoId;
        private int linesType;
        private String imageUrl;
        private String title;
        private String cityName;
        private String destination;
        private int price;
        /**
         * May hold any number of comments, zero included; when the reply omits it,
         * getReplyContend() returns null rather than an empty list.
         */
        private List<ReplyContendBean> replyContend;

        public long getID() {
            return ID;
        }

        public long getTravelInfoId() {
            return travelInfoId;
        }

        public int getLinesType() {
            return linesType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDestination() {
            return destination;
        }

        public int getPrice() {
            return price;
        }

        public List<ReplyContendBean> getReplyContend() {
            return replyContend;
        }

        public static class ReplyContendBean {
            private String photoImage;
            private String nickName;
            /**
             * createTime is a String, so the caller must parse it to put comments in date order.
             */
            private String createTime;
            private String contend;
            /**
             * praise is an int kept as sent and reads 0 when not set.
             */
            private int praise;

            public String getPhotoImage() {
                return photoImage;
            }

            public String getNickName() {
                return nickName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContend() {
                return contend;
            }

            public int getPraise() {
                return praise;
            }
        }
    }
}
