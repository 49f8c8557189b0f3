/*
 * Concrete binding for item_chat_banner_static. It collects the root ConstraintLayout and three
 * id'd views into a four-slot array and hands the three views to the abstract parent. The layout
 * has no variables or expressions, so the dirty flag only records that a rebind was requested.
 * invalidateAll sets the flag to 1 and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class ItemChatBannerStaticBindingImpl extends ItemChatBannerStaticBinding {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;

   static {
      // Slot 0 is the root, so the ids take slots 1 to 3, matching the count of 4 given to
      // mapBindings.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.icon_iv, 1);
      sViewsWithIds.put(R.id.close_iv, 2);
      sViewsWithIds.put(R.id.count_down_tv, 3);
   }

   public long mDirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout rootLayout;

   public ItemChatBannerStaticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public ItemChatBannerStaticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent's order is close, countdown, icon, which sViewsWithIds places in slots 2, 3 and
      // 1.
      super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);

      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports true for any id and stores nothing, since there is no variable to assign.
      return true;
   }
}
