package lornerio.Bean;

import java.util.List;

/**
 * Reply of the home page: carousel pictures and routes.
 */
public class HomeGridviewItemBean {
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
        private List<CarouselImgBean> carouselImg;
        private List<TravelInfoBean> travelInfo;

        public List<CarouselImgBean> getCarouselImg() {
            return carouselImg;
        }

        public void setCarouselImg(List<CarouselImgBean> carouselImg) {
            this.carouselImg = carouselImg;
        }

        public List<TravelInfoBean> getTravelInfo() {
            return travelInfo;
        }

        public void setTravelInfo(List<TravelInfoBean> travelInfo) {
            this.travelInfo = travelInfo;
        }

        public static class CarouselImgBean {
            private String imageUrl;
            private String url;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class TravelInfoBean {
            private long travelInfoId;
            private String imageUrl;
            private String destination;
            private int ifPrise;
            private int isUp;

            public long getTravelInfoId() {
                return travelInfoId;
            }

            public void setTravelInfoId(long travelInfoId) {
                this.travelInfoId = travelInfoId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getDestination() {
                return destination;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public int getIfPrise() {
                return ifPrise;
            }

            public void setIfPrise(int ifPrise) {
                this.ifPrise = ifPrise;
            }

            public int getIsUp() {
                return isUp;
            }

            public void setIsUp(int isUp) {
                this.isUp = isUp;
            }
        }
    }
}
