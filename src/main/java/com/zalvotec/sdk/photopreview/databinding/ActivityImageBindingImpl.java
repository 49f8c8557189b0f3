/*
 * Concrete binding for activity_image. The constructor uses mapBindings to collect the root and
 * each view with an id into an array, casts the slots into the parent's fields and then marks
 * itself dirty so a rebind is requested. mDirtyFlags is the only mutable state: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 * executeBindings has nothing to apply, so it only resets the flag.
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

public class ActivityImageBindingImpl extends ActivityImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // Views with IDs and their binding indices
  static {
    // Each number is a slot in the array mapBindings returns. Slot 0 is the root, so the ids start
    // at 1; for example, R.id.moreBtn lands in bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.indicatorLayout, 2);
    sViewsWithIds.put(R.id.userCustomLayout, 3);
    sViewsWithIds.put(R.id.moreBtn, 4);
  }

  /**
   * Starts at -1, which has all bits set, so the binding counts as dirty before the constructor's
   * invalidateAll narrows the value to 1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout rootLayout;

  public ActivityImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: slot 0 for the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match sViewsWithIds: viewPager is slot 1, indicatorLayout 2, userCustomLayout
    // 3 and moreBtn 4. If a slot number changes without these casts changing too, a field gets the
    // wrong view or a ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (FrameLayout) bindings[3]
        , (com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.tools.NoScrollViewPager) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tag the root carried from the layout file, then setRootTag links the root view to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Sets the flag while holding the lock but requests the rebind after releasing it, so
    // scheduling runs without this binding's monitor.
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
