/*
 * Maps the vr_interact_list_dialog_fragment tree into five slots and hands them to the base class:
 * the root FrameLayout at 0, the list and position text at 1 and 2, and the two included button
 * bindings at 3 and 4. After construction only a single dirty flag is tracked. invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * No variables; the views are looked up by id and only the pending-rebind flag is tracked.
 */
public class VrInteractListDialogFragmentBindingImpl extends VrInteractListDialogFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The included buttons/tabs sit in the root (slot 0); their bindings take slots 3 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"vr_component_interact_button", "vr_component_interact_button"}, new int[] {3, 4},
                new int[] {R.layout.vr_component_interact_button, R.layout.vr_component_interact_button});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the constructor casts; swapping 1 and 2 would
        // cast a TextView to RecyclerView and throw.
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.tv_current_pos, 2);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public VrInteractListDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, the id views follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VrInteractListDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (VrComponentInteractButtonBinding) bindings[3]
            , (VrComponentInteractButtonBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each included binding to this one so that rebind requests from the buttons are
        // routed through this binding.
        setContainedBinding(this.layoutApply);
        setContainedBinding(this.layoutCancel);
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
        // No observable fields are watched, which matches the zero local field count passed to
        // super, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so clearing the flag is the whole update and ends the
            // pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
