/*
 * Holds a parsed personal-centre reply: a header with a status, and a data part with one person's
 * profile, a praise value, a count, a follow id, a concern value, and lists of comments and album
 * photos. Every class in the tree implements Serializable. Java serialization needs every
 * non-transient field's object to be serializable, so the whole bean can be written out only while
 * each nested class keeps the interface and the lists held are serializable at runtime. Getters
 * return the stored objects and lists themselves, so a caller that changes a returned list changes
 * this bean. Only five setters exist (data, person, concern, nickName, photoImage); every other
 * field has no setter and nothing in these classes changes it.
 */
package com.lornerio.JsonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with a user's personal centre; handed on as the "center" and "CenterBean" extras.
 */
public class PersonalCenterBean implements Serializable {
    /**
     * Stays null if the reply carries no header, and then getHeader().getStatus() throws.
     */
    private HeaderBean header;
    private DataBean data;

    public HeaderBean getHeader() {
        return header;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only status can be read from outside; a caller checks it before using data.
     */
    public static class HeaderBean implements Serializable {
        private String msg;
        private int status;

        public int getStatus() {
            return status;
        }
    }

    /**
     * The payload. Numeric fields default to zero and list fields to null when the reply leaves
     * them out.
     */
    public static class DataBean implements Serializable {
        private PersonBean person;
        /**
         * A double, so fractional values are kept as received; no rounding or scaling is done
         * here.
         */
        private double goodPraise;
        private int count;
        private long followId;
        /**
         * An int with a setter, so a caller can change it on the existing bean without a new
         * reply.
         */
        private int concern;
        /**
         * The list object itself is returned by its getter, not a copy, so any change a reader
         * makes stays in this bean.
         */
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

        public int getCount() {
            return count;
        }

        public long getFollowId() {
            return followId;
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

        public List<AlbumMapBean> getAlbumMap() {
            return albumMap;
        }

        /**
         * Text fields such as birth, height, weight and emotionStatus stay strings as received;
         * nothing here parses them into numbers or dates.
         */
        public static class PersonBean implements Serializable {
            private String nickName;
            private String photoImage;
            private String gender;
            private int acceptsCount;
            /**
             * A double here, while CommentMapBean keeps its stars as a float.
             */
            private double starLevel;
            /**
             * Three int pairs follow, one authentication value and one hourly rate each for
             * master, guides and drivers. A rate is a whole number only.
             */
            private int masterAuthentication;
            private int masterHourlyRate;
            private int guidesAuthentication;
            private int guidesHourlyRate;
            private int driversAuthentication;
            private int driversHourlyRate;
            /**
             * A long, so large coin totals fit without int overflow.
             */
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

            public int getAcceptsCount() {
                return acceptsCount;
            }

            public double getStarLevel() {
                return starLevel;
            }

            public int getMasterAuthentication() {
                return masterAuthentication;
            }

            public int getMasterHourlyRate() {
                return masterHourlyRate;
            }

            public int getGuidesAuthentication() {
                return guidesAuthentication;
            }

            public int getGuidesHourlyRate() {
                return guidesHourlyRate;
            }

            public int getDriversAuthentication() {
                return driversAuthentication;
            }

            public int getDriversHourlyRate() {
                return driversHourlyRate;
            }

            public long getTheRestVirtualCoin() {
                return theRestVirtualCoin;
            }

            public String getDynamic() {
                return dynamic;
            }

            public int getAge() {
                return age;
            }

            public String getBirth() {
                return birth;
            }

            public String getHeight() {
                return height;
            }

            public String getWeight() {
                return weight;
            }

            public String getZodiac() {
                return zodiac;
            }

            public String getEmotionStatus() {
                return emotionStatus;
            }

            public String getProfession() {
                return profession;
            }

            public String getFavoritecity() {
                return favoritecity;
            }

            public String getResidence() {
                return residence;
            }

            public String getInterest() {
                return interest;
            }
        }

        /**
         * One comment entry. Its stars value is a float and createTime stays a string, so sorting
         * by time needs parsing elsewhere.
         */
        public static class CommentMapBean implements Serializable {
            private String photoImage;
            private String nickName;
            private String content;
            private float stars;
            private String createTime;

            public String getPhotoImage() {
                return photoImage;
            }

            public String getNickName() {
                return nickName;
            }

            public String getContent() {
                return content;
            }

            public float getStars() {
                return stars;
            }

            public String getCreateTime() {
                return createTime;
            }
        }

        /**
         * Holds one photo address per album entry; nothing else is kept for a photo.
         */
        public static class AlbumMapBean implements Serializable {
            private String photoUrl;

            public String getPhotoUrl() {
                return photoUrl;
            }
        }
    }
}
