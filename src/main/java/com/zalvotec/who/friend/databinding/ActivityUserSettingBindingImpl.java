/*
 * Concrete binding for activity_user_setting. Ids are mapped to bindings-array slots, each slot is
 * cast to its view type for the parent constructor, and the included toolbar in slot 1 gets its
 * own binding. A dirty-flag field, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. The model is only stored, and executeBindings
 * writes nothing to the views.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.core.widget.ItemRedLabel;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.SwitchButton;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.UserSettingViewModel;

import unnamed.BR;

public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot. For example, R.id.top_sb maps to 15, so that view lands in
     * bindings[15] and is cast to SwitchButton for topSb.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info_layout, 2);
        sViewsWithIds.put(R.id.avatar_iv, 3);
        sViewsWithIds.put(R.id.nickname_tv, 4);
        sViewsWithIds.put(R.id.remark_tv, 5);
        sViewsWithIds.put(R.id.source_tv, 6);
        sViewsWithIds.put(R.id.arrow, 7);
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.dazi_entrance, 9);
        sViewsWithIds.put(R.id.chat_bg_iv, 10);
        sViewsWithIds.put(R.id.iv_protect_flower, 11);
        sViewsWithIds.put(R.id.layout2, 12);
        sViewsWithIds.put(R.id.top_item, 13);
        sViewsWithIds.put(R.id.top_text, 14);
        sViewsWithIds.put(R.id.top_sb, 15);
        sViewsWithIds.put(R.id.notification_item, 16);
        sViewsWithIds.put(R.id.notification_text, 17);
        sViewsWithIds.put(R.id.notification_sb, 18);
        sViewsWithIds.put(R.id.remark_item, 19);
        sViewsWithIds.put(R.id.layout4, 20);
        sViewsWithIds.put(R.id.focus_item, 21);
        sViewsWithIds.put(R.id.recommend_item, 22);
        sViewsWithIds.put(R.id.chat_search_item, 23);
        sViewsWithIds.put(R.id.layout3, 24);
        sViewsWithIds.put(R.id.report_item, 25);
        sViewsWithIds.put(R.id.block_item, 26);
        sViewsWithIds.put(R.id.block_btn, 27);
    }
    /**
     * Binding of the included toolbar at slot 1, which the id table does not list. It is null when
     * mapBindings left that slot empty.
     */
    @Nullable
    public final ToolbarBinding mboundView1;

    public ActivityUserSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, one past the highest slot in the id table (27).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityUserSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (MaskImageView) bindings[3]
            , (TextView) bindings[27]
            , (ItemRedLabel) bindings[26]
            , (ItemRedLabel) bindings[10]
            , (ItemRedLabel) bindings[23]
            , (ItemRedLabel) bindings[9]
            , (ItemRedLabel) bindings[21]
            , (ItemRedLabel) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[16]
            , (SwitchButton) bindings[18]
            , (TextView) bindings[17]
            , (ItemRedLabel) bindings[22]
            , (ItemRedLabel) bindings[19]
            , (TextView) bindings[5]
            , (ItemRedLabel) bindings[25]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[13]
            , (SwitchButton) bindings[15]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[2]
            );
        this.mboundView1 = bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null;
        // Replaces the root's tag with a string resource value, so reading rootLayout's tag yields
        // that string.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b12_color_F6F8FA_000000));
        // Records this binding on the root view, so a later lookup by that view finds this
        // instance.
        setRootTag(root);
        // Called only after all fields are set, so the requested pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. This replaces the all-ones
                // value the field initializer set just after the parent constructor returned.
                mDirtyFlags = 0x2L;
        }
        // Requested outside the lock; the pass it schedules ends in executeBindings.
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
        // The id checked is BR.viewModel, even though the setter is named for the user setting
        // model. BR.viewModel with a UserSettingViewModel returns true, while any other id returns
        // false and leaves the field untouched.
        if (BR.viewModel == variableId) {
            setUserSettingViewModel((UserSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; no flag is set and no rebind is requested.
     */
    @Override
    public void setUserSettingViewModel(@Nullable UserSettingViewModel UserSettingViewModel) {
        this.mUserSettingViewModel = UserSettingViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
