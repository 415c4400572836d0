package com.lornerio.JsonBean;

import java.util.List;

/**
 * Reply with my balance and coins.
 */
public class MyAccountJson {
    private HeaderBean header;
    private List<DataBean> data;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
        private String balance;
        private long totalVirtualCoin;
        private long theRestVirtualCoin;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public long getTotalVirtualCoin() {
            return totalVirtualCoin;
        }

        public void setTotalVirtualCoin(long totalVirtualCoin) {
            this.totalVirtualCoin = totalVirtualCoin;
        }

        public long getTheRestVirtualCoin() {
            return theRestVirtualCoin;
        }

        public void setTheRestVirtualCoin(long theRestVirtualCoin) {
            this.theRestVirtualCoin = theRestVirtualCoin;
        }
    }
}
