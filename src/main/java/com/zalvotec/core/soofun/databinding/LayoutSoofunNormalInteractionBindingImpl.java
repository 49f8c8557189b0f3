/*
 * Concrete binding for the normal interaction layout. One pass over the view tree fills an
 * eight-slot array with the root ConstraintLayout and seven id-carrying views, which go to the
 * abstract parent, and a single dirty flag records whether a rebind is pending. With no variables
 * or observed fields, executeBindings writes nothing to the views and only resets the flag.
 */
package com.zalvotec.core.soofun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qgame.animplayer.AnimView;
import com.zalvotec.core.soofun.R;

public class LayoutSoofunNormalInteractionBindingImpl extends LayoutSoofunNormalInteractionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots starting at 1, since slot 0 holds the root. Seven ids plus the
        // root give the size 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_interaction_bg, 1);
        sViewsWithIds.put(R.id.rv_gifts, 2);
        sViewsWithIds.put(R.id.fl_avatar_container, 3);
        sViewsWithIds.put(R.id.ll_avatar_row, 4);
        sViewsWithIds.put(R.id.avatar_close_iv, 5);
        sViewsWithIds.put(R.id.rv_avatars, 6);
        sViewsWithIds.put(R.id.native_gift_channel, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutSoofunNormalInteractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutSoofunNormalInteractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that id; for example, avatar_close_iv
        // at slot 5 becomes avatarCloseButton. The root's real type must be ConstraintLayout, or
        // the cast that follows throws.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (AnimView) bindings[7]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // After the constructor's invalidateAll this returns true, since dirtyFlags is 1. After
        // executeBindings, dirtyFlags is 0 and this returns false.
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
