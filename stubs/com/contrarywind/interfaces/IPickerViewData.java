/*
 * Stand-in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData (the library is not
 * served in a form that matches the code): an item an options picker can show.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    /** The text of the item's row in the picker. */
    String getPickerViewText();
}
