package com.jaldavo.hanshin.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts sizes given in sp or as a share of the screen into pixels of the current display.
 */
public class ResolutionConverter {

    public static int convertSPToPixel(int sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * pct is a fraction, not a percentage: 0.25 of a 2000 px tall display gives 500. The cast
     * drops any fractional pixel.
     */
    public static int screenHeightPctToPixel(float pct, Context context) {
        return (int) (context.getResources().getDisplayMetrics().heightPixels * pct);
    }
}
