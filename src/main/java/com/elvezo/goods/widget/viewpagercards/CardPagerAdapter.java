/*
 * Feeds a ViewPager with image cards. addImageUrls appends one item per URL, instantiateItem
 * inflates a card, loads its image and records its CardView, and destroyItem drops that record
 * again. The shadow transformer reads the recorded CardViews and the elevation of the first
 * inflated card through getCardViewAt and getBaseElevation, and uses them to resize and raise
 * cards during a swipe.
 */
package com.elvezo.goods.widget.viewpagercards;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvezo.goods.R;
import com.elvezo.goods.utils.glide.GlideImageUtils;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<CardItem> items = new ArrayList<>();
    /**
     * Holds one slot per item, null while that page is not instantiated; its size must match items
     * because instantiateItem and destroyItem use set, not add.
     */
    private List<CardView> cardViews = new ArrayList<>();
    /**
     * Zero until the first card is inflated, then that card's layout elevation.
     */
    private float cardElevation;
    private View primaryView;
    private Context context;

    public CardPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public float getBaseElevation() {
        return cardElevation;
    }

    public View getPrimaryView() {
        return primaryView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Keeps the slot but clears it, so getCardViewAt returns null for pages the pager has
        // dropped.
        cardViews.set(position, null);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_spread, container, false);

        container.addView(view);
        bindImage(items.get(position), view);

        CardView cardView = view.findViewById(R.id.cardView);
        if (cardElevation == 0) {
            cardElevation = cardView.getCardElevation();
        }
        // Eight times the base leaves room for the transformer, which raises elevation from the
        // base up to the base plus seven times the base.
        cardView.setMaxCardElevation(cardElevation * 8);
        cardViews.set(position, cardView);
        return view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        primaryView = (View) object;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public CardView getCardViewAt(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return cardViews.get(position);
    }

    private void bindImage(CardItem item, View view) {
        ImageView imageView = view.findViewById(R.id.imageView);

        GlideImageUtils.loadImage(context, item.getImageUrl(), imageView);
    }

    /**
     * A null list is ignored; each URL adds an item and a matching empty view slot before the
     * pager is told to refresh.
     */
    public void addImageUrls(@Nullable List<String> imageUrls) {
        if (imageUrls == null) {
            return;
        }
        CardItem item;
        for (int i = 0; i < imageUrls.size(); i++) {
            cardViews.add(null);
            item = new CardItem(imageUrls.get(i));
            items.add(item);
        }
        notifyDataSetChanged();
    }
}
