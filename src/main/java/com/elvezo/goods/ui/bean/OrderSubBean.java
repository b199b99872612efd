/*
 * Carries three values as a plain Serializable bean: a stream id, an int pushing uid and a
 * channel. Each value has its own getter and setter, and nothing checks or links them.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

public class OrderSubBean implements Serializable {

    private static final long serialVersionUID = -2346335991184333999L;
    private String streamid;
    /**
     * Held as an int, so an unset value reads as 0 rather than null.
     */
    private int pushinguid;
    private String channel;

    public String getChannel() {
        return channel;
    }

    public int getPushinguid() {
        return pushinguid;
    }

    public String getStreamid() {
        return streamid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPushinguid(int pushinguid) {
        this.pushinguid = pushinguid;
    }

    public void setStreamid(String streamid) {
        this.streamid = streamid;
    }
}
