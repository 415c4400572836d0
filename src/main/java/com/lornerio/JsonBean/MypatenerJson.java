/*
 * Holds one traveller's name, id card number and phone, plus keyperson, all filled through
 * setters, and can be serialized as one object.
 */
package com.lornerio.JsonBean;

import java.io.Serializable;

/**
 * A fellow traveller of a route order; sent to the server as partnerJson.
 */
public class MypatenerJson implements Serializable {
    private String name;
    private String idcard;
    private String telphone;
    /**
     * keyperson has a setter but no getter, so code here can only write it, and it reads 0 when
     * never set.
     */
    private long keyperson;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setKeyperson(long keyperson) {
        this.keyperson = keyperson;
    }
}
