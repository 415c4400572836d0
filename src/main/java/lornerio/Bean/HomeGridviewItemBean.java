/*
 * Gson maps the home-page reply onto this tree by field name: header carries status and msg, and
 * data is one object holding the carousel list and the route list. Keys missing from the reply
 * leave nulls for objects, lists and strings and 0 for numbers.
 */
package lornerio.Bean;

import java.util.List;

/**
 * Reply of the home page: carousel pictures and routes.
 */
public class HomeGridviewItemBean {
    private HeaderBean header;
    /**
     * A single object here, unlike the list-shaped data of other replies, so the reply must send
     * an object for this key or Gson fails the parse.
     */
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
         * Either list is null, not empty, when its key is absent.
         */
        private List<CarouselImgBean> carouselImg;
        private List<TravelInfoBean> travelInfo;

        public List<CarouselImgBean> getCarouselImg() {
            return carouselImg;
        }

        public List<TravelInfoBean> getTravelInfo() {
            return travelInfo;
        }

        public static class CarouselImgBean {
            private String imageUrl;
            private String url;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class TravelInfoBean {
            /**
             * Kept as long, so ids beyond the int range are not cut off.
             */
            private long travelInfoId;
            private String imageUrl;
            private String destination;
            /**
             * Read as ints; a non-numeric value for either key makes Gson throw during the parse.
             */
            private int ifPrise;
            private int isUp;

            public long getTravelInfoId() {
                return travelInfoId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getDestination() {
                return destination;
            }

            public int getIfPrise() {
                return ifPrise;
            }

            public int getIsUp() {
                return isUp;
            }
        }
    }
}
