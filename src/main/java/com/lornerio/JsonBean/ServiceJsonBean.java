/*
 * Holds seven text fields for a recipient, work date, work begin and end times, appointment time,
 * address and order amount, plus an int insurance value, each read and written only through its
 * own getter and setter.
 */
package com.lornerio.JsonBean;

import java.io.Serializable;

public class ServiceJsonBean implements Serializable {

    /**
     * The strings start as an empty string rather than null, so a fresh object can call string
     * methods on any getter result without a null check. The fields are package-private, so
     * classes in com.lornerio.JsonBean can also set them directly.
     */
    String touser = "";
    String workDateTemp = "";
    String workEndTimeTemp = "";
    String workBeginTimeTemp = "";
    String appointtime = "";
    String addr = "";
    /**
     * Kept as a String, so arithmetic needs parsing first, and parsing the default empty value
     * throws NumberFormatException.
     */
    String orderamt = "";
    /**
     * Unlike the strings, this field has no initializer and reads 0 until set.
     */
    int insurance;

    public int getInsurance() {
        return insurance;
    }

    public void setInsurance(int insurance) {
        this.insurance = insurance;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAppointtime() {
        return appointtime;
    }

    public void setAppointtime(String appointtime) {
        this.appointtime = appointtime;
    }

    public String getOrderamt() {
        return orderamt;
    }

    public void setOrderamt(String orderamt) {
        this.orderamt = orderamt;
    }

    public String getTouser() {
        return touser;
    }

    public void setTouser(String touser) {
        this.touser = touser;
    }

    public String getWorkBeginTimeTemp() {
        return workBeginTimeTemp;
    }

    public void setWorkBeginTimeTemp(String workBeginTimeTemp) {
        this.workBeginTimeTemp = workBeginTimeTemp;
    }

    public String getWorkDateTemp() {
        return workDateTemp;
    }

    public void setWorkDateTemp(String workDateTemp) {
        this.workDateTemp = workDateTemp;
    }

    public String getWorkEndTimeTemp() {
        return workEndTimeTemp;
    }

    public void setWorkEndTimeTemp(String workEndTimeTemp) {
        this.workEndTimeTemp = workEndTimeTemp;
    }
}
