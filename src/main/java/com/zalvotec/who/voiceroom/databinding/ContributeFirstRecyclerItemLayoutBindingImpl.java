/*
 * Concrete binding for the contribute recycler item. It locates the root FrameLayout and two
 * id-only views in a three-slot array. The binding has no variables, so its only state is one
 * dirty bit. invalidateAll sets that bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class ContributeFirstRecyclerItemLayoutBindingImpl extends ContributeFirstRecyclerItemLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.contribute_user_icon_iv, 1);
    sViewsWithIds.put(R.id.contribute_gift_tv, 2);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public ContributeFirstRecyclerItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array size, covering slots 0, 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ContributeFirstRecyclerItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes bindings[2] before bindings[1] to match the superclass parameter order of giftText,
    // then userIconLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.zalvotec.common.widget.VipImageLayout) bindings[1]
        );
    // The root has no public field in the superclass, so it is kept here, and its tag is cleared
    // as the only tagged view.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; setting it marks the single pending rebind.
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
    // Returns true for every id and ignores the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so resetting the flags completes the rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
