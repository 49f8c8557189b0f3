/*
 * Concrete binding for fragment_profile. mapBindings fills a 3-slot array: slot 0 is the root
 * LinearLayout, and the profile_layout and recycle_view ids take slots 1 and 2. The constructor
 * tags the root with a string resource from the base module before setting the root tag and
 * marking bindings pending. setVariable routes the profileViewModel id to the setter. The setter
 * only stores the value; it does not set a dirty flag or request a rebind, and executeBindings
 * only clears mDirtyFlags.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

import unnamed.UserBindingVariables;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the array indexes cast in the constructor below.
        sViewsWithIds.put(R.id.profile_layout, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and two child ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvotec.who.user.widget.ProfileLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tag is a string read from com.zalvotec.business.base resources. It is set before
        // setRootTag runs on the view passed in.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Non-zero, so hasPendingBindings returns true until executeBindings clears it.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the profileViewModel id. Any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case UserBindingVariables.profileViewModel :
                // Unchecked cast: a non-ProfileViewModel value throws ClassCastException.
                setProfileViewModel((com.zalvotec.who.user.viewmodel.ProfileViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable com.zalvotec.who.user.viewmodel.ProfileViewModel ProfileViewModel) {
        // Only stores the reference, so nothing is redrawn as a result of this call.
        this.mProfileViewModel = ProfileViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
