/*
 * Sort bar inflated from view_sort. Tapping recommend, sales, price or filter recolors the four
 * labels so only the tapped one uses the selected color, resets the arrow icons of the other tabs,
 * and reports a sort code to the OnSortListener if one is set. Sales and price each keep a flag
 * that alternates ascending and descending codes on repeated taps. The switch image keeps its own
 * on/off flag, reported through the boolean argument, and leaves label colors alone. Styled
 * attributes set the colors and whether the switch, filter label and divider appear.
 */
package com.elvezo.goods.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvezo.goods.R;

import javax.annotation.Nullable;

public class SortView extends LinearLayout implements View.OnClickListener {
    private TextView recommendView;
    private TextView salesView;
    private TextView priceView;
    private TextView screenView;
    private ImageView switchView;
    private OnSortListener sortListener;
    private View dividerView;

    /**
     * These three flags change only when a listener is set; taps made before
     * setOnClickChildListener update colors and other icons but leave the flags and the sales or
     * price direction icon as they were.
     */
    private boolean switchOn = false;
    private boolean salesToggled = false;
    private boolean priceToggled = false;

    /**
     * In the codes sent to OnSortListener, the thousands digit separates sales (1xxx) from price
     * (2xxx) and the last digit gives ascending (1) or descending (2).
     */
    private final int noSort = -1;
    private final int recommendSort = 0;
    private final int screenSort = 1;
    private final int salesAscSort = 1001;
    private final int salesDescSort = 1002;
    private final int priceAscSort = 2001;
    private final int priceDescSort = 2002;
    private int firstTextColor, selectedColor, normalColor;
    private boolean showSwitch, showScreen, showDivider;

