/*
 * Builds the binding for layout_friendship_view, whose inflation produces an array of top-level
 * views instead of a single root. sViewsWithIds is null, so mapBindings fills a five-slot array by
 * locating views through their binding tags. Slots 0 to 4 become svgaPlayer, separatorView,
 * iconIv, nameTv and descTv. roots[0] is handed to the superclass as its root, while setRootTag is
 * given the whole array. A single dirty bit under synchronized(this) tracks pending rebinds.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutFriendshipViewBindingImpl extends LayoutFriendshipViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table exists, so every mapped view has to be found through its tag.
        sViewsWithIds = null;
    }

    public LayoutFriendshipViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 5 is one slot per mapped view; there is no extra container slot here.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public LayoutFriendshipViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] stands in as the root for the superclass even though the layout has several
        // top-level views.
        super(bindingComponent, roots[0], 0
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is cleared once it has been mapped, for all five slots.
        this.svgaPlayer.setTag(null);
        this.separatorView.setTag(null);
        this.iconIv.setTag(null);
        this.nameTv.setTag(null);
        this.descTv.setTag(null);
        // Unlike the single-root bindings, the whole roots array is passed, so each top-level view
        // is tied to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit in use; any nonzero value means pending.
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
            // With nothing bound, executing just resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
