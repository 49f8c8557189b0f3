/*
 * Builds the concrete paint-list binding. A static table maps each view id to a slot index.
 * mapBindings walks the inflated tree and fills a 22-slot array, and the array constructor casts
 * each slot into the fields of the abstract class. Rebinding state is one dirty-flag word, read
 * and written under the instance lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No variables or
 * observable fields are bound, so a rebind writes to no view.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public class ActivityPaintListBindingImpl extends ActivityPaintListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root FrameLayout, so the ids take slots 1 to 21. Adding an id
        // here means raising the array size passed to mapBindings and adding a matching cast
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coor_root_view, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.paint_header_bg, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.font_layout, 6);
        sViewsWithIds.put(R.id.tv_paint_num1, 7);
        sViewsWithIds.put(R.id.tv_paint_num2, 8);
        sViewsWithIds.put(R.id.tv_paint_num3, 9);
        sViewsWithIds.put(R.id.tv_paint_num4, 10);
        sViewsWithIds.put(R.id.tv_paint_praise, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.status_bg, 13);
        sViewsWithIds.put(R.id.wb_toolbar_back, 14);
        sViewsWithIds.put(R.id.wb_toolbar_title, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.arrow_up, 18);
        sViewsWithIds.put(R.id.tv_tips, 19);
        sViewsWithIds.put(R.id.content_viewpager, 20);
        sViewsWithIds.put(R.id.loading_wb_toolbar_back, 21);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityPaintListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are collected first and then handed to the other constructor, because Java
        // allows only one constructor call and the array must exist before super can receive its
        // elements.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityPaintListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered. Each cast reads the
        // slot given by the table above. For example, app_bar_layout is registered as 2, so
        // bindings[2] becomes the first view argument. A slot whose view is not of the cast type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (com.zalvotec.who.feed.widget.feedprogress.widget.DialogProgressView) bindings[16]
            , (android.widget.Space) bindings[13]
            , (com.zalvotec.core.widget.ScaleTabLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalvotec.core.widget.StrokeTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.zalvotec.core.widget.StrokeTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root view. It has no entry in sViewsWithIds, so it has no field in the
        // abstract class and is kept here instead.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Sets the root's plain tag to a string resource from the business base module. The string
        // is looked up through the root's own Resources when the binding is constructed.
        this.rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        // Registers this binding on the root view so that ViewDataBinding can find it again from
        // that view.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing the flag under the same lock as hasPendingBindings and executeBindings keeps the
        // three consistent when they are called from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports any id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with no registered observable fields no field change can
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, which ends the pending state reported by hasPendingBindings. There
        // are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
