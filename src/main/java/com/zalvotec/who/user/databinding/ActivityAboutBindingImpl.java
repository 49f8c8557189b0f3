/*
 * Concrete binding for the about screen, which binds no variables and watches no observables.
 * mapBindings walks the root view into an 8-element array, using sViewsWithIds to put the view
 * with each id into a fixed slot. The second constructor hands those slots to the parent
 * constructor in its parameter order and tags the root layout. invalidateAll sets a single dirty
 * bit, executeBindings only clears it, and hasPendingBindings reports whether any bit is still
 * set.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.user.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the array mapBindings returns; slot 0 is read as the root
        // layout, so the id slots run from 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_container, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.cyrabex_version, 3);
        sViewsWithIds.put(R.id.commit_id_tv, 4);
        sViewsWithIds.put(R.id.user_protocol, 5);
        sViewsWithIds.put(R.id.user_privacy, 6);
        sViewsWithIds.put(R.id.debug_view, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must match the highest slot used plus one (slots 0 to 7), or the array reads below
        // would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; slot 1 holds the toolbar's root view,
        // which is wrapped by ToolbarBinding.bind when present.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Sets the root's tag to the text of that string resource, looked up through the view's
        // own Resources.
        this.rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
