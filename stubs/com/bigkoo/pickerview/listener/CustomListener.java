// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served in a form
// that matches the code: the members the app calls, written from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Hands the picker's custom layout (setLayoutRes) to the app so it can wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
