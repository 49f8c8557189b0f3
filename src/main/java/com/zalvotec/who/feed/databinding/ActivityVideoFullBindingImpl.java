/*
 * Maps the views of activity_video_full into ActivityVideoFullBinding. mapBindings fills a 10-slot
 * array: slots 1 to 9 come from the ids in viewIndexById, and slot 0 is the root FrameLayout, kept
 * as rootLayout. dirtyFlags is the only mutable state and changes under synchronized(this). It is
 * 1 after construction and 0 after executeBindings, which binds no values.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.RippleBackground;
import com.zalvotec.who.feed.R;

public class ActivityVideoFullBindingImpl extends ActivityVideoFullBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityVideoFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9; includedLayouts is null because no included layout is tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexById));
    }

    public ActivityVideoFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order. For example, recommendButton is slot 9
        // (R.id.recommend_btn) and videoBackground is slot 1 (R.id.video_bg).
        super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[6], (RippleBackground) bindings[4], (View) bindings[1], (FrameLayout) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; the gallery and visibility bindings
        // set a string tag here instead.
        this.rootLayout.setTag((Object) null);
        // Records this binding on root so a later bind can find it.
        this.setRootTag(root);
        // Runs last so the rebind starts with every field assigned.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings first runs after construction or invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag completes the rebind.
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
        // Reports success for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // No local field is observed; the result is false for every id.
        switch (localFieldId) {
            default:
                result = false;
        }

        return result;
    }

    static {
        includedLayouts = null;
        // Ids 1 to 9 each map to a distinct slot below 10; the order of the puts does not matter.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.video_bg, 1);
        viewIndexById.put(R.id.video_container, 2);
        viewIndexById.put(R.id.recommend_layout, 3);
        viewIndexById.put(R.id.ripple_layout, 4);
        viewIndexById.put(R.id.recommend_image, 5);
        viewIndexById.put(R.id.recommend_title, 6);
        viewIndexById.put(R.id.recommend_icon, 7);
        viewIndexById.put(R.id.recommend_des, 8);
        viewIndexById.put(R.id.recommend_btn, 9);
    }
}
