/*
 * Holds tourtitle, gatheraddr, gathertimes and tourintroduce as plain Strings behind setters and
 * getters, and is Serializable for Java object serialization.
 */
package com.lornerio.JsonBean;

import java.io.Serializable;

public class FrtcenTourinfoJson implements Serializable{

    /**
     * Has package access, so other classes in this package can read and write it directly; its
     * getter below is private.
     */
    String tourtitle;
    private String gatheraddr;//集合地点
    private String gathertimes;//集合时间
    private String tourintroduce;//旅行简介

    /**
     * The only constructor takes no arguments and sets nothing, so all four fields start null.
     */
    public FrtcenTourinfoJson(){



    }
    private String getTourtitle() {
        return tourtitle;
    }

    public void setTourtitle(String tourtitle) {
        this.tourtitle = tourtitle;
    }

    public String getGatheraddr() {
        return gatheraddr;
    }

    public void setGatheraddr(String gatheraddr) {
        this.gatheraddr = gatheraddr;
    }

    public String getGathertimes() {
        return gathertimes;
    }

    public void setGathertimes(String gathertimes) {
        this.gathertimes = gathertimes;
    }

    public String getTourintroduce() {
        return tourintroduce;
    }

    public void setTourintroduce(String tourintroduce) {
        this.tourintroduce = tourintroduce;
    }


}
