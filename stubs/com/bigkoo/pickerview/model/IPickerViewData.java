// Stand-in for Android-PickerView 3.x (com.contrarywind:Android-PickerView), not served for the
// support library; only the members this app calls.
package com.bigkoo.pickerview.model;

/** The text an option shows in the picker. */
public interface IPickerViewData {
    String getPickerViewText();
}
