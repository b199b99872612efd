/*
 * Holds one image URL for a card shown by the pager adapter.
 */
package com.elvezo.goods.widget.viewpagercards;

public class CardItem {

    private String imageUrl;

    public CardItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
