/*
 * Concrete binding for dialog_chat_team. The static table maps each view id to a slot, mapBindings
 * fills a 16-slot array from the inflated tree, and the constructor hands the slots to the
 * parent's fields by position. There are no variables and no observable fields, so a rebind only
 * clears the dirty flag and writes nothing to the views.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class DialogChatTeamBindingImpl extends DialogChatTeamBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings resolves only the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 holds the root; fifteen ids plus the root give the 16 passed
    // to mapBindings.
    sViewsWithIds.put(R.id.transparent_view, 1);
    sViewsWithIds.put(R.id.root_bg, 2);
    sViewsWithIds.put(R.id.setting_layout, 3);
    sViewsWithIds.put(R.id.exit_team_btn, 4);
    sViewsWithIds.put(R.id.setting_divider, 5);
    sViewsWithIds.put(R.id.minimize_iv, 6);
    sViewsWithIds.put(R.id.dialog_title_tv, 7);
    sViewsWithIds.put(R.id.open_tv, 8);
    sViewsWithIds.put(R.id.open_toggle, 9);
    sViewsWithIds.put(R.id.team_chat_layout, 10);
    sViewsWithIds.put(R.id.open_tips_triangle_iv, 11);
    sViewsWithIds.put(R.id.open_tips_ll, 12);
    sViewsWithIds.put(R.id.dismiss_open_tips, 13);
    sViewsWithIds.put(R.id.open_group, 14);
    sViewsWithIds.put(R.id.open_tips_group, 15);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public DialogChatTeamBindingImpl(@Nullable DataBindingComponent boundComponent, @NonNull View root) {
    // mapBindings walks root once and stores each view whose id is in sViewsWithIds at its slot,
    // so the array has to be larger than the largest index.
    this(boundComponent, root, mapBindings(boundComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public DialogChatTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Positions follow the table: dialogTitle takes bindings[7] because dialog_title_tv maps to 7,
    // so changing either side without the other puts views into the wrong fields or fails a cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (com.zalvotec.core.widget.ToggleButton) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[10]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried through mapping, so no layout tag remains on it.
    this.rootLayout.setTag(null);
    // Stores this binding on root, so a later bind of the same view returns it instead of mapping
    // again.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings true, and a single bit is enough because
        // nothing is tracked separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; every id and value is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // A long write is not atomic without the lock, so clearing it inside synchronized keeps
        // hasPendingBindings on another thread from reading a half-written value.
        mDirtyFlags = 0;
    }
  }
  // Non-zero while a rebind is pending.
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
