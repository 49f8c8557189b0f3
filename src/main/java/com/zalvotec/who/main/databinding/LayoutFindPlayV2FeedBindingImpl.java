/*
 * Supplies the concrete binding for the find-play feed layout. A static table gives each id'd view
 * a slot, and mapBindings fills a forty-slot array from the inflated tree. The constructor casts
 * each slot and hands it to the abstract parent's fields. No variables or observable fields take
 * part, so executeBindings writes to no view. The dirty flags only record whether a rebind was
 * requested.
 */
package com.zalvotec.who.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.main.R;

public class LayoutFindPlayV2FeedBindingImpl extends LayoutFindPlayV2FeedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 39 in this order. For example, R.id.simple_user_status_ll goes to 9
        // and later becomes simpleUserStatusLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.feed_top_bg, 2);
        sViewsWithIds.put(R.id.userStatusLayout, 3);
        sViewsWithIds.put(R.id.user_status_ll, 4);
        sViewsWithIds.put(R.id.statusIcon, 5);
        sViewsWithIds.put(R.id.statusDivider, 6);
        sViewsWithIds.put(R.id.statusTextTv, 7);
        sViewsWithIds.put(R.id.statusArrowIv, 8);
        sViewsWithIds.put(R.id.simple_user_status_ll, 9);
        sViewsWithIds.put(R.id.simpleUserOnlineTv, 10);
        sViewsWithIds.put(R.id.avatarIv, 11);
        sViewsWithIds.put(R.id.userNameLayout, 12);
        sViewsWithIds.put(R.id.usernameTv, 13);
        sViewsWithIds.put(R.id.userNameView, 14);
        sViewsWithIds.put(R.id.identityIv, 15);
        sViewsWithIds.put(R.id.genderIv, 16);
        sViewsWithIds.put(R.id.vipIv, 17);
        sViewsWithIds.put(R.id.createTimeTv, 18);
        sViewsWithIds.put(R.id.contentTv, 19);
        sViewsWithIds.put(R.id.mediaLayout, 20);
        sViewsWithIds.put(R.id.imageRv, 21);
        sViewsWithIds.put(R.id.videoLayout, 22);
        sViewsWithIds.put(R.id.videoCoverIv, 23);
        sViewsWithIds.put(R.id.videoPlayButton, 24);
        sViewsWithIds.put(R.id.recentlyLayout, 25);
        sViewsWithIds.put(R.id.recentlyTv, 26);
        sViewsWithIds.put(R.id.recentlyGoTv, 27);
        sViewsWithIds.put(R.id.tagLayout, 28);
        sViewsWithIds.put(R.id.tagPrefixTv, 29);
        sViewsWithIds.put(R.id.tagIcon, 30);
        sViewsWithIds.put(R.id.tagTv, 31);
        sViewsWithIds.put(R.id.likeLayout, 32);
        sViewsWithIds.put(R.id.likeIconIv, 33);
        sViewsWithIds.put(R.id.likeCountTv, 34);
        sViewsWithIds.put(R.id.likeSvgaIv, 35);
        sViewsWithIds.put(R.id.commentIconIv, 36);
        sViewsWithIds.put(R.id.commentCountTv, 37);
        sViewsWithIds.put(R.id.ddBtn, 38);
        sViewsWithIds.put(R.id.sendMsgBtn, 39);
    }

    public LayoutFindPlayV2FeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is one slot for the root plus the 39 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public LayoutFindPlayV2FeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot that was registered for its id. For example, R.id.avatarIv
        // was put at 11, so bindings[11] becomes avatarIv. A cast that disagrees with the view's
        // type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (com.zalvotec.who.feed.widget.FeedEmojiTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (com.zalvotec.core.widget.exposure.ExposureFrameLayout) bindings[0]
            , (com.zalvotec.who.feed.widget.FeedSvgaImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.zalvotec.sdk.svga.SVGAImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[12]
            , (com.zalvotec.core.widget.userNameView.UserNamePAGView) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the root view's tag. setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after super returns, so this call comes
        // afterwards and leaves the flags at 0x1, not all ones.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for any id and ignores the value. The class has no variable fields to
        // set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared last but still initialized before the constructor body runs, which is why
     * invalidateAll's 0x1 is the value left after construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
