/*
 * Builds a two-button alert dialog whose title, body text, button labels, colors and optional top
 * and bottom images are staged in fields by setters and applied once, when the fragment creates
 * its dialog. onCreateDialog inflates the layout, initView binds the views and click handlers, and
 * init copies the staged fields onto those views. Setters therefore only take effect if they are
 * called before the dialog is created. A button click dismisses the dialog and then notifies the
 * OnDialogListener, and every dismissal is also passed on to the OnDismissListener.
 */
package com.evnevo.hanshin.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.hanshin.hanshinapp.R;

import java.util.Objects;

public class SimpleDialogFragment extends DialogFragment implements View.OnClickListener {


    TextView mTvSimpleTitle;
    TextView mTvSimpleContent;
    TextView mBtnCancel;
    ImageView mIvTop;
    ImageView mIvBottom;
    View mViewLine;
    TextView mBtnConfirm;

    private String mCancel;
    private String mConfirm;
    private String mTitle;
    /**
     * A null value leaves the layout's own size, and the same holds for the content color and
     * content size below; a non-null size is applied in sp.
     */
    private Integer mTitleSize;
    private String mContent;
    private Integer mContentColor;
    private Integer mContentSize;
    private SpannableString mSpannableString;
    /**
     * Zero keeps the layout's button text color; any non-zero color int replaces it in init. The
     * same rule applies to mConfirmColor.
     */
    private int mCancleColor;
    private int mConfirmColor;
    private OnDismissListener mOnDismissListener;
    /**
     * Stays true until setSingleCancel or setSingleConfirm is called. While it is true, init shows
     * both buttons and the divider whatever showCancle and showConfirm hold.
     */
    private boolean showAll = true;
    private boolean isBoldContentText;
    private boolean showCancle;
    private boolean showConfirm;

    private boolean showTopImg = false;
    private boolean showBottomImg = false;
    /**
     * Drawable resource ids used when no image URL is set; init passes them to
     * getResources().getDrawable whenever the matching image view is visible.
     */
    private int drawRes = 0;
    private int drawResBottom = 0;

