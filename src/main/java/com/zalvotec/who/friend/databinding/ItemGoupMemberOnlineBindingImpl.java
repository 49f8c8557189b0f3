/*
 * Binds an online group member row to a GroupOnlineMemberItemView whose data is a
 * GroupMemberOnlineBean. The member's nickname goes into tvMemberName, and taps on the avatar and
 * on tvStatus are routed back to the item. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears them under the lock, attaching listeners
 * only on a full rebind and refreshing the name on either bit. Each click listener is an
 * ItemClickBinder that calls bindView with its source id.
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

import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.widget.RippleView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.GroupMemberOnlineBean;
import com.zalvotec.who.friend.item.GroupOnlineMemberItemView;

import unnamed.Flags;
import unnamed.ItemClickBinder;

public class ItemGoupMemberOnlineBindingImpl
  extends ItemGoupMemberOnlineBinding
  implements ItemClickBinder.ViewBinder
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // bit 0: item variable changed; bit 1: full rebind
  public long mDirtyFlags = -1L;
  @Nullable
  public final View.OnClickListener mboundView2;
  @Nullable
  public final View.OnClickListener mboundView5;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Only the ripple layout (slot 4) and the description text (slot 5) are located by id.
    // mapBindings finds slots 0 to 3 through their binding tags.
    viewsWithIds.put(R.id.ripple_layout, 4);
    sViewsWithIds.put(R.id.tv_member_desc, 5);
  }
  
  public ItemGoupMemberOnlineBindingImpl(@Nullable DataBindingComponent component, @NonNull View view)
  {
    this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
  }
  
  public ItemGoupMemberOnlineBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    // Slot 2 is the member name and slot 3 the status text; the super call passes them in the
    // order the base constructor expects.
    super(component, view, 0, (ConstraintLayout)bindings[0], (ImageView)bindings[1], (RippleView)bindings[4], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[2]);
    this.rootLayout.setTag(null);
    this.avatar.setTag(null);
    this.tvStatus.setTag(null);
    // The name view's binding tag is replaced with a string resource value instead of being
    // cleared.
    this.tvMemberName.setTag(this.tvMemberName.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
    setRootTag(view);
    // The field names do not match the source ids. mboundView5 carries id 2, which bindView sends
    // to onFollowClick. mboundView2 carries id 1, which goes to onAvatarClick.
    this.mboundView5 = new ItemClickBinder(this, 2);
    this.mboundView2 = new ItemClickBinder(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void bindView(int sourceId, View view)
  {
    // Taps do nothing while no item is set, and source ids other than 1 and 2 are ignored.
    if (sourceId != 1)
    {
      if (sourceId != 2) {
        return;
      }
      GroupOnlineMemberItemView item = this.mItem;
      if (item != null) {
        item.onFollowClick();
      }
    }
    else
    {
      GroupOnlineMemberItemView item = this.mItem;
      if (item != null) {
        item.onAvatarClick();
      }
    }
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
    BaseItemViewModel item = this.mItem;
    long itemDirty = dirtyFlags & 0x3;
    String nickName = null;
    if (itemDirty != 0L)
    {
      GroupMemberOnlineBean member;
      if (item != null) {
        member = (GroupMemberOnlineBean)item.data;
      } else {
        member = null;
      }
      if (member != null) {
        nickName = member.getNickName();
      }
    }
    // On a full rebind the avatar gets the id-1 listener and tvStatus the id-2 listener, so
    // tapping tvStatus calls onFollowClick.
    if ((dirtyFlags & 0x2) != 0L)
    {
      com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.avatar, this.mboundView2, false);
      com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.tvStatus, this.mboundView5, false);
    }
    if (itemDirty != 0L) {
      // With no item, or no bean in it, the name text is set to null.
      TextViewBindingAdapter.setText(this.tvMemberName, nickName);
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
  public void setItem(@Nullable GroupOnlineMemberItemView item)
  {
    // The item is stored before bit 0x1 is raised, so the pass that sees the bit also sees the new
    // item.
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
    if (Flags.FLAG_THIRD == variableId)
    {
      setItem((GroupOnlineMemberItemView)variable);
      return true;
    }
    return false;
  }
}
