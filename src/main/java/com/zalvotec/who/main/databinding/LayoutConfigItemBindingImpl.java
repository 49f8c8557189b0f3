/*
 * Wraps the config item layout's nine views, the root plus eight views found by id, in typed
 * fields, and accepts one variable, viewBinder. The constructor maps the views, clears the overlay
 * view's tag, stores this binding on the root and marks everything dirty. executeBindings only
 * clears the dirty flags and writes to no view, so the flags serve only to answer
 * hasPendingBindings.
 */
package com.zalvotec.who.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.ConfigItemViewBinder;

import unnamed.BR;

public class LayoutConfigItemBindingImpl extends LayoutConfigItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // eight ids take slots 1 to 8 and mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.small_game_one, 1);
        sViewsWithIds.put(R.id.animation, 2);
        sViewsWithIds.put(R.id.mask_corner, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.title_desc, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.game_icon, 7);
        sViewsWithIds.put(R.id.help, 8);
    }
    /**
     * The constructor's call to invalidateAll replaces this all-bits start value with 0x2. Any
     * non-zero value counts as a pending bind.
     */
    public long mDirtyFlags = -1L;

    public LayoutConfigItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutConfigItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the overlay view's tag. setRootTag then records this binding on the root view, so
        // later lookups of that view can find it.
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Takes the same lock that hasPendingBindings and executeBindings use to read and
                // clear these flags.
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
        // Only BR.viewBinder is accepted. The cast throws ClassCastException if the value is not a
        // ConfigItemViewBinder, and any other id returns false and leaves the state unchanged.
        if (BR.viewBinder == variableId) {
            setViewBinder((ConfigItemViewBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBinder(@Nullable ConfigItemViewBinder viewBinder) {
        // Stores the reference only. It sets no dirty bit and requests no rebind.
        this.viewBinder = viewBinder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, because the constructor registers zero local fields, so
        // a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
