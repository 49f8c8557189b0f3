/*
 * Implements the fragment binding. A static table assigns each bound view a slot in a 60-entry
 * array, and the constructor has mapBindings fill that array from the inflated tree. The slots are
 * then handed to the parent constructor in its parameter order. Next the constructor links the
 * included input binding and each of the nine ViewStubProxy fields to this binding, tags the root
 * and schedules a first pass. No expressions are bound here, so each pass only clears mDirtyFlags
 * and forwards execution to the included binding and to whichever stubs have produced a binding.
 * Every access to the dirty bits after the field initializer happens inside synchronized(this).
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

import unnamed.ActionTypes;

/**
 * Adds only the root FrameLayout, the dirty bits and the binding lifecycle overrides to what the
 * parent declares.
 */
public class AudioRoomFragmentLayoutBindingImpl extends AudioRoomFragmentLayoutBinding  {

    /**
     * Records that the view in slot 1, the ConstraintLayout later stored as rootConstraintLayout,
     * contains an include of audio_room_input_layout whose binding goes into slot 2, which becomes
     * audioRoomInputLayout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot; mapBindings stores each view found under a listed id at that
     * slot. Slots 3 to 59 come from here, while 0 to 2 are the root, the tagged ConstraintLayout
     * and the include.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(1, new String[] {"audio_room_input_layout"}, new int[] {2},
                new int[] {R.layout.audio_room_input_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voice_room_bg_iv, 3);
        sViewsWithIds.put(R.id.room_theme_bg_iv, 4);
        sViewsWithIds.put(R.id.iv_tan_bg, 5);
        sViewsWithIds.put(R.id.voice_room_fg_iv, 6);
        sViewsWithIds.put(R.id.sooFunContainer, 7);
        sViewsWithIds.put(R.id.vs_video_container, 8);
        sViewsWithIds.put(R.id.room_layout, 9);
        sViewsWithIds.put(R.id.chat_layout, 10);
        sViewsWithIds.put(R.id.chat_message_recycler, 11);
        sViewsWithIds.put(R.id.chatToggle, 12);
        sViewsWithIds.put(R.id.vote_score_layout, 13);
        sViewsWithIds.put(R.id.rl_topic_card_close, 14);
        sViewsWithIds.put(R.id.iv_audio_close_card_more, 15);
        sViewsWithIds.put(R.id.tv_topic_card_close, 16);
        sViewsWithIds.put(R.id.vs_ad, 17);
        sViewsWithIds.put(R.id.float_resource_stub, 18);
        sViewsWithIds.put(R.id.pvp_view, 19);
        sViewsWithIds.put(R.id.sooFunInteractionAbove, 20);
        sViewsWithIds.put(R.id.native_gift_channel, 21);
        sViewsWithIds.put(R.id.audio_new_msg_tv, 22);
        sViewsWithIds.put(R.id.online_bubble, 23);
        sViewsWithIds.put(R.id.red_package_view, 24);
        sViewsWithIds.put(R.id.quick_speak, 25);
        sViewsWithIds.put(R.id.pvp_float_view, 26);
        sViewsWithIds.put(R.id.play_music_float_view, 27);
        sViewsWithIds.put(R.id.vs_room_pk_timer, 28);
        sViewsWithIds.put(R.id.topic_content, 29);
        sViewsWithIds.put(R.id.vs_room_pk_bar, 30);
        sViewsWithIds.put(R.id.mood_gift_layout, 31);
        sViewsWithIds.put(R.id.danmaku, 32);
        sViewsWithIds.put(R.id.vap_player, 33);
        sViewsWithIds.put(R.id.fl_join_barrage, 34);
        sViewsWithIds.put(R.id.floatBannerVapFl, 35);
        sViewsWithIds.put(R.id.floatBannerVap, 36);
        sViewsWithIds.put(R.id.floatBannerCloseIv, 37);
        sViewsWithIds.put(R.id.soofun_float_view, 38);
        sViewsWithIds.put(R.id.team_bubble_btn, 39);
        sViewsWithIds.put(R.id.gm_button, 40);
        sViewsWithIds.put(R.id.fail_layout, 41);
        sViewsWithIds.put(R.id.fail_icon, 42);
        sViewsWithIds.put(R.id.fail_text_tv, 43);
        sViewsWithIds.put(R.id.enter_next_room_tv, 44);
        sViewsWithIds.put(R.id.out_text_tv, 45);
        sViewsWithIds.put(R.id.joining_tv, 46);
        sViewsWithIds.put(R.id.wish_frame_layout, 47);
        sViewsWithIds.put(R.id.name_frame_layout, 48);
        sViewsWithIds.put(R.id.fl_naming_detail, 49);
        sViewsWithIds.put(R.id.spirit_task_stub, 50);
        sViewsWithIds.put(R.id.cultivate_float_stub, 51);
        // Example: R.id.gift_layout maps to 52 and the constructor passes bindings[52] as the
        // giftView argument, so changing a number here requires changing the matching index below.
        sViewsWithIds.put(R.id.gift_layout, 52);
        sViewsWithIds.put(R.id.soofunPfContainer, 53);
        sViewsWithIds.put(R.id.cocos_bubble_btn, 54);
        sViewsWithIds.put(R.id.avatar_layout, 55);
        sViewsWithIds.put(R.id.expreesion, 56);
        sViewsWithIds.put(R.id.loading_layout, 57);
        sViewsWithIds.put(R.id.auction_add_price_success_iv, 58);
        sViewsWithIds.put(R.id.auction_deal_svga, 59);
    }
    /**
     * Slot 0, the top FrameLayout of the layout; the parent declares no field for it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Bit 0x1 is set when the included binding reports a handled change and bit 0x2 by
     * invalidateAll; zero means nothing is pending. The constructor's invalidateAll call replaces
     * the initial -1 with 0x2 before construction finishes.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root using sIncludes and sViewsWithIds to fill the 60-slot array passed to
     * the next constructor.
     */
    public AudioRoomFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots in the parent constructor's parameter order, wrapping each ViewStub slot in a
     * new ViewStubProxy; the 1 is the count of local observable fields, matching the single case
     * in onFieldChange. Each cast assumes the view in that slot has that class, so a layout edit
     * that changes a view's class fails here with ClassCastException.
     */
    public AudioRoomFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zalvotec.sdk.svga.SVGAImageView) bindings[58]
            , (com.zalvotec.sdk.svga.SVGAImageView) bindings[59]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[10]
            , (com.zalvotec.who.voiceroom.widget.InterceptorRecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.zalvotec.common.widget.CocosChatBubble) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[51])
            , (com.zalvotec.core.danmu.WBDanmakuView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.ImageView) bindings[37]
            , (com.tencent.qgame.animplayer.AnimView) bindings[36]
            , (android.widget.FrameLayout) bindings[35]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , (com.zalvotec.core.gift.GiftView) bindings[52]
            , (android.widget.ImageView) bindings[40]
            , (com.zalvotec.who.voiceroom.databinding.AudioRoomInputLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[48]
            , (com.tencent.qgame.animplayer.AnimView) bindings[21]
            , (com.zalvotec.core.widget.OnlineBubble) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (com.zalvotec.who.voiceroom.widget.PlayMusicFloatView) bindings[27]
            , (com.zalvotec.who.voiceroom.feature.pvp.view.PVPFloatView) bindings[26]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.zalvotec.common.psm.redpacket.view.RedPackageLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (com.zalvotec.core.soofun.interaction.SooFunQuickInteractionView) bindings[20]
            , (com.zalvotec.core.soofun.view.SooFunFloatView) bindings[38]
            , (android.widget.FrameLayout) bindings[53]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[50])
            , (com.zalvotec.core.gameinvite.hall.TeamBubbleView) bindings[39]
            , (android.widget.FrameLayout) bindings[29]
            , (com.zalvotec.core.widget.MarqueeTextView) bindings[16]
            , (com.tencent.qgame.animplayer.AnimView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[28])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (android.widget.FrameLayout) bindings[47]
            );
        // mapBindings locates views without listed ids through binding tags, so the tags of slots
        // 1 and 0 are reset to null once mapping is done.
        this.rootConstraintLayout.setTag(null);
        // A proxy takes its binding component from the containing binding when its stub inflates,
        // so this link must exist before any stub is inflated.
        this.cultivateFloatStub.setContainingBinding(this);
        this.floatResourceStub.setContainingBinding(this);
        // Makes this binding the parent of the included binding, so rebinds the child requests are
        // routed through this one.
        setContainedBinding(this.audioRoomInputLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pvpView.setContainingBinding(this);
        this.sooFunContainer.setContainingBinding(this);
        this.spiritTaskStub.setContainingBinding(this);
        this.vsAd.setContainingBinding(this);
        this.vsRoomPkBar.setContainingBinding(this);
        this.vsRoomPkTimer.setContainingBinding(this);
        this.vsVideoContainer.setContainingBinding(this);
        // Stores this binding on root so DataBindingUtil.getBinding(root) and a later bind on the
        // same view return it instead of mapping again.
        setRootTag(root);
        // Sets the dirty bits and requests a rebind, scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        audioRoomInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (audioRoomInputLayout.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onInputLayoutChanged((com.zalvotec.who.voiceroom.databinding.AudioRoomInputLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change whose fieldId equals ActionTypes.TYPE_NORMAL sets bit 0x1 and returns true;
     * any other fieldId leaves the bits unchanged and returns false. The InputLayout argument is
     * not read.
     */
    public final boolean onInputLayoutChanged(com.zalvotec.who.voiceroom.databinding.AudioRoomInputLayoutBinding InputLayout, int fieldId) {
        if (fieldId == ActionTypes.TYPE_NORMAL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        audioRoomInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(audioRoomInputLayout);
        // getBinding() is null until the stub inflates, and stays null if the inflated layout has
        // no binding, so each proxy is checked before use.
        if (cultivateFloatStub.getBinding() != null) {
            executeBindingsOn(cultivateFloatStub.getBinding());
        }
        if (floatResourceStub.getBinding() != null) {
            executeBindingsOn(floatResourceStub.getBinding());
        }
        if (pvpView.getBinding() != null) {
            executeBindingsOn(pvpView.getBinding());
        }
        if (sooFunContainer.getBinding() != null) {
            executeBindingsOn(sooFunContainer.getBinding());
        }
        if (spiritTaskStub.getBinding() != null) {
            executeBindingsOn(spiritTaskStub.getBinding());
        }
        if (vsAd.getBinding() != null) {
            executeBindingsOn(vsAd.getBinding());
        }
        if (vsRoomPkBar.getBinding() != null) {
            executeBindingsOn(vsRoomPkBar.getBinding());
        }
        if (vsRoomPkTimer.getBinding() != null) {
            executeBindingsOn(vsRoomPkTimer.getBinding());
        }
        if (vsVideoContainer.getBinding() != null) {
            executeBindingsOn(vsVideoContainer.getBinding());
        }
    }
}
