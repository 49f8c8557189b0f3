/*
 * Concrete binding for the player list layout. The constructor takes the views from a four-slot
 * array, tags the content layout, binds the optional toolbar include and schedules a first rebind.
 * The model variable is stored by setModel, which is reached directly or through setVariable, but
 * no expression reads it, so executeBindings only clears the single dirty bit.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

import unnamed.UserBindingVariables;

public class ActivityThosePlayerBindingImpl extends ActivityThosePlayerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root content layout and slot 1 is the toolbar include; only the container
        // and the recycler view need id lookups.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.those_play_recyclerid, 3);
    }
    // views
    @Nullable
    public final com.zalvotec.core.base.databinding.ToolbarBinding mboundView1;
    /**
     * Only stores the reference; no dirty bit, property notification or rebind follows, since no
     * view here depends on the model.
     */
    @Override
    public void setModel(@Nullable com.zalvotec.who.user.viewmodel.ThosePlayedModel Model) {
        this.model = Model;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityThosePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the highest index used, 3, for the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityThosePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[3]
            );
        // contentLayout comes from slot 0, the layout's root, so this string tag sits on the root
        // view.
        this.contentLayout.setTag(contentLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        this.mboundView1 = bindings[1] != null ? com.zalvotec.core.base.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this class's full-rebind bit; with no variables tracked, any non-zero
                // value just means executeBindings has not run yet.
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
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare it.
        if (UserBindingVariables.model == variableId) {
            setModel((com.zalvotec.who.user.viewmodel.ThosePlayedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags is the whole pass.
            mDirtyFlags = 0x0L;
        }
    }
}
