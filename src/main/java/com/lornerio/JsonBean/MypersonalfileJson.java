/*
 * Holds a status header and data with the profile in frtUS and the photos in album. The profile
 * fields are read-only strings and numbers as sent, and album is a list of single photo addresses.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with my profile and album.
 */
public class MypersonalfileJson {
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
         * getData().getFrtUS() returns null when the reply has no profile, so each step in that
         * chain needs a check.
         */
        private FrtUSBean frtUS;
        private List<AlbumBean> album;

        public FrtUSBean getFrtUS() {
            return frtUS;
        }

        public List<AlbumBean> getAlbum() {
            return album;
        }

        public static class FrtUSBean {
            private String photoImage;
            private String nickName;
            private String gender;
            /**
             * age and birth are kept apart and nothing here derives age from birth, so the two can
             * disagree.
             */
            private int age;
            /**
             * birth is a long, wide enough for a millisecond timestamp; its unit is set by the
             * reply, not here.
             */
            private long birth;
            /**
             * height and weight are strings, so any comparison needs a parse, and their units are
             * whatever the reply sends.
             */
            private String height;
            private String weight;
            private String zodiac;
            private String emotionStatus;
            private String profession;
            private String favoritecity;
            private String residence;
            private String interest;
            /**
             * The three authentication fields are ints kept as received; nothing checks their
             * values, and each reads 0 when not set.
             */
            private int masterAuthentication;
            private int driversAuthentication;
            private int guidesAuthentication;

            public String getPhotoImage() {
                return photoImage;
            }

            public String getNickName() {
                return nickName;
            }

            public String getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }

            public long getBirth() {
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

            public int getMasterAuthentication() {
                return masterAuthentication;
            }

            public int getDriversAuthentication() {
                return driversAuthentication;
            }

            public int getGuidesAuthentication() {
                return guidesAuthentication;
            }
        }

        /**
         * An album of n photos has n items, each holding one address.
         */
        public static class AlbumBean {
            private String photoUrl;

            public String getPhotoUrl() {
                return photoUrl;
            }
        }
    }
}
