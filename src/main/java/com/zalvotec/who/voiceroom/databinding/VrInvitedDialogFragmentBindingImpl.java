/*
 * Builds the invite dialog binding from a seven-slot array: the root FrameLayout at 0, the four id
 * views at 1 to 4, and the refuse and accept button bindings at 5 and 6. It links the two button
 * bindings to itself and tags the root. After that it tracks only one dirty bit, which
 * invalidateAll sets and executeBindings clears, because no data variable feeds any view.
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
public class VrInvitedDialogFragmentBindingImpl extends VrInvitedDialogFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The included buttons/tabs sit in the root (slot 0); their bindings take slots 5 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include names pair with the indexes in order, and through the constructor's casts
        // slot 5 ends up in layoutRefuse and slot 6 in layoutAccept.
        sIncludes.setIncludes(0, new String[] {"vr_component_interact_button_small", "vr_component_interact_button_small"}, new int[] {5, 6},
                new int[] {R.layout.vr_component_interact_button_small, R.layout.vr_component_interact_button_small});
        sViewsWithIds = new SparseIntArray();
        // The slot count of seven passed to mapBindings must cover every index used here and in
        // setIncludes, or the array would be too short.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_gender, 2);
        sViewsWithIds.put(R.id.tv_invite_text, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public VrInvitedDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, the id views follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VrInvitedDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (VrComponentInteractButtonSmallBinding) bindings[5]
            , (VrComponentInteractButtonSmallBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without these links, the button bindings would schedule rebinds on their own instead of
        // through this binding.
        setContainedBinding(this.layoutRefuse);
        setContainedBinding(this.layoutAccept);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and the value stays nonzero until executeBindings runs.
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
            // Ignores both the id and the value and reports true.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
