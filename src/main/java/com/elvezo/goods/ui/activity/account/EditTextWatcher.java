/*
 * Limits EditActivity's text to maxLength and updates the num counter, passing the old length
 * (extra) and the edit start (count) between callbacks through activity fields.
 */
package com.elvezo.goods.ui.activity.account;

import android.text.Editable;
import android.text.TextWatcher;

class EditTextWatcher implements TextWatcher {
  final EditActivity activity;

  EditTextWatcher(EditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    int number = s.length();
    if (number > activity. maxLength) {
      // Removes just the overflow at the end of the inserted text: with max 10 and old length 8,
      // pasting 5 at index 3 gives 13, so the range 5 to 8 is deleted.
      int selEndIndex = number - activity. extra;
      s.delete(selEndIndex - (number - activity. maxLength) + activity. count,
          selEndIndex + activity. count);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    activity. extra = s.length();
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity. count = start;
    activity. num.setText(s.length() + "/" + activity. maxLength);
  }
}
