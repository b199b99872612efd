/*
 * Holds one red envelope's values as private text fields: id, amount, bonus money, description,
 * money and win number, each with a plain getter and setter. All values, numbers included, are
 * Strings, so any arithmetic needs parsing first.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, unlike the other beans, so the JVM derives one from the class
 * shape. Adding or changing members changes that id and breaks reading data serialized earlier.
 */
public class RedEnvelopeBean implements Serializable {

    private String id;
    private String amount;
    private String bonus_money;
    private String description;
    private String money;
    private String win_number;

    public String getAmount() {
        return amount;
    }

    public String getBonus_money() {
        return bonus_money;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getWin_number() {
        return win_number;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBonus_money(String bonus_money) {
        this.bonus_money = bonus_money;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setWin_number(String win_number) {
        this.win_number = win_number;
    }
}
