// Stand-in for QMUI (com.qmuiteam:qmui 1.x), not served for the support library; only the members this app calls.
package com.qmuiteam.qmui.widget.dialog;

/** One button of a QMUIDialog: icon (0 for none), text, prop (2 marks a negative action) and listener. */
public class QMUIDialogAction {
    final int iconResId;
    final CharSequence text;
    final int prop;
    final ActionListener listener;

    QMUIDialogAction(int iconResId, CharSequence text, int prop, ActionListener listener) {
        this.iconResId = iconResId;
        this.text = text;
        this.prop = prop;
        this.listener = listener;
    }

    /** Called with the dialog and the action's position among the dialog's actions. */
    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
