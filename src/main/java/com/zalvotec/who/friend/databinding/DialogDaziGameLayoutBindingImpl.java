/*
 * Concrete binding for dialog_dazi_game_layout. A static id-to-slot table drives mapBindings,
 * which fills a 16-slot array from the inflated tree; the constructor passes the slots to the
 * parent by position and keeps the root LinearLayout itself. No variables or observable fields
 * exist, so executeBindings only clears the dirty flag.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class DialogDaziGameLayoutBindingImpl extends DialogDaziGameLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts to resolve during mapping.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so ids start at 1; fifteen ids plus the root give the 16 passed
    // to mapBindings.
    sViewsWithIds.put(R.id.topSpace, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.gameIcon, 3);
    sViewsWithIds.put(R.id.backIv, 4);
    sViewsWithIds.put(R.id.gameNameTv, 5);
    sViewsWithIds.put(R.id.gameLevelTv, 6);
    sViewsWithIds.put(R.id.guildGroup, 7);
    sViewsWithIds.put(R.id.guildPrefixTv, 8);
    sViewsWithIds.put(R.id.guildTv, 9);
    sViewsWithIds.put(R.id.guildIdentityTv, 10);
    sViewsWithIds.put(R.id.startGameBtn, 11);
    sViewsWithIds.put(R.id.daziGroup, 12);
    sViewsWithIds.put(R.id.daziTitleTv, 13);
    sViewsWithIds.put(R.id.daziRv, 14);
    sViewsWithIds.put(R.id.spaceView, 15);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public DialogDaziGameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings needs a size above the largest slot, 15, so the last entry fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public DialogDaziGameLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // backIv takes bindings[4] because R.id.backIv maps to 4; every position here follows the
    // table above.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (com.zalvotec.core.widget.roundview.RCImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[1]
        );
    // The abstract type has no root field, so this class keeps slot 0 and casts it to
    // LinearLayout, which fails if the layout root is another type.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes the tag the root carried during mapping.
    this.rootLayout.setTag(null);
    // Stores this binding on root so later bind calls on it return this instance.
    setRootTag(root);
    // The field initializer has set every flag bit after super; this narrows it to one bit and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag means a rebind is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and every id is answered as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The lock matches invalidateAll, so the 64-bit flag is never seen half-written across
        // threads.
        mDirtyFlags = 0;
    }
  }
  // Non-zero while a rebind is pending.
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
