/*
 * Binds the badge screen's layout to its views without computing any values from data. The id
 * table feeds mapBindings, which fills a six-slot array that the second constructor casts into the
 * base class's view fields and an included toolbar binding. The constructor then tags views and
 * calls invalidateAll. The dirty bits set there are cleared by executeBindings, so a rebind resets
 * the state without changing any view.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.BadgeModel;

import unnamed.UserBindingVariables;

/**
 * 勋章页面
 */
public class ActivityBadgeBindingImpl extends ActivityBadgeBinding {

    /**
     * Null because no included layouts are resolved through this table; the toolbar is bound by
     * hand from slot 2 instead.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here and
     * are filled by mapBindings from the views that carry binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_bar_container, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.rl_empty, 4);
        sViewsWithIds.put(R.id.badge_list, 5);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2 before
     * any rebind runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null check keeps ToolbarBinding.bind from being called with a null view when slot 2
        // was not found, leaving the toolbar field null.
        super(bindingComponent, root, 0
            , bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.headerLayout.setTag(null);
        // Replaces the binding tag with a string resource read through the view's own resources,
        // after headerLayout's tag was cleared with null.
        this.bottomLayout.setTag(bottomLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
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
        if (UserBindingVariables.model == variableId) {
            setModel((BadgeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BadgeModel Model) {
        // Only stores the model; no dirty bit is set and no rebind is requested here.
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending bits without touching any view, so hasPendingBindings reports
            // false after each pass.
            mDirtyFlags = 0;
        }
    }
}
