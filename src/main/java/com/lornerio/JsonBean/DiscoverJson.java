package com.lornerio.JsonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the discover feed: posts, routes and guides.
 */
public class DiscoverJson {
    private HeaderBean header;
    private DataBean data;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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
        private List<Mycollect_HaichatJson.DataBean> map;
        private List<TravelInfoMessageBean> travelInfoMessage;
        private List<UserMessageBean> userMessage;

        public List<Mycollect_HaichatJson.DataBean> getMap() {
            return map;
        }

        public void setMap(List<Mycollect_HaichatJson.DataBean> map) {
            this.map = map;
        }

        public List<TravelInfoMessageBean> getTravelInfoMessage() {
            return travelInfoMessage;
        }

        public void setTravelInfoMessage(List<TravelInfoMessageBean> travelInfoMessage) {
            this.travelInfoMessage = travelInfoMessage;
        }

        public List<UserMessageBean> getUserMessage() {
            return userMessage;
        }

        public void setUserMessage(List<UserMessageBean> userMessage) {
            this.userMessage = userMessage;
        }

        public static class TravelInfoMessageBean implements Serializable {
            private long ID;
            private String imageUrl;
            private String title;
            private int price;
            private String scheduling;
            private String destination;
            private int linType;

            public long getID() {
                return ID;
            }

            public void setID(long ID) {
                this.ID = ID;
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

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getScheduling() {
                return scheduling;
            }

            public void setScheduling(String scheduling) {
                this.scheduling = scheduling;
            }

            public String getDestination() {
                return destination;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public int getLinType() {
                return linType;
            }

            public void setLinType(int linType) {
                this.linType = linType;
            }
        }

        public static class UserMessageBean implements Serializable {
            private String photoImage;
            private String nickName;
            private String createTime;
            private List<PhotoUrlListBean> photoUrlList;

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

            public List<PhotoUrlListBean> getPhotoUrlList() {
                return photoUrlList;
            }

            public void setPhotoUrlList(List<PhotoUrlListBean> photoUrlList) {
                this.photoUrlList = photoUrlList;
            }

            public static class PhotoUrlListBean implements Serializable {
                private String photoUrl;

                public String getPhotoUrl() {
                    return photoUrl;
                }

                public void setPhotoUrl(String photoUrl) {
                    this.photoUrl = photoUrl;
                }
            }
        }
    }
}
