/*
 * Builds the concrete notice binding from one root view. The constructor finds the card and
 * notice_tv through a two-slot bindings array, clears the card's tag, stores itself on the root
 * and marks itself dirty. The dirty flag makes hasPendingBindings report true until
 * executeBindings runs. executeBindings writes nothing to the views and only resets the flag.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class LayoutGroupNoticeViewBindingImpl extends LayoutGroupNoticeViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // notice_tv is found by its id and placed in slot 1 of the bindings array; the root card
        // fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_tv, 1);
    }

    /**
     * Starts with all bits set (-1), so the binding is pending before its first execution.
     */
    public long mDirtyFlags = -1;

    public LayoutGroupNoticeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are enough: one for the card and one for notice_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutGroupNoticeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the card's tag after mapBindings has read it, so the tag is free for other use.
        this.noticeCard.setTag(null);
        // Stores this binding on the root, where DataBindingUtil can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Back to 0 here, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
