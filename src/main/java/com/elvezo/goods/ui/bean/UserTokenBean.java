/*
 * Serializable holder for a single public token string. toString prints the token inside quotes,
 * for example UserTokenBean{token='abc'}.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

public class UserTokenBean implements Serializable {

    private static final long serialVersionUID = 394658327598725868L;
    public String token;

    @Override
    public String toString() {
        return "UserTokenBean{" +
                "token='" + token + '\'' +
                '}';
    }
}
