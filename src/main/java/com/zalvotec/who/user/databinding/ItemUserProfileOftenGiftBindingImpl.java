/*
 * Builds the often gift item binding by mapping the four child views and the root once, then
 * passing all five, root included, to the base class. Because rootLayout lives in the base class,
 * it is set by the time the constructor clears its tag. mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reads it, and
 * executeBindings resets it, with no views updated.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public class ItemUserProfileOftenGiftBindingImpl extends ItemUserProfileOftenGiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 in the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.often_gift_bg, 1);
        sViewsWithIds.put(R.id.icon_room_bg, 2);
        sViewsWithIds.put(R.id.icon_banner_view, 3);
        sViewsWithIds.put(R.id.label_tv, 4);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ItemUserProfileOftenGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 is the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemUserProfileOftenGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, passed as the last argument so the base class owns rootLayout;
        // icon_banner_view is slot 3 and goes first.
        super(bindingComponent, root, 0
            , (com.zalvotec.core.widget.banner.WBBannerView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout here is the base field just set by super, so it is non-null at this point.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks pending work; the bit value is not inspected.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is stored.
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
            // Resets the flag only, as there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
