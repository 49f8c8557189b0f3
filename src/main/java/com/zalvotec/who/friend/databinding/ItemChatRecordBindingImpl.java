/*
 * Concrete binding for item_chat_record that shows the item's user avatar and name and routes root
 * clicks back to the item. Bit 1 of mDirtyFlags marks an item change and bit 2 a full
 * invalidation. setItem ORs in 1, invalidateAll sets 2, and executeBindings snapshots and clears
 * both under the lock before updating views. Clicks go from rootLayout through callback, an
 * ItemClickBinder holding this binding, into bindView.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvotec.common.core.base.vm.viewadapter.image.ViewAdapter;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.item.ChatRecordItem;

import unnamed.Flags;
import unnamed.ItemClickBinder;

public class ItemChatRecordBindingImpl extends ItemChatRecordBinding implements ItemClickBinder.ViewBinder {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;

   static {
      sViewsWithIds = new SparseIntArray();
      // Only time and msg are found by id, in slots 3 and 4; slots 0 to 2 hold the root, avatar
      // and name views, for 5 slots in all.
      sViewsWithIds.put(R.id.time, 3);
      sViewsWithIds.put(R.id.msg, 4);
   }

   public long mDirtyFlags = -1L;
   @Nullable
   public final View.OnClickListener callback;

   public ItemChatRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   public ItemChatRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3]);

      this.avatarIv.setTag((Object)null);
      this.nameTv.setTag(this.nameTv.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      // Created before invalidateAll so that the first pass (flag 2) attaches a non-null listener.
      this.callback = new ItemClickBinder(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void bindView(int id, View view) {
      // Reads the item at click time, so the click follows whichever item is bound now. A null
      // item makes the click a no-op, and the id is not checked.
      ChatRecordItem item = this.item;
      if (item != null) {
         item.openSearchResult();
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // Snapshotting and clearing under the lock means bits set by a concurrent setItem after
         // this point survive for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ChatRecordItem item = this.item;
      String itemAvatar = null;
      String itemUserName = null;
      // Mask 3 covers item bit 1 and full bit 2. After only setItem, flags are 1 and 1 & 3 = 1, so
      // the avatar and name refresh but the click step (mask 2) is skipped.
      if ((dirtyFlags & 3L) != 0L) {
         MsgItem msgItem = null;
         if (item != null) {
            msgItem = item.data;
         } else {
            msgItem = null;
         }

         // A null item or MsgItem leaves both strings null, and null is still passed to both
         // setters below.
         if (msgItem != null) {
            String userAvatar = msgItem.getUserAvatar();
            String userName = msgItem.getUserName();
            itemAvatar = userAvatar;
            itemUserName = userName;
         }
      }

      if ((dirtyFlags & 3L) != 0L) {
         ViewAdapter.setImageUriCircle(this.avatarIv, itemAvatar, 0);
         TextViewBindingAdapter.setText(this.nameTv, itemUserName);
      }

      if ((dirtyFlags & 2L) != 0L) {
         com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.rootLayout, this.callback, false);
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
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (Flags.FLAG_THIRD == variableId) {
         this.setItem((ChatRecordItem)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setItem(@Nullable ChatRecordItem item) {
      this.item = item;
      synchronized(this) {
         // ORing keeps a pending full invalidation: invalidateAll followed by setItem leaves the
         // flags at 3.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(Flags.FLAG_THIRD);
      super.requestRebind();
   }
}
