/*
 * Declares the typed view-binding surface for fragment_common_search_layout. It exposes the
 * layout's views as final fields, holds the bindable CommonSearchViewModel, and offers static
 * inflate and bind factories. Every factory resolves to one of two library entry points, either
 * inflateInternal or bind, for this layout resource. The fields are filled once through the
 * protected constructor, and the abstract setVm is left for a concrete subclass to implement.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.search.CommonSearchViewModel;

/**
 * Callers obtain an instance only through inflate or bind, so the matching subclass is created for
 * them.
 */
public abstract class FragmentCommonSearchLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager brandVp;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final LinearLayout hotSearchLayout;

    @NonNull
    public final RecyclerView hotSearchRy;

    @NonNull
    public final EditText searchContentEt;

    @NonNull
    public final LinearLayout searchViewpagerLayout;

    @NonNull
    public final TabLayout tabLayout;
    /**
     * This is read through getVm. It changes only through the subclass's setVm, which also
     * triggers a rebind.
     */
    @Bindable
    protected CommonSearchViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already cast by the subclass and never change afterwards.
     */
    protected FragmentCommonSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager brandVp
        , LinearLayout dataLayout
        , ImageView deleteIv
        , LinearLayout hotSearchLayout
        , RecyclerView hotSearchRy
        , EditText searchContentEt
        , LinearLayout searchViewpagerLayout
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandVp = brandVp;
        this.dataLayout = dataLayout;
        this.deleteIv = deleteIv;
        this.hotSearchLayout = hotSearchLayout;
        this.hotSearchRy = hotSearchRy;
        this.searchContentEt = searchContentEt;
        this.searchViewpagerLayout = searchViewpagerLayout;
        this.tabLayout = tabLayout;
    }

    /**
     * Implementations must store the model, mark the binding dirty and request a rebind.
     */
    public abstract void setVm(@Nullable CommonSearchViewModel Vm);

    @Nullable
    public CommonSearchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCommonSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null unless one has been
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommonSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root gets no layout params from a container and is not
        // attached.
        return (FragmentCommonSearchLayoutBinding)ViewDataBinding.<FragmentCommonSearchLayoutBinding>inflateInternal(inflater, R.layout.fragment_common_search_layout, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentCommonSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCommonSearchLayoutBinding)ViewDataBinding.<FragmentCommonSearchLayoutBinding>inflateInternal(inflater, R.layout.fragment_common_search_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view. That view must come from fragment_common_search_layout, or
     * the cast in the overload below fails.
     */
    public static FragmentCommonSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommonSearchLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binding the same view again finds the binding stored on its root instead of creating a
        // second one.
        return (FragmentCommonSearchLayoutBinding)bind(bindingComponent, view, R.layout.fragment_common_search_layout);
    }
}
