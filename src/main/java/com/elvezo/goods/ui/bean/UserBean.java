/*
 * Extends SimpleUserInfo with eight extra strings, and carries them across a Parcel after the
 * superclass fields.
 */
package com.elvezo.goods.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息实体
 */
public class UserBean extends SimpleUserInfo {
    public String extraText1, extraText2, extraText3, extraText4, extraText5, extraText6, extraText7, extraText8;

    /**
     * The Parcelable framework reads this static CREATOR field to rebuild UserBean instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new UserBeanCreator();
    public UserBean() {}
    /**
     * Reads the extras in the same order that writeToParcel writes them, after the superclass
     * part. Adding a field means inserting it at the same position in both methods.
     */
    protected UserBean(Parcel source) {
        super(source);
        extraText1 = source.readString();
        extraText2 = source.readString();
        extraText3 = source.readString();
        extraText4 = source.readString();
        extraText5 = source.readString();
        extraText6 = source.readString();
        extraText7 = source.readString();
        extraText8 = source.readString();

    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(extraText1);
        dest.writeString(extraText2);
        dest.writeString(extraText3);
        dest.writeString(extraText4);
        dest.writeString(extraText5);
        dest.writeString(extraText6);
        dest.writeString(extraText7);
        dest.writeString(extraText8);
    }
}
