/*
 * Lets the user pick a gender in a full-width, vertically centered dialog and saves it through
 * ShopApi.updateMember. newInstance stores the starting code in the arguments, and onCreateView
 * reads it back into the gender field and checks the matching radio button. onCheckedChanged
 * overwrites the field as the user picks, the OK button submits the current value, and cancel just
 * dismisses. Codes are strings: "1" for male and "2" for female.
 */
package com.elvezo.goods.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;

public class CheckSexDialog extends DialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {


    /**
     * Current gender code. It is seeded from the arguments, changed by onCheckedChanged, and is
     * the value the OK button submits.
     */
    private String gender;
    private String nickName;
    private String phone;
    private String area;
    private String intro;
    private String birthday;
    private String avatarUrl;
    private String userId;
    private AppCompatTextView cancelButton;
    private AppCompatTextView okButton;
    private RadioGroup genderGroup;
    private RadioButton maleButton;
    private RadioButton femaleButton;

    /**
     * The parameter is stored under the "gender" key that onCreateView reads, so it should be a
     * gender code such as "1" or "2".
     */
    public static CheckSexDialog newInstance(String intro) {
        CheckSexDialog fragment = new CheckSexDialog();
        Bundle args = new Bundle();
        args.putString("gender", intro);
        fragment.setArguments(args);
        return fragment;
    }

    private void submitGender(String gender) {

        // Only the gender comes from this dialog. The other profile fields are passed as this
        // instance holds them, and the outcome goes to CheckSexResultListener.
        ShopApi.updateMember(userId, gender, nickName, avatarUrl, birthday, area, intro, phone, new CheckSexResultListener(this));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Any other checked id leaves gender unchanged.
        switch (checkedId) {

            case R.id.radioButton_male:
                gender = "1";
                break;

            case R.id.radioButton_female:
                gender = "2";
                break;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                submitGender(gender);
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content view is set, and
        // that happens after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_check_sex, container, false);

        cancelButton = v.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
        okButton = v.findViewById(R.id.ok);
        okButton.setOnClickListener(this);

        genderGroup = v.findViewById(R.id.radioGroup_gender);
        genderGroup.setOnCheckedChangeListener(this);

        maleButton = v.findViewById(R.id.radioButton_male);
        femaleButton = v.findViewById(R.id.radioButton_female);

        gender = getArguments().getString("gender");

        // A String switch throws NullPointerException when the argument was never set, so the
        // dialog must be built through newInstance with a non-null code. Any code other than "1"
        // or "2" leaves both buttons unchecked.
        switch (gender) {

            case "1":
                maleButton.setChecked(true);
                femaleButton.setChecked(false);
                break;
            case "2":
                maleButton.setChecked(false);
                femaleButton.setChecked(true);
                break;
            default:
                maleButton.setChecked(false);
                femaleButton.setChecked(false);
                break;
        }

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int dialog_width = ViewGroup.LayoutParams.MATCH_PARENT;
            int dialog_height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // This runs on every start: the window spans the full width, wraps its content height
            // and sits vertically centered.
            dialog.getWindow().setLayout(dialog_width, dialog_height);
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            //去除白色padding
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
