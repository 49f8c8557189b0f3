/*
 * Concrete binding for the relation title layout. It maps seven ids to slots 1 to 7, keeps the
 * LinearLayout root from slot 0 in mboundView0 and passes the rest to the parent in that class's
 * alphabetical parameter order. With no variables, the dirty-flag methods only mark and clear
 * pending work.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public class LayoutProfileItemTitleForRelationBindingImpl extends LayoutProfileItemTitleForRelationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 match the plain title layout's mapping, and the relation guide views take 5
        // to 7. The constructor's casts read these same numbers.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.red_dot_iv, 2);
        sViewsWithIds.put(R.id.more_tv, 3);
        sViewsWithIds.put(R.id.more_iv, 4);
        sViewsWithIds.put(R.id.relation_guide_layout, 5);
        sViewsWithIds.put(R.id.relation_guide_triangle_iv, 6);
        sViewsWithIds.put(R.id.relation_guide_close_iv, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutProfileItemTitleForRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven mapped ids, the highest being 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutProfileItemTitleForRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, relation_guide_close_iv sits in slot 7, so bindings[7] is cast to ImageView
        // and passed as relationGuideCloseIv. A type mismatch in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches the binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and any nonzero value means work is pending.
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
        // Accepts every id and keeps nothing, since no variables exist.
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
            // Clears the flag only, so hasPendingBindings turns false after the first scheduled
            // run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
