/*
 * Holds one response as a header with msg and status plus a list of DataBean entries, each
 * carrying text, media fields, counters, an OperatingStatusBean and two lists of replies. Every
 * method only stores or returns a field, and nothing validates, converts or cross-checks values.
 * Objects in this tree are reached through the getters and replaced through the setters, so a
 * caller builds or reads the whole structure by walking from the header and data list down to each
 * entry's nested beans.
 */
package com.lornerio.JsonBean;

import java.util.ArrayList;
import java.util.List;

public class ChatCommentBean {

    /**
     * Starts null, so reading getHeader().getStatus() on a freshly built object throws a
     * NullPointerException until setHeader has run.
     */
    private HeaderBean header;
    /**
     * Starts as an empty ArrayList, so looping over a response with no entries runs zero times
     * instead of failing; setData swaps the whole reference, and passing null brings the null case
     * back.
     */
    private List<DataBean> data = new ArrayList<>();

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * Returns the list object itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A different type from MyPersonal.HeaderBean even though both hold msg and status, so a value
     * of one cannot be assigned to the other; status reads 0 when never set.
     */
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

    /**
     * Strings in this class start null and numeric fields start at 0, while operatingStatus and
     * both reply lists start allocated.
     */
    public static class DataBean {

        private String videoUrl;
        /**
         * The field is spelled Type with a capital letter while its accessors are getType and
         * setType, so anything that binds by field name sees Type and anything that binds by
         * accessor sees type; renaming either side changes which name is used.
         */
        private int Type;
        /**
         * collectionCount, setpCount and upCount here are separate fields from the ones of the
         * same names in OperatingStatusBean; setting one never updates the other.
         */
        private int collectionCount;
        private String createTime;
        private int fromType;
        /**
         * image1, image2, imgge3 and image4 are independent Strings; nothing requires earlier ones
         * to be filled before later ones.
         */
        private String image1;


        private String image2;
        private String image4;
        private String imgge3;
        /**
         * Kept as long, like userId and positionId, so values beyond the int range survive; the
         * reply classes have their own involvementlogId fields that are not linked to this one.
         */
        private long involvementlogId;
        private String nickName;
        /**
         * Allocated up front, so getOperatingStatus() returns a bean with every count at 0 rather
         * than null until setOperatingStatus replaces it.
         */
        private OperatingStatusBean operatingStatus = new OperatingStatusBean();
        private String photoImage;
        private int playCount;//视频播放次数
        private String position;//地点位置
        private long positionId;//地点的id
        private int replayCount;
        private int setpCount;
        private int share;
        private String text;
        private int upCount;
        private long userId;
        private String videoFirstImage;



        /**
         * Both reply lists start empty and hold different element types: AllReplyContendBean
         * carries userId, ReplyContendBean carries ID instead, and each has its own UpStatusBean
         * class.
         */
        private List<AllReplyContendBean> allReplyContend = new ArrayList<>();
        private List<ReplyContendBean> replyContend = new ArrayList<>();

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }



