/*
 * Concrete binding for activity_complete_userinfo with no variables or expressions, so its bind
 * cycle only sets and clears a dirty flag. The constructor maps the view tree, tags the container,
 * then calls invalidateAll to mark the binding dirty and request a rebind. executeBindings later
 * resets the flag to zero, and hasPendingBindings reports true until then.
 */
package com.zalvotec.who.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;

public class ActivityCompleteUserinfoBindingImpl extends ActivityCompleteUserinfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before invalidateAll
     * runs; all access below holds the instance lock.
     */
    public long mDirtyFlags = -1L;
    public ActivityCompleteUserinfoBindingImpl(@Nullable DataBindingComponent c, @NonNull View view) {
        this(c, view, mapBindings(c, view, 1, sIncludes, sViewsWithIds));
    }
    public ActivityCompleteUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings was asked for one slot, so bindings[0] is the layout root; it must be a
        // FrameLayout or this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // The tag value is a string resource read from the base module's R, not this module's.
        this.fragmentContainer.setTag(fragmentContainer.getResources().getString(R.string.base_skin_background_b10_color_FFFFFF_000000));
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
