/*
 * Concrete binding for dazi_recommend_filter_dazi_item. It fills the base fields from an index
 * array built by mapBindings and then tags the root with a string resource. The rebind cycle has
 * no work in it: invalidateAll sets one dirty bit and schedules a rebind, executeBindings only
 * clears that bit, and setVariable and onFieldChange have nothing to act on.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

public class DaziRecommendFilterDaziItemBindingImpl extends DaziRecommendFilterDaziItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusIconIv, 1);
        sViewsWithIds.put(R.id.statusNameTv, 2);
    }

    public DaziRecommendFilterDaziItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 holds the root at index 0 plus statusIconIv at 1 and statusNameTv at
        // 2, as mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DaziRecommendFilterDaziItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Replaces the root's layout tag with the text of skin_bg_item_dazi_filter instead of
        // clearing it, so code that reads the root's plain tag gets that string.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(R.string.skin_bg_item_dazi_filter));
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
        // No variables exist, so any id and value are accepted, nothing is stored, and true is
        // returned.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
