// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served in a form
// that matches the code: an options picker shown as a list dialog (one column) or as wheels (two
// linked columns, or under a custom layout).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> items = new ArrayList<>();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private int selected = 0;
    private int selected2 = 0;
    private int selected3 = 0;
    private AlertDialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        selected = builder.selectOptions[0];
        selected2 = builder.selectOptions[1];
        selected3 = builder.selectOptions[2];
    }

    public void setPicker(List<T> options1Items) {
        items = options1Items;
    }

    /** Two linked wheels: the second lists items2.get(first wheel's position). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items = options1Items;
        items2 = options2Items;
    }

    /** Up to three linked wheels; a null level leaves that wheel out. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    /** Reports the wheels' current positions to the builder's listener, as the submit button does. */
    public void returnData() {
        builder.listener.onOptionsSelect(selected, selected2, selected3, null);
    }

    /**
     * In the stub this only changes the stored position, so a wheel that is already on screen does
     * not move, unlike the library, which also moves the shown wheel.
     */
    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public void show() {
        // With a single list and no custom layout, the stub shows a single-choice list dialog that
        // ignores outSideCancelable, where the library would show a wheel.
        if (items2 != null || builder.layoutRes != 0) {
            showWheels();
            return;
        }
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++)
            labels[i] = label(items.get(i));
        dialog = new AlertDialog.Builder(builder.context)
                .setSingleChoiceItems(labels, selected, (d, which) -> selected = which)
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, (d, which) ->
                        builder.listener.onOptionsSelect(selected, 0, 0, null))
                .show();
    }

    private static <X> List<X> at(List<List<X>> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : null;
    }

    private static String label(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    private static String[] labels(List<?> list) {
        String[] out = new String[Math.max(1, list == null ? 0 : list.size())];
        out[0] = "";
        for (int i = 0; list != null && i < list.size(); i++)
            out[i] = label(list.get(i));
        return out;
    }

    private static void fill(NumberPicker picker, List<?> list, int value) {
        String[] values = labels(list);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.min(value, values.length - 1));
    }

    /** The custom layout (if any) over one or two NumberPicker wheels. */
    private void showWheels() {
        // Of the builder's styling, only bgColor, cyclic, the button texts, outSideCancelable and
        // layoutRes take effect here. The colours, text sizes, typeface, divider, visible count,
        // spacing, offsets and isDialog are ignored, unlike the library, which applies them to its
        // wheels.
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, root, false);
            root.addView(custom);
            if (builder.customListener != null)
                builder.customListener.customLayout(custom);
        }
        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker first = new NumberPicker(builder.context);
        first.setWrapSelectorWheel(builder.cyclic);
        fill(first, items, selected);
        wheels.addView(first, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (items2 != null) {
            NumberPicker second = new NumberPicker(builder.context);
            second.setWrapSelectorWheel(builder.cyclic);
            fill(second, at(items2, selected), selected2);
            wheels.addView(second, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            NumberPicker third = items3 == null ? null : new NumberPicker(builder.context);
            if (third != null) {
                third.setWrapSelectorWheel(builder.cyclic);
                fill(third, at(at(items3, selected), selected2), selected3);
                wheels.addView(third, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                third.setOnValueChangedListener((p, oldValue, newValue) -> selected3 = newValue);
            }
            second.setOnValueChangedListener((p, oldValue, newValue) -> {
                selected2 = newValue;
                selected3 = 0;
                if (third != null)
                    fill(third, at(at(items3, selected), newValue), 0);
            });
            first.setOnValueChangedListener((p, oldValue, newValue) -> {
                selected = newValue;
                selected2 = 0;
                selected3 = 0;
                fill(second, at(items2, newValue), 0);
                if (third != null)
                    fill(third, at(at(items3, newValue), 0), 0);
            });
        } else {
            first.setOnValueChangedListener((p, oldValue, newValue) -> selected = newValue);
        }
        root.addView(wheels);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.context)
                .setView(root)
                .setCancelable(builder.outSideCancelable);
        if (builder.layoutRes == 0) {
            dialogBuilder.setNegativeButton(builder.cancelText, null)
                    .setPositiveButton(builder.submitText, (d, which) -> returnData());
        }
        dialog = dialogBuilder.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }
}
