/*
 * Implements the brand detail binding by tracking which inputs changed in a bit mask and then
 * applying only the affected view updates on the next pass. Setters store a variable, set its bit
 * and request a rebind. executeBindings snapshots and clears the mask, derives texts and
 * visibilities from the item and type, and then binds the included bar. Two click listeners route
 * through _internalCallbackOnClick, which reads the fragment at click time. mDirtyFlags is shared
 * between setter calls and the binding pass, so every access to it is guarded by
 * synchronized(this).
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentBrandDetailLayoutBindingImpl extends FragmentBrandDetailLayoutBinding implements ViewClickDispatcher.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 16 slots match the size of the mapBindings array. Slot 0 holds the include of
    // common_bar_layout, whose binding is stored at index 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
      new String[] {"common_bar_layout"},
      new int[] {11},
      new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout});
    // Views that have an id but no binding expression are found by id and stored at indices 12 to
    // 15 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 12);
    sViewsWithIds.put(com.hanshin.hanshinapp.R.id.home_banner, 13);
    sViewsWithIds.put(com.hanshin.hanshinapp.R.id.home_banner_indicator, 14);
    sViewsWithIds.put(com.hanshin.hanshinapp.R.id.call_phone_layout, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
  @NonNull
  private final com.evnevo.hanshin.widget.CustomTextView mboundView6;
  @NonNull
  private final com.evnevo.hanshin.widget.CustomTextView mboundView7;
  @NonNull
  private final android.widget.LinearLayout mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  // listeners
  private final android.view.View.OnClickListener mCallback59;
  /**
   * This is the listener for bookingTv; mCallback59 serves mboundView4.
   */
  private final android.view.View.OnClickListener mCallback60;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public FragmentBrandDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 16-entry array, which the private
    // constructor then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentBrandDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the included bar binding, the only case that
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[1]
      , (com.evnevo.hanshin.widget.CustomTextView) bindings[10]
      , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
      , (android.widget.LinearLayout) bindings[15]
      , (com.youth.banner.Banner2) bindings[13]
      , (android.widget.LinearLayout) bindings[14]
      , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[11]
      , (android.view.View) bindings[12]
      );
    // Views located by binding tag have that tag cleared once they have been captured.
    this.bannerLayout.setTag(null);
    this.bookingTv.setTag(null);
    this.brandNameTv.setTag(null);
    // Registers the include as a child binding so that rebinding and lifecycle reach it.
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.evnevo.hanshin.widget.CustomTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Marks the root view with this binding so that a later bind on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback59 = new ViewClickDispatcher(this, 1);
    mCallback60 = new ViewClickDispatcher(this, 2);
    // Sets the full-rebind bit so that the first pass applies every expression, including the
    // click listeners that only bit 0x10 installs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit. The setters OR in 0x2 (item), 0x4 (fm) and 0x8 (type), and
        // a change in the include ORs in 0x1.
        mDirtyFlags = 0x10L;
    }
    // The include keeps its own flags, so it has to be invalidated separately.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include also counts, because the include is bound at the end of this
    // binding's pass.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Maps variable ids to setters. An id not listed changes nothing and returns false, telling
    // the caller the variable is not part of this layout.
    if (14 == variableId) {
      setItem((com.evnevo.hanshin.net.model.DetailItemResponse) variable);
    }
    else if (7 == variableId) {
      setFm((com.evnevo.hanshin.module.main.brand.BrandDetailFragment) variable);
    }
    else if (27 == variableId) {
      setType((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.evnevo.hanshin.net.model.DetailItemResponse Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding hear about the new item right away, while the views wait for the
    // rebind requested on the next line.
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  public void setFm(@Nullable com.evnevo.hanshin.module.main.brand.BrandDetailFragment Fm) {
    this.mFm = Fm;
    synchronized(this) {
      // No view expression reads fm, so this bit only schedules a pass. The click handlers pick up
      // the new fragment when they run.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setType(@Nullable java.lang.String Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included bar observes the same lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the include. Field id 0 sets bit 0x1 and returns true, so the base class
        // schedules a rebind.
        return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the mask under the lock, so a setter that runs during this pass sets
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evnevo.hanshin.net.model.DetailItemResponse item = mItem;
    java.lang.String type = mType;
    java.lang.String brandName = null;
    java.util.List<java.lang.String> imgarrsCount1 = null;
    int imgarrsCount1Size = 0;
    java.lang.String addressItem = null;
    boolean androidTextUtilsIsEmptyItemName = false;
    java.lang.String descriptionItem = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxTypeEqual = false;
    int typeEqualsBrandViewGONEViewVISIBLE = 0;
    java.lang.String nameItem = null;
    boolean typeEqualBrand = false;
    java.lang.String phoneItem = null;
    int androidTextUtilsIsEmptyItemName1ViewGONEViewVISIBLE = 0;
    int imgarrsCount1SizeEqual0ViewGONEViewVISIBLE = 0;

    // Bit mask 0x12 means an item change or a full rebind. With a null item, every string and the
    // image list stay null, and safeUnbox turns the null size into 0, so the banner is hidden. For
    // example, an item with three images and an empty name gives the banner VISIBLE (0) and
    // mboundView3 GONE (8).
    if ((dirtyFlags & 0x12L) != 0) {
      if (item != null) {
        // read item.phone
        phoneItem = item.getPhone();
        // read item.address
        addressItem = item.getAddress();
        // read item.description
        descriptionItem = item.getDescription();
        // read item.brandName
        brandName = item.getBrandName();
        // read item.imgarrs
        imgarrsCount1 = item.getImgarrs();
        // read item.name
        nameItem = item.getName();
      }


      // read item.imgarrs.size()
      imgarrsCount1Size = ViewDataBinding.safeUnbox((imgarrsCount1 != null) ? imgarrsCount1.size() : null);
      // read android.text.TextUtils.isEmpty(item.name)
      androidTextUtilsIsEmptyItemName = android.text.TextUtils.isEmpty(nameItem);
      // read item.imgarrs.size()==0
      androidxDatabindingViewDataBindingSafeUnboxTypeEqual = (imgarrsCount1Size)==(0);
      if ((dirtyFlags & 0x12L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxTypeEqual) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x12L) != 0) {
        if(androidTextUtilsIsEmptyItemName) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }

        // read item.imgarrs.size()==0 ? View.GONE : View.VISIBLE
        imgarrsCount1SizeEqual0ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxTypeEqual) ? (8) : (0));
        // read android.text.TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE
        androidTextUtilsIsEmptyItemName1ViewGONEViewVISIBLE = ((androidTextUtilsIsEmptyItemName) ? (8) : (0));
    }
    // Bit mask 0x18 means a type change or a full rebind. A null type leaves typeEqualBrand false,
    // so mboundView8 stays visible; only the exact string "brand" hides it.
    if ((dirtyFlags & 0x18L) != 0) {
       if(type != null) {
          // read type.equals("brand")
          typeEqualBrand = type.equals("brand");
       }
      if((dirtyFlags & 0x18L) != 0) {
        if(typeEqualBrand) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }

        // read type.equals("brand") ? View.GONE : View.VISIBLE
        typeEqualsBrandViewGONEViewVISIBLE = ((typeEqualBrand) ? (8) : (0));
    }
    // batch finished
    if ((dirtyFlags & 0x12L) != 0) {

        // GONE takes the banner out of the layout entirely when there are no images, instead of
        // leaving empty space.
        this.bannerLayout.setVisibility(imgarrsCount1SizeEqual0ViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTv, brandName);
        this.mboundView3.setVisibility(androidTextUtilsIsEmptyItemName1ViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nameItem);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, phoneItem);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, addressItem);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, descriptionItem);
    }
    // Listeners are attached only on a full rebind. They read mFm at click time, so they never
    // need refreshing when a variable changes.
    if ((dirtyFlags & 0x10L) != 0) {

        this.bookingTv.setOnClickListener(mCallback60);
        this.mboundView4.setOnClickListener(mCallback59);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.mboundView8.setVisibility(typeEqualsBrandViewGONEViewVISIBLE);
    }
    // Binds the include last, on every pass, so its own changes are applied even when this
    // binding's mask held only 0x1.
    executeBindingsOn(include);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The fragment is read at click time, so a click before setFm, or after fm is set to null,
    // does nothing.
    switch(sourceId) {
      // Source 1 is mboundView4.
      case 1: {
        // fm != null
        boolean fmJavaLangObjectNull = false;
        // fm
        com.evnevo.hanshin.module.main.brand.BrandDetailFragment fm = mFm;



        fmJavaLangObjectNull = (fm) != (null);
        if (fmJavaLangObjectNull) {



            fm.openNameWebView();
        }
        break;
      }
      // Source 2 is bookingTv.
      case 2: {
        // fm
        com.evnevo.hanshin.module.main.brand.BrandDetailFragment fm = mFm;
        // fm != null
        boolean fmJavaLangObjectNull = false;



        fmJavaLangObjectNull = (fm) != (null);
        if (fmJavaLangObjectNull) {


            fm.onBookingClick();
        }
        break;
      }
    }
  }
}
