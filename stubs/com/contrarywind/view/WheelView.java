// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview), not served in a form that
// matches the code: the members the app calls, written from its callers.
package com.contrarywind.view;

import android.content.Context;
import android.view.View;

public class WheelView extends View {
    /** How the lines above and below the centre item are drawn. */
    public enum DividerType { FILL, WRAP, CIRCLE }

    /**
     * Unlike the library's wheel, this view draws nothing.
     */
    public WheelView(Context context) {
        super(context);
    }
}
