/*
 * Holds a parsed route-detail reply: a header, and a data part with the viewer's like and collect
 * values, the route's detail, its comments and its day-by-day schedulings. Every class implements
 * Serializable. That lets ArrageFragment read the bean back with getSerializable("root"), as long
 * as each nested class keeps the interface and the lists held are serializable at runtime. The
 * four setters cover the like and collect values and their two counts, so these can be changed on
 * a held bean without loading the details again; every other field is set only when the bean is
 * built.
 */
package com.lornerio.JsonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with a route's details; handed on to the detail tabs as the "root" argument.
 */
public class RootDetailsBean implements Serializable {
    private HeaderBean header;
    private DataBean data;

    public HeaderBean getHeader() {
        return header;
    }

    public DataBean getData() {
        return data;
    }

    public static class HeaderBean implements Serializable {
        private String msg;
        private int status;

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class DataBean implements Serializable {
        /**
         * An int with a setter, like isCollect below; both can be changed on the held bean after a
         * like or collect reply.
         */
        private int isUp;
        private int isCollect;
        /**
         * The route itself; null if the reply lacks it, and any reader of its fields must then
         * check first.
         */
        private LineDetailBean lineDetail;
        private List<CommentsBean> comments;
        private List<SchedulingsBean> schedulings;

        public int getIsUp() {
            return isUp;
        }

        public void setIsUp(int isUp) {
            this.isUp = isUp;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public LineDetailBean getLineDetail() {
            return lineDetail;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public List<SchedulingsBean> getSchedulings() {
            return schedulings;
        }

        /**
         * The route's fixed facts. Days, price and the two counts are ints, so price holds whole
         * units only.
         */
        public static class LineDetailBean implements Serializable {
            private long ID;
            private long userId;
            private String imageUrl;
            private String photoImage;
            private String nickName;
            private String telphone;
            private String title;
            private String destination;
            private String recommendReason;
            /**
             * beginTime and endTime stay strings as received; nothing here parses or compares
             * them.
             */
            private String beginTime;
            private String endTime;
            private int days;
            private int price;
            /**
             * collectionCount and upCount are the only fields of this class with setters, so a
             * shown count can be raised or lowered in place.
             */
            private int collectionCount;
            private int upCount;
            /**
             * Long text sections of the route are kept as single strings each, with no splitting
             * or formatting here.
             */
            private String linesInfo;
            private String costIncludes;
            private String costNotIncludes;
            private String attention;
            private String carInfo;
            private String equipRecommend;

            public long getID() {
                return ID;
            }

            public long getUserId() {
                return userId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getPhotoImage() {
                return photoImage;
            }

            public String getNickName() {
                return nickName;
            }

            public String getTelphone() {
                return telphone;
            }

            public String getTitle() {
                return title;
            }

            public String getDestination() {
                return destination;
            }

            public String getRecommendReason() {
                return recommendReason;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getDays() {
                return days;
            }

            public int getPrice() {
                return price;
            }

            public int getCollectionCount() {
                return collectionCount;
            }

            public void setCollectionCount(int collectionCount) {
                this.collectionCount = collectionCount;
            }

            public int getUpCount() {
                return upCount;
            }

            public void setUpCount(int upCount) {
                this.upCount = upCount;
            }

            public String getLinesInfo() {
                return linesInfo;
            }

            public String getCostIncludes() {
                return costIncludes;
            }

            public String getCostNotIncludes() {
                return costNotIncludes;
            }

            public String getAttention() {
                return attention;
            }

            public String getCarInfo() {
                return carInfo;
            }

            public String getEquipRecommend() {
                return equipRecommend;
            }
        }

        /**
         * One comment on the route. The text is held in the field contend and read through
         * getContend.
         */
        public static class CommentsBean implements Serializable {
            private String photoImage;
            private String nickName;
            private String contend;
            /**
             * A float here, while PersonalCenterBean keeps starLevel as a double.
             */
            private float starLevel;
            private String createTime;

            public String getPhotoImage() {
                return photoImage;
            }

            public String getNickName() {
                return nickName;
            }

            public String getContend() {
                return contend;
            }

            public float getStarLevel() {
                return starLevel;
            }

            public String getCreateTime() {
                return createTime;
            }
        }

        /**
         * One day of the route. Pictures sit in ten fixed slots rather than a list, so a day
         * carries at most ten here. A slot the reply leaves out stays null, and a reader wanting
         * all pictures must call each of the ten getters and skip the nulls.
         */
        public static class SchedulingsBean implements Serializable {
            private String tourTitle;
            private String gatherAddr;
            /**
             * gatherTime stays a string as received.
             */
            private String gatherTime;
            private String tourIntroduce;
            private String images1;
            private String images2;
            private String images3;
            private String images4;
            private String images5;
            private String images6;
            private String images7;
            private String images8;
            private String images9;
            private String images10;

            public String getTourTitle() {
                return tourTitle;
            }

            public String getGatherAddr() {
                return gatherAddr;
            }

            public String getGatherTime() {
                return gatherTime;
            }

            public String getTourIntroduce() {
                return tourIntroduce;
            }

            public String getImages1() {
                return images1;
            }

            public String getImages2() {
                return images2;
            }

            public String getImages3() {
                return images3;
            }

            public String getImages4() {
                return images4;
            }

            public String getImages5() {
                return images5;
            }

            public String getImages6() {
                return images6;
            }

            public String getImages7() {
                return images7;
            }

            public String getImages8() {
                return images8;
            }

            public String getImages9() {
                return images9;
            }

            public String getImages10() {
                return images10;
            }
        }
    }
}
