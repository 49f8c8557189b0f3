/*
 * Concrete binding for pvp_view with no variables and no observed fields, so its rebinding cycle
 * only tracks a dirty flag. The constructor maps the view tree into an array indexed by the ids in
 * sViewsWithIds. It passes slots 1 to 10 to the superclass fields, keeps slot 0 as the root, then
 * marks everything dirty. executeBindings only clears the flag, because there is nothing to write
 * into the views.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class PvpViewBindingImpl extends PvpViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the eleven slots
        // given to mapBindings cover the root plus these ten views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_container, 1);
        sViewsWithIds.put(R.id.loading_fail_container, 2);
        sViewsWithIds.put(R.id.loading_bkg, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.loading_text, 5);
        sViewsWithIds.put(R.id.pvp_container, 6);
        sViewsWithIds.put(R.id.fail_bkg, 7);
        sViewsWithIds.put(R.id.img_loading_fail, 8);
        sViewsWithIds.put(R.id.tv_loading_fail, 9);
        sViewsWithIds.put(R.id.tv_retry, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PvpViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array by the ids listed above; with sIncludes
        // null, no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PvpViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the puts above: R.id.fail_bkg was put at 7, so bindings[7]
        // becomes failBkg, and a mismatch would give a field the wrong view or fail the cast. The
        // 0 local field count agrees with onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the binder used to locate the root, so it doesn't stay on the view after
        // mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables to track; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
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
            // With nothing to apply, running the bindings only marks them done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
