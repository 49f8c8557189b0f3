/*
 * Binds the voice-room user panel layout with Android data binding and routes its taps to a
 * VoiceRoomUserPanelDialogFragment. The constructor receives the 77-slot view array that
 * mapBindings fills with help from sViewIdsArray. It passes the views to the superclass, sets view
 * tags, builds fifteen ClickCallback listeners and calls invalidateAll. That sets dirty bit 0x2,
 * and the next executeBindings attaches each listener to its view; setDialogFragment only stores
 * the fragment and sets bit 0x1, which executeBindings does not test. A click reaches onItemClick
 * with its listener's id, and onItemClick reads the stored fragment at that moment and passes the
 * clicked view to its onViewClick.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.core.widget.RevealSealView;
import com.zalvotec.core.widget.roundview.RCRelativeLayout;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.fragment.userPanel.VoiceRoomUserPanelDialogFragment;
import com.zalvotec.who.voiceroom.widget.AudioRoomSpecialTitleFlowLayout;
import com.zalvotec.who.voiceroom.widget.TailLayout;

import org.libpag.PAGView;

import unnamed.BR;
import unnamed.ClickCallback;

/**
 * Implements ItemClickCallback so the listeners it creates can call back into onItemClick with
 * their numeric id. Every method that reads or writes mDirtyFlags does so inside
 * synchronized(this).
 */