    private boolean mSpannable = false;
    private OnDialogListener mOnDialogListener;
    private int defaultImage;
    private String imageViewUrl = "";
    private String imageViewUrlBottom = "";
    /**
     * Every dismissal, including those from the button handlers, goes through
     * dismissAllowingStateLoss, so dismissing after the host has saved its state does not throw.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    private void init() {
        mTvSimpleTitle.setText(mTitle);
        if (mTitleSize != null)
            mTvSimpleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleSize);
        mTvSimpleContent.setText(mContent);
        if (mContentColor != null)
            mTvSimpleContent.setTextColor(mContentColor);
        if (mContentSize != null)
            mTvSimpleContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentSize);
        // Only when mSpannable is set does the spannable text replace mContent. LinkMovementMethod
        // is needed for the ClickableSpan to receive taps. Calling setSpannableContent alone does
        // not show the spannable text.
        if (mSpannable) {
            mTvSimpleContent.setMovementMethod(LinkMovementMethod.getInstance());
            mTvSimpleContent.setText(mSpannableString);
        }
        mBtnConfirm.setText(mConfirm);
        mBtnCancel.setText(mCancel);

        mTvSimpleTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        // The body stays visible if either plain text or spannable text exists.
        mTvSimpleContent.setVisibility(TextUtils.isEmpty(mContent) && TextUtils.isEmpty(mSpannableString) ? View.GONE : View.VISIBLE);
        mTvSimpleContent.getPaint().setFakeBoldText(isBoldContentText);
        // Example: calling only setSingleConfirm leaves showAll false, showConfirm true and
        // showCancle false, so confirm is shown and cancel and the divider are hidden. Calling
        // both single setters shows both buttons, and the check below restores the divider.
        if (showAll) {
            mBtnCancel.setVisibility(View.VISIBLE);
            mBtnConfirm.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
        } else {
            mBtnCancel.setVisibility(showCancle ? View.VISIBLE : View.GONE);
            mBtnConfirm.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
            mViewLine.setVisibility(View.GONE);
        }
        if (showConfirm && showCancle) {
            mViewLine.setVisibility(View.VISIBLE);
        }

        mIvTop.setVisibility(showTopImg ? View.VISIBLE : View.GONE);
        mIvBottom.setVisibility(showBottomImg ? View.VISIBLE : View.GONE);

        // A non-empty URL is loaded by Glide with defaultImage as both placeholder and error
        // image; otherwise the resource id set by setTopImg or setLoadImageWithURL is shown. The
        // bottom image follows the same rule.
        if(mIvTop.getVisibility()==View.VISIBLE){
            if(!TextUtils.isEmpty(imageViewUrl)){
                Glide.with(requireContext()).load(imageViewUrl).placeholder(defaultImage).error(defaultImage).into(mIvTop);
            }else {
                mIvTop.setImageDrawable(getResources().getDrawable(drawRes));
            }
        }
        if(mIvBottom.getVisibility()==View.VISIBLE){
            if(!TextUtils.isEmpty(imageViewUrlBottom)){
                Glide.with(requireContext()).load(imageViewUrlBottom).placeholder(defaultImage).error(defaultImage).into(mIvBottom);
            }else {
                mIvBottom.setImageDrawable(getResources().getDrawable(drawResBottom));
            }
        }



        if (mCancleColor != 0) {
            mBtnCancel.setTextColor(mCancleColor);
        }
        if (mConfirmColor != 0) {
            mBtnConfirm.setTextColor(mConfirmColor);
        }
    }

    private void initView(View view) {
        mTvSimpleTitle = view.findViewById(R.id.tv_simple_title);
        mTvSimpleContent = view.findViewById(R.id.tv_simple_content);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);
        mIvTop = view.findViewById(R.id.iv_top);
        mIvBottom = view.findViewById(R.id.iv_bottom);
        mViewLine = view.findViewById(R.id.view_line);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        mBtnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Each branch dismisses before it notifies, so the listener runs while the dialog is
        // already closing.
        int i = v.getId();
        if (i == R.id.btn_confirm) {
            dismiss();
            if (mOnDialogListener != null) {
                mOnDialogListener.clickConfirm();
            }


        } else if (i == R.id.btn_cancel) {
            dismiss();
            if (mOnDialogListener != null) {
                mOnDialogListener.clickCancel();
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is built and filled before builder.setView, so every setter must already have
        // been called by the time this runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Inflated with a null parent because the AlertDialog supplies the container.
        View view = inflater.inflate(R.layout.fragment_simple_dialog, null);
        initView(view);
        init();
        builder.setView(view);

        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the inflated layout's own background is drawn
        // behind the content.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        return dialog;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for button dismissals and for cancellation alike, after the fragment's own
        // dismissal handling.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public void setBoldContentText(boolean boldContentText) {
        isBoldContentText = boldContentText;
    }

    public void setBottomImg(int drawRes, boolean showBottomImg) {
        this.drawResBottom = drawRes;
        this.showBottomImg = showBottomImg;
    }

    public void setCancelBtnColor(int cancelBtnColor) {
        mCancleColor = cancelBtnColor;
    }

    public void setConfirmBtnColor(int confirmBtnColor) {
        mConfirmColor = confirmBtnColor;
    }

    public void setContent(String content) {
        mContent = content;
    }


    public void setDialogCancel(boolean cancel) {
        // Controls whether the back key and taps outside the dialog can cancel it.
        setCancelable(cancel);
    }

    /**
     * Besides the URL, a non-zero defaultImage also becomes drawRes, so it is shown when the URL
     * is empty. A zero value leaves the earlier drawRes in place.
     */
    public void setLoadImageWithURL(boolean showTopImg, String imageViewUrl,int defaultImage){
        this.imageViewUrl = imageViewUrl;
        this.defaultImage = defaultImage;
        this.showTopImg = showTopImg;
        if(defaultImage != 0){
            this.drawRes = defaultImage;
        }
    }
    public void setOnDialogListener(OnDialogListener onDialogListener) {
        mOnDialogListener = onDialogListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * Has an effect only once showAll is false, that is, after one of the single-button setters.
     */
    public void setShowConfirm(boolean showConfirm) {
        this.showConfirm = showConfirm;
    }

    /**
     * Switches to single-button mode and shows cancel. Combine it with setSingleConfirm to get two
     * labeled buttons.
     */
    public void setSingleCancel(String cancel) {
        showAll = false;
        showCancle = true;
        mCancel = cancel;
    }

    public void setSingleConfirm(String confirm) {
        showAll = false;
        showConfirm = true;
        mConfirm = confirm;
    }

    public void setSpannable(boolean spannable) {
        mSpannable = spannable;
    }


    /**
     * Example: content "Read the Terms" with spannableStr "Terms" puts an underlined clickable
     * span on indices 9 to 14, covering the first occurrence. spannableStr must occur in content,
     * since a start index of -1 is rejected by setSpan. A tap passes spannableStr to spanListener,
     * and the text is shown only after setSpannable(true).
     */
    public void setSpannableContent(String content, final String spannableStr, final OnClickableSpanListener spanListener) {
        SpannableString spannableString = new SpannableString(content);

        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        if (spanListener != null) {
                                            spanListener.clickSpan(spannableStr);
                                        }
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        ds.setUnderlineText(true);
                                    }
                                }, content.indexOf(spannableStr), content.indexOf(spannableStr) + spannableStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString = spannableString;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTopImg(int drawRes, boolean showTopImg) {
        this.drawRes = drawRes;
        this.showTopImg = showTopImg;
    }


    public void setmContentColor(Integer mContentColor) {
        this.mContentColor = mContentColor;
    }

    public void setmContentSize(Integer mContentSize) {
        this.mContentSize = mContentSize;
    }

    public void setmTitleSize(Integer mTitleSize) {
        this.mTitleSize = mTitleSize;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment with a null tag, ignoring the tag argument, and commits allowing state
        // loss so that showing after the host has saved its state does not throw.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public interface OnClickableSpanListener {
        void clickSpan(String spannableStr);
    }


    public interface OnDialogListener {
        void clickCancel();

        void clickConfirm();
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }
}
