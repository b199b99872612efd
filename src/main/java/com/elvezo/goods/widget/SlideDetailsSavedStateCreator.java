/*
 * Parcelable creator for SlideDetailsLayout.SavedState. It rebuilds a state from a parcel through
 * the state's Parcel constructor and allocates typed arrays of the requested size.
 */
package com.elvezo.goods.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class SlideDetailsSavedStateCreator implements Parcelable.Creator<SlideDetailsLayout.SavedState> {
    @Override
    public SlideDetailsLayout.SavedState createFromParcel(Parcel source) {
        return new SlideDetailsLayout.SavedState(source);
    }

    @Override
    public SlideDetailsLayout.SavedState[] newArray(int size) {
        return new SlideDetailsLayout.SavedState[size];
    }
}
