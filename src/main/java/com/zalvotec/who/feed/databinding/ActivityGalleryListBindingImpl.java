/*
 * Concrete binding for activity_gallery_list that maps 13 slots (the root plus 12 ids) and passes
 * 12 of them to the base constructor in parameter order. The root gets a skin string tag taken
 * from this module's resources. With no includes, variables, observed fields or expressions, the
 * binding's only state is mDirtyFlags. invalidateAll sets a single bit, 0x1, and executeBindings
 * simply clears it again.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public class ActivityGalleryListBindingImpl extends ActivityGalleryListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slot numbers; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.coor_root_view, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.tv_paint_name, 5);
        sViewsWithIds.put(R.id.tv_paint_num, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.status_bg, 8);
        sViewsWithIds.put(R.id.wb_toolbar_back, 9);
        sViewsWithIds.put(R.id.wb_toolbar_title, 10);
        sViewsWithIds.put(R.id.fragment_content, 11);
        sViewsWithIds.put(R.id.loading_wb_toolbar_back, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityGalleryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the 12 ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityGalleryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters; for example loadingBackButton takes
        // slot 12, the loading_wb_toolbar_back view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Space) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag string comes from this module's R, unlike the feed bindings that use the base
        // module's strings.
        this.mboundView0.setTag(mboundView0.getResources().getString(R.string.skin_feed_paint_page_bg));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only flag in use.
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
        // No variables exist; nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
