/*
 * Implements the item_setting_manager_list bindings: it fills eight view fields from slots mapped
 * out of the inflated row and tags the root with a string resource. It keeps a dirty bitmask that
 * setItem and invalidateAll raise and executeBindings consumes. The only binding run is the
 * avatar's click listener, attached on a full refresh (bit 0x2); a new item (bit 0x1) triggers a
 * pass that binds nothing. Avatar clicks come back through bindView, which asks the current item
 * to open its user profile.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

import unnamed.BR;
import unnamed.ItemClickBinder;

public class ItemSettingManagerListBindingImpl extends ItemSettingManagerListBinding implements ItemClickBinder.ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 8 of the bindings array; slot 0 is the root, and slot 1, the
        // avatar, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.key_view, 2);
        sViewsWithIds.put(R.id.friend_layout, 3);
        sViewsWithIds.put(R.id.name_layout, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.remark_tv, 6);
        sViewsWithIds.put(R.id.role_tv, 7);
        sViewsWithIds.put(R.id.time_tv, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback2;

    public long mDirtyFlags = -1L;

    public ItemSettingManagerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching indices 0 to 8 of the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemSettingManagerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zalvotec.core.widget.MaskImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags the root with a string resource; the avatar's tag is cleared to null just above.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        mCallback2 = new ItemClickBinder(this,  1);
        // Leaves flags at 0x2 so the first executeBindings attaches the avatar listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // setItem is reached through the id BR.viewModel; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setItem((com.zalvotec.who.friend.activity.SettingGroupManagerActivity.SettingGroupManagerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvotec.who.friend.activity.SettingGroupManagerActivity.SettingGroupManagerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: once a pass has cleared the flags, setItem leaves 0x1, which fails the 0x2
            // test, so the listener set earlier stays in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so bits raised during the pass schedule
            // another one rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.avatarView, mCallback2, false);
        }
    }

    @Override
    public final void bindView(int i, View view){
        // The item is read at click time, so the click follows whatever setItem last stored; with
        // no item the click is ignored.
        com.zalvotec.who.friend.activity.SettingGroupManagerActivity.SettingGroupManagerItem item = mItem;

        if (item != null) {
            item.openUserProfile();
        }
    }
}
