// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served in a form
// that matches the code: the members the app calls, written from its callers.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Called whenever a wheel of the time picker moves, before anything is submitted. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
