/*
 * Binds the verification-code screen's layout to typed fields, then applies a font to the four
 * code inputs when a binding pass runs. The short constructor asks mapBindings to fill a 12-slot
 * array, and the long constructor unpacks it: slots 0 to 4 hold the root and the four inputs, and
 * slots 5 to 11 come from the id table. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock. invalidateAll sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags, then runs the font step only if that bit was set.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

import unnamed.FontUtils;

public class ActivityCheckBindingImpl extends ActivityCheckBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots, for example back_iv to slot 5 and assistant_text to slot
        // 11, so the bindings array must hold at least 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 5);
        sViewsWithIds.put(R.id.switch_account_iv, 6);
        sViewsWithIds.put(R.id.verification_code_tips_tv, 7);
        sViewsWithIds.put(R.id.verification_layout, 8);
        sViewsWithIds.put(R.id.retry_send_sms_code_tv, 9);
        sViewsWithIds.put(R.id.assistant_icon, 10);
        sViewsWithIds.put(R.id.assistant_text, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText codeInput1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText codeInput2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText codeInput3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText codeInput4;

    /**
     * 12 is one past the highest slot, 11, in sViewsWithIds.
     */
    public ActivityCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked observable fields and hands the views over in the parent's parameter
        // order, not slot order: slots 10 and 11 first, then 5, 9, 6, 7 and 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Stores a skin resource string from the base module as the root's tag; each of the four
        // inputs below gets the same verification-code string as its tag.
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        this.codeInput1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.codeInput1.setTag(codeInput1.getResources().getString(com.zalvotec.business.base.R.string.base_skin_bg_verification_code));
        this.codeInput2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.codeInput2.setTag(codeInput2.getResources().getString(com.zalvotec.business.base.R.string.base_skin_bg_verification_code));
        this.codeInput3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.codeInput3.setTag(codeInput3.getResources().getString(com.zalvotec.business.base.R.string.base_skin_bg_verification_code));
        this.codeInput4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.codeInput4.setTag(codeInput4.getResources().getString(com.zalvotec.business.base.R.string.base_skin_bg_verification_code));
        setRootTag(root);
        // Called last, so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x1 is the only bit this class
                // reads.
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
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, then works outside it, so an invalidateAll
        // arriving during the font calls is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bit is set by invalidateAll, including the call in the constructor, so the fonts are
        // applied on the first pass.
        if ((dirtyFlags & 0x1L) != 0) {
            FontUtils.setFont(this.codeInput1, "Montserrat-Black.ttf");
            FontUtils.setFont(this.codeInput2, "Montserrat-Black.ttf");
            FontUtils.setFont(this.codeInput3, "Montserrat-Black.ttf");
            FontUtils.setFont(this.codeInput4, "Montserrat-Black.ttf");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
