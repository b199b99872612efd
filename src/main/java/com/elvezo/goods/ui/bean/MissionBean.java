/*
 * Holds one task's progress as an int schedule and its kind as a type string, read and written
 * through getters and setters.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

public class MissionBean implements Serializable{

    private static final long serialVersionUID = 495585723404290470L;
    /**
     * schedule : 0
     * type : scanCode
     */

    private int schedule;
    private String type;

    public int getSchedule() {
        return schedule;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
