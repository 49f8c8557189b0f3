/*
 * Concrete binding for the temp chat layout. mapBindings fills 23 slots: slot 0 is the root
 * ConstraintLayout, and slots 3 to 22 come from the id table. Slots 1 and 2 have no id entry; slot
 * 1 holds the content frame and slot 2 the root of an included layout, bound as a
 * RecordPopWindowBinding. The constructor passes 22 views to the parent, sets tags on the root and
 * the content frame, and binds the include when it is present. It then records the binding on the
 * root and invalidates. The view model is only stored, and executeBindings only clears the flags.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.ChatViewModel;

import unnamed.BR;

public class FragmentTempChatBindingImpl extends FragmentTempChatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are drawn from three packages, so the table matches identifiers declared outside
        // this package. The slots run from 3 to 22 in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_bg_iv, 3);
        sViewsWithIds.put(com.zalvotec.business.base.R.id.toolbar, 4);
        sViewsWithIds.put(com.zalvotec.core.hybrid.R.id.wb_toolbar_back, 5);
        sViewsWithIds.put(R.id.unread_count, 6);
        sViewsWithIds.put(R.id.toolbar_user_name_layout, 7);
        sViewsWithIds.put(R.id.wb_toolbar_title, 8);
        sViewsWithIds.put(R.id.toolbar_user_name_view, 9);
        sViewsWithIds.put(R.id.mute_icon, 10);
        sViewsWithIds.put(R.id.marquee_container, 11);
        sViewsWithIds.put(R.id.marquee, 12);
        sViewsWithIds.put(R.id.jump_tv, 13);
        sViewsWithIds.put(R.id.add_friend_btn, 14);
        sViewsWithIds.put(R.id.message_list, 15);
        sViewsWithIds.put(R.id.send_panel, 16);
        sViewsWithIds.put(com.zalvotec.business.base.R.id.operation_panel, 17);
        sViewsWithIds.put(com.zalvotec.business.base.R.id.extra_panel, 18);
        sViewsWithIds.put(R.id.voice_layout, 19);
        sViewsWithIds.put(R.id.message_position_layout, 20);
        sViewsWithIds.put(R.id.message_position_tv, 21);
        sViewsWithIds.put(R.id.masking_view, 22);
    }
    @Nullable
    public final com.zalvotec.business.base.databinding.RecordPopWindowBinding mboundView2;

    public FragmentTempChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 covers slots 0 to 22. Slots 1 and 2 are not in the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentTempChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view in that slot. For example, slot 14 goes to addFriendButton
        // as a TextView and slot 4 goes to toolbar as a ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zalvotec.who.friend.widget.MsgBgImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (com.zalvotec.core.widget.marquee.MarqueeView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalvotec.who.friend.widget.MaskingView) bindings[22]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zalvotec.core.widget.userNameView.UserNamePAGView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.zalvotec.who.friend.widget.VoiceTimerLayout) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Resets the content frame's tag to null after mapping.
        this.contentFrame.setTag(null);
        // The root's tag becomes a string read from resources while the constructor runs, so it
        // reflects the configuration in effect at that moment.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b16_color_F6F8FA_1A1A1A));
        Object view_mask_view_maskData = bindings[2];
        // Binds the included layout's root only if mapping found it; otherwise the field stays
        // null rather than bind being called with null.
        this.mboundView2 = view_mask_view_maskData != null ? com.zalvotec.business.base.databinding.RecordPopWindowBinding.bind((View) view_mask_view_maskData) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags equal 0x2, so hasPendingBindings reports true until
                // executeBindings sets them to 0.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is handled; for any other id nothing is stored and false is
        // returned.
        if (BR.viewModel == variableId) {
            setChatViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable ChatViewModel ChatViewModel) {
        // Stores the reference only; it sets no dirty flag and requests no rebind.
        this.mChatViewModel = ChatViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were passed to the parent, so no field change is ever claimed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
