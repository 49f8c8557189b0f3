/*
 * Concrete binding for dazi_special_with_games_and_pics, whose inflation yields several top-level
 * views given as an array. roots[0] serves as the binding's root, and setRootTag(roots) marks
 * every one. With no sViewsWithIds table, mapBindings fills four slots from the views' tags. The
 * constructor then clears those tags and calls invalidateAll, which sets the one dirty flag that
 * executeBindings clears without writing to any view.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DaziSpecialWithGamesAndPicsBindingImpl extends DaziSpecialWithGamesAndPicsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public DaziSpecialWithGamesAndPicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public DaziSpecialWithGamesAndPicsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots do not follow field order (title 0, pictures 1, description 2, games 3), so the
        // casts below must keep these indices.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.titleTv.setTag(null);
        this.gamesLayout.setTag(null);
        this.descTv.setTag(null);
        this.picsLayout.setTag(null);
        setRootTag(roots);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
