// Stand-in for AlertView (com.bigkoo:alertview:1.0.3), not served for the support library; only
// the members this app calls.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dialog (Alert) or bottom list (ActionSheet) of the destructive then the other items, plus a
 * cancel button. The listener gets the item's position in that order, or CANCELPOSITION.
 */
public class AlertView {
    public static final int CANCELPOSITION = -1;

    public enum Style {
        ActionSheet,
        Alert
    }

    private final AlertDialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnItemClickListener onItemClickListener) {
        final List<String> items = new ArrayList<>();
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg);
        if (style == Style.Alert && items.size() == 1) {
            builder.setPositiveButton(items.get(0), (d, which) -> onItemClickListener.onItemClick(this, 0));
        } else {
            builder.setItems(items.toArray(new String[0]), (d, which) -> onItemClickListener.onItemClick(this, which));
        }
        if (cancel != null) {
            builder.setNegativeButton(cancel, (d, which) -> onItemClickListener.onItemClick(this, CANCELPOSITION));
        }
        dialog = builder.create();
        if (style == Style.ActionSheet) {
            dialog.getWindow().setGravity(android.view.Gravity.BOTTOM);
        }
    }

    public void show() {
        dialog.show();
    }
}
