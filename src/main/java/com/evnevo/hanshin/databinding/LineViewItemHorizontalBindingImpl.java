/*
 * Maps a StepLineBean and an Integer position onto the views of line_view_item_horizontal. Each
 * setter stores its value, ORs a bit into mDirtyFlags (0x1 item, 0x2 position; invalidateAll
 * writes 0x4), notifies the property and requests a rebind. executeBindings snapshots and clears
 * the flags, then runs two independent groups. Mask 0x5 recomputes the text, line colors and
 * middle image from the item, and mask 0x6 recomputes line visibility from the position. Changing
 * one input touches only that input's views, while a full invalidation redoes both.
 */
package com.evnevo.hanshin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.StepLineBean;
import com.evnevo.hanshin.widget.CustomTextView;

public class LineViewItemHorizontalBindingImpl extends LineViewItemHorizontalBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings finds all 7 views by their binding tags: the root in slot 0 and
    // the others in slots 1 to 6.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;

  public LineViewItemHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LineViewItemHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (CustomTextView) bindings[6]
        , (View) bindings[1]
        , (View) bindings[2]
        , (ImageView) bindings[3]
        , (View) bindings[4]
        );
    // The tags that located the views are cleared once the references are held.
    this.bottomLine.setTag(null);
    this.describe.setTag(null);
    this.leftFirstLine.setTag(null);
    this.leftSecondLine.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.middleIv.setTag(null);
    this.rightLine.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 14 goes to setItem and 19 to setPosition; any other id returns false. A value of the
    // wrong type for a known id fails the cast with ClassCastException.
    if (14 == variableId) {
      setItem((StepLineBean) variable);
    }
    else if (19 == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable StepLineBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing in one locked step keeps a setter call made during the pass from
      // being lost; it flags the next pass instead.
      mDirtyFlags = 0;
    }
    StepLineBean item = mItem;
    Integer position = mPosition;
    String itemLeftDescribe = null;
    Boolean itemLastLineChoose = null;
    Boolean itemAchieveGoal = null;
    boolean itemLastLineChooseBoolean = false;
    boolean positionEqualsMinusOne = false;
    boolean itemAchieveGoalBoolean = false;
    int positionValue = 0;
    boolean positionEqualsZero = false;
    int rightLineColor = 0;
    int lineVisibility = 0;
    Drawable middleIvBackground = null;
    int rightLineVisibility = 0;
    int leftSecondLineColor = 0;
    int leftFirstLineColor = 0;

    // Runs when the item changed (0x1) or on full invalidation (0x4). A null item leaves all three
    // fields null, which gives null text, step_line colors and the hollow_circle image.
    if ((dirtyFlags & 0x5L) != 0) {



        if (item != null) {
          // read item.leftDescribe
          itemLeftDescribe = item.getLeftDescribe();
          // read item.lastLineChoose
          itemLastLineChoose = item.getLastLineChoose();
          // read item.achieveGoal
          itemAchieveGoal = item.getAchieveGoal();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(item.lastLineChoose)
        itemLastLineChooseBoolean = ViewDataBinding.safeUnbox(itemLastLineChoose);
        // read androidx.databinding.ViewDataBinding.safeUnbox(item.achieveGoal)
        itemAchieveGoalBoolean = ViewDataBinding.safeUnbox(itemAchieveGoal);
      if((dirtyFlags & 0x5L) != 0) {
        if(itemLastLineChooseBoolean) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(itemAchieveGoalBoolean) {
            dirtyFlags |= 0x1410L;
        }
        else {
            dirtyFlags |= 0xa08L;
        }
      }
        // lastLineChoose colors only rightLine, while achieveGoal colors both left lines and picks
        // the middle image. One of them can therefore be gold while the other stays step_line.
        rightLineColor = ((itemLastLineChooseBoolean) ? (getColorFromResource(rightLine, R.color.gold)) : (getColorFromResource(rightLine, R.color.step_line)));
        leftSecondLineColor = ((itemAchieveGoalBoolean) ? (getColorFromResource(leftSecondLine, R.color.gold)) : (getColorFromResource(leftSecondLine, R.color.step_line)));
        leftFirstLineColor = ((itemAchieveGoalBoolean) ? (getColorFromResource(leftFirstLine, R.color.gold)) : (getColorFromResource(leftFirstLine, R.color.step_line)));


        middleIvBackground = AppCompatResources.getDrawable(this.middleIv.getContext(), ((itemAchieveGoalBoolean) ? R.drawable.complted : R.drawable.hollow_circle));
    }
    // Runs when the position changed (0x2) or on full invalidation. A null position unboxes to 0
    // and is treated like position 0.
    if ((dirtyFlags & 0x6L) != 0) {



        // read androidx.databinding.ViewDataBinding.safeUnbox(position)
        positionValue = ViewDataBinding.safeUnbox(position);
        // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
        positionEqualsZero = ((positionValue) == (0));
        // read androidx.databinding.ViewDataBinding.safeUnbox(position) == -1
        positionEqualsMinusOne = ((positionValue) == (-1));
      if((dirtyFlags & 0x6L) != 0) {
        if(positionEqualsMinusOne) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(positionEqualsZero) {
                dirtyFlags |= 0x4000L;
        }
        else {
                dirtyFlags |= 0x2000L;
        }
      }


        // At position 0, bottomLine, leftFirstLine and rightLine are all shown. At -1, bottomLine
        // and leftFirstLine are GONE and rightLine is INVISIBLE, so it keeps its space. At
        // position 3, bottomLine and leftFirstLine are GONE and rightLine stays visible.
        lineVisibility = ((positionEqualsZero) ? (View.VISIBLE) : (View.GONE));
        rightLineVisibility = ((positionEqualsMinusOne) ? (View.INVISIBLE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.bottomLine.setVisibility(lineVisibility);
      this.leftFirstLine.setVisibility(lineVisibility);
      this.rightLine.setVisibility(rightLineVisibility);
    }
    // Colors become ColorDrawables so they can be set as view backgrounds. A setItem call alone
    // leaves dirtyFlags at 0x1, which passes this 0x5 check but skips the 0x6 visibility block
    // above.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.describe, itemLeftDescribe);
      ViewBindingAdapter.setBackground(this.leftFirstLine, Converters.convertColorToDrawable(leftFirstLineColor));
      ViewBindingAdapter.setBackground(this.leftSecondLine, Converters.convertColorToDrawable(leftSecondLineColor));
      ViewBindingAdapter.setBackground(this.middleIv, middleIvBackground);
      ViewBindingAdapter.setBackground(this.rightLine, Converters.convertColorToDrawable(rightLineColor));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
