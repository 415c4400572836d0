/*
 * Holds one response listing a user's saved posts as plain getter/setter beans: a header with a
 * status code and message, and a list of entries. Each entry carries its text, image and video
 * references, counters, an operating-status block, a list of replies and two nested beans from
 * DiscoverJson. Every method only reads or writes one field, so values move in and out through the
 * accessors alone and no call order is required. Lists and nested beans are created along with
 * their owner, so a fresh instance gives back empty or default objects instead of null until a
 * setter replaces them. Every class here implements Serializable, and the one Bitmap field is
 * transient.
 */
package com.lornerio.JsonBean;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询用户收藏Json 视频
 */

public class Mycollect_HaichatJson implements Serializable{

    /**
     * Stays null until setHeader is called, because unlike data it has no default instance, so
     * calling getHeader().getStatus() on a fresh object throws NullPointerException.
     */
    private HeaderBean header;
    /**
     * Starts as an empty list, so a fresh object reports zero entries rather than null. setData
     * keeps the caller's list reference as it is, so later changes to that list show up here, and
     * setData(null) makes getData return null.
     */
    private List<DataBean> data = new ArrayList<>();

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

    /**
     * Status code and message pair. status reads 0 and msg reads null until set, so a status of 0
     * looks the same as one that was never filled in.
     */
    public static class HeaderBean implements Serializable{

        private int status;
        private String msg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * One saved entry. Its int and long counters read 0 until set and its strings read null, while
     * operatingStatus, replyContend, travelInfoMessage and userMessage are created at
     * construction, so their getters return objects from the start.
     */
    public static class DataBean implements Serializable{

        private String createTime;
        private int collectionCount;
        /**
         * Kept as a String rather than a boolean, so whatever text is set is returned unchanged
         * and must be compared as a string.
         */
        private String IsAbout;
        private OperatingStatusBean operatingStatus = new OperatingStatusBean();
        /**
         * Separate from the same-named counter in OperatingStatusBean; setting one never updates
         * the other.
         */
        private int setpCount;
        /**
         * image1, image2, imgge3 and image4 are independent strings that each read null when
         * unset, so code that shows them in turn has to skip nulls.
         */
        private String image2;
        private String text;
        private long userId;
        private String videoUrl;
        private String image1;
        private String photoImage;
        private String nickName;
        private String image4;
        private String imgge3;
        private int Type;
        private int share;
        private String position;
        /**
         * An int here but a long in ReplyContendBean, so moving the reply value into this field
         * needs a narrowing cast.
         */
        private int upCount;
        private long positionId;
        /**
         * Stored apart from replyContend, so it need not equal replyContend.size().
         */
        private int replayCount;//回复数
        /**
         * Replies under this entry. The list starts empty, and setReplyContend keeps the caller's
         * list reference.
         */
        private List<ReplyContendBean> replyContend = new ArrayList<>();
        /**
         * Created at construction so getTravelInfoMessage returns an object on a fresh entry;
         * passing null to setTravelInfoMessage removes that guarantee, and the same holds for
         * userMessage.
         */
        private DiscoverJson.DataBean.TravelInfoMessageBean travelInfoMessage = new DiscoverJson.DataBean.TravelInfoMessageBean();
        private DiscoverJson.DataBean.UserMessageBean userMessage = new DiscoverJson.DataBean.UserMessageBean();
        private int playCount;
        private String videoFirstImage;
        /**
         * Marked transient, so Java serialization skips it, since Bitmap is not Serializable.
         * After deserialization this field reads null and the frame has to be loaded again.
         */
        private transient Bitmap videoFirstImageBitmap;//视频第一帧图片

        public DiscoverJson.DataBean.TravelInfoMessageBean getTravelInfoMessage() {
            return travelInfoMessage;
        }

        public void setTravelInfoMessage(DiscoverJson.DataBean.TravelInfoMessageBean travelInfoMessage) {
            this.travelInfoMessage = travelInfoMessage;
        }

        /**
         * Returns null on any instance that was deserialized or never given a bitmap, so callers
         * must check for null before drawing.
         */
        public Bitmap getVideoFirstImageBitmap() {
            return videoFirstImageBitmap;
        }

        public void setVideoFirstImageBitmap(Bitmap videoFirstImageBitmap) {
            this.videoFirstImageBitmap = videoFirstImageBitmap;
        }

        public DiscoverJson.DataBean.UserMessageBean getUserMessage() {
            return userMessage;
        }

        public void setUserMessage(DiscoverJson.DataBean.UserMessageBean userMessage) {
            this.userMessage = userMessage;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public String getVideoFirstImage() {
            return videoFirstImage;
        }

        public void setVideoFirstImage(String videoFirstImage) {
            this.videoFirstImage = videoFirstImage;
        }

        public String getIsAbout() {
            return IsAbout;
        }

        public void setIsAbout(String IsAbout) {
            this.IsAbout = IsAbout;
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

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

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

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public List<ReplyContendBean> getReplyContend() {
            return replyContend;
        }

        public void setReplyContend(List<ReplyContendBean> replyContend) {
            this.replyContend = replyContend;
        }

        /**
         * Three int counters, each matched by name with a long id field (upCount/upCountId,
         * collectionCount/collectionCountId, setpCount/setpCountId). Each field is stored on its
         * own, so updating a counter leaves its id unchanged, and all six read 0 until set.
         */
        public static class OperatingStatusBean implements Serializable{

            private int setpCount;
            private int upCount;
            private int collectionCount;

            private long upCountId;
            private long collectionCountId;
            private long setpCountId;

            public long getCollectionCountId() {
                return collectionCountId;
            }

            public void setCollectionCountId(long collectionCountId) {
                this.collectionCountId = collectionCountId;
            }

            public long getSetpCountId() {
                return setpCountId;
            }

            public void setSetpCountId(long setpCountId) {
                this.setpCountId = setpCountId;
            }

            public long getUpCountId() {
                return upCountId;
            }

            public void setUpCountId(long upCountId) {
                this.upCountId = upCountId;
            }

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
        }

        /**
         * One reply under an entry. Here replyContend is a String holding the reply text, while
         * DataBean.replyContend is the list of these beans, so the same accessor names return
         * different types depending on the class.
         */
        public static class ReplyContendBean implements Serializable{

            private long ID;
            private String createTime;
            private String replyContend;
            private long involvementlogId;
            /**
             * A long here, while DataBean.upCount is an int.
             */
            private long upCount;
            private String nickName;
            private String photoImage;
            /**
             * Created at construction so getUpStatus does not return null on a fresh reply.
             */
            private UpStatusBean upStatus = new UpStatusBean();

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

            public long getUpCount() {
                return upCount;
            }

            public void setUpCount(long upCount) {
                this.upCount = upCount;
            }

            public UpStatusBean getUpStatus() {
                return upStatus;
            }

            public void setUpStatus(UpStatusBean upStatus) {
                this.upStatus = upStatus;
            }

            /**
             * involvementLogContentId is public and also has accessors, so code can write it
             * directly without going through the setter, and both ways reach the same field.
             * status is private and reads 0 until set.
             */
            public static class UpStatusBean implements Serializable {

                private int status;
                public long involvementLogContentId;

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
