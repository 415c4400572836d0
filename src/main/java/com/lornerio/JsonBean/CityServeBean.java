/*
 * Holds a status header and data whose rows list the car guides of one page, each with an id, car
 * name, position, image and hourly rate.
 */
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
         * Rows sit one level down inside data, so callers go through getData().getRows(), and
         * either step returns null when that part is not set.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private long ID;
            private String carName;
            /**
             * Latitude and longitude are strings, so numeric use needs a parse, and a malformed
             * value fails only at that point.
             */
            private String latitude;
            private String longitude;
            private String imageUrl6;
            /**
             * The rate is an int, so it cannot hold a fraction, and it reads 0 when not set.
             */
            private int driversHourlyRate;

            public long getID() {
                return ID;
            }

            public String getCarName() {
                return carName;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getImageUrl6() {
                return imageUrl6;
            }

            public int getDriversHourlyRate() {
                return driversHourlyRate;
            }
        }
    }
}
