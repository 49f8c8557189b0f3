/*
 * Concrete binding for fragment_emoji_v2 that locates the layout's views through a static
 * id-to-slot table and keeps its rebind state in one dirty-flag word. The view-only constructor
 * maps the inflated tree into a four-slot array and delegates to the array constructor. That
 * constructor hands the slots to the abstract parent and then calls invalidateAll. With no
 * variables and no observed fields, executeBindings only clears the flag.
 */
package com.zalvotec.business.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;

public class FragmentEmojiV2BindingImpl extends FragmentEmojiV2Binding {
  
      @Nullable
      public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
      @Nullable
      public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
      static {
              // Slot numbers index the array that mapBindings fills, with slot 0 kept for the
              // root: emoji_rv lands in bindings[1], delete_cover_fl in bindings[2] and delete_iv
              // in bindings[3].
              viewIdMap.put(R.id.emoji_rv, 1);
              viewIdMap.put(R.id.delete_cover_fl, 2);
              viewIdMap.put(R.id.delete_iv, 3);
          }
      @NonNull
      public final android.widget.FrameLayout mboundView0;
  
      /**
       * Nonzero means a rebind is pending. invalidateAll sets it to 1 and executeBindings resets
       * it to 0.
       */
      public long dirtyFlags = -1;
      public FragmentEmojiV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
              // 4 is the array size: the root plus the three ids in viewIdMap.
              this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
          }
      public FragmentEmojiV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
              // The casts must match viewIdMap. For example, bindings[1] is cast to the
              // RecyclerView because emoji_rv was put at 1. A mismatch throws ClassCastException.
              super(bindingComponent, root, 0
          , (android.widget.FrameLayout) bindings[2]
          , (com.zalvotec.core.widget.LongPressImageView) bindings[3]
          , (androidx.recyclerview.widget.RecyclerView) bindings[1]
          );
              this.mboundView0 = (android.widget.FrameLayout) bindings[0];
              this.mboundView0.setTag(null);
              // Stores this binding on the root view so a later lookup from that view can find it.
              setRootTag(root);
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
