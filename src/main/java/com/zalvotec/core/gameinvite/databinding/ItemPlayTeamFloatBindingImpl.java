/*
 * Binds the item_play_team_float layout to a PlayTeamFloatItem and uses the item only on clicks:
 * tapping clickTv calls onJoinClick on whatever item is set at that moment. Pending work is kept
 * as bits in mDirtyFlags, 0x1 from setItem and 0x2 from invalidateAll, and executeBindings acts
 * only on 0x2, so setting an item changes no view.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.gameinvite.R;

import unnamed.BR;

public class ItemPlayTeamFloatBindingImpl extends ItemPlayTeamFloatBinding implements unnamed.ClickHandler.OnPositionClickListener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots index the bindings array the constructor casts: 2 icon, 3 name, 4 progress, 5
    // progressNum, 6 prepare, 7 redDotView.
    sViewsWithIds.put(R.id.icon_iv, 2);
    sViewsWithIds.put(R.id.name_tv, 3);
    sViewsWithIds.put(R.id.progress_tv, 4);
    sViewsWithIds.put(R.id.progress_num_tv, 5);
    sViewsWithIds.put(R.id.prepare_tv, 6);
    sViewsWithIds.put(R.id.play_team_red_dot_view, 7);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  // listener
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public long mDirtyFlags = -1L;

  public ItemPlayTeamFloatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ItemPlayTeamFloatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.zalvotec.core.gameinvite.view.PlayTeamRedDotView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.clickTv.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new unnamed.ClickHandler(this, 1);
    // Sets bit 0x2 so the first binding pass attaches mCallback1, created just above, to clickTv.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false; a value that is not a PlayTeamFloatItem throws
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((com.zalvotec.core.gameinvite.item.PlayTeamFloatItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.zalvotec.core.gameinvite.item.PlayTeamFloatItem Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setItem that arrives during this pass re-marks
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2, so the first pass attaches mCallback1; a
    // later setItem leaves 0x1, and 0x1 & 0x2 is zero, so nothing runs.
    if ((dirtyFlags & 0x2L) != 0) {
      com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.clickTv, this.mCallback1, false);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    com.zalvotec.core.gameinvite.item.PlayTeamFloatItem item = mItem;



    // Reading mItem once keeps the null check and the call on the same item; with no item the
    // click does nothing, and sourceId goes unchecked since only callback id 1 exists.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {




      item.onJoinClick();
    }
  }

}
