/*
 * Concrete binding for token_layout that routes a click on the content area to the bound item. The
 * constructor maps five views, creates one BoundClickListener with ID 1, and calls invalidateAll,
 * which sets flag 0x2 and asks for a rebind. When executeBindings runs with 0x2 set, it attaches
 * that listener to contentLayout. A click then comes back to onItemClick, which reads mItem at
 * that moment.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

import unnamed.UserBindingVariables;

public class TokenLayoutBindingImpl extends TokenLayoutBinding implements unnamed.BoundClickListener.ItemClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 to 4 come from IDs. Slot 0 is the root and slot 1 is contentLayout, and
        // both have their tags cleared right after mapping.
        sViewsWithIds.put(R.id.token_label, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.token_recycler, 4);
    }
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind; the starting value of -1 has every bit
     * set.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener arrowClickListener;

    public TokenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TokenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zalvotec.core.widget.exposure.ExposureFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.zalvotec.who.user.widget.UserSakeBannerView) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.arrowClickListener = new unnamed.BoundClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (UserBindingVariables.item == variableId) {
            setItem((com.zalvotec.who.user.item.UserSakeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvotec.who.user.item.UserSakeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit. Because executeBindings acts only on 0x2, a new item
            // changes no view; the click handler picks it up through mItem instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(UserBindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setItem that arrives while
            // views are updated keeps its bit for the next pass. For example, flags of 0x3 after
            // construction plus setItem run the listener setup once and leave 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.contentLayout, this.arrowClickListener, false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int targetViewId, android.view.View callbackArg_0) {
        com.zalvotec.who.user.item.UserSakeItem item = mItem;
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // While no item is set, a click does nothing.
        if (itemJavaLangObjectNull) {




            item.onItemClick();
        }
    }
}
