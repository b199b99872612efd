/*
 * Carries one public integer count, set by the constructor and writable afterwards.
 */
package com.elvezo.goods.event;

public class CountEvent {
    public int count;

    public CountEvent(int count){
        this.count=count;
    }
}
