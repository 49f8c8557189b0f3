/*
 * Implements the clear-resource item binding. It maps the layout's root and two ID'd views into
 * slots, tags the root `FrameLayout` with a string resource, and keeps a dirty mask for the
 * binding framework. The layout has no variables or expressions, so a binding pass only clears the
 * mask. `hasPendingBindings` reports true from construction until the first pass runs.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public class ItemClearGameResourceBindingImpl extends ItemClearGameResourceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.game_name_tv, 1);
        sViewsWithIds.put(R.id.clear_btn, 2);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemClearGameResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemClearGameResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The game name is in slot 1 and the clear button in slot 2, passed in the constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag value is read from the base business module's string resources at construction
        // time, so it follows the current resource configuration.
        this.mboundView0.setTag(this.mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        // Sets the mask to 0x1, so `hasPendingBindings` returns true until `executeBindings`
        // clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock is the whole pass; there are no view updates to apply.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0), so
        // nothing here can trigger a rebind.
        return false;
    }
}
