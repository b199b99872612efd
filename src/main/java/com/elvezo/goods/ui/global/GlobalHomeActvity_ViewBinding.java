/*
 * Binds the home screen's four tab radio buttons. For each id it finds the view, casts it into the
 * activity's matching field, stores the view and sets a click listener that holds both this
 * binding and the activity. unbind can run only once: it clears target first, nulls the four
 * fields, then detaches each listener and drops the stored views. If any of the four ids is absent
 * from the layout, construction fails at findRequiredView.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class GlobalHomeActvity_ViewBinding implements Unbinder {
    private GlobalHomeActvity target;

    /**
     * The stored views let unbind detach the listeners without looking the ids up again once the
     * activity's fields have been nulled.
     */
    private View viewRadioButton1;
    private View viewRadioButton2;
    private View viewRadioButton3;
    private View viewRadioButton4;

    @UiThread
    public GlobalHomeActvity_ViewBinding(GlobalHomeActvity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a failed lookup reports which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.radioButton1, "field 'radioButton1' and method 'radioButton1'");
        target.radioButton1 = Utils.castView(view, R.id.radioButton1, "field 'radioButton1'", AppCompatRadioButton.class);
        viewRadioButton1 = view;
        view.setOnClickListener(new HomeRadioButtonOneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.radioButton2, "field 'radioButton2' and method 'radioButton2'");
        target.radioButton2 = Utils.castView(view, R.id.radioButton2, "field 'radioButton2'", AppCompatRadioButton.class);
        viewRadioButton2 = view;
        view.setOnClickListener(new HomeRadioButtonTwoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.radioButton3, "field 'radioButton3' and method 'radioButton3'");
        target.radioButton3 = Utils.castView(view, R.id.radioButton3, "field 'radioButton3'", AppCompatRadioButton.class);
        viewRadioButton3 = view;
        view.setOnClickListener(new HomeRadioButtonThreeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.radioButton4, "field 'radioButton4' and method 'radioButton4'");
        target.radioButton4 = Utils.castView(view, R.id.radioButton4, "field 'radioButton4'", AppCompatRadioButton.class);
        viewRadioButton4 = view;
        view.setOnClickListener(new HomeRadioButtonFourClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GlobalHomeActvity target = this.target;
        // A null target means unbind already ran, and calling it again throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.radioButton1 = null;
        target.radioButton2 = null;
        target.radioButton3 = null;
        target.radioButton4 = null;

        // Removing the listeners means the views no longer reference this binding or the activity
        // through them.
        viewRadioButton1.setOnClickListener(null);
        viewRadioButton1 = null;
        viewRadioButton2.setOnClickListener(null);
        viewRadioButton2 = null;
        viewRadioButton3.setOnClickListener(null);
        viewRadioButton3 = null;
        viewRadioButton4.setOnClickListener(null);
        viewRadioButton4 = null;
    }
}
