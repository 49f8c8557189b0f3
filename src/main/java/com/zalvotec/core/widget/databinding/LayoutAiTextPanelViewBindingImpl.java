/*
 * Wraps the AI text panel layout for the data binding runtime. The static table gives seven child
 * view IDs slots 1 to 7. The public constructor has mapBindings fill an eight-slot array from the
 * inflated tree, and the second constructor passes those slots to the parent class and keeps slot
 * 0 as the root ConstraintLayout. The layout has no variables or observed fields, so the only
 * state is mDirtyFlags, which is read and written under the instance lock and cleared by
 * executeBindings.
 */
package com.zalvotec.core.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.R;

public class LayoutAiTextPanelViewBindingImpl extends LayoutAiTextPanelViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the array indexes cast in the second constructor, and slot 0
        // stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ai_text_tv, 1);
        sViewsWithIds.put(R.id.retry_btn, 2);
        sViewsWithIds.put(R.id.use_btn, 3);
        sViewsWithIds.put(R.id.loading_group, 4);
        sViewsWithIds.put(R.id.loading_bg, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.loading_tv, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAiTextPanelViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutAiTextPanelViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so changing a
        // slot means updating both the table and this list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.zalvotec.sdk.loading.view.WBLoadingView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags the root view with a string read from resources.
        this.mboundView0.setTag(mboundView0.getResources().getString(R.string.base_skin_bg_ai_panel_view));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set, not merged, because bit 0x1 is the only flag this binding uses.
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
        boolean variableSet = true;
            // Accepts any id and ignores the value, since the layout declares no variables.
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
