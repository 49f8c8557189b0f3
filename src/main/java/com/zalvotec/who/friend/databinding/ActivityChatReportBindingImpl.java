/*
 * Makes ActivityChatReportBinding concrete. It finds the layout's views through an id-to-slot
 * table, passes them to the parent constructor by slot, and keeps a dirty-flag word that tracks
 * whether a rebind is pending. The layout declares no variables, so executeBindings has nothing to
 * push into the views and only clears the flags.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class ActivityChatReportBindingImpl extends ActivityChatReportBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a slot in the array mapBindings returns, and slot 0 is the root. For
    // example, R.id.btn_ok goes to slot 8, which the constructor casts to Button and hands over as
    // btnOk.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_bar_container, 1);
    sViewsWithIds.put(com.zalvotec.business.base.R.id.toolbar, 2);
    sViewsWithIds.put(com.zalvotec.core.hybrid.R.id.wb_toolbar_back, 3);
    sViewsWithIds.put(R.id.wb_toolbar_title, 4);
    sViewsWithIds.put(R.id.tv_group_label, 5);
    sViewsWithIds.put(R.id.message_list, 6);
    sViewsWithIds.put(R.id.ll_choose_msg_mode_empty, 7);
    sViewsWithIds.put(R.id.btn_ok, 8);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public ActivityChatReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 sizes the array for the root plus the eight ids listed above, giving indices 0
    // to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityChatReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that value
    // with 0x1 so a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The layout has no variables, so the value is ignored and true is returned for any id.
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
