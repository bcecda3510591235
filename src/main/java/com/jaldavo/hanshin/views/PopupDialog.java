/*
 * A full-screen PopupWindow that shows a dialog inflated from R.layout.component_popup_dialog,
 * with a title, a message and two text buttons. The constructor inflates the layout and caches its
 * views. The setters return this so they can be chained before showCenter displays the window.
 * Tapping the transparent backdrop dismisses the dialog only after setOutsideDismiss(true).
 */
package com.jaldavo.hanshin.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavo.hanshin.R;

public class PopupDialog extends PopupWindow {
    private String TAG = "MyPopupDialog";
    private ConstraintLayout transparentLayout;
    private ConstraintLayout dialogLayout;
    private TextView titleTextView;
    private TextView messageTextView;
    private TextView positiveTextView;
    private TextView negativeTextView;

    public PopupDialog(Context context) {
        super(context);

        // Colour 0 is fully transparent, so the window draws no background of its own and only the
        // inflated layout is seen.
        this.setBackgroundDrawable(new ColorDrawable(0));

        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.component_popup_dialog, null);
        popupView.setTag(TAG);
        this.setContentView(popupView);
        // MATCH_PARENT in both directions lets the transparent layout cover the screen and receive
        // taps outside the dialog box.
        this.setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT);

        // Initialize variables.
        transparentLayout = (ConstraintLayout)getContentView().findViewById(R.id.transparent_layout);
        dialogLayout = (ConstraintLayout)getContentView().findViewById(R.id.dialog_layout);
        negativeTextView = (TextView)getContentView().findViewById(R.id.negative_btn);
        positiveTextView = (TextView)getContentView().findViewById(R.id.positive_btn);
        titleTextView = (TextView)getContentView().findViewById(R.id.title);
        messageTextView = (TextView)getContentView().findViewById(R.id.message);
    }

    /**
     * Attached to the backdrop by setOutsideDismiss; it closes this popup.
     */
    private View.OnClickListener outsideDismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PopupDialog.this.dismiss();
        }
    };

    @Override public void dismiss() {
        super.dismiss();
    }

    public View getComponent(int resID) { return getContentView().findViewById(resID); }

    /**
     * Only hides buttons: passing true never makes a hidden button visible again. The divider goes
     * as soon as either flag is false. The non-short-circuit "|" gives the same result as "||" for
     * these booleans.
     */
    public PopupDialog setBtnsVisually(boolean isVisiblePositiveBtn, boolean isVisibleNegativeBtn) {
        if(isVisiblePositiveBtn == false) positiveTextView.setVisibility(View.GONE);
        if(isVisibleNegativeBtn == false) negativeTextView.setVisibility(View.GONE);

        // Hide the divider if either button is GONE.
        if(isVisiblePositiveBtn == false | isVisibleNegativeBtn == false)
        {
            View divider = getContentView().findViewById(R.id.vertical_divider);
            divider.setVisibility(View.GONE);
        }

        return this;
    }

    public PopupDialog setMessage(String message) {
        messageTextView.setText(message);
        return this;
    }

    public PopupDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeTextView.setText(text);
        negativeTextView.setOnClickListener(listener);
        return this;
    }

    /**
     * Passing false removes the listener, so backdrop taps no longer dismiss the dialog.
     */
    public PopupDialog setOutsideDismiss(boolean enable) {
        if(enable == true) transparentLayout.setOnClickListener(outsideDismissListener);
        else transparentLayout.setOnClickListener(null);
        return this;
    }

    public PopupDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveTextView.setText(text);
        positiveTextView.setOnClickListener(listener);
        return this;
    }

    public PopupDialog setTitle(String title) {
        titleTextView.setText(title);
        return this;
    }

    /**
     * titleTextView serves only as the parent view that showAtLocation requires; Gravity.CENTER
     * with zero offsets centres the window.
     */
    public void showCenter() {
        showAtLocation(titleTextView, Gravity.CENTER, 0, 0);
    }
}
