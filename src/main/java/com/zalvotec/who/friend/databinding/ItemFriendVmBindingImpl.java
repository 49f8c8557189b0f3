/*
 * Fills the item_friend_vm row from an AitContactSelectorActivity.GroupMemberItem whose data is a
 * GroupMemeber. The only bound value is the member's avatar URL, shown as a circular image.
 * setGroupMemberItem and invalidateAll set dirty bits and request a rebind. executeBindings takes
 * and clears those bits under the lock and reloads the avatar if either bit was set.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.core.base.vm.viewadapter.image.ViewAdapter;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.AitContactSelectorActivity;

import unnamed.Flags;

public class ItemFriendVmBindingImpl
  extends ItemFriendVmBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // bit 0: item variable changed; bit 1: full rebind
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout mboundView0;
  
  static
  {
    // Slots 0 (root) and 1 (avatar) are absent from this map; mapBindings finds those two views
    // through their binding tags.
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.key_view, 2);
    sViewsWithIds.put(R.id.friend_layout, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.remark_tv, 5);
  }
  
  public ItemFriendVmBindingImpl(@Nullable DataBindingComponent component, @NonNull View view)
  {
    // Six slots, 0 through 5, cover every index read by the other constructor.
    this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
  }
  
  public ItemFriendVmBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, 0, (RelativeLayout)bindings[3], (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[5]);
    this.avatar.setTag(null);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(view);
    // Sets bit 0x2, so the first pass loads the avatar even before any item is set.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BaseItemViewModel item = this.mGroupMemberItem;
    // Either bit selects the avatar refresh. For example, flags 0x2 from invalidateAll give
    // itemDirty 2, and with no item set the avatar receives a null URL.
    long itemDirty = dirtyFlags & 0x3;
    String avatarUrl = null;
    if (itemDirty != 0L)
    {
      GroupMemeber member;
      if (item != null) {
        member = (GroupMemeber)item.data;
      } else {
        member = null;
      }
      if (member != null) {
        // The URL goes to the image adapter exactly as returned, with no resizing.
        avatarUrl = member.getAvatar();
      }
    }
    if (itemDirty != 0L) {
      ViewAdapter.setImageUriCircle(this.avatar, avatarUrl, 0);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Returns false because no observable fields are registered; only the setter triggers
    // rebinding.
    return false;
  }
  
  @Override
  public void setGroupMemberItem(@Nullable AitContactSelectorActivity.GroupMemberItem groupMemberItem)
  {
    this.mGroupMemberItem = groupMemberItem;
    synchronized (this)
    {
      // The item is stored before this bit is raised, so the pass that sees the bit also sees the
      // new item.
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(Flags.FLAG_THIRD);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Only Flags.FLAG_THIRD is accepted. Other ids return false, which tells the caller the
    // variable is not part of this layout.
    if (Flags.FLAG_THIRD == variableId)
    {
      setGroupMemberItem((AitContactSelectorActivity.GroupMemberItem)variable);
      return true;
    }
    return false;
  }
}
