/*
 * Concrete binding for item_create_team_game. It maps the root LinearLayout and three id'd views
 * into a four-slot array and passes the views to the parent. Nothing is bound from data, so
 * executeBindings only clears the dirty flag that invalidateAll set to 1.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class ItemCreateTeamGameBindingImpl extends ItemCreateTeamGameBinding {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;

   static {
      // The ids take slots 1 to 3 after the root's slot 0, and the parent's order of icon, name,
      // start matches them directly.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_game_icon, 1);
      sViewsWithIds.put(R.id.tv_game_name, 2);
      sViewsWithIds.put(R.id.tv_start, 3);
   }

   public long mDirtyFlags = -1L;
   @NonNull
   public final LinearLayout rootLayout;

   public ItemCreateTeamGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public ItemCreateTeamGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

      this.rootLayout = (LinearLayout)bindings[0];
      // Clears the root's tag; setRootTag then records this binding on root so a later bind on
      // that view can find it.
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
      // Returns true for any id while storing nothing, as the layout has no variables.
      return true;
   }
}
