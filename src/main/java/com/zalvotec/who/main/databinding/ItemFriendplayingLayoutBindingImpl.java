/*
 * Concrete binding for item_friendplaying_layout that turns mapBindings output into the root and
 * RecyclerView fields, then marks itself dirty. The root goes in slot 0 and rv_playing in slot 1.
 * The three-argument constructor casts both, records the binding on the root and calls
 * invalidateAll. executeBindings only clears the flag word, and setVariable routes the
 * BR.viewBinder id to setFriendPlayingViewBinder.
 */
package com.zalvotec.who.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.main.R;

import unnamed.BR;

public class ItemFriendplayingLayoutBindingImpl extends ItemFriendplayingLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only one id is listed, so with slot 0 kept for the root the bindings array has length 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_playing, 1);
    }

    public ItemFriendplayingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFriendplayingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvotec.core.widget.exposure.ExposureFrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.root.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initializer's all-ones value with 0x2 during construction; any
                // non-zero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // The cast throws ClassCastException if the value for this id is not a
        // FriendPlayingViewBinder; other ids return false and store nothing.
        if (BR.viewBinder == variableId) {
            setFriendPlayingViewBinder((com.zalvotec.who.main.adapter.homegame.FriendPlayingViewBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendPlayingViewBinder(@Nullable com.zalvotec.who.main.adapter.homegame.FriendPlayingViewBinder FriendPlayingViewBinder) {
        // Only stores the reference; mDirtyFlags is left unchanged.
        this.mFriendPlayingViewBinder = FriendPlayingViewBinder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets all flags without updating any view, so pending work ends after one rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
