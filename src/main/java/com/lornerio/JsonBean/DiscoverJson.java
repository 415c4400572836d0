/*
 * Holds the discover feed: a status header and data with three lists, map, travelInfoMessage and
 * userMessage. Items of map reuse the element type of Mycollect_HaichatJson, so changing that
 * class changes what this feed can hold. Route and user items implement Serializable so single
 * items can be handed on, while the reply itself cannot.
 */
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

    public DataBean getData() {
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
         * The field is named map but holds a list of items, not key-value pairs.
         */
        private List<Mycollect_HaichatJson.DataBean> map;
        private List<TravelInfoMessageBean> travelInfoMessage;
        private List<UserMessageBean> userMessage;

        public List<Mycollect_HaichatJson.DataBean> getMap() {
            return map;
        }

        public List<TravelInfoMessageBean> getTravelInfoMessage() {
            return travelInfoMessage;
        }

        public List<UserMessageBean> getUserMessage() {
            return userMessage;
        }

        public static class TravelInfoMessageBean implements Serializable {
            private long ID;
            private String imageUrl;
            private String title;
            private int price;
            private String scheduling;
            private String destination;
            /**
             * linType is kept as received and no value is checked here, so any mapping to a route
             * kind lives with the caller.
             */
            private int linType;

            public long getID() {
                return ID;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTitle() {
                return title;
            }

            public int getPrice() {
                return price;
            }

            public String getScheduling() {
                return scheduling;
            }

            public String getDestination() {
                return destination;
            }

            public int getLinType() {
                return linType;
            }
        }

        public static class UserMessageBean implements Serializable {
            private String photoImage;
            private String nickName;
            private String createTime;
            /**
             * The list itself and every PhotoUrlListBean in it must be serializable, or writing a
             * UserMessageBean fails with NotSerializableException.
             */
            private List<PhotoUrlListBean> photoUrlList;

            public String getPhotoImage() {
                return photoImage;
            }

            public String getNickName() {
                return nickName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public List<PhotoUrlListBean> getPhotoUrlList() {
                return photoUrlList;
            }

            /**
             * Wraps one photo address per item, so an entry with several photos carries one
             * PhotoUrlListBean for each.
             */
            public static class PhotoUrlListBean implements Serializable {
                private String photoUrl;

                public String getPhotoUrl() {
                    return photoUrl;
                }
            }
        }
    }
}