    public SortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_sort, this);
        // Colors are read with getInt. When an attribute is absent, the first and selected text
        // fall back to red, normal text falls back to gray, and the switch, filter and divider
        // stay hidden.
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.SortView, 0, 0);
        // attribute indices within R.styleable.SortView
        firstTextColor = typedArray.getInt(0, Color.RED);
        selectedColor = typedArray.getInt(4, Color.RED);
        normalColor = typedArray.getInt(5, Color.GRAY);
        showSwitch = typedArray.getBoolean(2, false);
        showScreen = typedArray.getBoolean(1, false);
        showDivider = typedArray.getBoolean(3, false);
        typedArray.recycle();
        initViews();
    }

    private void initViews() {
        recommendView = findViewById(R.id.tv_recommend);
        salesView = findViewById(R.id.tv_sales);
        priceView = findViewById(R.id.tv_price);
        screenView = findViewById(R.id.tv_screen);
        switchView = findViewById(R.id.iv_switch);
        dividerView = findViewById(R.id.vertical_line);
        // At start, only the recommend label gets firstTextColor; the other labels keep the
        // layout's colors until a tap recolors them.
        recommendView.setTextColor(firstTextColor);
        switchView.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
        screenView.setVisibility(showScreen ? View.VISIBLE : View.GONE);
        dividerView.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        recommendView.setOnClickListener(this);
        salesView.setOnClickListener(this);
        priceView.setOnClickListener(this);
        screenView.setOnClickListener(this);
        switchView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tab branch sets all four label colors, so after any tab tap exactly one label shows
        // selectedColor.
        switch (v.getId()) {
            case R.id.tv_recommend:
                recommendView.setTextColor(selectedColor);
                salesView.setTextColor(normalColor);
                priceView.setTextColor(normalColor);
                screenView.setTextColor(normalColor);
                setDrawableRight(screenView, R.mipmap.icon_shaixuan);
                setDrawableRight(salesView, R.mipmap.icon_moren);
                setDrawableRight(priceView, R.mipmap.icon_moren);
                if (sortListener != null) {
                    sortListener.onSortChanged(recommendSort, true);
                }
                break;
            case R.id.tv_sales:
                recommendView.setTextColor(normalColor);
                salesView.setTextColor(selectedColor);
                priceView.setTextColor(normalColor);
                screenView.setTextColor(normalColor);
                setDrawableRight(screenView, R.mipmap.icon_shaixuan);
                setDrawableRight(priceView, R.mipmap.icon_moren);
                if (sortListener != null) {
                    // A tap while the flag is false reports ascending and sets the flag; the next
                    // tap reports descending. Example: three sales taps report 1001, 1002, 1001.
                    // The flag is not reset when another tab is chosen, so coming back to sales
                    // continues the alternation.
                    if (salesToggled) {
                        salesToggled = false;
                        setDrawableRight(salesView, R.mipmap.icon_daoxu);
                        sortListener.onSortChanged(salesDescSort, true);
                    } else {
                        salesToggled = true;
                        setDrawableRight(salesView, R.mipmap.icon_shunxu);
                        sortListener.onSortChanged(salesAscSort, true);
                    }
                }
                break;
            case R.id.tv_price:
                recommendView.setTextColor(normalColor);
                salesView.setTextColor(normalColor);
                priceView.setTextColor(selectedColor);
                screenView.setTextColor(normalColor);
                setDrawableRight(screenView, R.mipmap.icon_shaixuan);
                setDrawableRight(salesView, R.mipmap.icon_moren);
                if (sortListener != null) {
                    // Same alternation as sales, with codes 2001 and 2002; the price flag is
                    // independent of the sales flag.
                    if (priceToggled) {
                        priceToggled = false;
                        setDrawableRight(priceView, R.mipmap.icon_daoxu);
                        sortListener.onSortChanged(priceDescSort, true);
                    } else {
                        priceToggled = true;
                        setDrawableRight(priceView, R.mipmap.icon_shunxu);
                        sortListener.onSortChanged(priceAscSort, true);
                    }
                }
                break;
            case R.id.tv_screen:
                recommendView.setTextColor(normalColor);
                salesView.setTextColor(normalColor);
                priceView.setTextColor(normalColor);
                screenView.setTextColor(selectedColor);
                // Only the filter tab shows the highlighted filter icon; every other tab restores
                // icon_shaixuan.
                setDrawableRight(screenView, R.mipmap.icon_hongshaixuan);
                setDrawableRight(salesView, R.mipmap.icon_moren);
                setDrawableRight(priceView, R.mipmap.icon_moren);
                if (sortListener != null) {
                    sortListener.onSortChanged(screenSort, true);
                }
                break;
            case R.id.iv_switch:
                if (sortListener != null) {
                    // The sort code is always -1 here; the boolean carries the new switch state,
                    // true when turning on and false when turning off.
                    if (switchOn) {
                        switchOn = false;
                        switchView.setImageResource(R.mipmap.switch_selected);
                        sortListener.onSortChanged(noSort, false);
                    } else {
                        switchOn = true;
                        switchView.setImageResource(R.mipmap.switch_normal);
                        sortListener.onSortChanged(noSort, true);
                    }
                }
                break;
        }
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to its
     * minimum size first; the left, top and bottom drawables are cleared.
     */
    public void setDrawableRight(TextView tv_id, int rightDrawableResId) {
        //右
        Drawable drawableRight = getResources().getDrawable(rightDrawableResId);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        tv_id.setCompoundDrawables(null, null, drawableRight, null);
    }

    /**
     * Recolors the recommend label right away; a later tap on recommend replaces this with
     * selectedColor.
     */
    public void setFirstTextColor(int firstTextColor) {
        this.firstTextColor = firstTextColor;
        recommendView.setTextColor(firstTextColor);
    }

    public void setOnClickChildListener(OnSortListener listener) {
        this.sortListener = listener;
    }

    /**
     * sortWay is one of the codes above. onlySellable is true for every tab tap and follows the
     * switch state for switch taps.
     */
    public interface OnSortListener {
        void onSortChanged(int sortWay, boolean onlySellable);
    }
}
