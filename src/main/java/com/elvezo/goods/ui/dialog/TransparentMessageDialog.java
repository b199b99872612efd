/*
 * Dialog built with a caller-given theme. setMessage writes into the transparent_message TextView,
 * so a content view containing it must be set first.
 */
package com.elvezo.goods.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elvezo.goods.R;

public class TransparentMessageDialog extends Dialog {

	public TransparentMessageDialog(Context context,int style) {
		super(context,style);
	}
//设置提示消息
	public void setMessage(String Message){
		((TextView) this.findViewById(R.id.transparent_message)).setText(Message);
	}
}
