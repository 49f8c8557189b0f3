/*
 * Builds the activity_emoji_manage binding by mapping seven ids to array slots, wrapping the two
 * included layouts in their own bindings, and passing all views to the parent constructor. A
 * single dirty-flag word, guarded by the instance lock, records whether a rebind is pending.
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. The viewModel
 * variable is stored on request, but no view reads from it.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.databinding.LayoutEmptyBinding;
import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.friend.R;

import unnamed.BR;

public class ActivityEmojiManageBindingImpl extends ActivityEmojiManageBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_bar_container, 1);
    // Slots 1 and 2 are the two includes, which the constructor turns into ToolbarBinding and
    // LayoutEmptyBinding. Slots 3 to 7 are plain views, and slot 0 is the root.
    sViewsWithIds.put(R.id.placeholder, 2);
    sViewsWithIds.put(R.id.emoji_manage_grid, 3);
    sViewsWithIds.put(R.id.emoji_bottom_layout, 4);
    sViewsWithIds.put(R.id.btn_select, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
    sViewsWithIds.put(R.id.emoji_delete, 7);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public ActivityEmojiManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 sizes the array for the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityEmojiManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , bindings[2] != null ? LayoutEmptyBinding.bind((View) bindings[2]) : null
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is set to a string resource value instead of being cleared.
    this.rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
    setRootTag(root);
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
    // Reading under the same lock as the writers gives a consistent view of the flags across
    // threads.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.zalvotec.who.friend.viewmodel.EmojiManageViewModel) variable);
    }
    else {
      variableSet = false;
    }
      // Returns true only for BR.viewModel; other ids report that the variable was not handled.
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zalvotec.who.friend.viewmodel.EmojiManageViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
