/*
 * Maps the inflated ranking views into the base-class fields, makes the three unnamed
 * ConstraintLayout containers clickable, and forwards each tap to the bound RankListTopItem's
 * openUserInfo with a place index. The constructor builds three ClickListenerAdapter objects, each
 * with an id that matches a case in onItemClick, and then calls invalidateAll so the first
 * executeBindings pass attaches them. mDirtyFlags is guarded by synchronized(this).
 * setRankListItem only sets bit 0x1, because the listeners read mRankListItem when the tap
 * happens. Unlike the header binding, the click targets here are the containers in slots 1 to 3,
 * not the avatars.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.nativegame.R;

import unnamed.BR;
import unnamed.ClickListenerAdapter;

public class RankTopLayoutBindingImpl extends RankTopLayoutBinding implements ClickListenerAdapter.OnItemClickListener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 4 to 18. Slots 0 to 3 hold the root and the three containers, which
    // have no id entry and are kept in this class's mboundView fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rank_top2_layout, 4);
    sViewsWithIds.put(R.id.second_avatar_iv, 5);
    sViewsWithIds.put(R.id.second_user_name, 6);
    sViewsWithIds.put(R.id.second_level_icon, 7);
    sViewsWithIds.put(R.id.second_flower, 8);
    sViewsWithIds.put(R.id.rank_top1_layout, 9);
    sViewsWithIds.put(R.id.first_avatar_iv, 10);
    sViewsWithIds.put(R.id.first_user_name, 11);
    sViewsWithIds.put(R.id.first_level_icon, 12);
    sViewsWithIds.put(R.id.first_flower, 13);
    sViewsWithIds.put(R.id.rank_top3_layout, 14);
    sViewsWithIds.put(R.id.third_avatar_iv, 15);
    sViewsWithIds.put(R.id.third_user_name, 16);
    sViewsWithIds.put(R.id.third_level_icon, 17);
    sViewsWithIds.put(R.id.third_flower, 18);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  /**
   * mboundView1, mboundView2 and mboundView3 are the click targets wired in executeBindings.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
  // click listeners
  @Nullable
  public final View.OnClickListener mCallback21;
  /**
   * The listener ids are mCallback19 = 1, mCallback20 = 2 and mCallback21 = 3; each id selects a
   * case in onItemClick.
   */
  @Nullable
  public final View.OnClickListener mCallback19;
  @Nullable
  public final View.OnClickListener mCallback20;

  public RankTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root at 0, the containers at 1 to 3, and the fifteen id-mapped views at 4 to
    // 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public RankTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order. For example, firstAvatar comes
    // from slot 10, secondAvatar from 5 and thirdAvatar from 15. The 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (com.zalvotec.core.widget.MaskImageView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (com.zalvotec.core.widget.MaskImageView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.zalvotec.core.widget.MaskImageView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[16]
        );
    // The root and the three containers have their tags cleared after mapping, and are kept here
    // because the base class has no field for them.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Records this binding on the root, so bind can return it later for the same view.
    setRootTag(root);
    // listeners
    mCallback21 = new ClickListenerAdapter(this, 3);
    mCallback19 = new ClickListenerAdapter(this, 1);
    mCallback20 = new ClickListenerAdapter(this, 2);
    // Sets bit 0x2, so the first pass attaches the container listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; dropping a pending 0x1 has no effect, since only 0x2 is tested.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true after setRankListItem until the next pass, although that pass changes no views
      // for bit 0x1.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.item returns false unchanged; a value of another type fails the cast
    // with ClassCastException.
    if (BR.item == variableId) {
      setRankListItem((com.zalvotec.who.nativegame.items.RankListTopItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void onItemClick(int pos, final View view) {
    // Mapping by container: mboundView1 uses id 1 and calls openUserInfo(1), mboundView2 uses id 2
    // and calls openUserInfo(0), and mboundView3 uses id 3 and calls openUserInfo(2).
    switch(pos) {
      case 1: {
        // rankListItem.openUserInfo(1)
        com.zalvotec.who.nativegame.items.RankListTopItem rankListItem = mRankListItem;
        // rankListItem != null
        boolean rankListItemJavaLangObjectNull = false;
        // The field is read once into a local, so the check and the call use the same item; with
        // no item set, a tap is ignored.
        rankListItemJavaLangObjectNull = (rankListItem) != (null);
        if (rankListItemJavaLangObjectNull) {
          rankListItem.openUserInfo(1);
        }
        break;
      }
      case 2: {
        // rankListItem.openUserInfo(0)
        com.zalvotec.who.nativegame.items.RankListTopItem rankListItem = mRankListItem;
        // rankListItem != null
        boolean rankListItemJavaLangObjectNull = false;
        rankListItemJavaLangObjectNull = (rankListItem) != (null);
        if (rankListItemJavaLangObjectNull) {
          rankListItem.openUserInfo(0);
        }
        break;
      }
      case 3: {
        // rankListItem.openUserInfo(2)
        com.zalvotec.who.nativegame.items.RankListTopItem rankListItem = mRankListItem;
        // rankListItem != null
        boolean rankListItemJavaLangObjectNull = false;
        rankListItemJavaLangObjectNull = (rankListItem) != (null);
        if (rankListItemJavaLangObjectNull) {
          rankListItem.openUserInfo(2);
        }
        break;
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind from here.
    return false;
  }

  @Override
  public void setRankListItem(@Nullable com.zalvotec.who.nativegame.items.RankListTopItem RankListItem) {
    this.mRankListItem = RankListItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of BR.item, then schedules executeBindings instead of running it
    // immediately.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a set made during the pass is kept for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full invalidation; bit 0x1 alone clears with no view work.
    if ((dirtyFlags & 0x2L) != 0) {
        com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.mboundView1, mCallback19, false);
        com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.mboundView2, mCallback20, false);
        com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.mboundView3, mCallback21, false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rankListItem
      flag 1 (0x2L): null
    flag mapping end*/
}
