/*
 * Holds typed references to the views of the computer detail screen layout. These include title
 * texts, a banner image, a progress bar, bottom bar parts, a web view and the nested binding of an
 * included title bar. It also carries four bindable variables: two image strings, a detail
 * response item and a view model. Static entry points without a binding component fetch the
 * default one and forward to overloads that pass this layout's resource id to ViewDataBinding,
 * which builds the concrete subclass whose constructor fills the view fields. Each variable has a
 * getter that returns its backing field and an abstract setter left to subclasses.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.consumer.ConsumerCommonDetailViewModel;
import com.evnevo.hanshin.net.model.ComputerCommonDetailResponse;
import com.evnevo.hanshin.widget.CustomTextView;

/**
 * Utility helpers for Data Binding.
 */
public abstract class ConsumerComputerDetailLayoutBinding extends ViewDataBinding {

    /**
     * Mandatory superclass constructor
     */
    protected ConsumerComputerDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView activityBigName, CustomTextView activityName, CustomTextView activitySummary, CustomTextView activityTime, ConstraintLayout bannerImageLayout, ImageView bannerIv, WebView bottomAttentionTv, LinearLayout bottomBarContainer, LinearLayout bottomLayout, CustomTextView bottomLeftTipTv, View bottomLine, TextView bottomMoneyTv, ProgressBar consumeNumberPercentage, ImageView detailItemIv, TextView exchangeTv, TextView giftTip, CommonBarLayoutBinding include, LinearLayout leftDescLayout, CustomTextView storeLimitWayItemTv, LinearLayout storeLimitWayLayout, CustomTextView storeLimitWayTv, LinearLayout titleBarLayout, View viewStatusBar) {
        // Twenty-three references arrive in this fixed order. Several share the CustomTextView,
        // LinearLayout or View type, so a reordered call would compile but swap fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityBigName = activityBigName;
        this.activityName = activityName;
        this.activitySummary = activitySummary;
        this.activityTime = activityTime;
        this.bannerImageLayout = bannerImageLayout;
        this.bannerIv = bannerIv;
        this.bottomAttentionTv = bottomAttentionTv;
        this.bottomBarContainer = bottomBarContainer;
        this.bottomLayout = bottomLayout;
        this.bottomLeftTipTv = bottomLeftTipTv;
        this.bottomLine = bottomLine;
        this.bottomMoneyTv = bottomMoneyTv;
        this.consumeNumberPercentage = consumeNumberPercentage;
        this.detailItemIv = detailItemIv;
        this.exchangeTv = exchangeTv;
        this.giftTip = giftTip;
        this.include = include;
        this.leftDescLayout = leftDescLayout;
        this.storeLimitWayItemTv = storeLimitWayItemTv;
        this.storeLimitWayLayout = storeLimitWayLayout;
        this.storeLimitWayTv = storeLimitWayTv;
        this.titleBarLayout = titleBarLayout;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public final CustomTextView activityBigName;

    @NonNull
    public final CustomTextView activityName;

    @NonNull
    public final CustomTextView activitySummary;

    @NonNull
    public final CustomTextView activityTime;

    @NonNull
    public final ConstraintLayout bannerImageLayout;

    @NonNull
    public final ImageView bannerIv;

    /**
     * This is typed as WebView, so TextView calls such as setText are not available on it, unlike
     * the other text fields.
     */
    @NonNull
    public final WebView bottomAttentionTv;

    @NonNull
    public final LinearLayout bottomBarContainer;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CustomTextView bottomLeftTipTv;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView bottomMoneyTv;

    @NonNull
    public final ProgressBar consumeNumberPercentage;

    @NonNull
    public final ImageView detailItemIv;

    @NonNull
    public final TextView exchangeTv;

    @NonNull
    public final TextView giftTip;

    @Bindable
    protected String mActiveKindImage;

    @Bindable
    protected String mImageItem;

    @Bindable
    protected ComputerCommonDetailResponse mItem;

    @Bindable
    protected ConsumerCommonDetailViewModel mVm;

    /**
     * This holds a binding object rather than a view; the included layout's views are reached
     * through its own fields.
     */
    @NonNull
    public final CommonBarLayoutBinding include;

    @NonNull
    public final LinearLayout leftDescLayout;

    @NonNull
    public final CustomTextView storeLimitWayItemTv;

    @NonNull
    public final LinearLayout storeLimitWayLayout;

    @NonNull
    public final CustomTextView storeLimitWayTv;

    @NonNull
    public final LinearLayout titleBarLayout;

    @NonNull
    public final View viewStatusBar;

    /**
     * Utility helpers for Data Binding.
     */
    public static ConsumerComputerDetailLayoutBinding bind(@NonNull View _root) {
        // The default component may be null when none was set globally, and the two-argument
        // overload accepts null.
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Utility helpers for Data Binding.
     */
    @NonNull
    public static ConsumerComputerDetailLayoutBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        // Forwards with the default component; _root supplies layout params and is the attach
        // target only when _attachToRoot is true.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Get the data set using
     * {@link #setActiveKindImage(String)}.
     */
    @Nullable
    public String getActiveKindImage() {
        // Each getter here returns its backing field directly, so it yields null until the
        // matching setter has stored a value.
        return mActiveKindImage;
    }

    /**
     * Get the data set using
     * {@link #setImageItem(String)}.
     */
    @Nullable
    public String getImageItem() {
        return mImageItem;
    }

    /**
     * Get the data set using
     * {@link #setItem(ComputerCommonDetailResponse)}.
     */
    @Nullable
    public ComputerCommonDetailResponse getItem() {
        return mItem;
    }

    /**
     * Get the data set using
     * {@link #setVm(ConsumerCommonDetailViewModel)}.
     */
    @Nullable
    public ConsumerCommonDetailViewModel getVm() {
        return mVm;
    }

    /**
     * Utility helpers for Data Binding.
     */
    @Deprecated
    public static ConsumerComputerDetailLayoutBinding bind(@NonNull View _root,
            @Nullable Object _bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to construct around a view
        // already inflated from this layout.
        return (ConsumerComputerDetailLayoutBinding)ViewDataBinding.<ConsumerComputerDetailLayoutBinding>bind(_bindingComponent, _root, R.layout.consumer_computer_detail_layout);
    }

    /**
     * Utility helpers for Data Binding.
     */
    @Deprecated
    @NonNull
    public static ConsumerComputerDetailLayoutBinding inflate(@NonNull LayoutInflater _inflater,
            @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // The inflated tree is attached to _root only when _attachToRoot is true.
        return (ConsumerComputerDetailLayoutBinding)ViewDataBinding.<ConsumerComputerDetailLayoutBinding>inflateInternal(_inflater, R.layout.consumer_computer_detail_layout, _root, _attachToRoot, _bindingComponent);
    }

    /**
     * Utility helpers for Data Binding.
     */
    @NonNull
    public static ConsumerComputerDetailLayoutBinding inflate(@NonNull LayoutInflater _inflater) {
        // Inflates with no parent, so the returned root has no parent layout params and the caller
        // must add it to a container.
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Utility helpers for Data Binding.
     */
    @Deprecated
    @NonNull
    public static ConsumerComputerDetailLayoutBinding inflate(@NonNull LayoutInflater _inflater,
            @Nullable Object _bindingComponent) {
        // Passes a null parent and false, which matches the parentless overload above.
        return (ConsumerComputerDetailLayoutBinding)ViewDataBinding.<ConsumerComputerDetailLayoutBinding>inflateInternal(_inflater, R.layout.consumer_computer_detail_layout, null, false, _bindingComponent);
    }

    /**
     * Set the data that is used for the
     * expressions.
     */
    public abstract void setActiveKindImage(@Nullable String activeKindImage);

    /**
     * Set the data that is used for the
     * expressions.
     */
    public abstract void setImageItem(@Nullable String imageItem);

    /**
     * Set the data that is used for the
     * expressions.
     */
    public abstract void setItem(@Nullable ComputerCommonDetailResponse item);

    /**
     * Set the data that is used for the
     * expressions.
     */
    public abstract void setVm(@Nullable ConsumerCommonDetailViewModel vm);
}
