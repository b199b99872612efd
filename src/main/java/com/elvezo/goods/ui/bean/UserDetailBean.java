/*
 * Mutable Serializable profile record for one user: avatar, nickname, signature, ids, an attention
 * flag and counts, each reached through plain accessors with no validation.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

public class UserDetailBean implements Serializable {

    /**
     * Pinned so that previously serialized copies stay readable after compatible field edits.
     */
    private static final long serialVersionUID = 2100586520936705614L;
    /**
     * The two attention counts are Strings while praise_num is an int, so code that sums or
     * compares them must parse these two first.
     */
    private String attention_num;
    private String avatar;
    /**
     * An int flag rather than a boolean; it is 0 until set, and the setter accepts any int.
     */
    private int is_attention;
    private int merch_id;
    private String nickname;
    private int praise_num;
    private String signature;
    private String to_attention_num;
    /**
     * user_id is an int here but a String in UserInfoBean, so values moving between the two beans
     * need conversion.
     */
    private int user_id;

    public String getAttention_num() {
        return attention_num;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public int getMerch_id() {
        return merch_id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public String getSignature() {
        return signature;
    }

    public String getTo_attention_num() {
        return to_attention_num;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAttention_num(String attention_num) {
        this.attention_num = attention_num;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public void setMerch_id(int merch_id) {
        this.merch_id = merch_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTo_attention_num(String to_attention_num) {
        this.to_attention_num = to_attention_num;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
