package com.evnevo.hanshin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view: the layouts and pop-ups use it wherever text is shown; it behaves as an
 * AppCompatTextView.
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * All three constructors only pass through, so code and XML inflation both build a plain
     * AppCompatTextView.
     */
    public CustomTextView(@NonNull Context context) {
        super(context);
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
