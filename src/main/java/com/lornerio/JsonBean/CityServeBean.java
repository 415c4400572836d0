package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with one page of the city's car guides.
 */
public class CityServeBean {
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
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            private long ID;
            private String carName;
            private String latitude;
            private String longitude;
            private String imageUrl6;
            private int driversHourlyRate;

            public long getID() {
                return ID;
            }

            public void setID(long ID) {
                this.ID = ID;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getImageUrl6() {
                return imageUrl6;
            }

            public void setImageUrl6(String imageUrl6) {
                this.imageUrl6 = imageUrl6;
            }

            public int getDriversHourlyRate() {
                return driversHourlyRate;
            }

            public void setDriversHourlyRate(int driversHourlyRate) {
                this.driversHourlyRate = driversHourlyRate;
            }
        }
    }
}
