/*
 * Concrete binding for audio_theme_setting_dialog. A static table assigns slots to three child
 * ids, mapBindings fills a four-slot array from the view tree, and the second constructor hands
 * those slots to the base fields, with slot 0 kept as the LinearLayout root. Dirty-flag state is
 * shared by three methods: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it. No variables or observable fields take part, so executeBindings updates no views.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class AudioThemeSettingDialogBindingImpl extends AudioThemeSettingDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are what the constructor reads: bg_title goes to slot 1 and becomes
        // titleText, bg_recycler to slot 2 as recycler, bg_tips_tv to slot 3 as tipsText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_title, 1);
        sViewsWithIds.put(R.id.bg_recycler, 2);
        sViewsWithIds.put(R.id.bg_tips_tv, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AudioThemeSettingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 counts the root in slot 0 plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AudioThemeSettingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
