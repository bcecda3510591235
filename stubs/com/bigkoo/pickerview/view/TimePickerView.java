// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served in a form
// that matches the code: a time picker shown as a dialog with one NumberPicker wheel for each
// field the builder's type turns on (year, month, day, hour, minute, second), kept inside the
// builder's date range.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private AlertDialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        if (builder.date != null)
            current.setTimeInMillis(builder.date.getTimeInMillis());
        clamp();
    }

    private void clamp() {
        if (builder.startDate != null && current.before(builder.startDate))
            current.setTimeInMillis(builder.startDate.getTimeInMillis());
        if (builder.endDate != null && current.after(builder.endDate))
            current.setTimeInMillis(builder.endDate.getTimeInMillis());
    }

    private int shown(int field) {
        return field == Calendar.MONTH ? current.get(field) + 1 : current.get(field);
    }

    /** Sets each wheel's bounds and value from the current date. */
    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null)
                continue;
            int field = FIELDS[i];
            int min, max;
            if (field == Calendar.YEAR) {
                min = builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900;
                max = builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100;
            } else {
                // Months and days always span the whole calendar range here, and clamp() pulls an
                // out-of-range date back afterwards. The library instead trims the month and day
                // wheels in the first and last year of the range.
                min = current.getActualMinimum(field) + (field == Calendar.MONTH ? 1 : 0);
                max = current.getActualMaximum(field) + (field == Calendar.MONTH ? 1 : 0);
            }
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(shown(field));
        }
    }

    public void show() {
        LinearLayout row = new LinearLayout(builder.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(builder.bgColor);
        // Labels, colours, text sizes, divider, visible count, spacing, backgroundId and isDialog
        // from the builder are ignored in this stub, unlike the library, which applies them.
        for (int i = 0; i < FIELDS.length; i++) {
            if (builder.type == null || i >= builder.type.length || !builder.type[i])
                continue;
            final int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setWrapSelectorWheel(false);
            wheel.setOnValueChangedListener((p, oldValue, newValue) -> {
                current.set(field, field == Calendar.MONTH ? newValue - 1 : newValue);
                clamp();
                refresh();
                if (builder.changeListener != null)
                    builder.changeListener.onTimeSelectChanged(current.getTime());
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
        dialog = new AlertDialog.Builder(builder.context)
                .setView(row)
                .setCancelable(builder.outSideCancelable)
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, (d, which) -> returnData())
                .show();
    }

    /** Hands the chosen date to the builder's listener, as the submit button does. */
    public void returnData() {
        builder.listener.onTimeSelect(current.getTime(), null);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }
}
