/*
 * Connects the list layout's views to the fields declared by FragmentLiveRoomListBinding.
 * mapBindings fills a 9-slot array using the id table below. There are no variables or observed
 * fields. So the binding methods only move a dirty flag between 0x1 after invalidation and 0 after
 * executeBindings.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class FragmentLiveRoomListBindingImpl extends FragmentLiveRoomListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8. Slot 0 is the root FrameLayout, which becomes rootFrame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_color, 1);
        sViewsWithIds.put(R.id.svga_bg, 2);
        sViewsWithIds.put(R.id.fake_tab_bg, 3);
        sViewsWithIds.put(R.id.bg_color2, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.quick_start_button_cl, 6);
        sViewsWithIds.put(R.id.quick_start_button_icon_iv, 7);
        sViewsWithIds.put(R.id.quick_start_button_tv, 8);
    }

    public FragmentLiveRoomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentLiveRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bindings[4] goes second because bg_color2 was put at slot 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[2]
            );
        // Clears the root frame's plain tag; setRootTag stores the binding itself under a keyed
        // tag.
        this.rootFrame.setTag(null);

        setRootTag(root);
        // Runs after the field initializer has set all bits, leaving exactly 0x1 pending.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, such as 0x1 right after construction, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

   // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
   
}
