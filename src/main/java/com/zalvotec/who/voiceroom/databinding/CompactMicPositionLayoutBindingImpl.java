/*
 * Concrete binding for the compact mic position layout. Its constructor has mapBindings walk the
 * inflated tree into ten slots by the id table and hands each slot to the parent's fields. After
 * that the binding only tracks dirty state, since there are no variables or observed fields and
 * executeBindings writes nothing to the views.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.CompactMicHorizontalScrollView;

public class CompactMicPositionLayoutBindingImpl extends CompactMicPositionLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 9; slot 0 is the root, which has no entry here.
        sViewsWithIds.put(R.id.micStartGuideline, 1);
        sViewsWithIds.put(R.id.toggleView, 2);
        sViewsWithIds.put(R.id.positionScrollView, 3);
        sViewsWithIds.put(R.id.position_content, 4);
        sViewsWithIds.put(R.id.operationButtonsContainer, 5);
        sViewsWithIds.put(R.id.changeRoom, 6);
        sViewsWithIds.put(R.id.close_iv, 7);
        sViewsWithIds.put(R.id.collapse_iv, 8);
        sViewsWithIds.put(R.id.setting_iv, 9);
    }

    public CompactMicPositionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CompactMicPositionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; changeRoom, for example, is
        // slot 6, and rootLayout is slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (Guideline) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (CompactMicHorizontalScrollView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            );
        // Clears the tag mapBindings read from the root before setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind.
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
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
