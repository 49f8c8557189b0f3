/*
 * Binds one friend row to a FriendListItems.FriendItem: the item's Friend data supplies a circular
 * avatar URL, and two click listeners route taps back into the item. Setters and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views the bits call for. Each click goes through an
 * ItemClickBinder, which calls bindView with the source id it was built with, so a listener reads
 * the current item at tap time.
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
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.FriendListItems;

import unnamed.Flags;
import unnamed.ImageUrlUtil;
import unnamed.ItemClickBinder;

public class ItemFriendListVmBindingImpl
  extends ItemFriendListVmBinding
  implements ItemClickBinder.ViewBinder
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // bit 0: item variable changed; bit 1: full rebind
  public long mDirtyFlags = -1L;
  @Nullable
  public final View.OnClickListener mInfoLayoutClick;
  @Nullable
  public final View.OnClickListener mboundView2;
  
  static
  {
    // Maps view ids to slots in the bindings array. Slots 0 (the root info layout) and 1 (the
    // avatar) are absent because mapBindings finds those views through their binding tags.
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.key_view, 2);
    sViewsWithIds.put(R.id.num_view, 3);
    sViewsWithIds.put(R.id.friend_layout, 4);
    sViewsWithIds.put(R.id.layout_name, 5);
    sViewsWithIds.put(R.id.name, 6);
    sViewsWithIds.put(R.id.remark_tv, 7);
    sViewsWithIds.put(R.id.img_vip, 8);
  }
  
  public ItemFriendListVmBindingImpl(@Nullable DataBindingComponent component, @NonNull View view)
  {
    this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
  }
  
  public ItemFriendListVmBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, 0, (RelativeLayout)bindings[4], (MaskImageView)bindings[1], (ImageView)bindings[8], (LinearLayout)bindings[0], (TextView)bindings[2], (LinearLayout)bindings[5], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[7]);
    this.avatar.setTag(null);
    // The root's binding tag is replaced with a string resource value instead of being cleared
    // like the avatar's.
    this.infoLayout.setTag(this.infoLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
    setRootTag(view);
    // bindView routes source id 1 to openUserUrl and source id 2 to openUserProfile.
    this.mInfoLayoutClick = new ItemClickBinder(this, 1);
    this.mboundView2 = new ItemClickBinder(this, 2);
    // Sets the full-rebind bit, so the first executeBindings both loads the avatar and attaches
    // the click listeners.
    invalidateAll();
  }
  
  @Override
  public final void bindView(int sourceId, View view)
  {
    if (sourceId != 1)
    {
      if (sourceId != 2) {
        return;
      }
      FriendListItems.FriendItem item = this.mItem;
      if (item != null) {
        item.openUserProfile();
      }
    }
    else
    {
      FriendListItems.FriendItem item = this.mItem;
      if (item != null) {
        item.openUserUrl();
      }
    }
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Reading and zeroing the flags in one locked step means a setItem landing after this point
      // raises bit 0x1 again and gets its own pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BaseItemViewModel item = this.mItem;
    // Mask 0x3 is nonzero after either setItem (0x1) or invalidateAll (0x2), so the avatar is
    // refreshed in both cases. For example, flags 0x1 give itemDirty 1, while the listener block
    // below is skipped.
    long itemDirty = dirtyFlags & 0x3;
    String iconUrl = null;
    if (itemDirty != 0L)
    {
      Friend friend;
      if (item != null) {
        friend = (Friend)item.data;
      } else {
        friend = null;
      }
      if (friend != null) {
        iconUrl = friend.getIconImg();
      }
      // This also runs when the item or its Friend is missing; a null URL then goes to
      // ImageUrlUtil.resize with the 120 by 120 size.
      iconUrl = ImageUrlUtil.resize(iconUrl, 120, 120);
    }
    if (itemDirty != 0L) {
      ViewAdapter.setImageUriCircle(this.avatar, iconUrl, 0);
    }
    // Listeners are attached only on a full rebind. Replacing the item needs no reattaching,
    // because bindView reads mItem at click time.
    if ((dirtyFlags & 0x2) != 0L)
    {
      com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.avatar, this.mboundView2, false);
      com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.infoLayout, this.mInfoLayoutClick, false);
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
    return false;
  }
  
  @Override
  public void setItem(@Nullable FriendListItems.FriendItem item)
  {
    this.mItem = item;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(Flags.FLAG_THIRD);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Any other variable id returns false. A value of the wrong type under this id fails the cast.
    if (Flags.FLAG_THIRD == variableId)
    {
      setItem((FriendListItems.FriendItem)variable);
      return true;
    }
    return false;
  }
}
