/*
 * Concrete binding for letter_list_item. The static table maps nine child ids to slots 1 to 9, and
 * mapBindings fills a ten-slot array with the FrameLayout root in slot 0. The second constructor
 * casts each slot to its view type and hands them to the LetterListItemBinding constructor in slot
 * order. After tagging the root it calls invalidateAll, which sets mDirtyFlags and requests a
 * rebind; executeBindings later clears the flag under the same lock, as no expressions are bound.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * No variables; the views are looked up by id and only the pending-rebind flag is tracked.
 */
public class LetterListItemBindingImpl extends LetterListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings[] indexes read in the constructor below.
        // For example, R.id.first_text goes to slot 4, which is cast to TextView and passed as the
        // fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.avatar_icon, 2);
        sViewsWithIds.put(R.id.item_layout, 3);
        sViewsWithIds.put(R.id.first_text, 4);
        sViewsWithIds.put(R.id.second_text, 5);
        sViewsWithIds.put(R.id.third_text, 6);
        sViewsWithIds.put(R.id.fourth_text, 7);
        sViewsWithIds.put(R.id.fifth_text, 8);
        sViewsWithIds.put(R.id.sixth_text, 9);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LetterListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, the id views follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LetterListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange is given no fields to
        // track.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // Always false, as with zero local fields no observable is registered here.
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
