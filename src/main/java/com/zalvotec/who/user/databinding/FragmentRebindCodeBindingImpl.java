/*
 * Binds the rebind-code layout: it takes the views found by mapBindings, tags the four code inputs
 * with a string resource and sets a font on each during the first binding pass. There are no
 * variables, so the single dirty bit 0x1 is set only by invalidateAll, which the constructor
 * calls. executeBindings copies and clears the flags under the lock, then applies the fonts only
 * if that bit was set.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

import unnamed.FontUtils;

public class FragmentRebindCodeBindingImpl extends FragmentRebindCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding tag go to array slots 5 to 7, after the tagged views in
        // slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verification_code_tips_tv, 5);
        sViewsWithIds.put(R.id.verification_layout, 6);
        sViewsWithIds.put(R.id.retry_send_sms_code_tv, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView4;

    public FragmentRebindCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: five tagged views plus the three ID-only views
        // listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentRebindCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 5 and 6 are passed in the order of the superclass parameters, not in slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, while each of the four inputs below gets a resource string as
        // its tag instead of null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        // The string is read through the view's own resources, so it follows the current
        // configuration.
        this.mboundView1.setTag(mboundView1.getResources().getString(com.zalvotec.business.base.R.string.base_skin_bg_verification_code));
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(mboundView2.getResources().getString(com.zalvotec.business.base.R.string.base_skin_bg_verification_code));
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(mboundView3.getResources().getString(com.zalvotec.business.base.R.string.base_skin_bg_verification_code));
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(mboundView4.getResources().getString(com.zalvotec.business.base.R.string.base_skin_bg_verification_code));
        setRootTag(root);
        // Sets bit 0x1 and asks for a rebind, so the fonts are applied on the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // dirtyFlags holds a private copy so the font work runs outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means that a bit set by another thread after this point
            // starts its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
            // Example: right after construction the flags are 0x1, so the four fonts are set; a
            // later pass with no new invalidateAll sees 0 and does nothing.
            if ((dirtyFlags & 0x1L) != 0) {
                FontUtils.setFont(this.mboundView1, "Montserrat-Black.ttf");
                FontUtils.setFont(this.mboundView2, "Montserrat-Black.ttf");
                FontUtils.setFont(this.mboundView3, "Montserrat-Black.ttf");
                FontUtils.setFont(this.mboundView4, "Montserrat-Black.ttf");
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
