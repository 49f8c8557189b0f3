/*
 * Concrete binding for dialog_dazi_game_item. An id-to-slot table drives mapBindings, which fills
 * a 14-slot array that the constructor hands to the parent by position. The class keeps no
 * variables and no observable fields, so a rebind only resets the dirty flag.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class DialogDaziGameItemBindingImpl extends DialogDaziGameItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so only the id table guides mapping.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is taken by the root, so ids start at 1; thirteen ids plus the root give the 14
    // passed to mapBindings.
    sViewsWithIds.put(R.id.containerBg, 1);
    sViewsWithIds.put(R.id.topBg, 2);
    sViewsWithIds.put(R.id.userAvatarIv, 3);
    sViewsWithIds.put(R.id.userNameTv, 4);
    sViewsWithIds.put(R.id.daziIconIv, 5);
    sViewsWithIds.put(R.id.daziLevelTv, 6);
    sViewsWithIds.put(R.id.daziLevelDescTv, 7);
    sViewsWithIds.put(R.id.daziLevelGroup, 8);
    sViewsWithIds.put(R.id.awardIcon1, 9);
    sViewsWithIds.put(R.id.awardIcon2, 10);
    sViewsWithIds.put(R.id.awardIcon3, 11);
    sViewsWithIds.put(R.id.dazi_award_tips_ll, 12);
    sViewsWithIds.put(R.id.dazi_award_tips_tv, 13);
  }

  public DialogDaziGameItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size has to exceed the largest slot index, 13, or mapBindings has nowhere to put
    // the last view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public DialogDaziGameItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // awardIcon1 takes bindings[9] because R.id.awardIcon1 maps to 9, and bindings[0], the root,
    // goes fourth into rootLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // rootLayout was set from bindings[0] by the parent constructor, which has already run by this
    // point.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has set every flag bit after the super call; this narrows it to one
    // bit and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending.
        mDirtyFlags = 0x1L;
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
    // Accepts any id and value without storing either.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so nothing here requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting under the same lock as invalidateAll keeps the 64-bit flag from being read
        // half-written.
        mDirtyFlags = 0;
    }
  }
  // Non-zero while a rebind is pending.
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
