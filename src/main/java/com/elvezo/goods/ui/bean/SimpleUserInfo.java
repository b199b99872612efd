/*
 * Parcelable holder for a user name. writeToParcel and the Parcel constructor must read and write
 * fields in the same order, and CREATOR rebuilds instances.
 */
package com.elvezo.goods.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's name, the part every user bean shares.
 */
public class SimpleUserInfo implements Parcelable {
    public String username;

    public static final Parcelable.Creator<SimpleUserInfo> CREATOR = new SimpleUserInfoCreator();

    public SimpleUserInfo() {}

    /**
     * Protected so that a subclass can read username before reading its own fields.
     */
    protected SimpleUserInfo(Parcel source) {
        username = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
    }
}
