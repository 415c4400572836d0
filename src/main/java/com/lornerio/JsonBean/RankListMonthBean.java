package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with a user's reward ranking of the month (coins).
 */
public class RankListMonthBean {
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
        private long followId;
        private long fromUser;
        private String photoImage;
        private String nickName;
        private long coin;
        private int ifconcern;

        public long getFollowId() {
            return followId;
        }

        public void setFollowId(long followId) {
            this.followId = followId;
        }

        public long getFromUser() {
            return fromUser;
        }

        public void setFromUser(long fromUser) {
            this.fromUser = fromUser;
        }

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

        public long getCoin() {
            return coin;
        }

        public void setCoin(long coin) {
            this.coin = coin;
        }

        public int getIfconcern() {
            return ifconcern;
        }

        public void setIfconcern(int ifconcern) {
            this.ifconcern = ifconcern;
        }
    }
}
