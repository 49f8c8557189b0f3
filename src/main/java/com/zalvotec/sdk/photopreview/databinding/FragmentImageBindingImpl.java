/*
 * Concrete binding for fragment_image. The constructor has mapBindings fill a four-slot array with
 * the root and the views that have ids, casts those slots into the parent's fields, clears the
 * root tag and marks itself dirty. mDirtyFlags is the only state that changes: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it, each inside a block synchronized
 * on this instance.
 */
package com.zalvotec.sdk.photopreview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.photopreview.R;

public class FragmentImageBindingImpl extends FragmentImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // Views with IDs and their binding indices
  static {
    // Slot 0 of the mapped array is the root, so these ids use slots 1 to 3; for example,
    // R.id.loadingLayout ends up in bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mojitoView, 1);
    sViewsWithIds.put(R.id.imageCoverLayout, 2);
    sViewsWithIds.put(R.id.loadingLayout, 3);
  }

  /**
   * -1 has every bit set, so the binding is treated as dirty until the constructor's invalidateAll
   * lowers the value to 1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout rootLayout;

  public FragmentImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: the root's slot plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match sViewsWithIds: imageCoverLayout is slot 2, loadingLayout 3 and
    // mojitoView 1. A renumbered slot without a matching cast gives a field the wrong view or
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.WBPhotoBrowserView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first binding pass, which only resets mDirtyFlags because executeBindings has
    // nothing else to apply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind request comes after the lock is released, so it does not hold this binding's
    // monitor.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
