/*
 * App-update prompt built from an UpdateConfiguration. The constructor reads the forced flag,
 * button listener, background image and colors into fields, inflates dialog_update, sizes the
 * window and then styles the views, so those fields must be set before initViews runs. Tapping
 * update hands the click to the configured listener, and the close icon dismisses only when the
 * update is not forced. A forced dialog also hides that icon and consumes the back key through
 * BackKeyListener.
 */
package com.elvezo.goods.ui.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.utils.DensityUtil;
import com.azhon.appupdate.utils.ScreenUtil;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;

public class UpdataDialogV2 extends AppCompatDialog implements View.OnClickListener {

  private Context              context;
  private Button               updateButton;
  private boolean              forceUpdate;
  private OnButtonClickListener listener;
  private int                  backgroundRes;
  private int                  textColor;
  private int                  buttonColor;

  public UpdataDialogV2(Context context, UpdateConfiguration manager) {
    super(context, R.style.UpdateDialog);
    init(context, manager);
  }

  private void init(Context context, UpdateConfiguration manager) {
    this.context = context;
    forceUpdate = manager.isForcedUpgrade();
    listener = manager.getOnButtonClickListener();
    backgroundRes = manager.getDialogImage();
    textColor = manager.getDialogButtonTextColor();
    buttonColor = manager.getDialogButtonColor();
    View v = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
    setContentView(v);
    setDialogWidth(context);
    initViews(v);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_update:
        // With no listener configured, the update tap does nothing; when one is present, it always
        // receives 0.
        if (listener != null) {
          listener.onButtonClick(0);
        }
        break;
      case R.id.ib_close:
        if (!forceUpdate) {
          dismiss();
        }
        break;
    }
  }

  private void initViews(View v) {
    View ib_close = v.findViewById(R.id.ib_close);
    ImageView iv_bg = v.findViewById(R.id.iv_bg);
    TextView tv_title = v.findViewById(R.id.tv_title);
    TextView tv_size = v.findViewById(R.id.tv_size);
    TextView tv_description = v.findViewById(R.id.tv_description);
    updateButton = v.findViewById(R.id.btn_update);
    updateButton.setTag(0);
    View line = v.findViewById(R.id.line);

    updateButton.setOnClickListener(this);
    ib_close.setOnClickListener(this);

    // A value of -1 for the image, text color or button color leaves the layout's own look in
    // place.
    if (backgroundRes != -1) {
      iv_bg.setBackgroundResource(backgroundRes);
    }
    if (textColor != -1) {
      updateButton.setTextColor(textColor);
    }
    if (buttonColor != -1) {
      // The same rounded GradientDrawable is added for both the pressed and the default state, so
      // pressing does not change the button's look. The 3 dp radius is converted to pixels for the
      // screen density.
      StateListDrawable drawable = new StateListDrawable();
      GradientDrawable gd = new GradientDrawable();
      gd.setColor(buttonColor);
      gd.setCornerRadius(DensityUtil.dip2px(context, 3.0F));
      drawable.addState(new int[]{android.R.attr.state_pressed}, gd);
      drawable.addState(new int[]{}, gd);
      updateButton.setBackgroundDrawable(drawable);
    }
    if (forceUpdate) {
      line.setVisibility(View.GONE);
      ib_close.setVisibility(View.GONE);
      // The listener returns true for key code 4, so back presses do not close a forced dialog.
      setOnKeyListener(new BackKeyListener(this));
    }
    // The title is formatted with AppConfig.androidVersions. Size and description are fixed
    // strings, not values from the configuration.
    tv_title.setText(String.format(context.getResources().getString(R.string.dialog_new
    ), AppConfig.androidVersions));
    tv_size.setText(String.format(context.getResources().getString(R
        .string.dialog_new_size), "65.6"));
    tv_size.setVisibility(View.VISIBLE);
    tv_description.setText("#优化界面");
  }

  private void setDialogWidth(Context context) {
    Window dialogWindow = getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    // Width is 70% of the screen width; 1080 gives 756.
    lp.width = (int) (ScreenUtil.getWidth(context) * 0.7f);
    // Height wraps the content, and the dialog is centered on screen.
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.gravity = Gravity.CENTER;
    dialogWindow.setAttributes(lp);
  }
}
