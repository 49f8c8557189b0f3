/*
 * Supplies the concrete footprint item binding. A static table places the ten views with ids at
 * slots 1 to 10 of an 11-entry array, and mapBindings fills it from the view tree. The constructor
 * passes those slots to the abstract class in its parameter order. No variables are declared, so
 * the only state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class ItemLiveRoomListFootprintBindingImpl extends ItemLiveRoomListFootprintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_image, 1);
        sViewsWithIds.put(R.id.room_label, 2);
        sViewsWithIds.put(R.id.room_name, 3);
        sViewsWithIds.put(R.id.lock_iv, 4);
        sViewsWithIds.put(R.id.room_id, 5);
        sViewsWithIds.put(R.id.owner_icon, 6);
        sViewsWithIds.put(R.id.owner_name, 7);
        sViewsWithIds.put(R.id.sex, 8);
        sViewsWithIds.put(R.id.room_people, 9);
        sViewsWithIds.put(R.id.room_follow_tv, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemLiveRoomListFootprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 for the root ConstraintLayout plus ten views, one above the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemLiveRoomListFootprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: lockIv comes first from slot 4, and sexIcon comes
        // last from slot 8, which holds the view with id sex.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag is cleared, and setRootTag then stores this binding on root so it can be
        // retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; bit 0 alone is enough because there
                // are no variables.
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
        // Accepts any variable id and reports it as set, without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
