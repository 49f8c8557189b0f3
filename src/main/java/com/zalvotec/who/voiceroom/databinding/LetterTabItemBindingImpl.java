/*
 * Binds a tab item layout: a FrameLayout root holding a dot view and a TextView, with no variables
 * or expressions. The public constructor maps the inflated tree into an array with mapBindings.
 * The second constructor passes the dot and the text to the base class and keeps the root.
 * invalidateAll sets the dirty flags and executeBindings only clears them.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class LetterTabItemBindingImpl extends LetterTabItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that get a field without any binding expression, keyed by id, with their
        // slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the dot and the name follow in id order.
        sViewsWithIds.put(R.id.new_dot, 1);
        sViewsWithIds.put(R.id.tab_text, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LetterTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the dot and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the mapped views: slot 1 as View, slot 2 as TextView.
     */
    public LetterTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are watched, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout carried for mapBindings; setRootTag then stores this binding
        // on the root view.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock lets hasPendingBindings report false afterwards; no view is
        // changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
