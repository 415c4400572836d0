/*
 * Holds a long id, an int idorder, an int status and three text messages, one general and one each
 * for work begin and work end; each accessor only reads or writes its own field.
 */
package com.lornerio.JsonBean;

import java.io.Serializable;

public class Updatatime implements Serializable {

    /**
     * id is a long while idorder is an int, so copying id into idorder needs a narrowing cast. The
     * numbers read 0 and the strings read null until set.
     */
    private long id;
    private String timeMessage;
    private int status;
    private int idorder;
    private String workendtimeMessage;
    private String workbegintimeMessage;

    public String getWorkbegintimeMessage() {
        return workbegintimeMessage;
    }

    public void setWorkbegintimeMessage(String workbegintimeMessage) {
        this.workbegintimeMessage = workbegintimeMessage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTimeMessage() {
        return timeMessage;
    }

    public void setTimeMessage(String timeMessage) {
        this.timeMessage = timeMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIdorder() {
        return idorder;
    }

    public void setIdorder(int idorder) {
        this.idorder = idorder;
    }

    public String getWorkendtimeMessage() {
        return workendtimeMessage;
    }

    public void setWorkendtimeMessage(String workendtimeMessage) {
        this.workendtimeMessage = workendtimeMessage;
    }
}
