// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served in a form
// that matches the code: a one-column options picker shown as a list dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> items = new ArrayList<>();
    private int selected = 0;
    private AlertDialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1Items) {
        items = options1Items;
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++)
            labels[i] = String.valueOf(items.get(i));
        dialog = new AlertDialog.Builder(builder.context)
                .setSingleChoiceItems(labels, selected, (d, which) -> selected = which)
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, (d, which) ->
                        builder.listener.onOptionsSelect(selected, 0, 0, null))
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }
}
