/*
 * Gives the shadow transformer card views by position and their base elevation.
 */
package com.elvezo.goods.widget.viewpagercards;

import android.support.v7.widget.CardView;

public interface CardAdapter {

     float getBaseElevation();

     CardView getCardViewAt(int position);

     int getCount();
}
