/*
 * Builds the phone-login binding by mapping the five id'd views of the layout into slots in one
 * pass. These are handed to the base binding. Binding keeps one dirty bit and clears it, because
 * the layout binds nothing.
 */
package com.zalvotec.who.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.login.R;
import com.zalvotec.who.login.widget.FormatEditText;

/**
 * Concrete phone-login binding. The layout declares no variables, so binding only clears the
 * dirty flags.
 */
public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layout has a binding of its own here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order happens to match the base fields' order, so slot n becomes the n-th
        // constructor argument.
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.country_code_tv, 2);
        sViewsWithIds.put(R.id.input_phone_et, 3);
        sViewsWithIds.put(R.id.phone_clear_iv, 4);
        sViewsWithIds.put(R.id.sms_code_tv, 5);
    }

    public FragmentLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 6 slots: the root at 0 and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must hold a FormatEditText, or this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (FormatEditText) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        // Tags the root with this binding, then marks it dirty so a first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag stands for "needs a pass"; no variable bits exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, since there are no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a pass does; invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
