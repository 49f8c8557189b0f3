/*
 * Concrete binding for the group settings layout. A static table sends 35 view ids to slots 1 to
 * 35 of the array that mapBindings fills, and slot 0 holds the root NestedScrollView. The second
 * constructor casts each slot into the parent's positional constructor and then marks the binding
 * dirty. The layout has no variables, so rebinding only clears the dirty flag.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

public class FragmentGroupSettingBindingImpl extends FragmentGroupSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers tie ids to constructor arguments. For example, fl_top maps to 28, and
        // bindings[28] is passed in the topLayout position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_avatar_iv, 1);
        sViewsWithIds.put(R.id.edit_icon, 2);
        sViewsWithIds.put(R.id.group_title_tv, 3);
        sViewsWithIds.put(R.id.group_tag_view, 4);
        sViewsWithIds.put(R.id.group_card_ll, 5);
        sViewsWithIds.put(R.id.fl_member, 6);
        sViewsWithIds.put(R.id.member_num, 7);
        sViewsWithIds.put(R.id.watch_member, 8);
        sViewsWithIds.put(R.id.member_list, 9);
        sViewsWithIds.put(R.id.group_name_layout, 10);
        sViewsWithIds.put(R.id.name_label, 11);
        sViewsWithIds.put(R.id.group_name, 12);
        sViewsWithIds.put(R.id.group_id_layout, 13);
        sViewsWithIds.put(R.id.group_id_label, 14);
        sViewsWithIds.put(R.id.group_id_content, 15);
        sViewsWithIds.put(R.id.group_id_copy, 16);
        sViewsWithIds.put(R.id.group_desc_layout, 17);
        sViewsWithIds.put(R.id.desc_label, 18);
        sViewsWithIds.put(R.id.group_desc_not_set, 19);
        sViewsWithIds.put(R.id.group_desc, 20);
        sViewsWithIds.put(R.id.group_notice_layout, 21);
        sViewsWithIds.put(R.id.group_notice_not_set, 22);
        sViewsWithIds.put(R.id.group_notice, 23);
        sViewsWithIds.put(R.id.group_manager_layout, 24);
        sViewsWithIds.put(R.id.group_manager_desc, 25);
        sViewsWithIds.put(R.id.group_apply_layout, 26);
        sViewsWithIds.put(R.id.group_apply_tip, 27);
        sViewsWithIds.put(R.id.fl_top, 28);
        sViewsWithIds.put(R.id.topToggle, 29);
        sViewsWithIds.put(R.id.chat_search_item, 30);
        sViewsWithIds.put(R.id.fl_no_disturb, 31);
        sViewsWithIds.put(R.id.msg_dnd_toggle, 32);
        sViewsWithIds.put(R.id.report_item, 33);
        sViewsWithIds.put(R.id.tv_quit_des, 34);
        sViewsWithIds.put(R.id.btn_quit_group, 35);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScroll;

    public FragmentGroupSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots are needed: slot 0 for the root plus the 35 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FragmentGroupSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnQuitGroup
        // comes first but is read from bindings[35], and groupAvatar is read from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[35]
            , (com.zalvotec.core.widget.ItemRedLabel) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.zalvotec.core.widget.NineGridImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.zalvotec.who.friend.widget.GroupTagView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.zalvotec.core.widget.ToggleButton) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (com.zalvotec.core.widget.ItemRedLabel) bindings[33]
            , (com.zalvotec.core.widget.ToggleButton) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 has no entry in sViewsWithIds; it is the root view itself, a NestedScrollView.
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is reset to null after mapping; setRootTag then registers this binding on
        // the root view.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, so any invalidation schedules a pass that
                // just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings clears the
            // single flag.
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
            // No view depends on a variable, so the pass only resets the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
