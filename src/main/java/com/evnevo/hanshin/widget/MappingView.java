package com.evnevo.hanshin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layer over an image page (fragment_image) that holds views placed on the image.
 */
public class MappingView extends FrameLayout {

    /**
     * Only passes through to FrameLayout. Children are placed by their own layout params over the
     * image.
     */
    public MappingView(@NonNull Context context) {
        super(context);
    }

    public MappingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MappingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
