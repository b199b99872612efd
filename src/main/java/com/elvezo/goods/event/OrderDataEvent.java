/*
 * Carries six public, mutable order values, all set by one constructor whose parameters map in
 * order onto the fields; nothing is validated, so any string may be null.
 */
package com.elvezo.goods.event;

public class OrderDataEvent {
    public String name;
    public String code;
    public int count;
    public int total;
    public String type;
    public String content;

    public OrderDataEvent(String name, String code, int count, int total,
                          String type,String content) {
        this.name = name;
        this.code = code;
        this.count = count;
        this.total = total;
        this.type=type;
        this.content=content;
    }
}
