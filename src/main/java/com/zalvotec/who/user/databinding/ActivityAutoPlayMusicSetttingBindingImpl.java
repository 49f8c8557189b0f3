/*
 * Fills the music autoplay settings screen's eight view fields from a ten-slot array built by
 * mapBindings, and wraps slot 1 in a toolbar binding when that slot holds a view. There are no
 * variables and no observed fields, so the dirty state is the single bit 0x1. invalidateAll sets
 * the bit and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without writing to any view.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAutoPlayMusicSetttingBindingImpl extends ActivityAutoPlayMusicSetttingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table is passed to mapBindings.
        sIncludes = null;
        // Ids take slots 2 through 9. Slot 0, the root, and slot 1, the toolbar, are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvotec.who.user.R.id.music_toggle, 2);
        sViewsWithIds.put(com.zalvotec.who.user.R.id.music_download_layout, 3);
        sViewsWithIds.put(com.zalvotec.who.user.R.id.select_4g_layout, 4);
        sViewsWithIds.put(com.zalvotec.who.user.R.id.img_select_traffic, 5);
        sViewsWithIds.put(com.zalvotec.who.user.R.id.select_wifi_layout, 6);
        sViewsWithIds.put(com.zalvotec.who.user.R.id.img_select_wifi, 7);
        sViewsWithIds.put(com.zalvotec.who.user.R.id.select_all_layout, 8);
        sViewsWithIds.put(com.zalvotec.who.user.R.id.img_select_all, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final com.zalvotec.core.base.databinding.ToolbarBinding toolbar;

    public ActivityAutoPlayMusicSetttingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAutoPlayMusicSetttingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters. For example, imgSelectAll
        // comes first from slot 9, and musicToggle comes fifth from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zalvotec.core.widget.ToggleButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Binds the toolbar only when slot 1 holds a view, so an empty slot leaves toolbar null.
        this.toolbar = (bindings[1] != null) ? com.zalvotec.core.base.databinding.ToolbarBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags the root with the text of a string resource.
        this.rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b12_color_F6F8FA_000000));
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes 0x1 and a
        // first rebind is requested.
        invalidateAll();
    }

    /**
     * Assigns the one bit outright, so no earlier bits remain.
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
     * No variables exist, yet every id and value gets true back and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no local fields the switch is empty, so every change report returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only the flag reset happens here, because no view is bound to an expression.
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
