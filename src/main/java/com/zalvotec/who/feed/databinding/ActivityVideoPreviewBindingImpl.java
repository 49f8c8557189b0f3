/*
 * Locates the views of activity_video_preview and hands them to ActivityVideoPreviewBinding.
 * mapBindings fills a 4-slot array from viewIndexById, with slot 0 being the root FrameLayout kept
 * as rootLayout. dirtyFlags, guarded by synchronized(this), is set to 1 when the binding is
 * created and cleared by executeBindings, which binds no values.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 video_container, 2 back and 3 button_apply.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexById));
    }

    public ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, so video_container (slot 1) is the last argument.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root tag after mapBindings has used it.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Runs after every field is set, so the rebind sees a complete binding.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until executeBindings runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // Any variable id is reported as set; nothing is stored.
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
        // Each id maps to a unique slot below 4; slot 0 is not looked up by id.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.video_container, 1);
        viewIndexById.put(R.id.back, 2);
        viewIndexById.put(R.id.button_apply, 3);
    }
}
