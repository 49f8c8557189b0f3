/*
 * Finds the views of activity_user_gallery_list and passes them to ActivityUserGalleryListBinding.
 * mapBindings fills a 4-slot array from viewIndexById plus the root. The second constructor casts
 * slots 3 and 2 to the parent's fields, keeps slot 0 as rootLayout and turns slot 1 into an
 * optional toolbar binding. dirtyFlags, guarded by synchronized(this), goes from -1 to 1 in the
 * constructor and to 0 in executeBindings, which binds nothing else.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.feedprogress.widget.DialogProgressView;

public class ActivityUserGalleryListBindingImpl extends ActivityUserGalleryListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ToolbarBinding toolbarBinding;

    public ActivityUserGalleryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the toolbar view, 2 progressBar and 3 fragment_content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexById));
    }

    public ActivityUserGalleryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fragmentContent is slot 3 and progressBar is slot 2, the reverse of their parameter
        // order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (DialogProgressView) bindings[2]);
        this.dirtyFlags = -1L;
        // When slot 1 was not found, toolbarBinding is null.
        this.toolbarBinding = bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already read the tree, so overwriting the root's tag here does not
        // disturb slot lookup.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        this.setRootTag(root);
        // Runs after every field is assigned, so the requested rebind sees a complete binding.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a rebind is pending, from construction until executeBindings
            // runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so resetting the flag is all a rebind does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // No fields are observed, so the result is always false.
        switch (localFieldId) {
            default:
                result = false;
        }

        return result;
    }

    static {
        includedLayouts = null;
        // Only progressBar and fragment_content are looked up by id; slots 0 and 1 are not in this
        // table.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.progressBar, 2);
        viewIndexById.put(R.id.fragment_content, 3);
    }
}
