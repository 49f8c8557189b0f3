/*
 * Binds the new-phone layout: it maps six views, tags the title with a string resource and sets a
 * font on the title during the first binding pass. There are no variables, so dirty bit 0x1 is set
 * only by invalidateAll, which the constructor calls. executeBindings copies and clears the flags
 * under the lock before acting on them.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

import unnamed.FontUtils;

public class FragmentRebindNewPhoneBindingImpl extends FragmentRebindNewPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four ID-only views go to slots 2 to 5, while slots 0 and 1 hold the tagged root and
        // title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.code_layout, 2);
        sViewsWithIds.put(R.id.edit_number, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.sms_code_tv, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentRebindNewPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: two tagged views plus four ID-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRebindNewPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the title, a tagged view, which is why it has no entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zalvotec.who.login.widget.FormatEditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // titleTv is the superclass field that super has already set, so it can be used here.
        this.titleTv.setTag(titleTv.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        setRootTag(root);
        // Sets bit 0x1 so the title font is applied on the next pass.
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
            // Returns true for any variableId, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a bit set later by another thread for the next pass.
            mDirtyFlags = 0;
        }
            // Example: after construction the flags are 0x1, so the font is set once; a pass with
            // flags 0 leaves the title untouched.
            if ((dirtyFlags & 0x1L) != 0) {
                FontUtils.setFont(this.titleTv, "Montserrat-Black.ttf");
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
