// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served in a form
// that matches the code: the members the app calls, written from its callers.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Typeface;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String cancelText = "Cancel";
    public String submitText = "OK";
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public int layoutRes = 0;
    public CustomListener customListener;
    public boolean outSideCancelable = true;
    public int bgColor = 0xFFFFFFFF;
    public boolean cyclic = false;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int submitTextSize = 17;
    public int cancelTextSize = 17;
    public Typeface typeface;
    public int itemVisibleCount = 9;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int backgroundId = 0;
    public float lineSpacingMultiplier = 1.6f;
    public int[] offsets = new int[3];
    public int[] selectOptions = new int[3];
    /** Shown as a dialog (true) or as a panel at the bottom of the window. */
    public boolean isDialog = false;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    /** A layout shown above the wheels, handed to {@code listener} once inflated. */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        // The three flags are folded into one, so turning on any wheel makes every wheel in the
        // stub wrap, unlike the library, which keeps a separate cyclic setting for each of the
        // three wheels.
        this.cyclic = cyclic1 || cyclic2 || cyclic3;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitTextSize(int size) {
        submitTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setCancelTextSize(int size) {
        cancelTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setTypeface(Typeface font) {
        typeface = font;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        itemVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder setDividerType(WheelView.DividerType type) {
        dividerType = type;
        return this;
    }

    /** The colour of the dimmed area around the picker. */
    public OptionsPickerBuilder setBackgroundId(int color) {
        backgroundId = color;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    /** Horizontal offsets of the three wheels' text. */
    public OptionsPickerBuilder setOffset(int x1, int x2, int x3) {
        offsets = new int[]{x1, x2, x3};
        return this;
    }

    /** The positions the wheels start at. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        selectOptions = new int[]{option1, option2, option3};
        return this;
    }

    /**
     * The stub's view always opens an AlertDialog, while the library shows a panel at the bottom
     * of the window unless isDialog is set. Apart from bgColor, it never reads the colour, size,
     * typeface, divider, visible-count, spacing or offset settings stored here.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
