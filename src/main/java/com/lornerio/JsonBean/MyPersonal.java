/*
 * Holds one response as a header with msg and status plus a single DataBean, which carries the
 * ints countFrom, countTo and uploadingAuthentication and a nested FrtcenUserBean with name,
 * photo, authentication values, star level and coin amounts. Every method only stores or returns a
 * field, and nothing validates or derives values. Unlike ChatCommentBean, neither header, data nor
 * frtcenUser is allocated up front, so a chain such as getData().getFrtcenUser().getNickName()
 * needs a null check at each step until the setters have run.
 */
package com.lornerio.JsonBean;

public class MyPersonal {

    private DataBean data;
    private HeaderBean header;

    /**
     * Returns the stored instance, so edits made through it change this object.
     */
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

    public static class DataBean {

        /**
         * countFrom and countTo are independent ints starting at 0; nothing here relates one to
         * the other.
         */
        private int countFrom;
        private int countTo;
        private FrtcenUserBean frtcenUser;
        /**
         * An int rather than a boolean, so any value passes through unchanged; it reads 0 when
         * never set.
         */
        private int uploadingAuthentication;

        public int getCountFrom() {
            return countFrom;
        }

        public void setCountFrom(int countFrom) {
            this.countFrom = countFrom;
        }

        public int getCountTo() {
            return countTo;
        }

        public void setCountTo(int countTo) {
            this.countTo = countTo;
        }

        /**
         * Null until setFrtcenUser runs, because the field has no initializer.
         */
        public FrtcenUserBean getFrtcenUser() {
            return frtcenUser;
        }

        public void setFrtcenUser(FrtcenUserBean frtcenUser) {
            this.frtcenUser = frtcenUser;
        }

        public int getUploadingAuthentication() {
            return uploadingAuthentication;
        }

        public void setUploadingAuthentication(int uploadingAuthentication) {
            this.uploadingAuthentication = uploadingAuthentication;
        }

        /**
         * The authentication fields are ints and starLevel (0 to 1, a fifth of the stars) a float; all read as 0 when absent. The coin
         * amounts are longs.
         */
        public static class FrtcenUserBean {

            private int driversAuthentication;
            /**
             * dynamic is a String, unlike the int authentication fields around it, and starts
             * null.
             */
            private String dynamic;
            private int guidesAuthentication;
            private int masterAuthentication;
            private String nickName;
            private String photoImage;
            private float starLevel;
            /**
             * theRestVirtualCoin and totalVirtualCoin are set separately; nothing here keeps the
             * first at or below the second or derives one from the other.
             */
            private long theRestVirtualCoin;
            private long totalVirtualCoin;

            public String getDynamic() {
                return dynamic;
            }

            public void setDynamic(String dynamic) {
                this.dynamic = dynamic;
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

            public int getMasterAuthentication() {
                return masterAuthentication;
            }

            public void setMasterAuthentication(int masterAuthentication) {
                this.masterAuthentication = masterAuthentication;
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

            public float getStarLevel() {
                return starLevel;
            }

            /**
             * Stores the float as given, with no clamping or rounding.
             */
            public void setStarLevel(float starLevel) {
                this.starLevel = starLevel;
            }

            public long getTheRestVirtualCoin() {
                return theRestVirtualCoin;
            }

            public void setTheRestVirtualCoin(long theRestVirtualCoin) {
                this.theRestVirtualCoin = theRestVirtualCoin;
            }

            public long getTotalVirtualCoin() {
                return totalVirtualCoin;
            }

            public void setTotalVirtualCoin(long totalVirtualCoin) {
                this.totalVirtualCoin = totalVirtualCoin;
            }
        }
    }

    /**
     * A separate type from ChatCommentBean.HeaderBean with the same two fields, so code handling
     * both responses cannot hold either header in one variable of the other type.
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
}
