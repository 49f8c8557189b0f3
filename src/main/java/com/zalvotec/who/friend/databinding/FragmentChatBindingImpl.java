/*
 * Binds the chat screen layout to typed view references. A static table maps each view id to a
 * slot in a 58-entry array that mapBindings fills from the root. The constructor casts those slots
 * and passes them to the parent in the parent's parameter order, clears one frame's tag and tags
 * firstConstraint with a skin string. It then binds the record pop window only when slot 2 holds a
 * view, attaches itself to the root and marks itself dirty. All binding state is one dirty word in
 * synchronized blocks: invalidateAll sets it, hasPendingBindings reads it and executeBindings only
 * clears it, so a rebind writes no view.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.databinding.RecordPopWindowBinding;
import com.zalvotec.who.friend.R;

import unnamed.Flags;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    /**
     * Null means no include table reaches mapBindings; the record pop window at slot 2 is instead
     * wrapped by RecordPopWindowBinding.bind in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view id values and values are slots in the bindings array. This table covers
        // slots 3 to 57; slots 0, 1 and 2 are not listed, yet the constructor still reads them,
        // and slot 2 may be null. Adding a view means adding a key here with a new slot and
        // raising the 58 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_bg_iv, 3);
        sViewsWithIds.put(R.id.special_anim_bg, 4);
        // Ids from other modules' R classes share the table because only their int values matter
        // for the lookup; if two keys had the same value, put would keep only the later slot.
        sViewsWithIds.put(com.zalvotec.business.base.R.id.toolbar, 5);
        sViewsWithIds.put(com.zalvotec.core.hybrid.R.id.wb_toolbar_back, 6);
        sViewsWithIds.put(R.id.unread_count, 7);
        sViewsWithIds.put(R.id.toolbar_user_name_layout, 8);
        sViewsWithIds.put(R.id.wb_toolbar_title, 9);
        sViewsWithIds.put(R.id.toolbar_user_name_view, 10);
        sViewsWithIds.put(R.id.mute_icon, 11);
        sViewsWithIds.put(R.id.dazi_icon_ll, 12);
        sViewsWithIds.put(R.id.remark_tv, 13);
        sViewsWithIds.put(R.id.marquee_container, 14);
        sViewsWithIds.put(R.id.marquee, 15);
        sViewsWithIds.put(R.id.jump_tv, 16);
        sViewsWithIds.put(R.id.more_btn, 17);
        sViewsWithIds.put(R.id.message_list, 18);
        sViewsWithIds.put(R.id.friendShipView, 19);
        sViewsWithIds.put(R.id.intimacy_layout, 20);
        sViewsWithIds.put(R.id.intimacy_bg_icon, 21);
        sViewsWithIds.put(R.id.intimacy_progress_top_bg, 22);
        sViewsWithIds.put(R.id.intimacy_svga_image, 23);
        sViewsWithIds.put(R.id.intimacy_specail_label_icon, 24);
        sViewsWithIds.put(R.id.intimacy_heart_linear_layout, 25);
        sViewsWithIds.put(R.id.intimacy_friend_value, 26);
        sViewsWithIds.put(R.id.intimacy_friend_certify_icon, 27);
        sViewsWithIds.put(R.id.tv_grade, 28);
        sViewsWithIds.put(R.id.chat_banner, 29);
        sViewsWithIds.put(R.id.indicator, 30);
        sViewsWithIds.put(R.id.cl_navigation, 31);
        sViewsWithIds.put(R.id.recyclerview_navigation, 32);
        sViewsWithIds.put(R.id.fraud_layout, 33);
        sViewsWithIds.put(R.id.fraud_sub_layout, 34);
        sViewsWithIds.put(R.id.fraud_mv, 35);
        sViewsWithIds.put(R.id.fraud_gradient_left_view, 36);
        sViewsWithIds.put(R.id.fraud_gradient_right_view, 37);
        sViewsWithIds.put(R.id.fraud_operation_layout, 38);
        sViewsWithIds.put(R.id.fraud_ok_tv, 39);
        sViewsWithIds.put(R.id.fraud_close_layout, 40);
        sViewsWithIds.put(R.id.cpll_layout, 41);
        sViewsWithIds.put(R.id.cpll_sub_layout, 42);
        sViewsWithIds.put(R.id.cpll_mv, 43);
        sViewsWithIds.put(R.id.cpll_gradient_left_view, 44);
        sViewsWithIds.put(R.id.cpll_gradient_right_view, 45);
        sViewsWithIds.put(R.id.cpll_cancel_tv, 46);
        sViewsWithIds.put(R.id.cpll_ok_tv, 47);
        sViewsWithIds.put(R.id.send_panel, 48);
        sViewsWithIds.put(com.zalvotec.business.base.R.id.operation_panel, 49);
        sViewsWithIds.put(com.zalvotec.business.base.R.id.extra_panel, 50);
        sViewsWithIds.put(R.id.voice_layout, 51);
        sViewsWithIds.put(R.id.message_position_layout, 52);
        sViewsWithIds.put(R.id.message_position_tv, 53);
        sViewsWithIds.put(R.id.friendShipLevelUpSvga, 54);
        sViewsWithIds.put(R.id.friendShipLevelUpPag, 55);
        sViewsWithIds.put(R.id.masking_view, 56);
        sViewsWithIds.put(R.id.relation_pet_container, 57);
    }

    /**
     * Null when slot 2 held no view, so callers must check it before use.
     */
    @Nullable
    public final RecordPopWindowBinding recordPopWindow;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is one more than the highest slot, 57 for relation_pet_container, so bindings[57] is
        // in range; a smaller count would make the constructor's reads fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its position in the parent constructor needs, so a layout view
     * of another class throws ClassCastException here. Arguments follow the parent's parameter
     * order, not slot order: slot 1 comes first and slot 0 fifth.
     */
    public FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.zalvotec.core.widget.banner.WBBannerView) bindings[29]
            , (com.zalvotec.who.friend.widget.MsgBgImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (com.zalvotec.core.widget.marquee.MarqueeView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.zalvotec.who.friend.widget.DaziIconsView) bindings[12]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[40]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (com.zalvotec.core.widget.marquee.MarqueeView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[34]
            , (org.libpag.PAGImageView) bindings[55]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[54]
            , (com.zalvotec.who.friend.widget.intimacy.FriendShipView) bindings[19]
            , (com.zalvotec.core.widget.banner.DefaultIndicator) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.zalvotec.who.friend.widget.intimacy.IntimacyLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (com.zalvotec.core.widget.marquee.MarqueeView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zalvotec.who.friend.widget.MaskingView) bindings[56]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.TextView) bindings[13]
            , (com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel) bindings[48]
            , (com.zalvotec.who.friend.widget.MsgBgSvgaImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zalvotec.core.widget.userNameView.UserNamePAGView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (com.zalvotec.who.friend.widget.VoiceTimerLayout) bindings[51]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Runs after super has stored the views, so the frame's tag is dropped once mapping is
        // done; firstConstraint below gets a new tag instead of being cleared.
        this.firstFrame.setTag(null);
        // the root carries its skin background attribute as its tag
        View rootLayout = this.firstConstraint;
        // The string is read from the view's own resources during construction, so it follows the
        // configuration in force when the layout was built.
        rootLayout.setTag(rootLayout.getResources()
                .getString(com.zalvotec.business.base.R.string.base_skin_background_b16_color_F6F8FA_1A1A1A));
        // When slot 2 is empty no sub-binding is created and the final field stays null.
        this.recordPopWindow = bindings[2] != null ? RecordPopWindowBinding.bind((android.view.View)bindings[2]) : null;
        // Links this binding to the root view so it can be found from that view later; it runs
        // only after every field is set.
        setRootTag(root);
        // Last step: replaces the all-ones start value with 0x2 and requests a rebind, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 outright instead of OR-ing it in, so any other bit set earlier is lost;
        // requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero word counts as pending, for example 0x2 after invalidateAll or the all-ones
        // start value; only executeBindings sets it back to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only Flags.FLAG_THIRD and returns false for every other id, leaving the model
        // unchanged. The value is cast to ChatViewModel, so another type throws
        // ClassCastException, while null passes the cast and clears the model.
        boolean variableSet = true;
        if (Flags.FLAG_THIRD == variableId) {
            setViewModel((com.zalvotec.who.friend.viewmodel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvotec.who.friend.viewmodel.ChatViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and since
        // executeBindings reads nothing, no view reacts to the new model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the dirty word under the lock without reading it or touching any view, so a
        // scheduled rebind only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
