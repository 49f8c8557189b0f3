/*
 * Maps the inflated header views into the base-class fields, puts a click listener on each of the
 * three avatars, and forwards a tap to the bound RankGridTopItem with that avatar's place index.
 * The constructor builds three ClickListenerAdapter objects, each with an id that matches a case
 * in onItemClick, and then calls invalidateAll so the first executeBindings pass attaches them.
 * mDirtyFlags is guarded by synchronized(this) and records what needs rebinding. setRankItem only
 * sets bit 0x1 and never changes the views, because the listeners read mRankItem when a tap
 * happens instead of keeping a copy.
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

public class RankTopHeaderLayoutBindingImpl extends RankTopHeaderLayoutBinding implements ClickListenerAdapter.OnItemClickListener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed;
    // mapBindings fills them with the root and the three avatars.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rank_top2_layout, 4);
    sViewsWithIds.put(R.id.second_name_layout, 5);
    sViewsWithIds.put(R.id.second_user_name, 6);
    sViewsWithIds.put(R.id.second_level_icon, 7);
    sViewsWithIds.put(R.id.second_value_tv, 8);
    sViewsWithIds.put(R.id.rank_top1_layout, 9);
    sViewsWithIds.put(R.id.rank_continue_layout, 10);
    sViewsWithIds.put(R.id.rank_continue_num, 11);
    sViewsWithIds.put(R.id.space_tv, 12);
    sViewsWithIds.put(R.id.first_name_layout, 13);
    sViewsWithIds.put(R.id.first_user_name, 14);
    sViewsWithIds.put(R.id.first_level_icon, 15);
    sViewsWithIds.put(R.id.first_value_tv, 16);
    sViewsWithIds.put(R.id.rank_top3_layout, 17);
    sViewsWithIds.put(R.id.third_name_layout, 18);
    sViewsWithIds.put(R.id.third_user_name, 19);
    sViewsWithIds.put(R.id.third_level_icon, 20);
    sViewsWithIds.put(R.id.third_value_tv, 21);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  // click listeners
  @Nullable
  public final View.OnClickListener mCallback35;
  /**
   * Each listener carries the id of the onItemClick case it maps to: mCallback35 uses 2,
   * mCallback36 uses 1 and mCallback37 uses 3.
   */
  @Nullable
  public final View.OnClickListener mCallback37;
  @Nullable
  public final View.OnClickListener mCallback36;

  public RankTopHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the slot count: the root at 0, the avatars at 1 to 3, and the eighteen id-mapped views
    // at 4 to 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public RankTopHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order. For example,
    // firstAvatar comes from slot 2, secondAvatar from 1 and thirdAvatar from 3. The 0 means no
    // observable fields are tracked, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (com.zalvotec.core.widget.MaskImageView) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[17]
        , (com.zalvotec.core.widget.MaskImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (com.zalvotec.core.widget.MaskImageView) bindings[3]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        );
    // Clears the tags on the root and the three avatars once mapping has used them to find those
    // views.
    this.firstAvatar.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.secondAvatar.setTag(null);
    this.thirdAvatar.setTag(null);
    // Records this binding on the root, so a later bind call on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback35 = new ClickListenerAdapter(this, 2);
    mCallback37 = new ClickListenerAdapter(this, 3);
    mCallback36 = new ClickListenerAdapter(this, 1);
    // Schedules the first pass; only the 0x2 bit set here makes executeBindings attach the avatar
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; that changes nothing, because
        // executeBindings tests only 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass, and again after any setRankItem, even though
      // 0x1 leads to no view update.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is handled; any other id returns false and leaves the binding unchanged, and a
    // value of the wrong type throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setRankItem((com.zalvotec.who.nativegame.items.RankGridTopItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void onItemClick(int pos, final View view) {
    // Cases follow the adapter ids, not the avatar order. A tap on firstAvatar reaches case 2 and
    // calls onItemClick(0), secondAvatar reaches case 1 and calls onItemClick(1), and thirdAvatar
    // reaches case 3 and calls onItemClick(2).
    switch(pos) {
      case 1: {
        // rankItem.onItemClick(1)
        com.zalvotec.who.nativegame.items.RankGridTopItem rankItem = mRankItem;
        // rankItem != null
        boolean rankItemJavaLangObjectNull = false;
        // mRankItem is read into a local once, so the null check and the call use the same
        // reference; a tap before any item is set does nothing.
        rankItemJavaLangObjectNull = (rankItem) != (null);
        if (rankItemJavaLangObjectNull) {
          rankItem.onItemClick(1);
        }
        break;
      }
      case 2: {
        // rankItem.onItemClick(0)
        com.zalvotec.who.nativegame.items.RankGridTopItem rankItem = mRankItem;
        // rankItem != null
        boolean rankItemJavaLangObjectNull = false;
        rankItemJavaLangObjectNull = (rankItem) != (null);
        if (rankItemJavaLangObjectNull) {
          rankItem.onItemClick(0);
        }
        break;
      }
      case 3: {
        // rankItem.onItemClick(2)
        com.zalvotec.who.nativegame.items.RankGridTopItem rankItem = mRankItem;
        // rankItem != null
        boolean rankItemJavaLangObjectNull = false;
        rankItemJavaLangObjectNull = (rankItem) != (null);
        if (rankItemJavaLangObjectNull) {
          rankItem.onItemClick(2);
        }
        break;
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setRankItem(@Nullable com.zalvotec.who.nativegame.items.RankGridTopItem RankItem) {
    this.mRankItem = RankItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that BR.item changed, then schedules executeBindings rather
    // than running it right away.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a set that arrives during the pass is kept
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-invalidation bit attaches the listeners; bit 0x1 is cleared here without any
    // view work.
    if ((dirtyFlags & 0x2L) != 0) {
        com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.firstAvatar, mCallback35, false);
        com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.secondAvatar, mCallback36, false);
        com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.thirdAvatar, mCallback37, false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rankItem
      flag 1 (0x2L): null
    flag mapping end*/
}
