/*
 * Mutable Serializable record holding an int id, a user name, a time string, two money strings and
 * two int counts. Each field is reached only through a plain getter and setter pair.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

public class RedPacketBean implements Serializable {

    /**
     * Pinned so that previously serialized instances still deserialize after compatible edits;
     * changing it makes the old serialized data unreadable.
     */
    private static final long serialVersionUID = 235724334472802704L;

    private int id;
    private String user_name;
    private String add_time;
    /**
     * Money values are held as text, not numbers, so any arithmetic must parse them first.
     */
    private String bonus_money;
    private int amount;
    private int win_number;
    private String money;

    public String getAdd_time() {
        return add_time;
    }

    public int getAmount() {
        return amount;
    }

    public String getBonus_money() {
        return bonus_money;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getWin_number() {
        return win_number;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBonus_money(String bonus_money) {
        this.bonus_money = bonus_money;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setWin_number(int win_number) {
        this.win_number = win_number;
    }
}
