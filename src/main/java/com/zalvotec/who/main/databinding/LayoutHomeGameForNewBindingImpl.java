/*
 * Holds the views of the home game-for-new layout and tracks whether a rebind is pending. The
 * constructor maps the view tree into a two-slot array, passes slot 1 (a RecyclerView) to the
 * superclass and keeps slot 0, the root frame, itself. setVariable routes BR.binder to
 * setGameList, which only stores the value. Dirty bits live in mDirtyFlags, guarded by this:
 * invalidateAll sets them, hasPendingBindings reads them and executeBindings clears them.
 */
package com.zalvotec.who.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.main.R;

import unnamed.BR;

public class LayoutHomeGameForNewBindingImpl extends LayoutHomeGameForNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the slot in the bindings array where mapBindings puts the view with this
        // id; slot 0 is the root.
        sViewsWithIds.put(R.id.gameList4New, 1);
    }
    @NonNull
    public final ExposureFrameLayout mboundView0;

    public LayoutHomeGameForNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: one slot for the root and one for the single id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutHomeGameForNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.zalvotec.core.widget.exposure.ExposureFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any earlier bits with just 0x2. hasPendingBindings then reports
                // true until executeBindings zeroes the field.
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
        // Any other id returns false and leaves mGameList unchanged. A value of the wrong type
        // under BR.binder fails the cast with ClassCastException.
        if (BR.binder == variableId) {
            setGameList((com.zalvotec.who.main.adapter.homegame.GameListForNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameList(@Nullable com.zalvotec.who.main.adapter.homegame.GameListForNew GameList) {
        // Nothing is marked dirty here, and executeBindings never reads the stored list.
        this.mGameList = GameList;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This resets every bit, including the all-ones starting value, without touching any
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
