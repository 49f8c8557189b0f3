/*
 * Implements the member-row binding. It maps the layout's views into a nine-slot array, passes
 * them to the base class and routes the avatar's click to the current view model. Its state is a
 * 64-bit dirty mask, guarded by synchronizing on the binding: bit 0x1 marks a new view model and
 * bit 0x2 marks a full invalidation. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the mask, and only bit 0x2 installs the click handler, which
 * reaches the view model through bindView at click time.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

import unnamed.BR;
import unnamed.ItemClickBinder;

public class ItemMemberListVmBindingImpl extends ItemMemberListVmBinding implements unnamed.ItemClickBinder.ViewBinder {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. Slots 0 (the root) and 1
        // (the avatar) are not in this table, which is why mapBindings below is asked for nine
        // slots, 0 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.key_view, 2);
        sViewsWithIds.put(R.id.friend_layout, 3);
        sViewsWithIds.put(R.id.name_layout, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.remark_tv, 6);
        sViewsWithIds.put(R.id.role_tv, 7);
        sViewsWithIds.put(R.id.time_tv, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mboundView01;

    public ItemMemberListVmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array from the root before the second constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemMemberListVmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are cast to fixed widget types in the base constructor's parameter order.
        // For example, slot 3 holds friend_layout per the table and is passed first as the
        // RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zalvotec.core.widget.MaskImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the avatar's tag once its slot has been taken.
        this.avatarIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's tag is replaced with a string resource from the business base
        // module.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        // Records this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mboundView01 = new ItemClickBinder(this, 1);
        // The field initializer has left the mask all ones, and invalidateAll replaces it with 0x2
        // so that the first executeBindings wires the click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 bit is dropped. The 0x2 bit
                // already covers the only binding step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1, 0x2 or both, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other ID returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalvotec.who.friend.adapter.GroupMemberItemFactory.MemberItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalvotec.who.friend.adapter.GroupMemberItemFactory.MemberItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the bit so a pending 0x2 is kept. For example, right after construction the
            // mask goes from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the viewModel property about the change, then schedules a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setViewModel call during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A change to the view model alone (mask 0x1) skips this step, because the listener reads
        // mViewModel at click time rather than holding a copy.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.avatarIv, mboundView01, false);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void bindView(int flag, android.view.View view){
        // localize variables for thread safety
        com.zalvotec.who.friend.adapter.GroupMemberItemFactory.MemberItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Works on the local copy so the null check and the call see the same model. A click while
        // no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
