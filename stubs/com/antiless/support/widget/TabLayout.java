/*
 * Stand-in for the antiless support TabLayout (com.antiless.support.widget.TabLayout), which the
 * registry does not serve. Only the members the app calls, under the names its callers use:
 * w() = new tab, f(tab) = add tab, f_2 = tab (r(text) sets its text, f() is its position),
 * c_2 = tab-selected listener, H(viewPager) = set up with a view pager, and the static H(...) is the
 * form with the default auto-refresh flag.
 */
package com.antiless.support.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = 0xFFE8380D;
    private static final int NORMAL_COLOR = Color.DKGRAY;

    private final LinearLayout strip;
    private final List<f_2> tabs = new ArrayList<>();
    private final List<c_2> listeners = new ArrayList<>();
    private f_2 selected;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            populateFromPagerAdapter();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < tabs.size()) {
                select(tabs.get(position), false);
            }
        }
    };
    private final ViewPager.OnAdapterChangeListener adapterChangeListener = (vp, oldAdapter, newAdapter) -> setPagerAdapter(newAdapter);

    public TabLayout(@NonNull Context context) {
        this(context, null);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The attribute set only reaches the scroll view; the library reads tab colours and its
        // indicator from it, while this stub uses fixed colours and draws no indicator.
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Creates a tab that is not yet added. */
    @NonNull
    public f_2 w() {
        return new f_2(this);
    }

    /** Adds a tab at the end; the first tab added becomes the selected one. */
    public void f(@NonNull f_2 tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (selected == null) {
            select(tab, true);
        } else {
            tab.paint(false);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    @Nullable
    public f_2 getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public void removeAllTabs() {
        tabs.clear();
        strip.removeAllViews();
        selected = null;
    }

    public void addOnTabSelectedListener(@NonNull c_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(@NonNull c_2 listener) {
        listeners.remove(listener);
    }

    /** Links the tabs to the pager: one tab per page, titled by the adapter, kept in step. */
    public void setupWithViewPager(@Nullable ViewPager pager) {
        setupWithViewPager(pager, true);
    }

    public void setupWithViewPager(@Nullable ViewPager pager, boolean autoRefresh) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        viewPager = pager;
        if (pager == null) {
            setPagerAdapter(null);
            return;
        }
        pager.addOnPageChangeListener(pageListener);
        if (autoRefresh) {
            pager.addOnAdapterChangeListener(adapterChangeListener);
        }
        setPagerAdapter(pager.getAdapter());
    }

    /** The name the callers use for {@link #setupWithViewPager(ViewPager)}. */
    public void H(@Nullable ViewPager pager) {
        setupWithViewPager(pager);
    }

    /** The static form the callers use, with the auto-refresh flag left at its default. */
    public static void H(@NonNull TabLayout tabLayout, @Nullable ViewPager pager, boolean autoRefresh, int defaultMask, @Nullable Object marker) {
        tabLayout.setupWithViewPager(pager, (defaultMask & 2) != 0 || autoRefresh);
    }

    /** Another name the callers use for {@link #setupWithViewPager(ViewPager)}. */
    public void bind(@Nullable ViewPager pager) {
        setupWithViewPager(pager);
    }

    private void setPagerAdapter(@Nullable PagerAdapter adapter) {
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        }
        pagerAdapter = adapter;
        if (adapter != null) {
            // The observer is registered even when autoRefresh is false, unlike the library, which
            // then leaves the tabs as they are when the adapter's data changes.
            adapter.registerDataSetObserver(adapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            f(w().r(pagerAdapter.getPageTitle(i)));
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            if (current >= 0 && current < count && current != getSelectedTabPosition()) {
                select(tabs.get(current), false);
            }
        }
    }

    void select(@NonNull f_2 tab, boolean updatePager) {
        f_2 previous = selected;
        if (previous == tab) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        if (previous != null) {
            previous.paint(false);
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onTabUnselected(previous);
            }
        }
        tab.paint(true);
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onTabSelected(tab);
        }
        if (updatePager && viewPager != null && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
    }

    /** A tab: its title and its position in the layout. */
    public static class f_2 {
        final TabLayout parent;
        final TextView view;
        int position = -1;
        CharSequence text;

        f_2(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            view.setPadding(pad, pad, pad, pad);
            view.setOnClickListener(v -> parent.select(this, true));
        }

        /** Sets the title. */
        @NonNull
        public f_2 r(@Nullable CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        @Nullable
        public CharSequence getText() {
            return text;
        }

        /** The position of this tab in its layout, or -1 before it is added. */
        public int f() {
            return position;
        }

        public void select() {
            parent.select(this, true);
        }

        public boolean isSelected() {
            return parent.selected == this;
        }

        void paint(boolean isSelected) {
            view.setTextColor(isSelected ? SELECTED_COLOR : NORMAL_COLOR);
            view.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /** Tab selection callbacks. */
    public interface c_2 {
        void onTabSelected(f_2 tab);

        void onTabUnselected(f_2 tab);

        void onTabReselected(f_2 tab);
    }
}
