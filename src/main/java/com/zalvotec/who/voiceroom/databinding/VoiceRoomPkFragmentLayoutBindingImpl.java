/*
 * Concrete binding for the PK fragment layout that maps its views into an 11-slot array, attaches
 * the two included button bindings and drives their rebinding. The static tables tell mapBindings
 * which slot each include and each view with an id fills, and the constructor casts those slots
 * into the parent's fields. mDirtyFlags is guarded by synchronized(this): bits 0x1 and 0x2 mark
 * changes in the first and second button, and 0x4 marks invalidateAll. executeBindings clears the
 * flags and forwards to both buttons, as the layout binds no expressions of its own.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotec.who.voiceroom.R;

import unnamed.BR;

public class VoiceRoomPkFragmentLayoutBindingImpl extends VoiceRoomPkFragmentLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root pkLayout and slot 1 is the inner LinearLayout that holds the
        // includes. Slots 2 and 3 are the two include_pk_button bindings, and slots 4 to 10 are
        // the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_pk_button", "include_pk_button"},
            new int[] {2, 3},
            new int[] {R.layout.include_pk_button,
                R.layout.include_pk_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_title_group, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.rv_player_selector, 6);
        sViewsWithIds.put(R.id.tv_currency_title, 7);
        sViewsWithIds.put(R.id.rv_currency_selector, 8);
        sViewsWithIds.put(R.id.tv_time_title, 9);
        sViewsWithIds.put(R.id.rv_time_selector, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public VoiceRoomPkFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public VoiceRoomPkFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the two included bindings are observed as fields 0 and
        // 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalvotec.who.voiceroom.databinding.IncludePkButtonBinding) bindings[2]
            , (com.zalvotec.who.voiceroom.databinding.IncludePkButtonBinding) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalvotec.who.voiceroom.feature.common.view.CurrencySelectorView) bindings[8]
            , (com.zalvotec.who.voiceroom.widget.PlayerSelectorView) bindings[6]
            , (com.zalvotec.who.voiceroom.widget.TimeSelectorView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.firstPkButton);
        setContainedBinding(this.secondPkButton);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view, which has no id of its own.
        this.mboundView1.setTag(null);
        // Replaces the root's plain tag with a string resource from the com.zalvotec.business.base
        // resources. setRootTag then records this binding on the root so a later bind call can
        // find it.
        this.pkLayout.setTag(this.pkLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        // Schedules the first full bind once every view and included binding is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending button bits are dropped in favour of the
                // full-invalidate bit. Each button binding is then invalidated itself.
                mDirtyFlags = 0x4L;
        }
        firstPkButton.invalidateAll();
        secondPkButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock. Each included binding is then asked outside it, since
        // each keeps its own pending state.
        if (firstPkButton.hasPendingBindings()) {
            return true;
        }
        if (secondPkButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both included bindings observe with the same lifecycle as this
        // one.
        firstPkButton.setLifecycleOwner(lifecycleOwner);
        secondPkButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId returns false and so causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstButton((com.zalvotec.who.voiceroom.databinding.IncludePkButtonBinding) object, fieldId);
            case 1 :
                return onChangeSecondButton((com.zalvotec.who.voiceroom.databinding.IncludePkButtonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstButton(IncludePkButtonBinding FirstButton, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1 and reports a change. Other ids return
        // false without touching the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondButton(IncludePkButtonBinding SecondButton, int fieldId) {
        // Same rule as onChangeFirstButton, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change raised while they run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstPkButton);
        executeBindingsOn(secondPkButton);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FirstButton
        flag 1 (0x2L): SecondButton
        flag 2 (0x4L): null
    flag mapping end*/
}
