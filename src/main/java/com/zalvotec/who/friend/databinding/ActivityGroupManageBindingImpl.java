/*
 * Concrete binding for activity_group_manage that only wires up views. It maps the inflated tree
 * into a 16-slot array, passes typed slots to the parent constructor, binds the included toolbar
 * and tags the root. The view model is stored when set, but executeBindings never reads it; it
 * only clears the dirty flags that invalidateAll sets.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.friend.R;

import unnamed.BR;

public class ActivityGroupManageBindingImpl extends ActivityGroupManageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 1 is
        // used for the toolbar below, so numbering starts at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_manager_layout, 2);
        sViewsWithIds.put(R.id.setting_manager_tv, 3);
        sViewsWithIds.put(R.id.manager_layout, 4);
        sViewsWithIds.put(R.id.manager_count, 5);
        sViewsWithIds.put(R.id.update_to_circle, 6);
        sViewsWithIds.put(R.id.join_mode_layout, 7);
        sViewsWithIds.put(R.id.join_mode_tv, 8);
        sViewsWithIds.put(R.id.join_mode_content, 9);
        sViewsWithIds.put(R.id.join_mode_arrow, 10);
        sViewsWithIds.put(R.id.group_invite_authority_layout, 11);
        sViewsWithIds.put(R.id.group_invite_authority_toggle, 12);
        sViewsWithIds.put(R.id.group_recommend_layout, 13);
        sViewsWithIds.put(R.id.group_recommend_toggle, 14);
        sViewsWithIds.put(R.id.slient_manage, 15);
    }
    // views
    @Nullable
    public final ToolbarBinding mboundView1;
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityGroupManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityGroupManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not numeric order; for example, slot
        // 11 becomes groupInviteAuthorityLayout, slot 15 (id slient_manage) becomes
        // silentManageItem, and slot 6 (id update_to_circle) becomes updateToCircleLabel.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (com.zalvotec.core.widget.ToggleButton) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.zalvotec.core.widget.ToggleButton) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.zalvotec.core.widget.FlowAvatarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zalvotec.core.widget.ItemRedLabel) bindings[15]
            , (com.zalvotec.core.widget.ItemRedLabel) bindings[6]
            );
        // Slot 1 has no entry in sViewsWithIds, so the null check keeps mboundView1 null when
        // mapBindings leaves that slot empty, instead of passing null to ToolbarBinding.bind.
        this.mboundView1 = bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root gets a skin string resource from another module's R class as its plain tag.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b12_color_F6F8FA_000000));
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; once executeBindings has set it to 0, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zalvotec.who.friend.viewmodel.GroupManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvotec.who.friend.viewmodel.GroupManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and this never asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads the view model, so binding comes down to clearing the flags while
            // holding the lock.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
