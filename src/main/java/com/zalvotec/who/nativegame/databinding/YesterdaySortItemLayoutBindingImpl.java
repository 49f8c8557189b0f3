/*
 * Implements the yesterday-ranking item binding. It maps the layout's views into a seven-slot
 * array and keeps a dirty-flag word guarded by the instance lock. On rebind it attaches a click
 * command to the inner ConstraintLayout. Clicks arrive through ClickListenerAdapter at
 * onItemClick, which reads the current RankGridItem and asks it to open the user's info.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.nativegame.R;

import unnamed.BR;
import unnamed.ClickListenerAdapter;

public class YesterdaySortItemLayoutBindingImpl extends YesterdaySortItemLayoutBinding implements ClickListenerAdapter.OnItemClickListener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.user_header_layout, 2);
    sViewsWithIds.put(R.id.user_header_one, 3);
    sViewsWithIds.put(R.id.rank_level, 4);
    sViewsWithIds.put(R.id.content_one, 5);
    sViewsWithIds.put(R.id.level_icon, 6);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full invalidation; invalidateAll in the constructor
   * replaces the initial all-ones value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public YesterdaySortItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public YesterdaySortItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.FrameLayout) bindings[2]
      , (com.zalvotec.core.widget.MaskImageView) bindings[3]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Built once per binding with id 1 and this binding as listener, so each rebind attaches the
    // same callback instance.
    mCallback1 = new unnamed.ClickListenerAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 bit is dropped.
      mDirtyFlags = 0x2L;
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
    // Only BR.item is recognised; any other id returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((com.zalvotec.who.nativegame.items.RankGridItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.zalvotec.who.nativegame.items.RankGridItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * No observable fields are tracked (the local field count is 0), so this never triggers a
   * rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation reattaches the click command. Setting a new item sets just 0x1 and
    // skips this branch, but the click handler reads mItem at click time, so it still sees the
    // current item.
    if ((dirtyFlags & 0x2L) != 0) {

      com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.mboundView1, this.mCallback1, false);
    }
  }

  @Override
  public final void onItemClick(int position, android.view.View view) {
    // item
    com.zalvotec.who.nativegame.items.RankGridItem item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;



    // Position and view are ignored; with no item bound, a click does nothing.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {


      item.openUserInfo();
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
