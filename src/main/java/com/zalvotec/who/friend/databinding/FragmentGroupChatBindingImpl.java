/*
 * Concrete binding for fragment_group_chat: the constructor maps 26 view slots, passes 25 of them
 * to the superclass, binds the included record pop window view in slot 2 through its own binding
 * class, retags the root and the bound frame layout, and calls invalidateAll. No view is set from
 * a variable: setViewModel only stores the model, onFieldChange reports no change, and
 * executeBindings just clears the dirty flags. The rebind cycle that invalidateAll starts
 * therefore ends without touching any view.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

public class FragmentGroupChatBindingImpl extends FragmentGroupChatBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices start at 3 because slots 0 to 2 (the root, the bound frame layout and the
        // included pop window view) have no entry here; ids from other modules' R classes sit in
        // the same table.
        sViewsWithIds.put(R.id.send_panel, 3);
        sViewsWithIds.put(com.zalvotec.business.base.R.id.operation_panel, 4);
        sViewsWithIds.put(com.zalvotec.business.base.R.id.extra_panel, 5);
        sViewsWithIds.put(R.id.action_bar_container, 6);
        sViewsWithIds.put(com.zalvotec.core.hybrid.R.id.wb_toolbar_back, 7);
        sViewsWithIds.put(R.id.chat_unread_count, 8);
        sViewsWithIds.put(R.id.wb_toolbar_title, 9);
        sViewsWithIds.put(R.id.group_label_layout, 10);
        sViewsWithIds.put(R.id.tv_group_label, 11);
        sViewsWithIds.put(R.id.label_arrow, 12);
        sViewsWithIds.put(R.id.tv_menber_online, 13);
        sViewsWithIds.put(R.id.iv_member_online, 14);
        sViewsWithIds.put(R.id.item_circle, 15);
        sViewsWithIds.put(R.id.share_btn, 16);
        sViewsWithIds.put(R.id.more_btn, 17);
        sViewsWithIds.put(R.id.unread_count, 18);
        sViewsWithIds.put(R.id.message_list, 19);
        sViewsWithIds.put(R.id.cl_navigation, 20);
        sViewsWithIds.put(R.id.recyclerview_navigation, 21);
        sViewsWithIds.put(R.id.group_notice_view, 22);
        sViewsWithIds.put(R.id.cl_online_member, 23);
        sViewsWithIds.put(R.id.message_position_layout, 24);
        sViewsWithIds.put(R.id.message_position_tv, 25);
    }
    // views
    @Nullable
    public final com.zalvotec.business.base.databinding.RecordPopWindowBinding mboundView2;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 through 25, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives every slot except 2, in its parameter order; the local field
        // count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zalvotec.who.friend.widget.GroupNoticeTopView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that mapping used to locate this slot.
        this.boundFrameLayout.setTag(null);
        // Sets the root's tag to a skin background string from the business base module's
        // resources.
        this.rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b16_color_F6F8FA_1A1A1A));
        Object temp_mboundView2 = bindings[2];
        // When slot 2 is null, mboundView2 stays null and RecordPopWindowBinding.bind is not
        // called.
        this.mboundView2 = (temp_mboundView2 != null) ? com.zalvotec.business.base.databinding.RecordPopWindowBinding.bind((View) temp_mboundView2) : null;
        // Tags root with this binding, after the retagging above.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and requests a rebind, which executeBindings
        // answers by clearing the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so afterwards exactly bit 0x2 is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction until the first executeBindings; setViewModel sets no flag
            // here, so on its own it never makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only FLAG_THIRD; any other id returns false, and a value for it that is not a
        // GroupChatViewModel throws ClassCastException.
        if (unnamed.Flags.FLAG_THIRD == variableId) {
            setViewModel((com.zalvotec.who.friend.viewmodel.GroupChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvotec.who.friend.viewmodel.GroupChatViewModel ViewModel) {
        // Only the reference is stored: no dirty bit, no property notification and no rebind
        // request, so getViewModel returns it but no view is updated from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass because no view depends on a variable, and
            // hasPendingBindings stays false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
