/*
 * Holds the personal-center response: a header with a status code and message, and a data block
 * wrapping one person profile. The profile has text fields, a double star level, authentication
 * and hourly-rate ints, and several values typed as plain Object. Each accessor only reads or
 * writes its own field, so no call order matters. data and its person are built along with their
 * owner, so getData().getPerson() works on a fresh instance, while header stays null until it is
 * set.
 */
package com.lornerio.JsonBean;

import java.io.Serializable;

/**
 * 个人中心返回参数
 */

public class PersonalUserBean implements Serializable {

    /**
     * Created at construction so a chain such as getData().getPerson().getNickName() does not hit
     * null on a fresh object. setData stores whatever it is given, including null.
     */
    private DataBean data = new DataBean();
    /**
     * Has no default instance, unlike data, so check it for null before reading status or msg.
     */
    private HeaderBean header;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * Adds one level of nesting around the person bean and holds nothing else.
     */
    public static class DataBean implements Serializable {

        private PersonBean person = new PersonBean();

        public PersonBean getPerson() {
            return person;
        }

        public void setPerson(PersonBean person) {
            this.person = person;
        }

        /**
         * The fields typed Object (interest, profession, age, zodiac, weight, birth, favoritecity,
         * height, emotionStatus, totalVirtualCoin) can hold a value of any type and read null
         * until set. A reader must check the runtime type before casting, because a wrong cast
         * throws ClassCastException.
         */
        public static class PersonBean implements Serializable {

            private String residence;
            /**
             * The int fields read 0 until set, so 0 also stands for a value that was never
             * supplied.
             */
            private int acceptsCount;
            private Object interest;
            private Object profession;
            private Object age;
            private Object zodiac;
            /**
             * A double, so fractional values are kept; it reads 0.0 until set.
             */
            private double starLevel;
            private String gender;
            private Object weight;
            private Object birth;
            /**
             * The authentication and hourly-rate ints come in master, guides and drivers groups.
             * Each is stored on its own, so setting one field never changes another.
             */
            private int masterAuthentication;
            private int masterHourlyRate;
            private int guidesAuthentication;
            private int guidesHourlyRate;
            private Object favoritecity;
            private Object height;
            private Object emotionStatus;
            private int driversAuthentication;
            private int driversHourlyRate;
            private String dynamic;
            private String nickName;
            private int praise;
            /**
             * Typed Object despite being a total, so any arithmetic needs an instanceof Number
             * check and a cast first.
             */
            private Object totalVirtualCoin;

            public String getResidence() {
                return residence;
            }

            public void setResidence(String residence) {
                this.residence = residence;
            }

            public int getAcceptsCount() {
                return acceptsCount;
            }

            public void setAcceptsCount(int acceptsCount) {
                this.acceptsCount = acceptsCount;
            }

            public Object getInterest() {
                return interest;
            }

            public void setInterest(Object interest) {
                this.interest = interest;
            }

            public Object getProfession() {
                return profession;
            }

            public void setProfession(Object profession) {
                this.profession = profession;
            }

            public Object getAge() {
                return age;
            }

            public void setAge(Object age) {
                this.age = age;
            }

            public Object getZodiac() {
                return zodiac;
            }

            public void setZodiac(Object zodiac) {
                this.zodiac = zodiac;
            }

            public double getStarLevel() {
                return starLevel;
            }

            public void setStarLevel(double starLevel) {
                this.starLevel = starLevel;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public Object getWeight() {
                return weight;
            }

            public void setWeight(Object weight) {
                this.weight = weight;
            }

            public Object getBirth() {
                return birth;
            }

            public void setBirth(Object birth) {
                this.birth = birth;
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

            public Object getFavoritecity() {
                return favoritecity;
            }

            public void setFavoritecity(Object favoritecity) {
                this.favoritecity = favoritecity;
            }

            public Object getHeight() {
                return height;
            }

            public void setHeight(Object height) {
                this.height = height;
            }

            public Object getEmotionStatus() {
                return emotionStatus;
            }

            public void setEmotionStatus(Object emotionStatus) {
                this.emotionStatus = emotionStatus;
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

            public String getDynamic() {
                return dynamic;
            }

            public void setDynamic(String dynamic) {
                this.dynamic = dynamic;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getPraise() {
                return praise;
            }

            public void setPraise(int praise) {
                this.praise = praise;
            }

            /**
             * Returns null until set, and after that the raw object in whatever type it was
             * stored.
             */
            public Object getTotalVirtualCoin() {
                return totalVirtualCoin;
            }

            public void setTotalVirtualCoin(Object totalVirtualCoin) {
                this.totalVirtualCoin = totalVirtualCoin;
            }
        }
    }

    /**
     * Same shape as Mycollect_HaichatJson.HeaderBean but a separate nested class, so one cannot be
     * assigned to the other. status reads 0 and msg null until set.
     */
    public static class HeaderBean implements Serializable {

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
}
