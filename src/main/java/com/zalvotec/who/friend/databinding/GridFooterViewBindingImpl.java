/*
 * Puts a click listener on the footer TextView and forwards clicks to whichever BottomViewItem is
 * set at that moment. Dirty bits in a long, guarded by synchronizing on this, record what must be
 * rebound. invalidateAll and setBottomViewItem set bits and request a rebind, and executeBindings
 * takes and clears them in one step.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.EmojiFunItemFactory.BottomViewItem;

import unnamed.ItemClickBinder;
import unnamed.Flags;

public class GridFooterViewBindingImpl extends GridFooterViewBinding implements ItemClickBinder.ViewBinder {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final FrameLayout mboundView0;
  @Nullable
  public final View.OnClickListener mCallback127;
  // Dirty flags of pending bindings.
  public long flags = -1;

  public GridFooterViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects two views: index 0 is the root FrameLayout and index 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public GridFooterViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(this.textView.getResources().getString(R.string.skin_friend_emoji_change));
    setRootTag(root);
    // listeners
    mCallback127 = new ItemClickBinder(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings acts only on 0x2.
      flags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (flags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (Flags.FLAG_THIRD == variableId) {
        setBottomViewItem((BottomViewItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBottomViewItem(@Nullable BottomViewItem BottomViewItem) {
    this.mBottomViewItem = BottomViewItem;
    synchronized(this) {
      flags |= 0x1L;
    }
    notifyPropertyChanged(Flags.FLAG_THIRD);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long flags = 0;
    synchronized(this) {
      flags = this.flags;
      // The bits are copied and cleared under the lock, so bits set while bindings run survive for
      // the next pass. Example: invalidateAll then setBottomViewItem leaves 3, and 3 & 2 is
      // nonzero, so the listener is set. Later, setBottomViewItem alone leaves 1, and 1 & 2 is 0,
      // so no view work is done.
      this.flags = 0;
    }
    if ((flags & 0x2L) != 0) {
      ViewAdapter.setOnClickCommand(this.textView, mCallback127, false);
    }
  }

  @Override
  public final void bindView(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // bottomViewItem != null
    boolean bottomViewItemJavaLangObjectNull = false;
    // BottomViewItem
    BottomViewItem bottomViewItem = null;

    // The field is read at click time, so a null item makes the click do nothing.
    bottomViewItem = mBottomViewItem;
    bottomViewItemJavaLangObjectNull = (bottomViewItem) != (null);
    if (bottomViewItemJavaLangObjectNull) {


      bottomViewItem.handleClick();
    }
  }
}
