/*
 * Concrete binding for item_chat_diaolog_tab. mapBindings fills a four-slot array with the root
 * ConstraintLayout and the three id'd views, and the constructor passes the views to the parent in
 * the parent's own order. With no variables, executeBindings only resets the dirty flag that
 * invalidateAll set, and hasPendingBindings reports whether that flag is non-zero.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.textview.MinWidthTextView;
import com.zalvotec.who.friend.R;

public class ItemChatDiaologTabBindingImpl extends ItemChatDiaologTabBinding {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tab_name, 1);
      sViewsWithIds.put(R.id.red_dot, 2);
      sViewsWithIds.put(R.id.red_tip, 3);
   }

   /**
    * Starts with all bits set (-1), so the binding counts as pending even before invalidateAll
    * narrows the value to 1.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout rootLayout;

   public ItemChatDiaologTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public ItemChatDiaologTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent wants redDot, redTip, tabName, which sViewsWithIds put in slots 2, 3 and 1.
      super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[3], (MinWidthTextView) bindings[1]);

      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // After the root's tag is cleared, setRootTag records this binding on root so later bind
      // calls on that view can find it.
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
      // Nothing is observed, so no field change ever asks for a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
