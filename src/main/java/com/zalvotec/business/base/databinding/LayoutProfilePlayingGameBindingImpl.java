/*
 * Concrete binding for the profile playing-game layout; it declares no variables, so its rebind
 * cycle only clears a dirty flag. The static id table maps three view ids to slots 1 to 3 of the
 * array that mapBindings fills, with slot 0 holding the root. The second constructor casts those
 * slots into the base-class fields, then tags the root and schedules a first binding pass.
 */
package com.zalvotec.business.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;

public class LayoutProfilePlayingGameBindingImpl extends LayoutProfilePlayingGameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array: 1 becomes playingGameIv, 2 playingGameDescTv and
        // 3 playingGameCoverView, so changing one here means changing the matching cast index in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playing_game_iv, 1);
        sViewsWithIds.put(R.id.playing_game_desc_tv, 2);
        sViewsWithIds.put(R.id.playing_game_cover_view, 3);
    }

    /**
     * It starts with all bits set, so the binding counts as pending until invalidateAll sets it to
     * 0x1; only executeBindings resets it to zero.
     */
    public long mDirtyFlags = -1L;

    public LayoutProfilePlayingGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 is the slot count, the root plus the three mapped ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public LayoutProfilePlayingGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zalvotec.core.widget.roundview.RCFrameLayout) bindings[0]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[1]
            );
        // Clearing the root's tag removes the layout tag used for lookup, and setRootTag then
        // records this binding on the root views.
        this.root.setTag(null);
        setRootTag(roots);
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
            // It returns true for any id and stores nothing, because the layout has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only marks the binding clean; hasPendingBindings then
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
