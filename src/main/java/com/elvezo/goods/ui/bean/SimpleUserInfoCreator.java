/*
 * Rebuilds SimpleUserInfo objects from a Parcel through the SimpleUserInfo(Parcel) constructor,
 * and creates empty SimpleUserInfo arrays of the requested size.
 */
package com.elvezo.goods.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SimpleUserInfoCreator implements Parcelable.Creator<SimpleUserInfo> {
    @Override
    public SimpleUserInfo createFromParcel(Parcel source) {
        return new SimpleUserInfo(source);
    }

    @Override
    public SimpleUserInfo[] newArray(int size) {
        return new SimpleUserInfo[size];
    }
}
