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

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class HeaderBean implements Serializable {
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

    public static class DataBean implements Serializable {
        private int isUp;
        private int isCollect;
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

        public void setLineDetail(LineDetailBean lineDetail) {
            this.lineDetail = lineDetail;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public List<SchedulingsBean> getSchedulings() {
            return schedulings;
        }

        public void setSchedulings(List<SchedulingsBean> schedulings) {
            this.schedulings = schedulings;
        }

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
            private String beginTime;
            private String endTime;
            private int days;
            private int price;
            private int collectionCount;
            private int upCount;
            private String linesInfo;
            private String costIncludes;
            private String costNotIncludes;
            private String attention;
            private String carInfo;
            private String equipRecommend;

            public long getID() {
                return ID;
            }

            public void setID(long ID) {
                this.ID = ID;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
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

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDestination() {
                return destination;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public String getRecommendReason() {
                return recommendReason;
            }

            public void setRecommendReason(String recommendReason) {
                this.recommendReason = recommendReason;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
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

            public void setLinesInfo(String linesInfo) {
                this.linesInfo = linesInfo;
            }

            public String getCostIncludes() {
                return costIncludes;
            }

            public void setCostIncludes(String costIncludes) {
                this.costIncludes = costIncludes;
            }

            public String getCostNotIncludes() {
                return costNotIncludes;
            }

            public void setCostNotIncludes(String costNotIncludes) {
                this.costNotIncludes = costNotIncludes;
            }

            public String getAttention() {
                return attention;
            }

            public void setAttention(String attention) {
                this.attention = attention;
            }

            public String getCarInfo() {
                return carInfo;
            }

            public void setCarInfo(String carInfo) {
                this.carInfo = carInfo;
            }

            public String getEquipRecommend() {
                return equipRecommend;
            }

            public void setEquipRecommend(String equipRecommend) {
                this.equipRecommend = equipRecommend;
            }
        }

        public static class CommentsBean implements Serializable {
            private String photoImage;
            private String nickName;
            private String contend;
            private float starLevel;
            private String createTime;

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

            public String getContend() {
                return contend;
            }

            public void setContend(String contend) {
                this.contend = contend;
            }

            public float getStarLevel() {
                return starLevel;
            }

            public void setStarLevel(float starLevel) {
                this.starLevel = starLevel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        public static class SchedulingsBean implements Serializable {
            private String tourTitle;
            private String gatherAddr;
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

            public void setTourTitle(String tourTitle) {
                this.tourTitle = tourTitle;
            }

            public String getGatherAddr() {
                return gatherAddr;
            }

            public void setGatherAddr(String gatherAddr) {
                this.gatherAddr = gatherAddr;
            }

            public String getGatherTime() {
                return gatherTime;
            }

            public void setGatherTime(String gatherTime) {
                this.gatherTime = gatherTime;
            }

            public String getTourIntroduce() {
                return tourIntroduce;
            }

            public void setTourIntroduce(String tourIntroduce) {
                this.tourIntroduce = tourIntroduce;
            }

            public String getImages1() {
                return images1;
            }

            public void setImages1(String images1) {
                this.images1 = images1;
            }

            public String getImages2() {
                return images2;
            }

            public void setImages2(String images2) {
                this.images2 = images2;
            }

            public String getImages3() {
                return images3;
            }

            public void setImages3(String images3) {
                this.images3 = images3;
            }

            public String getImages4() {
                return images4;
            }

            public void setImages4(String images4) {
                this.images4 = images4;
            }

            public String getImages5() {
                return images5;
            }

            public void setImages5(String images5) {
                this.images5 = images5;
            }

            public String getImages6() {
                return images6;
            }

            public void setImages6(String images6) {
                this.images6 = images6;
            }

            public String getImages7() {
                return images7;
            }

            public void setImages7(String images7) {
                this.images7 = images7;
            }

            public String getImages8() {
                return images8;
            }

            public void setImages8(String images8) {
                this.images8 = images8;
            }

            public String getImages9() {
                return images9;
            }

            public void setImages9(String images9) {
                this.images9 = images9;
            }

            public String getImages10() {
                return images10;
            }

            public void setImages10(String images10) {
                this.images10 = images10;
            }
        }
    }
}
