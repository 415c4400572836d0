/*
 * Holds a status header and data with the two lists order and userOrder. Every element has the
 * same fields because UserOrderBean extends OrderBean and adds none. Only status can be changed
 * after reading, through setStatus.
 */
package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with my service orders: those I serve as a guide and those I booked.
 */
public class MyOrderServiceJson {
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
        private List<OrderBean> order;
        /**
         * A List<UserOrderBean> is not a List<OrderBean> in Java generics, so a method that should
         * accept both lists needs a List<? extends OrderBean> parameter.
         */
        private List<UserOrderBean> userOrder;

        public List<OrderBean> getOrder() {
            return order;
        }

        public List<UserOrderBean> getUserOrder() {
            return userOrder;
        }

        public static class OrderBean {
            private long ID;
            private String createTime;
            private String nickNameToUser;
            private String workDate;
            /**
             * Times are strings, so comparing or ordering them needs a parse by the caller.
             */
            private String workBeginTime;
            private String workEndTime;
            private String addr;
            /**
             * orderAmt and insurance are ints and read 0 when not set.
             */
            private int orderAmt;
            private int insurance;
            private int status;
            private String telphoneFromUser;
            /**
             * toUser is a long id kept as sent; nothing here links it to nickNameToUser.
             */
            private long toUser;
            /**
             * rated reads false when the reply omits it.
             */
            private boolean rated;

            public long getID() {
                return ID;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getNickNameToUser() {
                return nickNameToUser;
            }

            public String getWorkDate() {
                return workDate;
            }

            public String getWorkBeginTime() {
                return workBeginTime;
            }

            public String getWorkEndTime() {
                return workEndTime;
            }

            public String getAddr() {
                return addr;
            }

            public int getOrderAmt() {
                return orderAmt;
            }

            public int getInsurance() {
                return insurance;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Changes status in this object only; a reply read later brings its own value.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getTelphoneFromUser() {
                return telphoneFromUser;
            }

            public long getToUser() {
                return toUser;
            }

            public boolean isRated() {
                return rated;
            }
        }

        /**
         * An order I booked; it has the shape of OrderBean.
         */
        public static class UserOrderBean extends OrderBean {
        }
    }
}
