package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * One withdrawal or exchange: price, time in seconds and a status code such as "1".
 */
public class WithdrawDetailBean implements Serializable {

    private String price;
    private String addtime;
    private String status;

    public String getPrice() {
        return price;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getStatus() {
        return status;
    }
}
