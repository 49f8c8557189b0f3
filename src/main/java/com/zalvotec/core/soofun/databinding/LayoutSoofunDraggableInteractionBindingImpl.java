/*
 * Concrete binding for the draggable interaction layout. In one pass over the view tree it
 * collects the root FrameLayout and nine id-carrying views into a ten-slot array, passes them to
 * the abstract parent, and keeps a dirty flag for scheduled rebinds. The layout declares no
 * variables and no observed fields, so executeBindings has nothing to write to the views and only
 * clears the flag that invalidateAll set.
 */
package com.zalvotec.core.soofun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qgame.animplayer.AnimView;
import com.zalvotec.core.soofun.R;

public class LayoutSoofunDraggableInteractionBindingImpl extends LayoutSoofunDraggableInteractionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, and
        // the highest slot, 9, is why the array size is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bubble_view, 1);
        sViewsWithIds.put(R.id.panel_expanded, 2);
        sViewsWithIds.put(R.id.draggable_gifts_row, 3);
        sViewsWithIds.put(R.id.btn_close_panel, 4);
        sViewsWithIds.put(R.id.rv_gifts_draggable, 5);
        sViewsWithIds.put(R.id.draggable_avatar_row, 6);
        sViewsWithIds.put(R.id.btn_drag_close_avatar, 7);
        sViewsWithIds.put(R.id.rv_avatars_draggable, 8);
        sViewsWithIds.put(R.id.native_gift_channel, 9);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public LayoutSoofunDraggableInteractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutSoofunDraggableInteractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, not the parameter order. For example, btn_close_panel sits
        // at slot 4 and is passed first, while bubble_view at slot 1 is passed third.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (AnimView) bindings[9]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, where the
        // data binding library can later find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
