// Stand-in for NumberPickerView (cn.com.cesgroup:numpickerview), not served for the support
// library; only the members this app calls.
package cn.com.cesgroup.numpickerview;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * "-", the number and "+": the buttons step the number between the minimum and the maximum and
 * tell the listener when a step would pass either.
 */
public class NumberPickerView extends LinearLayout {
    private final EditText numText;
    private int maxValue = Integer.MAX_VALUE;
    private int minDefaultNum = 1;
    private OnClickInputListener onClickInputListener;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView sub = step(context, "-");
        numText = new EditText(context);
        numText.setInputType(InputType.TYPE_CLASS_NUMBER);
        numText.setGravity(Gravity.CENTER);
        numText.setText(String.valueOf(minDefaultNum));
        TextView add = step(context, "+");
        addView(sub);
        addView(numText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(add);
        sub.setOnClickListener(v -> {
            if (getNumText() > minDefaultNum) {
                setCurrentNum(getNumText() - 1);
            } else if (onClickInputListener != null) {
                onClickInputListener.onWarningMinInput(minDefaultNum);
            }
        });
        add.setOnClickListener(v -> {
            if (getNumText() < maxValue) {
                setCurrentNum(getNumText() + 1);
            } else if (onClickInputListener != null) {
                onClickInputListener.onWarningMaxInput(maxValue);
            }
        });
    }

    private static TextView step(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 8, 24, 8);
        return view;
    }

    public NumberPickerView setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public NumberPickerView setMinDefaultNum(int minDefaultNum) {
        this.minDefaultNum = minDefaultNum;
        return this;
    }

    public NumberPickerView setCurrentNum(int currentNum) {
        numText.setText(String.valueOf(Math.max(minDefaultNum, Math.min(currentNum, maxValue))));
        return this;
    }

    public NumberPickerView setmOnClickInputListener(OnClickInputListener listener) {
        onClickInputListener = listener;
        return this;
    }

    public int getNumText() {
        String text = numText.getText().toString().trim();
        return TextUtils.isEmpty(text) ? minDefaultNum : Integer.parseInt(text);
    }

    public interface OnClickInputListener {
        /**
         * This stub never calls onWarningForInventory, because it has no stock limit: the buttons
         * check only minDefaultNum and maxValue. The library, by contrast, also takes a stock
         * through setCurrentInventory and warns through this method when a step would pass it.
         */
        void onWarningForInventory(int inventory);

        void onWarningMinInput(int minValue);

        void onWarningMaxInput(int maxValue);
    }
}
