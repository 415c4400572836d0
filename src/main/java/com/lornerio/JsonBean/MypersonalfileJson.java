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
        private FrtUSBean frtUS;
        private List<AlbumBean> album;

        public FrtUSBean getFrtUS() {
            return frtUS;
        }

        public void setFrtUS(FrtUSBean frtUS) {
            this.frtUS = frtUS;
        }

        public List<AlbumBean> getAlbum() {
            return album;
        }

        public void setAlbum(List<AlbumBean> album) {
            this.album = album;
        }

        public static class FrtUSBean {
            private String photoImage;
            private String nickName;
            private String gender;
            private int age;
            private long birth;
            private String height;
            private String weight;
            private String zodiac;
            private String emotionStatus;
            private String profession;
            private String favoritecity;
            private String residence;
            private String interest;
            private int masterAuthentication;
            private int driversAuthentication;
            private int guidesAuthentication;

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

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public long getBirth() {
                return birth;
            }

            public void setBirth(long birth) {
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

            public int getMasterAuthentication() {
                return masterAuthentication;
            }

            public void setMasterAuthentication(int masterAuthentication) {
                this.masterAuthentication = masterAuthentication;
            }

            public int getDriversAuthentication() {
                return driversAuthentication;
            }

            public void setDriversAuthentication(int driversAuthentication) {
                this.driversAuthentication = driversAuthentication;
            }

            public int getGuidesAuthentication() {
                return guidesAuthentication;
            }

            public void setGuidesAuthentication(int guidesAuthentication) {
                this.guidesAuthentication = guidesAuthentication;
            }
        }

        public static class AlbumBean {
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
