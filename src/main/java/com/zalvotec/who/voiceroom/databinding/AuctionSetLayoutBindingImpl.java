/*
 * Concrete binding for the settings layout. mapBindings scans the tree once into a 21-slot array:
 * the root LinearLayout at slot 0 and twenty id-mapped views, placed by sViewsWithIds. The
 * constructor hands those slots to the parent in field order. A dirty-flag word set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings tracks whether a rebind
 * is pending; with nothing bound, a rebind only resets it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;

public class AuctionSetLayoutBindingImpl extends AuctionSetLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts with bindings of their own.
        sIncludes = null;
        // Gives each id a fixed slot; for example, R.id.spaceView goes to slot 1 and R.id.sure_btn
        // to slot 20, and the constructor passes these as spaceView and sureBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spaceView, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.cancel_iv, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.content_title_tv, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.gift_title_tv, 8);
        sViewsWithIds.put(R.id.gift_recycler, 9);
        sViewsWithIds.put(R.id.min_price_ll, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.btn_minus_tv, 12);
        sViewsWithIds.put(R.id.gift_num_limit_tv, 13);
        sViewsWithIds.put(R.id.btn_plus_tv, 14);
        sViewsWithIds.put(R.id.gift_unit_iv, 15);
        sViewsWithIds.put(R.id.emptyToggleViews, 16);
        sViewsWithIds.put(R.id.empty_layout, 17);
        sViewsWithIds.put(R.id.empty_tv, 18);
        sViewsWithIds.put(R.id.empty_refresh_btn, 19);
        sViewsWithIds.put(R.id.sure_btn, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AuctionSetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 = 1 root slot + 20 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public AuctionSetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments follow the parent's alphabetical parameter order, so btnMinusTv is
        // read from slot 12 and btnPlusTv from slot 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root view for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty so that the first rebind calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initializer's all-ones value is set before the constructor body runs, so
                // this leaves the flag at exactly 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock used by every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here; every id gets true, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state only; no view has a bound value to refresh.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
