/*
 * Concrete binding for the cat diary feed layout. It maps a LinearLayout root and seven child
 * views into slots, passes the children to the parent constructor, and tags the root with a string
 * resource from the base module. No variables or fields are bound, so the only state is
 * dirtyFlags, which invalidateAll sets and executeBindings clears under the binding's lock.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public class MFeedCatDiaryFeedLayoutBindingImpl extends MFeedCatDiaryFeedLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so these seven views fill slots 1 to 7.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.wb_toolbar_back, 2);
    sViewsWithIds.put(R.id.wb_toolbar_title, 3);
    sViewsWithIds.put(R.id.tips_layout, 4);
    sViewsWithIds.put(R.id.tv_message, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
    sViewsWithIds.put(R.id.fragment_container, 7);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public MFeedCatDiaryFeedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array size: the root plus seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public MFeedCatDiaryFeedLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order; for example, fragmentContainer comes first
    // but reads slot 7.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The root here is a LinearLayout, unlike the FrameLayout roots of the fragment layouts.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Unlike the fragment bindings, the root's plain tag is set to a string resource instead of
    // being cleared. setRootTag stores the binding under a keyed tag, so this string stays
    // readable through getTag().
    this.rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b12_color_F6F8FA_000000));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit is enough, since no variables are tracked.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, including the initial -1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every id without storing the value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the dirty state; the layout has no expressions to push into its views.
      this.dirtyFlags = 0;
    }
  }
}
