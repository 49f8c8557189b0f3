/*
 * Maps one inflated ranking row into the base-class fields and makes the whole row clickable,
 * forwarding a tap to the bound RankListItem's onItemClick. The constructor builds a single
 * ClickListenerAdapter and calls invalidateAll, so the first executeBindings pass attaches it to
 * the root FrameLayout. mDirtyFlags is guarded by synchronized(this). setRankListItem only sets
 * bit 0x1, because the listener reads mRankListItem at tap time.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.nativegame.R;

import unnamed.BR;
import unnamed.ClickListenerAdapter;

public class RealTimeSortItemBindingImpl extends RealTimeSortItemBinding implements ClickListenerAdapter.OnItemClickListener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the five view ids to slots 1 to 5; slot 0 is the root, which has no id entry.
    sViewsWithIds.put(R.id.position, 1);
    sViewsWithIds.put(R.id.user_header, 2);
    sViewsWithIds.put(R.id.user_name, 3);
    sViewsWithIds.put(R.id.level_icon, 4);
    sViewsWithIds.put(R.id.coin, 5);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  // click listener
  @Nullable
  public final View.OnClickListener mCallback6;

  public RealTimeSortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at 0 and the five id-mapped views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public RealTimeSortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in parameter order: coinText from slot 5, levelIcon from 4, positionText
    // from 1, userHeader from 2 and userName from 3. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag after mapping, then records this binding on the root so bind can find
    // it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new ClickListenerAdapter(this, 1);
    // Sets bit 0x2, so the first pass attaches the row listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; a dropped 0x1 does not matter, since only 0x2 is tested.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.item returns false; a value of another type fails the cast with
    // ClassCastException.
    if (BR.item == variableId) {
      setRankListItem((com.zalvotec.who.nativegame.items.RankListItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  // Only one click target exists, so the position is not checked.
  @Override
  public final void onItemClick(int pos, final View view) {
    // rankListItem.onItemClick()
    com.zalvotec.who.nativegame.items.RankListItem rankListItem = mRankListItem;
    // rankListItem != null
    boolean rankListItemJavaLangObjectNull = false;
    // Reads the field once so the check and the call use the same item; a tap before any item is
    // set does nothing.
    rankListItemJavaLangObjectNull = (rankListItem) != (null);
    if (rankListItemJavaLangObjectNull) {
      rankListItem.onItemClick();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setRankListItem(@Nullable com.zalvotec.who.nativegame.items.RankListItem RankListItem) {
    this.mRankListItem = RankListItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of BR.item, then schedules executeBindings rather than running it
    // immediately.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a set made during the pass is kept for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation attaches the listener to the root; bit 0x1 is cleared without view
    // work.
    if ((dirtyFlags & 0x2L) != 0) {
        com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.mboundView0, mCallback6, false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rankListItem
      flag 1 (0x2L): null
    flag mapping end*/
}
