/*
 * Concrete binding for activity_romantic. The static sViewsWithIds table places the seven views
 * with ids into slots 1 to 7 of an eight-entry array that mapBindings fills from the inflated
 * tree, with the root at slot 0. The constructor casts each slot to its view type in the order the
 * base constructor expects, tags the root and marks the binding dirty. executeBindings only clears
 * that flag, so the view model is stored but never pushed into any view.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.RomanticViewModel;

import unnamed.BR;

public class ActivityRomanticBindingImpl extends ActivityRomanticBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts exist here, so mapBindings gets no include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.input_rose, 3);
    // Slot order differs from constructor parameter order: flower is slot 4 but the second view
    // argument, so the casts below pick views by slot number, not by position.
    sViewsWithIds.put(R.id.flower, 4);
    sViewsWithIds.put(R.id.send, 5);
    sViewsWithIds.put(R.id.gift_tips, 6);
    sViewsWithIds.put(R.id.rose_grid_view, 7);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * Starts as all ones and is narrowed to 2 by invalidateAll. executeBindings resets it to 0,
   * which is the value hasPendingBindings tests.
   */
  public long mDirtyFlags = -1L;

  public ActivityRomanticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityRomanticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Replaces the root's tag with a string from the business base module's resources.
    this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b16_color_F6F8FA_1A1A1A));
    setRootTag(root);
    // Comes last, so the requested rebind sees a fully built binding.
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
    // Only the viewModel id is accepted; any other id leaves state untouched and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((RomanticViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RomanticViewModel viewModel) {
    // Plain assignment: there is no dirty bit, no notifyPropertyChanged call and no rebind
    // request.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
