/*
 * Concrete binding for the title item layout. It maps five id-bearing views plus a LinearLayout
 * root into 6 slots with mapBindings and passes those slots to the parent's fields. A single
 * dirty-flag word, guarded by this object's lock, tracks pending work: invalidateAll sets it, and
 * executeBindings clears it without writing to any view.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class ItemLiveRoomListTitleBindingImpl extends ItemLiveRoomListTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * -1 marks a new instance as pending. The constructor's invalidateAll then sets it to 1, and
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the LinearLayout root, so the five ids use slots 1 to 5 and the slot
        // count passed to mapBindings is 6.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.all_follow, 2);
        sViewsWithIds.put(R.id.empty_img, 3);
        sViewsWithIds.put(R.id.empty_msg, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }

    public ItemLiveRoomListTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLiveRoomListTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order. For
        // example, allFollow reads slot 2 and title reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zalvotec.widget.empty.EmptyView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing, so no setter call changes this
        // binding.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. hasPendingBindings stays false afterward until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
}
