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
        private List<OrderBean> order;
        private List<UserOrderBean> userOrder;

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        public List<UserOrderBean> getUserOrder() {
            return userOrder;
        }

        public void setUserOrder(List<UserOrderBean> userOrder) {
            this.userOrder = userOrder;
        }

        public static class OrderBean {
            private long ID;
            private String createTime;
            private String nickNameToUser;
            private String workDate;
            private String workBeginTime;
            private String workEndTime;
            private String addr;
            private int orderAmt;
            private int insurance;
            private int status;
            private String telphoneFromUser;
            private long toUser;

            public long getID() {
                return ID;
            }

            public void setID(long ID) {
                this.ID = ID;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getNickNameToUser() {
                return nickNameToUser;
            }

            public void setNickNameToUser(String nickNameToUser) {
                this.nickNameToUser = nickNameToUser;
            }

            public String getWorkDate() {
                return workDate;
            }

            public void setWorkDate(String workDate) {
                this.workDate = workDate;
            }

            public String getWorkBeginTime() {
                return workBeginTime;
            }

            public void setWorkBeginTime(String workBeginTime) {
                this.workBeginTime = workBeginTime;
            }

            public String getWorkEndTime() {
                return workEndTime;
            }

            public void setWorkEndTime(String workEndTime) {
                this.workEndTime = workEndTime;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public int getOrderAmt() {
                return orderAmt;
            }

            public void setOrderAmt(int orderAmt) {
                this.orderAmt = orderAmt;
            }

            public int getInsurance() {
                return insurance;
            }

            public void setInsurance(int insurance) {
                this.insurance = insurance;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTelphoneFromUser() {
                return telphoneFromUser;
            }

            public void setTelphoneFromUser(String telphoneFromUser) {
                this.telphoneFromUser = telphoneFromUser;
            }

            public long getToUser() {
                return toUser;
            }

            public void setToUser(long toUser) {
                this.toUser = toUser;
            }
        }

        /**
         * An order I booked; it has the shape of OrderBean.
         */
        public static class UserOrderBean extends OrderBean {
        }
    }
}
