/*
 * Concrete binding for the alerts layout. It collects the views into a 25-slot array and hands all
 * but two of them to the base class. It keeps the root layout and an optional toolbar itself and
 * tags the root with a background skin string. It declares no variables and registers no observed
 * fields, so the dirty flag only records that an invalidate happened, and executeBindings does
 * nothing but clear it.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

public class ActivityNewAlertsBindingImpl extends ActivityNewAlertsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id has its own slot. textView3, at slot 12, is the view the base class receives as
        // headerText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_container, 1);
        sViewsWithIds.put(R.id.rl_user_receive_notice, 2);
        sViewsWithIds.put(R.id.rb_receive_notice_toggle, 3);
        sViewsWithIds.put(R.id.tv_engage_msg, 4);
        sViewsWithIds.put(R.id.rl_user_chat_msg, 5);
        sViewsWithIds.put(R.id.chat_toggle, 6);
        sViewsWithIds.put(R.id.rl_user_notice_msg, 7);
        sViewsWithIds.put(R.id.info_toggle, 8);
        sViewsWithIds.put(R.id.rl_user_stranger_cycle_msg, 9);
        sViewsWithIds.put(R.id.square_toggle, 10);
        sViewsWithIds.put(R.id.rl_user_friend_cycle_msg, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.wechat_circle_toggle, 13);
        sViewsWithIds.put(R.id.tv_other_msg, 14);
        sViewsWithIds.put(R.id.rl_user_friend_guard_msg, 15);
        sViewsWithIds.put(R.id.guard_toggle, 16);
        sViewsWithIds.put(R.id.friend_live_toggle, 17);
        sViewsWithIds.put(R.id.rl_user_room_like_msg, 18);
        sViewsWithIds.put(R.id.room_live_toggle, 19);
        sViewsWithIds.put(R.id.tv_app_tip, 20);
        sViewsWithIds.put(R.id.rl_user_voice_msg, 21);
        sViewsWithIds.put(R.id.btn_ring, 22);
        sViewsWithIds.put(R.id.rl_user_vibrate_msg, 23);
        sViewsWithIds.put(R.id.btn_vibrate, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1 may hold no view; the field is then null instead of a ToolbarBinding.
     */
    @Nullable
    public final com.zalvotec.core.base.databinding.ToolbarBinding toolbar;

    public ActivityNewAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots are indexed 0 to 24. Slot 0 is the root and slot 1 the toolbar. Slots 1 to
        // 24 are looked up by the ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityNewAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange always returning false. Every slot except
        // 0 and 1 goes to the base class, in the order of its constructor parameters.
        super(bindingComponent, root, 0
            , (com.zalvotec.core.widget.ToggleButton) bindings[22]
            , (com.zalvotec.core.widget.ToggleButton) bindings[24]
            , (com.zalvotec.core.widget.ToggleButton) bindings[6]
            , (com.zalvotec.core.widget.ToggleButton) bindings[17]
            , (com.zalvotec.core.widget.ToggleButton) bindings[16]
            , (com.zalvotec.core.widget.ToggleButton) bindings[8]
            , (com.zalvotec.core.widget.ToggleButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.zalvotec.core.widget.ToggleButton) bindings[19]
            , (com.zalvotec.core.widget.ToggleButton) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.zalvotec.core.widget.ToggleButton) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is replaced with a skin resource string after mapBindings has already
        // read the slots.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b12_color_F6F8FA_000000));
        this.toolbar = (bindings[1] != null) ? com.zalvotec.core.base.databinding.ToolbarBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        // invalidateAll sets 0x1, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x1, the only flag this class defines.
     */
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

    /**
     * Stores nothing; the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is ever registered, so no local id can be reported and the result is always false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock so hasPendingBindings turns false; no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
