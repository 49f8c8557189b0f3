/*
 * Binds the phone authentication layout, which has no bound variables. The constructor maps three
 * slots from the view tree: the root LinearLayout, a toolbar include and a FrameLayout. It hands
 * them to the base class, tags the root and schedules one rebind. Nothing is observed, so
 * executeBindings only clears the pending flag.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

public class ActivityPhoneAuthBindingImpl extends ActivityPhoneAuthBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // These views are found by id and placed in the bindings array. Slot 1 is the toolbar
        // container and slot 2 the content FrameLayout; slot 0, the root, is not listed here.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.action_bar_container, 1);
        viewIds.put(com.zalvotec.business.base.R.id.content_layout, 2);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPhoneAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public ActivityPhoneAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observables are registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.zalvotec.core.base.databinding.ToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is replaced with a string resource read from the base module's resources.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 keeps hasPendingBindings true until executeBindings resets
                // the flags to 0.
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
}
