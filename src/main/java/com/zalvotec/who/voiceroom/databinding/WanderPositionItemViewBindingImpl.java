/*
 * Pulls the four views of one position item, two text views and two icons, out of a flat bindings
 * array into the parent binding's fields, then schedules one rebind. It declares no variables and
 * watches no fields, so its binding pass only clears mDirtyFlags, and setVariable reports success
 * for any id. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WanderPositionItemViewBindingImpl extends WanderPositionItemViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WanderPositionItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings is asked for 4 slots, one per bound view; with no includes and no id table,
        // the views are located only through their binding tags.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public WanderPositionItemViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order differs from argument order: slot 3 is firstText, 0 firstIcon, 2 secondText
        // and 1 secondIcon, so reordering either side pairs a cast with the wrong view. The 0
        // means no observable local fields.
        super(bindingComponent, root[0], 0
            , (TextView) bindings[3]
            , (ImageView) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // The views have already been found, so their tags are cleared and left empty.
        this.firstText.setTag(null);
        this.firstIcon.setTag(null);
        this.secondText.setTag(null);
        this.secondIcon.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so a fresh binding holds 0x1 and has one rebind
        // pending.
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
            // Any set bit, including the initial all-ones value, counts as pending work.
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

    /**
     * Set to all ones after super(...) returns, then replaced by 0x1 in the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
