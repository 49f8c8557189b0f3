/*
 * Concrete binding for common_broadcast_view that moves the views found in the layout into the
 * typed fields and keeps a one-bit dirty state. The View[] constructor asks mapBindings to collect
 * 32 views from all the given roots. The array constructor then casts each slot into the
 * base-class field it belongs to, and keeps slots 10 and 17 in its own fields. There are no
 * variables or observed fields, so the binding cycle is only this: invalidateAll raises flag 0x1,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonBroadcastViewBindingImpl extends CommonBroadcastViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so there is no include entry and no id table, and mapBindings
        // locates each of the 32 slots from the views' tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Slots 10 and 17 have fields only here, with no counterpart in CommonBroadcastViewBinding.
     */
    @NonNull
    public final android.widget.TextView mboundView17;

    /**
     * Built for a layout with several top-level views: mapBindings walks every root to fill a
     * 32-slot array, and roots[0] becomes the binding root.
     */
    public CommonBroadcastViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 32, sIncludes, sViewsWithIds));
    }
    public CommonBroadcastViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 means no observable local fields. Slots map to fields in the base constructor's
        // parameter order, for example bindings[15] becomes titleText, bindings[0] avatarImage and
        // bindings[19] footerText. A slot holding a view of another type fails at its cast with
        // ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.zalvotec.core.widget.EmojiTextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.Space) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[2]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Each bound view's tag is reset to null once the array is built, leaving the tags free
        // for other code.
        this.arrowImage.setTag(null);
        this.avatarImage.setTag(null);
        this.barrier.setTag(null);
        this.bottomLine.setTag(null);
        this.contentText.setTag(null);
        this.coverImage.setTag(null);
        this.crownImage.setTag(null);
        this.meTv.setTag(null);
        this.close.setTag(null);
        this.footerText.setTag(null);
        this.firstUserAvatar.setTag(null);
        this.intimateSpace.setTag(null);
        this.firstUserAvatarBg.setTag(null);
        this.imageBgRightTop.setTag(null);
        this.svgaLinker.setTag(null);
        this.replyContentGroup.setTag(null);
        this.moreTv.setTag(null);
        this.replyTv.setTag(null);
        this.secondUserAvatar.setTag(null);
        this.svgaBgRightTop.setTag(null);
        this.nameText.setTag(null);
        // These two slots are taken from the same array as the rest, so their place among the
        // setTag calls does not matter.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.secondUserAvatarBg.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.publishStatusTv.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.extraText.setTag(null);
        this.starImage.setTag(null);
        // setRootTag marks every root with this binding so a later lookup from any root view finds
        // it.
        setRootTag(roots);
        // Called last so the first binding pass sees flag 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones initial value of mDirtyFlags is
                // replaced by the single flag 0x1.
                mDirtyFlags = 0x1L;
        }
        // requestRebind leaves it to the library to run executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so it sees a flag change either fully or
            // not at all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so every change
        // report is answered with false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since there are no expressions to apply to any view. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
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
