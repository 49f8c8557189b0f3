/*
 * Builds the activity_emoji_fun binding. It maps the layout's ids to array slots, wraps the
 * included toolbar in its own ToolbarBinding, and hands every view to the parent constructor. The
 * viewModel variable is accepted through setVariable and stored by setViewModel. executeBindings
 * reads nothing from it and only clears the dirty flags that invalidateAll sets.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.friend.R;

import unnamed.BR;

public class ActivityEmojiFunBindingImpl extends ActivityEmojiFunBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the included toolbar root, slot 0 is reserved for the root layout, and the
    // remaining ids fill slots 2 to 6.
    sViewsWithIds.put(R.id.action_bar_container, 1);
    sViewsWithIds.put(R.id.emoji_fun_grid, 2);
    sViewsWithIds.put(R.id.emoji_bottom_layout, 3);
    sViewsWithIds.put(R.id.btn_select, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
    sViewsWithIds.put(R.id.emoji_add, 6);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public ActivityEmojiFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityEmojiFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root layout's tag becomes a string resource value rather than null.
    this.rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets the
        // word to 0.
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
    // Only the viewModel id from BR is recognised, and any other id returns false so the caller
    // knows the variable was not taken. A value of the wrong type would fail the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.zalvotec.who.friend.viewmodel.EmojiFunViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zalvotec.who.friend.viewmodel.EmojiFunViewModel ViewModel) {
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
