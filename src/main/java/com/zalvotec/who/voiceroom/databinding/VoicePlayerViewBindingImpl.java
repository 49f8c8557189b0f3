/*
 * Implements the voice player binding. A static table maps view ids to slots in a 38-entry array,
 * and the constructor pulls the views from those slots and hands them to the abstract parent. A
 * dirty-flag field records whether a rebind is pending. No variable or observable field feeds any
 * view, so executeBindings only clears the flags. Construction ends in invalidateAll, which marks
 * the binding dirty and requests a rebind.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;

public class VoicePlayerViewBindingImpl extends VoicePlayerViewBinding {

    /**
     * No included layouts are listed here, so the name row at slot 17 is bound separately in the
     * constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; only slots 18 to 37 are listed, and
        // mapBindings fills slots 0 to 17 from the layout itself. Example: R.id.auth_info maps to
        // 30, and bindings[30] is passed on as authInfo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_user_icon_iv, 18);
        sViewsWithIds.put(R.id.video_flag_iv, 19);
        sViewsWithIds.put(R.id.pk_select_icon, 20);
        sViewsWithIds.put(R.id.tv_user_score_tuan, 21);
        sViewsWithIds.put(R.id.score_tv, 22);
        sViewsWithIds.put(R.id.iv_tan_mvp, 23);
        sViewsWithIds.put(R.id.svga_attacked_or_status, 24);
        sViewsWithIds.put(R.id.bottom_tag_tv, 25);
        sViewsWithIds.put(R.id.emoji_svga_iv, 26);
        sViewsWithIds.put(R.id.emoji_pag_player, 27);
        sViewsWithIds.put(R.id.dice_iv, 28);
        sViewsWithIds.put(R.id.guess_number_iv, 29);
        sViewsWithIds.put(R.id.auth_info, 30);
        sViewsWithIds.put(R.id.record_flag_tv, 31);
        sViewsWithIds.put(R.id.tv_user_score, 32);
        sViewsWithIds.put(R.id.tv_blind_value, 33);
        sViewsWithIds.put(R.id.iv_tan_left, 34);
        sViewsWithIds.put(R.id.tv_tan_score, 35);
        sViewsWithIds.put(R.id.price_icon, 36);
        sViewsWithIds.put(R.id.price_count, 37);
    }
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true even before invalidateAll
     * runs; invalidateAll narrows the value to 0x1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    /**
     * Holds the child binding for the name row taken from slot 17; it is null when that slot is
     * empty, so callers must check before use.
     */
    @Nullable
    public final com.zalvotec.who.voiceroom.databinding.LayoutVoicePlayerNameRowBinding nameRowBinding;

    /**
     * 38 is the slot count, one more than the highest index in use (37, for price_count).
     */
    public VoicePlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads one fixed slot; an index pointing at a view of a different type compiles but
     * throws ClassCastException at construction.
     */
    public VoicePlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (org.libpag.PAGImageView) bindings[27]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[26]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[16]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (org.libpag.PAGImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (com.zalvotec.core.widget.RippleBackground) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.zalvotec.who.voiceroom.widget.RollingTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (org.libpag.PAGImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (com.zalvotec.common.widget.VipImageLayout) bindings[18]
            );
        // All seventeen views from slots 0 to 16 have their tags cleared once they are mapped,
        // because the tags were only needed to locate them; views found through the id table are
        // not touched.
        this.titleTv.setTag(null);
        this.svgaAnimation.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutMain.setTag(null);
        // The null check lets construction proceed when slot 17 holds nothing, rather than calling
        // bind on null.
        this.nameRowBinding = bindings[17] != null ? com.zalvotec.who.voiceroom.databinding.LayoutVoicePlayerNameRowBinding.bind((View) bindings[17]) : null;
        this.playerAvatar.setTag(null);
        this.playerAvatarEffects.setTag(null);
        this.playerLabel.setTag(null);
        this.playerStatus.setTag(null);
        this.playerTag.setTag(null);
        this.playerTime.setTag(null);
        this.rippleBackground.setTag(null);
        this.rlContent.setTag(null);
        this.rollingText.setTag(null);
        this.svRemoteView.setTag(null);
        this.llBottomTag.setTag(null);
        this.llFooter.setTag(null);
        this.pagIdleEffegt.setTag(null);
        // Marks the root views with this binding, so a later bind or DataBindingUtil.getBinding on
        // them returns this instance.
        setRootTag(roots);
        // Placed last so the rebind it requests sees a fully constructed object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share the object lock with hasPendingBindings and executeBindings, so a read
        // never interleaves with a write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set but stores nothing, so setting a variable never changes
        // the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view is written, so a rebind leaves the layout exactly as it
        // was inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
