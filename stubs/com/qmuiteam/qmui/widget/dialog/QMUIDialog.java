// Stand-in for QMUI (com.qmuiteam:qmui 1.x), not served for the support library; only the members this app calls.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** A dialog with a message and a row of action buttons. */
    public static class MessageDialogBuilder {
        private final Context mContext;
        private CharSequence mMessage;
        private final List<QMUIDialogAction> mActions = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            mContext = context;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public MessageDialogBuilder addAction(int iconResId, CharSequence text, int prop,
                                              QMUIDialogAction.ActionListener listener) {
            mActions.add(new QMUIDialogAction(iconResId, text, prop, listener));
            return this;
        }

        public QMUIDialog create() {
            // Theme 0 gives the context's default dialog theme rather than QMUI's own dialog
            // style, so this dialog looks like a plain platform dialog.
            final QMUIDialog dialog = new QMUIDialog(mContext, 0);
            int padding = (int) (20 * mContext.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, padding / 2);
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            root.addView(message);
            LinearLayout actions = new LinearLayout(mContext);
            actions.setGravity(Gravity.END);
            for (int i = 0; i < mActions.size(); i++) {
                final QMUIDialogAction action = mActions.get(i);
                final int index = i;
                Button button = new Button(mContext);
                button.setBackgroundColor(Color.TRANSPARENT);
                button.setText(action.text);
                button.setCompoundDrawablesWithIntrinsicBounds(action.iconResId, 0, 0, 0);
                if (action.prop == 2) {
                    // negative action
                    button.setTextColor(Color.GRAY);
                }
                button.setOnClickListener(v -> action.listener.onClick(dialog, index));
                actions.addView(button);
            }
            root.addView(actions);
            dialog.setContentView(root);
            return dialog;
        }

        public QMUIDialog show() {
            QMUIDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
