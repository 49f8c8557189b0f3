/*
 * Concrete binding for activity_group_member. mapBindings fills an 8-slot array from the view tree
 * using the id table, and the constructor passes the typed slots up, binds the toolbar in slot 1
 * and tags the root. The view model is only stored; executeBindings clears the dirty flags raised
 * by invalidateAll without touching any view.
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

public class ActivityGroupMemberBindingImpl extends ActivityGroupMemberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are the root and the toolbar, so ids start at slot 2; the array size of 8
        // is the highest slot, 7, plus one.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.key_layout, 4);
        sViewsWithIds.put(R.id.key_view, 5);
        sViewsWithIds.put(R.id.quick_alphabetic_bar, 6);
        sViewsWithIds.put(R.id.pinyin_index, 7);
    }
    // views
    @Nullable
    public final ToolbarBinding mboundView1;
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityGroupMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: slot 4 goes to keyLayout, 5 to keyView, 2 (id
        // layout) to contentLayout, 7 to pinyinIndex, 6 to the alphabet bar and 3 to the
        // RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.zalvotec.common.widget.QuickAlphabeticBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 1 has no id-table entry; if it stays empty, mboundView1 is left null instead of
        // calling ToolbarBinding.bind on null.
        this.mboundView1 = bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is set to a skin string resource; setRootTag afterwards records
        // this binding on the root.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and asks for a rebind.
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
            // Returns true while any flag bit is set, which is until executeBindings has run.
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
            setViewModel((com.zalvotec.who.friend.viewmodel.GroupMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvotec.who.friend.viewmodel.GroupMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