public class VoiceRoomUserPannelLayoutBindingImpl extends VoiceRoomUserPannelLayoutBinding implements ClickCallback.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views located by id. Slots 16 to 76
     * come from this table, and slots 0 to 15 are not listed in it. For example, R.id.bg_pag maps
     * to 16, so bindings[16] is the view the constructor casts to PAGView and passes as the sixth
     * view argument.
     */
    @Nullable
    public static final SparseIntArray sViewIdsArray;

    static {
        sIncludes = null;
        sViewIdsArray = new SparseIntArray();
        sViewIdsArray.put(R.id.bg_pag, 16);
        sViewIdsArray.put(R.id.bg_img, 17);
        sViewIdsArray.put(R.id.touch_event_area, 18);
        sViewIdsArray.put(R.id.decorator_pag, 19);
        sViewIdsArray.put(R.id.decorator_img, 20);
        sViewIdsArray.put(R.id.decorator_place_holder, 21);
        sViewIdsArray.put(R.id.decorator_barrier, 22);
        sViewIdsArray.put(R.id.top_space, 23);
        sViewIdsArray.put(R.id.nicknameEffectBgPag, 24);
        sViewIdsArray.put(R.id.nicknameEffectBgIv, 25);
        sViewIdsArray.put(R.id.double_user_mode_group, 26);
        sViewIdsArray.put(R.id.double_head_decoration_iv, 27);
        sViewIdsArray.put(R.id.double_head_decoration_pag, 28);
        sViewIdsArray.put(R.id.cp_layout, 29);
        sViewIdsArray.put(R.id.cp_sub_layout, 30);
        sViewIdsArray.put(R.id.keepsake_layout, 31);
        sViewIdsArray.put(R.id.keepsake_iv, 32);
        sViewIdsArray.put(R.id.keepsake_svga, 33);
        sViewIdsArray.put(R.id.cp_desc, 34);
        sViewIdsArray.put(R.id.avatar_iv, 35);
        sViewIdsArray.put(R.id.relation_iv, 36);
        sViewIdsArray.put(R.id.relation_svga, 37);
        sViewIdsArray.put(R.id.user_name_layout, 38);
        sViewIdsArray.put(R.id.user_name_container, 39);
        sViewIdsArray.put(R.id.user_name_tv, 40);
        sViewIdsArray.put(R.id.user_name_effect_view, 41);
        sViewIdsArray.put(R.id.user_gender_iv, 42);
        sViewIdsArray.put(R.id.user_level, 43);
        sViewIdsArray.put(R.id.special_flow_layout, 44);
        sViewIdsArray.put(R.id.svga_name_plate, 45);
        sViewIdsArray.put(R.id.svga_iv, 46);
        sViewIdsArray.put(R.id.reveal_seal_view, 47);
        sViewIdsArray.put(R.id.fans_layout, 48);
        sViewIdsArray.put(R.id.svga_title, 49);
        sViewIdsArray.put(R.id.room_id_layout, 50);
        sViewIdsArray.put(R.id.tv_room_id, 51);
        sViewIdsArray.put(R.id.iv_room_id_postfix, 52);
        sViewIdsArray.put(R.id.gift_info_iv, 53);
        sViewIdsArray.put(R.id.sign_layout, 54);
        sViewIdsArray.put(R.id.signature_container, 55);
        sViewIdsArray.put(R.id.signature_bkg, 56);
        sViewIdsArray.put(R.id.sign_tv, 57);
        sViewIdsArray.put(R.id.funny_relation_group, 58);
        sViewIdsArray.put(R.id.funny_relation_bg, 59);
        sViewIdsArray.put(R.id.funny_relation_layout, 60);
        sViewIdsArray.put(R.id.funny_relation_rv, 61);
        sViewIdsArray.put(R.id.funny_relation_title_tv, 62);
        sViewIdsArray.put(R.id.funny_relation_more_iv, 63);
        sViewIdsArray.put(R.id.social_operation_container, 64);
        sViewIdsArray.put(R.id.tv_send_gift, 65);
        sViewIdsArray.put(R.id.add_friend_tv, 66);
        sViewIdsArray.put(R.id.operation_layout, 67);
        sViewIdsArray.put(R.id.room_operation_layout, 68);
        sViewIdsArray.put(R.id.line, 69);
        sViewIdsArray.put(R.id.line1, 70);
        sViewIdsArray.put(R.id.line2, 71);
        sViewIdsArray.put(R.id.nicknameEffectFgPag, 72);
        sViewIdsArray.put(R.id.keepsake_mid_layout, 73);
        sViewIdsArray.put(R.id.keepsake_mid_iv, 74);
        sViewIdsArray.put(R.id.keepsake_mid_svga, 75);
        sViewIdsArray.put(R.id.bottom_place_holder, 76);
    }

    /**
     * The root view is taken from slot 0 in the constructor rather than passed to the superclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The fifteen listeners are created once in the constructor and never replaced. Each field's
     * number is the id given to its ClickCallback, and onItemClick switches on that id.
     */
    @Nullable
    public final View.OnClickListener clickListener6;
    @Nullable
    public final View.OnClickListener clickListener7;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final View.OnClickListener clickListener14;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener10;
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener15;
    @Nullable
    public final View.OnClickListener clickListener8;
    @Nullable
    public final View.OnClickListener clickListener12;
    @Nullable
    public final View.OnClickListener clickListener11;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener13;
    @Nullable
    public final View.OnClickListener clickListener9;
    /**
     * Bit 0x2 asks executeBindings to attach the click listeners, and bit 0x1 records that a new
     * dialog fragment was set. The starting value of -1 has every bit set, but the constructor's
     * invalidateAll replaces it with exactly 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Used with a freshly inflated root: it collects the views into an array and delegates to the
     * array constructor.
     */
    public VoiceRoomUserPannelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 77 is one more than the highest slot, 76 (bottom_place_holder), so every index from 0 to
        // 76 exists in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewIdsArray));
    }

    /**
     * Receives the array mapBindings filled. The arguments below pass slots in the superclass's
     * parameter order, not in index order: slot 4 comes first, slot 66 second.
     */
    public VoiceRoomUserPannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields given to ViewDataBinding; nothing is observed,
        // which matches onFieldChange always returning false. If the view at any slot is not the
        // expected type, its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (TextView) bindings[66]
                , (TextView) bindings[7]
                , (android.widget.ImageView) bindings[35]
                , (ImageView) bindings[17]
                , (org.libpag.PAGView) bindings[16]
                , (Space) bindings[76]
                , (TextView) bindings[12]
                , (TextView) bindings[34]
                , (ConstraintLayout) bindings[29]
                , (LinearLayout) bindings[30]
                , (Barrier) bindings[22]
                , (ImageView) bindings[20]
                , (org.libpag.PAGView) bindings[19]
                , (android.widget.Space) bindings[21]
                , (ImageView) bindings[27]
                , (org.libpag.PAGView) bindings[28]
                , (Group) bindings[26]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TailLayout) bindings[48]
                , (TextView) bindings[6]
                , (View) bindings[59]
                , (Group) bindings[58]
                , (FrameLayout) bindings[60]
                , (ImageView) bindings[63]
                , (RecyclerView) bindings[61]
                , (TextView) bindings[62]
                , (ImageView) bindings[53]
                , (ImageView) bindings[52]
                , (ImageView) bindings[32]
                , (FrameLayout) bindings[31]
                , (ImageView) bindings[74]
                , (FrameLayout) bindings[73]
                , (SVGAPlayerImageView) bindings[75]
                , (SVGAPlayerImageView) bindings[33]
                , (TextView) bindings[13]
                , (View) bindings[69]
                , (View) bindings[70]
                , (View) bindings[71]
                , (TextView) bindings[9]
                , (android.widget.ImageView) bindings[25]
                , (org.libpag.PAGView) bindings[24]
                , (org.libpag.PAGView) bindings[72]
                , (LinearLayout) bindings[67]
                , (android.widget.ImageView) bindings[36]
                , (SVGAPlayerImageView) bindings[37]
                , (ImageView) bindings[15]
                , (RevealSealView) bindings[47]
                , (FrameLayout) bindings[50]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[68]
                , (android.widget.FrameLayout) bindings[3]
                , (FrameLayout) bindings[54]
                , (TextView) bindings[57]
                , (SVGAPlayerImageView) bindings[56]
                , (RCRelativeLayout) bindings[55]
                , (LinearLayout) bindings[64]
                , (AudioRoomSpecialTitleFlowLayout) bindings[44]
                , (SVGAImageView) bindings[46]
                , (ImageView) bindings[45]
                , (SVGAImageView) bindings[49]
                , (android.widget.Space) bindings[23]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[51]
                , (TextView) bindings[65]
                , (ImageView) bindings[42]
                , (View) bindings[1]
                , (TextView) bindings[43]
                , (android.widget.FrameLayout) bindings[39]
                , (UserNamePAGView) bindings[41]
                , (LinearLayout) bindings[38]
                , (TextView) bindings[40]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[14]
        );
        // Tags are set only after super has stored the views. A null argument clears that view's
        // tag, while the others get a fixed string, either a literal or a string resource read
        // through that view's own Resources.
        this.avatarFrame.setTag(null);
        this.levelText.setTag("skin:text_t4_color:textColor");
        this.followText.setTag(this.followText.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t59_color_FF666666_A6FFFFFF));
        this.signText.setTag(this.signText.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t59_color_FF666666_A6FFFFFF));
        this.titleText.setTag(this.titleText.getResources().getString(R.string.voice_audio_room_pannel_button_bg_textcolor));
        this.charmText.setTag("skin:text_t4_color:textColor");
        this.wealthText.setTag(null);
        this.roomText.setTag(this.roomText.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t59_color_FF666666_A6FFFFFF));
        this.rankText.setTag("skin:text_t4_color:textColor");
        // rootLayout is a final field of this class, so it is assigned here after super returns,
        // and its tag is cleared like the others.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roleImage.setTag(null);
        this.sealText.setTag(this.sealText.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t59_color_FF666666_A6FFFFFF));
        this.flowerFrame.setTag(null);
        this.bottomDivider.setTag(this.bottomDivider.getResources().getString(R.string.skin_voice_audio_corner6_white_bg));
        this.closeButtonImage.setTag(this.closeButtonImage.getResources().getString(R.string.skin_voice_room_user_panel_more_icon));
        this.backgroundImage.setTag(null);
        // Registers this binding on the root view so the data binding library can find the binding
        // from that view.
        setRootTag(root);
        // listeners
        clickListener6 = new ClickCallback(this, 6);
        clickListener7 = new ClickCallback(this, 7);
        clickListener4 = new ClickCallback(this, 4);
        clickListener5 = new ClickCallback(this, 5);
        clickListener14 = new ClickCallback(this, 14);
        clickListener2 = new ClickCallback(this, 2);
        clickListener10 = new ClickCallback(this, 10);
        clickListener3 = new ClickCallback(this, 3);
        clickListener15 = new ClickCallback(this, 15);
        clickListener8 = new ClickCallback(this, 8);
        clickListener12 = new ClickCallback(this, 12);
        clickListener11 = new ClickCallback(this, 11);
        clickListener1 = new ClickCallback(this, 1);
        clickListener13 = new ClickCallback(this, 13);
        clickListener9 = new ClickCallback(this, 9);
        // Marks the binding dirty and asks for a rebind, so the listeners are attached in the
        // first executeBindings rather than directly in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of OR-ing it in, so a pending 0x1 bit is dropped. Nothing is lost by
        // that, because executeBindings only tests 0x2.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Attaching the listeners happens later in executeBindings, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set. executeBindings resets the flags to 0, and from
        // then on this returns false until invalidateAll or setDialogFragment sets a bit again.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dialogFragment == variableId) {
            setDialogFragment((VoiceRoomUserPanelDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable VoiceRoomUserPanelDialogFragment DialogFragment) {
        this.mDialogFragment = DialogFragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogFragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches listeners; a run triggered by
        // setDialogFragment alone, with only bit 0x1 set, does nothing here. Each view always gets
        // the same listener: avatarFrame gets listener 4, closeButtonImage gets listener 2, and
        // backgroundImage gets listener 14.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.avatarFrame, this.clickListener4, false);
            ViewAdapter.setOnClickCommand(this.levelText, this.clickListener7, false);
            ViewAdapter.setOnClickCommand(this.followText, this.clickListener12, false);
            ViewAdapter.setOnClickCommand(this.signText, this.clickListener10, false);
            ViewAdapter.setOnClickCommand(this.titleText, this.clickListener5, false);
            ViewAdapter.setOnClickCommand(this.charmText, this.clickListener8, false);
            ViewAdapter.setOnClickCommand(this.wealthText, this.clickListener6, false);
            ViewAdapter.setOnClickCommand(this.roomText, this.clickListener13, false);
            ViewAdapter.setOnClickCommand(this.rankText, this.clickListener9, false);
            ViewAdapter.setOnClickCommand(this.roleImage, this.clickListener15, false);
            ViewAdapter.setOnClickCommand(this.sealText, this.clickListener11, false);
            ViewAdapter.setOnClickCommand(this.flowerFrame, this.clickListener3, false);
            ViewAdapter.setOnClickCommand(this.bottomDivider, this.clickListener1, false);
            ViewAdapter.setOnClickCommand(this.closeButtonImage, this.clickListener2, false);
            ViewAdapter.setOnClickCommand(this.backgroundImage, this.clickListener14, false);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reading the field into a local once means the null check and the call use the
                // same reference, even if setDialogFragment changes the field in between.
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Case 2 belongs to the listener on closeButtonImage. The fragment receives only the
            // view, not this id, so any difference in how clicks are handled can depend only on
            // the view passed.
            case 2: {
                boolean dialogFragmentJavaLangObjectNull = false;
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                boolean dialogFragmentJavaLangObjectNull = false;
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Case 15 belongs to the listener on roleImage, the last one created and attached.
            case 15: {
                VoiceRoomUserPanelDialogFragment dialogFragment = this.mDialogFragment;
                boolean dialogFragmentJavaLangObjectNull = false;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
