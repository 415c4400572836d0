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
        private long ID;
        private long travelInfoId;
        private int linesType;
        private String imageUrl;
        private String title;
        private String cityName;
        private String destination;
        private int price;
        private List<ReplyContendBean> replyContend;

        public long getID() {
            return ID;
        }

        public void setID(long ID) {
            this.ID = ID;
        }

        public long getTravelInfoId() {
            return travelInfoId;
        }

        public void setTravelInfoId(long travelInfoId) {
            this.travelInfoId = travelInfoId;
        }

        public int getLinesType() {
            return linesType;
        }

        public void setLinesType(int linesType) {
            this.linesType = linesType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public List<ReplyContendBean> getReplyContend() {
            return replyContend;
        }

        public void setReplyContend(List<ReplyContendBean> replyContend) {
            this.replyContend = replyContend;
        }

        public static class ReplyContendBean {
            private String photoImage;
            private String nickName;
            private String createTime;
            private String contend;
            private int praise;

            public String getPhotoImage() {
                return photoImage;
            }

            public void setPhotoImage(String photoImage) {
                this.photoImage = photoImage;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getContend() {
                return contend;
            }

            public void setContend(String contend) {
                this.contend = contend;
            }

            public int getPraise() {
                return praise;
            }

            public void setPraise(int praise) {
                this.praise = praise;
            }
        }
    }
}
