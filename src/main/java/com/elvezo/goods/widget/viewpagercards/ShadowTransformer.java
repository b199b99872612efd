/*
 * Makes the centred card of a ViewPager stand out while swiping. The constructor registers it as a
 * page change listener, and on each scroll it moves elevation (and size, when scaling is on) from
 * the card being left to the card being approached in proportion to the scroll offset. setScaled
 * animates the current card between normal size and 1.1 times when the flag flips. Card views come
 * from the CardAdapter and may be null when not instantiated.
 */
package com.elvezo.goods.widget.viewpagercards;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

public class ShadowTransformer
        implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private ViewPager viewPager;
    private CardAdapter cardAdapter;
    /**
     * Offset from the previous scroll callback, compared with the new one to tell the swipe
     * direction.
     */
    private float lastOffset;
    private boolean scaled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter cardAdapter) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        this.cardAdapter = cardAdapter;
    }

    public void setScaled(boolean scaled) {
        if (this.scaled && !scaled) {
            CardView cardView = cardAdapter.getCardViewAt(viewPager.getCurrentItem());
            if (cardView != null) {
                cardView.animate().scaleY(1f);
                cardView.animate().scaleX(1f);
            }
        } else if (!this.scaled && scaled) {
            CardView cardView = cardAdapter.getCardViewAt(viewPager.getCurrentItem());
            if (cardView != null) {
                cardView.animate().scaleY(1.1f);
                cardView.animate().scaleX(1.1f);
            }
        }
        this.scaled = scaled;
    }

    @Override
    public void transformPage(View page, float position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int currentPosition;
        int nextPosition;
        float realOffset;
        // Example: swiping back from page 3 reports position 2 with the offset falling from near
        // 1, so the card being left is 3 and realOffset, 1 minus the offset, rises from 0.
        boolean goingLeft = lastOffset > positionOffset;

        // If we're going backwards, onPageScrolled receives the last position
        // instead of the current one
        if (goingLeft) {
            currentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            currentPosition = position;
            nextPosition = position + 1;
            realOffset = positionOffset;
        }
        // Stops at the edges, e.g. on the last page, where position + 1 has no card; lastOffset is
        // then left unchanged.
        if (nextPosition > cardAdapter.getCount() - 1
                || currentPosition > cardAdapter.getCount() - 1) {
            return;
        }

        //底层放大倍数 由大到小
        CardView currentCard = cardAdapter.getCardViewAt(currentPosition);
        float baseElevation = cardAdapter.getBaseElevation();
        if (currentCard != null) {
            if (scaled) {
                // At realOffset 0.25 the card being left is 1.075 times its size with 6.25 times
                // base elevation, and the next card is 1.025 times with 2.75 times base; the two
                // scales always sum to 2.1.
                float scale = (float) (1 + 0.1 * (1 - realOffset));
                currentCard.setScaleX(scale);
                currentCard.setScaleY(scale);
            }
            currentCard.setCardElevation((baseElevation + baseElevation
                    * 7 * (1 - realOffset)));
        }

        CardView nextCard = cardAdapter.getCardViewAt(nextPosition);
        if (nextCard != null) { //顶层放大倍数 由小到大
            if (scaled) {
                float scale = (float) (1 + 0.1 * (realOffset));
                nextCard.setScaleX(scale);
                nextCard.setScaleY(scale);
            }
            nextCard.setCardElevation((baseElevation + baseElevation
                    * 7 * (realOffset)));
        }
        lastOffset = positionOffset;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
