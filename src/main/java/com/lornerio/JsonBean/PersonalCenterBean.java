package com.lornerio.JsonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with a user's personal centre; handed on as the "center" and "CenterBean" extras.
 */
public class PersonalCenterBean implements Serializable {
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
        private PersonBean person;
        private double goodPraise;
        private int count;
        private long followId;
        private int concern;
        private List<CommentMapBean> commentMap;
        private List<AlbumMapBean> albumMap;

        public PersonBean getPerson() {
            return person;
        }

        public void setPerson(PersonBean person) {
            this.person = person;
        }

        public double getGoodPraise() {
            return goodPraise;
        }

        public void setGoodPraise(double goodPraise) {
            this.goodPraise = goodPraise;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public long getFollowId() {
            return followId;
        }

        public void setFollowId(long followId) {
            this.followId = followId;
        }

        public int getConcern() {
            return concern;
        }

        public void setConcern(int concern) {
            this.concern = concern;
        }

        public List<CommentMapBean> getCommentMap() {
            return commentMap;
        }

        public void setCommentMap(List<CommentMapBean> commentMap) {
            this.commentMap = commentMap;
        }

        public List<AlbumMapBean> getAlbumMap() {
            return albumMap;
        }

        public void setAlbumMap(List<AlbumMapBean> albumMap) {
            this.albumMap = albumMap;
        }

        public static class PersonBean implements Serializable {
            private String nickName;
            private String photoImage;
            private String gender;
            private int acceptsCount;
            private double starLevel;
            private int masterAuthentication;
            private int masterHourlyRate;
            private int guidesAuthentication;
            private int guidesHourlyRate;
            private int driversAuthentication;
            private int driversHourlyRate;
            private long theRestVirtualCoin;
            private String dynamic;
            private int age;
            private String birth;
            private String height;
            private String weight;
            private String zodiac;
            private String emotionStatus;
            private String profession;
            private String favoritecity;
            private String residence;
            private String interest;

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

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public int getAcceptsCount() {
                return acceptsCount;
            }

            public void setAcceptsCount(int acceptsCount) {
                this.acceptsCount = acceptsCount;
            }

            public double getStarLevel() {
                return starLevel;
            }

            public void setStarLevel(double starLevel) {
                this.starLevel = starLevel;
            }

            public int getMasterAuthentication() {
                return masterAuthentication;
            }

            public void setMasterAuthentication(int masterAuthentication) {
                this.masterAuthentication = masterAuthentication;
            }

            public int getMasterHourlyRate() {
                return masterHourlyRate;
            }

            public void setMasterHourlyRate(int masterHourlyRate) {
                this.masterHourlyRate = masterHourlyRate;
            }

            public int getGuidesAuthentication() {
                return guidesAuthentication;
            }

            public void setGuidesAuthentication(int guidesAuthentication) {
                this.guidesAuthentication = guidesAuthentication;
            }

            public int getGuidesHourlyRate() {
                return guidesHourlyRate;
            }

            public void setGuidesHourlyRate(int guidesHourlyRate) {
                this.guidesHourlyRate = guidesHourlyRate;
            }

            public int getDriversAuthentication() {
                return driversAuthentication;
            }

            public void setDriversAuthentication(int driversAuthentication) {
                this.driversAuthentication = driversAuthentication;
            }

            public int getDriversHourlyRate() {
                return driversHourlyRate;
            }

            public void setDriversHourlyRate(int driversHourlyRate) {
                this.driversHourlyRate = driversHourlyRate;
            }

            public long getTheRestVirtualCoin() {
                return theRestVirtualCoin;
            }

            public void setTheRestVirtualCoin(long theRestVirtualCoin) {
                this.theRestVirtualCoin = theRestVirtualCoin;
            }

            public String getDynamic() {
                return dynamic;
            }

            public void setDynamic(String dynamic) {
                this.dynamic = dynamic;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getBirth() {
                return birth;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getZodiac() {
                return zodiac;
            }

            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }

            public String getEmotionStatus() {
                return emotionStatus;
            }

            public void setEmotionStatus(String emotionStatus) {
                this.emotionStatus = emotionStatus;
            }

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public String getFavoritecity() {
                return favoritecity;
            }

            public void setFavoritecity(String favoritecity) {
                this.favoritecity = favoritecity;
            }

            public String getResidence() {
                return residence;
            }

            public void setResidence(String residence) {
                this.residence = residence;
            }

            public String getInterest() {
                return interest;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }
        }

        public static class CommentMapBean implements Serializable {
            private String photoImage;
            private String nickName;
            private String content;
            private float stars;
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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public float getStars() {
                return stars;
            }

            public void setStars(float stars) {
                this.stars = stars;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        public static class AlbumMapBean implements Serializable {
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
