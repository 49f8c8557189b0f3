/*
 * Creates the owner interact dialog binding from five mapped slots: the root FrameLayout at 0, the
 * pager at 1, the apply and invite tab bindings at 2 and 3, and the switch button binding at 4.
 * The three included bindings are linked to this one and the root is tagged. After that, a single
 * dirty bit is set by invalidateAll and cleared by executeBindings, which updates no view.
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
public class VrOwnerInteractListDialogFragmentBindingImpl extends VrOwnerInteractListDialogFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The included buttons/tabs sit in the root (slot 0); their bindings take slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The same tab layout is included twice, and only the order of the index array, 2 then 3,
        // separates apply from invite when the constructor casts them.
        sIncludes.setIncludes(0, new String[] {"vr_owner_interact_list_dialog_fragment_tab_item", "vr_owner_interact_list_dialog_fragment_tab_item", "vr_component_interact_button_small"}, new int[] {2, 3, 4},
                new int[] {R.layout.vr_owner_interact_list_dialog_fragment_tab_item, R.layout.vr_owner_interact_list_dialog_fragment_tab_item, R.layout.vr_component_interact_button_small});
        sViewsWithIds = new SparseIntArray();
        // The pager is the only id view this binding keeps; the tabs and the button arrive as
        // include slots instead.
        sViewsWithIds.put(R.id.view_pager, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public VrOwnerInteractListDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, the id views follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VrOwnerInteractListDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (VrOwnerInteractListDialogFragmentTabItemBinding) bindings[2]
            , (VrOwnerInteractListDialogFragmentTabItemBinding) bindings[3]
            , (VrComponentInteractButtonSmallBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tabApply);
        setContainedBinding(this.tabInvite);
        // All three included bindings must be linked, or one of them would schedule its own
        // rebinds apart from this binding.
        setContainedBinding(this.layoutSwitch);
        setRootTag(root);
        // Starts the binding as pending, so hasPendingBindings returns true until the first
        // executeBindings.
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
        // Always returns false, because nothing is observed and super received zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
