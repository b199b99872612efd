/*
 * Rebuilds LiveJson objects from a Parcel through the LiveJson(Parcel) constructor, and allocates
 * empty LiveJson arrays of the requested size.
 */
package com.elvezo.goods.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class LiveJsonCreator implements Parcelable.Creator<LiveJson> {
    @Override
    public LiveJson createFromParcel(Parcel source) {
        return new LiveJson(source);
    }

    @Override
    public LiveJson[] newArray(int size) {
        return new LiveJson[size];
    }
}
