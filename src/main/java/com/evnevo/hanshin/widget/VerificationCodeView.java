/*
 * A transparent EditText lies under a row of TextView boxes. After every change, its text watcher
 * redraws the boxes from the edit text's content and calls the listener once the length reaches
 * the fixed count. The edit text holds the code: getContent, setContent and setEmpty all go
 * through it, so changes made in code redraw the boxes and can fire the listener just as typing
 * does.
 */
package com.evnevo.hanshin.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of boxes for a numeric code (transaction password, SMS code). Digits go into one hidden
 * edit text; each box shows one digit. When every box is
 * filled the listener gets the whole code.
 */
public class VerificationCodeView extends FrameLayout {
    public static final int DEFAULT_LENGTH = 6;

    /**
     * Always DEFAULT_LENGTH, which sizes the box array, the length filter and the completion
     * check.
     */
    private final int length;
    private final EditText editText;
    private final TextView[] boxes;
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        length = DEFAULT_LENGTH;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        boxes = new TextView[length];
        // Box height is 44 dp, and the 4 dp gap serves as both side margin and corner radius; at
        // density 3 these are 132 px and 12 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < length; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke(2, Color.GRAY);
            bg.setCornerRadius(gap);
            box.setBackground(bg);
            // A width of 0 with weight 1 splits the row's width equally among the boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1f);
            lp.setMargins(gap, 0, gap, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at length characters, so completion fires at exactly six and never past
        // it.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        editText.setCursorVisible(false);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // With a transparent text colour and background and a hidden cursor, only the boxes show
        // the digits.
        editText.setTextColor(Color.TRANSPARENT);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        // The row is added after the edit text, so it is drawn on top, and taps on it reach its
        // click listener, which focuses the hidden edit text.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        row.setOnClickListener(v -> requestFocusEditText());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on deletions too, so removing a digit empties its box.
                showCode(s.toString());
                // Fires on every change that leaves the text full; deleting a digit and retyping
                // it fires again.
                if (s.length() == length && onCodeFinishListener != null) {
                    onCodeFinishListener.onComplete(VerificationCodeView.this, s.toString());
                }
            }
        });
    }

    private void showCode(String code) {
        for (int i = 0; i < length; i++) {
            // Boxes past the typed length are cleared; for "123", boxes 0 to 2 show 1, 2 and 3,
            // and boxes 3 to 5 are empty.
            if (i < code.length()) {
                boxes[i].setText(String.valueOf(code.charAt(i)));
            } else {
                boxes[i].setText("");
            }
        }
    }

    /** The digits typed so far. */
    public String getContent() {
        return editText.getText().toString();
    }

    /** Types the given digits into the boxes, as the keyboard would. */
    public void setContent(String content) {
        // The text still passes the length filter, so longer input is cut to six characters, and
        // full input calls the listener.
        editText.setText(content);
    }

    /** Clears every box, so the code can be typed again. */
    public void setEmpty() {
        // The watcher runs and clears every box; the listener is not called, since the length is
        // 0.
        editText.setText("");
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }

    /** Focuses the input and opens the soft keyboard. */
    public void requestFocusEditText() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus comes first because showSoftInput acts on the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Hides the soft keyboard. */
    public void closeKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the edit text's window token, so it only works while the view is attached.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public interface OnCodeFinishListener {
        /**
         * view is this VerificationCodeView, and content is the complete code.
         */
        void onComplete(View view, String content);
    }
}
