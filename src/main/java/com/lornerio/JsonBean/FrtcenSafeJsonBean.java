/*
 * Holds the idcard, safename, safebegintimeTemp and safeendtimeTemp strings behind getters and
 * setters, and is Serializable so instances can go through Java object serialization.
 */
package com.lornerio.JsonBean;

import java.io.Serializable;

public class FrtcenSafeJsonBean implements Serializable {
    /**
     * Every field starts as an empty string, so getters return "" rather than null unless a setter
     * is passed null; the time strings are never parsed or compared.
     */
    String safeendtimeTemp = "";
    String safebegintimeTemp = "";
    String safename = "";
    String idcard = "";

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getSafebegintimeTemp() {
        return safebegintimeTemp;
    }

    public void setSafebegintimeTemp(String safebegintimeTemp) {
        this.safebegintimeTemp = safebegintimeTemp;
    }

    public String getSafeendtimeTemp() {
        return safeendtimeTemp;
    }

    public void setSafeendtimeTemp(String safeendtimeTemp) {
        this.safeendtimeTemp = safeendtimeTemp;
    }

    public String getSafename() {
        return safename;
    }

    public void setSafename(String safename) {
        this.safename = safename;
    }
}
