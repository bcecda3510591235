/*
 * Each constructor passes its arguments straight to AppCompatTextView, so the view adds nothing of
 * its own. Text, style and layout attributes are handled by the parent class alone.
 */
package com.evnevo.hanshin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The hint line shown over an image page (fragment_image): a text view.
 */
public class HintView extends AppCompatTextView {

    public HintView(@NonNull Context context) {
        super(context);
    }

    public HintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HintView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
