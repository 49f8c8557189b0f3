/*
 * Concrete binding for counter_fragment_layout. A static table maps each id'd view's resource id
 * to a slot number. mapBindings walks the inflated tree and fills a nine-slot array. The
 * constructor hands slots 1 to 8 to the parent's fields and keeps slot 0 as the root
 * RelativeLayout. No variables or observables are bound, so the dirty flag only records that a
 * rebind was asked for, and executeBindings just clears it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;

public class CounterFragmentLayoutBindingImpl extends CounterFragmentLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the three-argument constructor casts, e.g.
        // counter_close_tv goes to slot 1, which becomes counterCloseTv; a mismatch would cast the
        // wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.counter_close_tv, 1);
        sViewsWithIds.put(R.id.counter_line, 2);
        sViewsWithIds.put(R.id.room_owner_layout, 3);
        sViewsWithIds.put(R.id.position_recycler, 4);
        sViewsWithIds.put(R.id.score_recycler, 5);
        sViewsWithIds.put(R.id.doc, 6);
        sViewsWithIds.put(R.id.sub_score_tv, 7);
        sViewsWithIds.put(R.id.add_score_tv, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public CounterFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 9 slots: slot 0 for the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CounterFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound in this layout.
        super(bindingComponent, root, 0
            , (com.zalvotec.core.widget.DrawableCenterTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zalvotec.who.voiceroom.widget.VoicePlayerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zalvotec.core.widget.DrawableCenterTextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Overwrites the root's tag with the text of a string resource from the business base
        // module.
        this.rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        // Stores this binding on the root view so a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole layout; no other bits are used here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than binding at once.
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
            // Nothing is written to views; clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
