/*
 * Builds the concrete binding for the twelve-position layout by mapping fourteen tagged views from
 * a flat array into the fields declared by WanderPositionsViewBinding, then scheduling one rebind.
 * It has no variables and watches no fields, so executeBindings only resets mDirtyFlags and
 * setVariable always answers true. The constructor must finish with invalidateAll so the first
 * frame sees pending work.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.widget.WanderPositionItemView;

public class WanderPositionsViewBindingImpl extends WanderPositionsViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WanderPositionsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 14 slots: twelve position views plus groupOne and groupTwo.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    public WanderPositionsViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slots are not in position order: slot 2 is positionView1, 0 positionView2, 3
        // positionView3, 4 groupOne, 1 positionView4, 5 to 8 positionView5 to 8, 10 to 13
        // positionView9 to 12, and 9 groupTwo. Editing either list without the other pairs a cast
        // with the wrong view and throws ClassCastException or binds the wrong slot.
        super(bindingComponent, root[0], 0
            , (WanderPositionItemView) bindings[2]
            , (WanderPositionItemView) bindings[0]
            , (WanderPositionItemView) bindings[3]
            , (Group) bindings[4]
            , (WanderPositionItemView) bindings[1]
            , (WanderPositionItemView) bindings[5]
            , (WanderPositionItemView) bindings[6]
            , (WanderPositionItemView) bindings[7]
            , (WanderPositionItemView) bindings[8]
            , (WanderPositionItemView) bindings[10]
            , (WanderPositionItemView) bindings[11]
            , (WanderPositionItemView) bindings[12]
            , (WanderPositionItemView) bindings[13]
            , (Group) bindings[9]
            );
        // Every mapped view, Groups included, has its tag cleared once it is held in a field.
        this.positionView1.setTag(null);
        this.positionView2.setTag(null);
        this.positionView3.setTag(null);
        this.groupOne.setTag(null);
        this.positionView4.setTag(null);
        this.positionView5.setTag(null);
        this.positionView6.setTag(null);
        this.positionView7.setTag(null);
        this.positionView8.setTag(null);
        this.positionView9.setTag(null);
        this.positionView10.setTag(null);
        this.positionView11.setTag(null);
        this.positionView12.setTag(null);
        this.groupTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; requestRebind then schedules executeBindings, which
                // resets it.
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
        // No variables are declared, so any id is accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Overwritten with 0x1 by invalidateAll in the constructor body, which runs after this
     * initializer.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
