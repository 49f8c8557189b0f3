/*
 * Concrete binding for the paint list layout, which has neither variables nor expressions.
 * Construction maps the root FrameLayout and the refresh list into an array, keeps them in fields,
 * tags the root with the binding and asks for a first rebind. From then on the only state is one
 * dirty flag, and executeBindings merely clears it.
 */
package com.zalvotec.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;

public class MFeedPaintListFragmentBindingImpl extends MFeedPaintListFragmentBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the list is looked up by id, into slot 1; slot 0 holds the root, which mapBindings
    // fills without an entry here.
    sViewsWithIds.put(R.id.refresh_recycler_view, 1);
  }
  @NonNull
  public final FrameLayout mboundView0;

  public MFeedPaintListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 sizes the bindings array for the root at index 0 and the list at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public MFeedPaintListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (WBRefreshRecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Drops the layout tag from the root after mapping, and setRootTag then records this binding
    // on the root so that binding the same view again finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit, so hasPendingBindings stays true until the requested rebind
        // runs executeBindings.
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
    // No variables exist in this layout, so every id is accepted and its value ignored.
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
      // Nothing to evaluate, so a rebind just resets the flag and hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  /**
   * Assigned after the super constructor returns; the constructor's invalidateAll then replaces
   * this all-ones value with 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
