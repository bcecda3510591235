/*
 * The two shorter constructors chain to the three-argument one, so the view gets the same scaling
 * whether it is built in code or from a layout.
 */
package com.evnevo.hanshin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of an image page (fragment_image), scaled to fit its bounds.
 */
public class SampleImageView extends AppCompatImageView {

    public SampleImageView(@NonNull Context context) {
        this(context, null);
    }

    public SampleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        // Lets the view resize itself to keep the drawable's aspect ratio when one side is
        // wrap_content.
        setAdjustViewBounds(true);
    }
}
