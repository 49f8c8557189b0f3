/*
 * Concrete binding for fragment_tab_weex, a layout whose only bound view is its root FrameLayout.
 * The view-only constructor has mapBindings fill a one-slot array and passes that slot to the
 * abstract parent. It then marks everything dirty. The dirty flag is the only state: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it
 * because there are no variables to apply.
 */
package com.zalvotec.business.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTabWeexBindingImpl extends FragmentTabWeexBinding {
  
      @Nullable
      public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
      @Nullable
      public static final android.util.SparseIntArray viewIdMap = null;
  
      public long dirtyFlags = -1;
      public FragmentTabWeexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
              // 1 is the array size: slot 0 holds the root, which is also rootLayout.
              this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
          }
      public FragmentTabWeexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
              super(bindingComponent, root, 0
          , (android.widget.FrameLayout) bindings[0]
          );
              // rootLayout is the same view as root here, so the tag is cleared on the root before
              // setRootTag stores this binding on it.
              this.rootLayout.setTag(null);
              setRootTag(root);
              invalidateAll();
          }
  
      @Override
      public void invalidateAll() {
          synchronized(this) {
                  // Setting the flag inside the lock means hasPendingBindings reports true until
                  // executeBindings clears it.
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
              return variableSet;
          }
  
      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          return false;
      }
  
      @Override
      public void executeBindings() {
          synchronized(this) {
              this.dirtyFlags = 0;
          }
      }
  }
