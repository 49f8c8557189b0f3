/*
 * Holds the view references for a voice-room card layout and tracks whether a rebind is pending,
 * without writing any value into a view. The second constructor takes the array filled by
 * mapBindings, casts each slot to its widget type for the parent constructor, tags the root and
 * calls invalidateAll. mDirtyFlags is shared under a lock on this binding: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.zalvotec.who.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.main.R;

public class LayoutFindPlayV2VoiceRoomBindingImpl extends LayoutFindPlayV2VoiceRoomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array; slot 0 is left for the root, which
        // has no entry, so the 23 ids fill slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.coverIv, 2);
        sViewsWithIds.put(R.id.coverStoke, 3);
        sViewsWithIds.put(R.id.userStatusLayout, 4);
        sViewsWithIds.put(R.id.statusIconSvga, 5);
        sViewsWithIds.put(R.id.statusDivider, 6);
        sViewsWithIds.put(R.id.statusTextTv, 7);
        sViewsWithIds.put(R.id.statusArrowIv, 8);
        sViewsWithIds.put(R.id.avatarIv, 9);
        sViewsWithIds.put(R.id.rippleView, 10);
        sViewsWithIds.put(R.id.userNameLayout, 11);
        sViewsWithIds.put(R.id.usernameTv, 12);
        sViewsWithIds.put(R.id.userNameView, 13);
        sViewsWithIds.put(R.id.identityIv, 14);
        sViewsWithIds.put(R.id.genderIv, 15);
        sViewsWithIds.put(R.id.vipIv, 16);
        sViewsWithIds.put(R.id.contentTv, 17);
        sViewsWithIds.put(R.id.tagLayout, 18);
        sViewsWithIds.put(R.id.tagIcon, 19);
        sViewsWithIds.put(R.id.tagTv, 20);
        sViewsWithIds.put(R.id.enterRoomLayout, 21);
        sViewsWithIds.put(R.id.animView, 22);
        sViewsWithIds.put(R.id.ddBtn, 23);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFindPlayV2VoiceRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers the root at slot 0 plus the 23 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public LayoutFindPlayV2VoiceRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slots go in the parent constructor's
        // parameter order, not index order, so each cast must match its id's slot, e.g.
        // bindings[22] is animView and bindings[0] is the root.
        super(bindingComponent, root, 0
            , (com.zalvotec.core.liveroom.view.VoiceAnimView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (com.zalvotec.core.widget.roundview.RCImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.zalvotec.core.widget.exposure.ExposureFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.zalvotec.core.widget.RippleView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[11]
            , (com.zalvotec.core.widget.userNameView.UserNamePAGView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the root's layout-time tag before setRootTag stores this binding on the root, so
        // the binding can later be found from the view.
        root.setTag(null);
        setRootTag(root);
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
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole effect; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
