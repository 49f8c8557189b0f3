/*
 * Binds the group feed screen layout, whose root LinearLayout takes slot 0 of the array that
 * mapBindings fills. The toolbar, back text, title text, post button and fragment container take
 * slots 1 to 5 through the static id table. The constructor casts those slots into the superclass
 * fields, tags the root with a string from the base module's resources, and marks the binding
 * dirty. invalidateAll sets the dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No variables are bound, so a rebind only resets the flag.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.feed.R;

public class MFeedGroupFeedLayoutBindingImpl extends MFeedGroupFeedLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.wb_toolbar_back, 2);
        sViewsWithIds.put(R.id.wb_toolbar_title, 3);
        sViewsWithIds.put(R.id.post_feed_btn, 4);
        // Each put assigns the slot that the constructor later reads, so any change here must be
        // matched in the casts below.
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MFeedGroupFeedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MFeedGroupFeedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters run container, button, toolbar, back, title, so the casts read
        // slots 5, 4, 1, 2, 3 in that order. Swapping two indexes would throw ClassCastException
        // or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag becomes the resolved string resource rather than null, replacing any tag
        // the inflated root carried.
        this.mboundView0.setTag(this.mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b12_color_F6F8FA_000000));
        setRootTag(root);
        // Flag value 1 makes the first rebind run once. After that rebind, hasPendingBindings
        // returns false.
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
        boolean variableSet = true;
            // Returns true for any id without storing anything, since no binding expression reads
            // a variable.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
