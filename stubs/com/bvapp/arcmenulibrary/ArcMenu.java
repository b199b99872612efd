// Stand-in for Floating-ArcMenu (com.bvapp.arcmenulibrary), not served for the support library;
// only the members this app calls.
package com.bvapp.arcmenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A floating button that opens its items above it; a tap on an item closes the menu and runs the
 * item's listener. The items stack in a column rather than on an arc.
 */
public class ArcMenu extends LinearLayout {
    private final ImageView button;
    private boolean open;

    public ArcMenu(Context context) {
        this(context, null);
    }

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        button = new ImageView(context);
        button.setOnClickListener(v -> toggle(!open));
        addView(button);
    }

    public void setIcon(int resId) {
        button.setImageResource(resId);
    }

    public void addItem(View item, String text, OnClickListener listener) {
        item.setContentDescription(text);
        item.setVisibility(open ? VISIBLE : GONE);
        item.setOnClickListener(v -> {
            toggle(false);
            listener.onClick(v);
        });
        addView(item, getChildCount() - 1);
    }

    private void toggle(boolean open) {
        this.open = open;
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
    }
}
