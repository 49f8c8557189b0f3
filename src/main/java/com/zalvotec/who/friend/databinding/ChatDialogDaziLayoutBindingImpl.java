/*
 * Concrete binding for chat_dialog_dazi_layout that resolves views through a static id-to-index
 * table and declares no binding variables. The constructor has mapBindings fill an array indexed
 * by that table, casts each slot into the parent's fields, and marks itself dirty. executeBindings
 * only clears the dirty flag, because there are no expressions to evaluate. Every access to
 * mDirtyFlags in these methods sits in a block synchronized on this.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

public class ChatDialogDaziLayoutBindingImpl extends ChatDialogDaziLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings
        // asks for 9 slots (the root plus eight ids).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.daziRv, 3);
        sViewsWithIds.put(R.id.bottomTabLayout, 4);
        sViewsWithIds.put(R.id.bottomViewPage, 5);
        sViewsWithIds.put(R.id.bottomDaziTips, 6);
        sViewsWithIds.put(R.id.tvKnowAbout, 7);
        sViewsWithIds.put(R.id.tvDaziShop, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ChatDialogDaziLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and places each view found in sViewsWithIds at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChatDialogDaziLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange ignoring every change; slot numbers
        // follow sViewsWithIds, for example slot 3 (daziRv) becomes daziRecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones, and this call replaces it with 1 and
        // requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no views depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