        public int getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(int collectionCount) {
            this.collectionCount = collectionCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getFromType() {
            return fromType;
        }

        public void setFromType(int fromType) {
            this.fromType = fromType;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public String getImage4() {
            return image4;
        }

        public void setImage4(String image4) {
            this.image4 = image4;
        }

        public String getImgge3() {
            return imgge3;
        }

        public void setImgge3(String imgge3) {
            this.imgge3 = imgge3;
        }

        public long getInvolvementlogId() {
            return involvementlogId;
        }

        public void setInvolvementlogId(long involvementlogId) {
            this.involvementlogId = involvementlogId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Returns the stored instance, so changing its counts through the result changes this
         * entry directly.
         */
        public OperatingStatusBean getOperatingStatus() {
            return operatingStatus;
        }

        public void setOperatingStatus(OperatingStatusBean operatingStatus) {
            this.operatingStatus = operatingStatus;
        }

        public String getPhotoImage() {
            return photoImage;
        }

        public void setPhotoImage(String photoImage) {
            this.photoImage = photoImage;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public long getPositionId() {
            return positionId;
        }

        public void setPositionId(long positionId) {
            this.positionId = positionId;
        }

        public int getReplayCount() {
            return replayCount;
        }

        public void setReplayCount(int replayCount) {
            this.replayCount = replayCount;
        }

        public int getSetpCount() {
            return setpCount;
        }

        public void setSetpCount(int setpCount) {
            this.setpCount = setpCount;
        }

        public int getShare() {
            return share;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getUpCount() {
            return upCount;
        }

        public void setUpCount(int upCount) {
            this.upCount = upCount;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getVideoFirstImage() {
            return videoFirstImage;
        }

        public void setVideoFirstImage(String videoFirstImage) {
            this.videoFirstImage = videoFirstImage;
        }

        /**
         * Returns the list object itself; adding or removing replies through it modifies this
         * entry without a call to the setter.
         */
        public List<AllReplyContendBean> getAllReplyContend() {
            return allReplyContend;
        }

        public void setAllReplyContend(List<AllReplyContendBean> allReplyContend) {
            this.allReplyContend = allReplyContend;
        }

        public List<ReplyContendBean> getReplyContend() {
            return replyContend;
        }

        /**
         * Stores the given reference as is; passing null makes getReplyContend return null, unlike
         * a freshly built entry.
         */
        public void setReplyContend(List<ReplyContendBean> replyContend) {
            this.replyContend = replyContend;
        }

        /**
         * Four numeric fields that start at 0 and accept any value; upCountId is a long while the
         * three counts are ints.
         */
        public static class OperatingStatusBean {

            private int collectionCount;
            private int setpCount;
            private int upCount;
            private long upCountId;

            public int getCollectionCount() {
                return collectionCount;
            }

            public void setCollectionCount(int collectionCount) {
                this.collectionCount = collectionCount;
            }

            public int getSetpCount() {
                return setpCount;
            }

            public void setSetpCount(int setpCount) {
                this.setpCount = setpCount;
            }

            public int getUpCount() {
                return upCount;
            }

            public void setUpCount(int upCount) {
                this.upCount = upCount;
            }

            public long getUpCountId() {
                return upCountId;
            }

            public void setUpCountId(long upCountId) {
                this.upCountId = upCountId;
            }
        }

        /**
         * Here replyContend is a String, whereas in DataBean the same name is a List of
         * ReplyContendBean.
         */
        public static class AllReplyContendBean {

            private String createTime;
            private long involvementlogId;
            private String nickName;
            private String photoImage;
            private String replyContend;
            private int upCount;
            /**
             * Not allocated, unlike DataBean.operatingStatus, so getUpStatus() is null until a
             * value is set and callers must check before reading status.
             */
            private UpStatusBean upStatus;
            private long userId;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public long getInvolvementlogId() {
                return involvementlogId;
            }

            public void setInvolvementlogId(long involvementlogId) {
                this.involvementlogId = involvementlogId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPhotoImage() {
                return photoImage;
            }

            public void setPhotoImage(String photoImage) {
                this.photoImage = photoImage;
            }

            public String getReplyContend() {
                return replyContend;
            }

            public void setReplyContend(String replyContend) {
                this.replyContend = replyContend;
            }

            public int getUpCount() {
                return upCount;
            }

            public void setUpCount(int upCount) {
                this.upCount = upCount;
            }

            public UpStatusBean getUpStatus() {
                return upStatus;
            }

            public void setUpStatus(UpStatusBean upStatus) {
                this.upStatus = upStatus;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            /**
             * A separate class from ReplyContendBean.UpStatusBean; it has only status, and code
             * that names both must qualify each by its outer class.
             */
            public static class UpStatusBean {

                private int status;

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }

        /**
         * Shares field names with AllReplyContendBean except that it has ID where that class has
         * userId, and its upStatus uses this class's own UpStatusBean.
         */
        public static class ReplyContendBean {

            private long ID;
            private String createTime;
            private long involvementlogId;
            private String nickName;
            private String photoImage;
            private String replyContend;
            private int upCount;
            /**
             * Also null until set, so the same check applies before reading status or
             * involvementLogContentId.
             */
            private UpStatusBean upStatus;

            public long getID() {
                return ID;
            }

            public void setID(long ID) {
                this.ID = ID;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public long getInvolvementlogId() {
                return involvementlogId;
            }

            public void setInvolvementlogId(long involvementlogId) {
                this.involvementlogId = involvementlogId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPhotoImage() {
                return photoImage;
            }

            public void setPhotoImage(String photoImage) {
                this.photoImage = photoImage;
            }

            public String getReplyContend() {
                return replyContend;
            }

            public void setReplyContend(String replyContend) {
                this.replyContend = replyContend;
            }

            public int getUpCount() {
                return upCount;
            }

            public void setUpCount(int upCount) {
                this.upCount = upCount;
            }

            public UpStatusBean getUpStatus() {
                return upStatus;
            }

            public void setUpStatus(UpStatusBean upStatus) {
                this.upStatus = upStatus;
            }

            /**
             * Adds a long involvementLogContentId next to status; both read 0 until set.
             */
            public static class UpStatusBean {

                private long involvementLogContentId;
                private int status;

                public long getInvolvementLogContentId() {
                    return involvementLogContentId;
                }

                public void setInvolvementLogContentId(long involvementLogContentId) {
                    this.involvementLogContentId = involvementLogContentId;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
