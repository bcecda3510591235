/*
 * Holds the two recycler views of the DM online child layout and the linear layouts that wrap
 * them, plus static factories that inflate or bind that layout. The layout has no binding
 * variables, so callers only read the public view fields after getting a binding. Overloads
 * without a component fetch the default component from DataBindingUtil and pass it to the
 * overloads that call inflateInternal or bind with fragment_dm_online_child_layout.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;

public abstract class FragmentDmOnlineChildLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView dmOnlineHistoryRy;
    @NonNull
    public final RecyclerView dmOnlinePromotionRy;
    @NonNull
    public final LinearLayout historyDataLayout;
    @NonNull
    public final LinearLayout promotionDataLayout;

    /**
     * Arguments are matched by position, so a caller must pass the history recycler view before
     * the promotion one, as the subclass does.
     */
    protected FragmentDmOnlineChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dmOnlineHistoryRy, RecyclerView dmOnlinePromotionRy, LinearLayout historyDataLayout, LinearLayout promotionDataLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dmOnlineHistoryRy = dmOnlineHistoryRy;
        this.dmOnlinePromotionRy = dmOnlinePromotionRy;
        this.historyDataLayout = historyDataLayout;
        this.promotionDataLayout = promotionDataLayout;
    }

    @NonNull
    public static FragmentDmOnlineChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDmOnlineChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDmOnlineChildLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDmOnlineChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_dm_online_child_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDmOnlineChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return inflateInternal(inflater, R.layout.fragment_dm_online_child_layout, null, false, component);
    }

    @Deprecated
    public static FragmentDmOnlineChildLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDmOnlineChildLayoutBinding)bind(component, view, R.layout.fragment_dm_online_child_layout);
    }
}
