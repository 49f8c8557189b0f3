/*
 * Concrete binding for the cat diary fragment layout. It maps the root and two child views into
 * slots and passes the two children to the parent constructor. The layout holds no variables, so
 * the only state is dirtyFlags, which invalidateAll sets and executeBindings clears under the
 * binding's own lock.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public class MFeedCatDiaryFeedFragmentBindingImpl extends MFeedCatDiaryFeedFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the layout root, so the two child views take slots 1 and 2.
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.empty_layout, 2);
  }
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public long dirtyFlags = -1;

  public MFeedCatDiaryFeedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots in total: the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public MFeedCatDiaryFeedFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent parameter order differs from slot order: emptyLayout is slot 2 and recyclerView is
    // slot 1.
    super(bindingComponent, root, 0
        , (com.zalvotec.core.widget.empty.SkinEmptyView) bindings[2]
        , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[1]
        );
    // The root's plain tag is cleared before setRootTag links this binding to the view.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing anything, because the layout declares no
      // variables.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the only effect, since there are no expressions to evaluate.
      this.dirtyFlags = 0;
    }
  }
}
