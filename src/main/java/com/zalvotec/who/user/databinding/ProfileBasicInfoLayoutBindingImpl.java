/*
 * Builds the profile basic info binding from an inflated root. mapBindings collects 25 views into
 * an array, the constructor casts each slot to its field type and hands them to the superclass,
 * and the nested placeholder view is wrapped in its own binding. The layout declares no variables
 * or observed fields, so the dirty flag only marks that the first rebind is pending.
 * executeBindings clears that flag without touching any view.
 */
package com.zalvotec.who.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

public class ProfileBasicInfoLayoutBindingImpl extends ProfileBasicInfoLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 1 to 24 and leaves slot 0 for the root layout. For
        // example, R.id.level_tv goes to slot 10, which the constructor casts to TextView and
        // passes as levelTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 1);
        sViewsWithIds.put(R.id.username_bg_iv, 2);
        sViewsWithIds.put(R.id.username_bg_pag, 3);
        sViewsWithIds.put(R.id.normal_view_group, 4);
        sViewsWithIds.put(R.id.user_name_layout, 5);
        sViewsWithIds.put(R.id.username_container, 6);
        sViewsWithIds.put(R.id.username, 7);
        sViewsWithIds.put(R.id.user_name_view, 8);
        sViewsWithIds.put(R.id.gender, 9);
        sViewsWithIds.put(R.id.level_tv, 10);
        sViewsWithIds.put(R.id.simple_user_status_ll, 11);
        sViewsWithIds.put(R.id.user_flag_layout, 12);
        sViewsWithIds.put(R.id.identity, 13);
        sViewsWithIds.put(R.id.svg_vip_img, 14);
        sViewsWithIds.put(R.id.user_status_ll, 15);
        sViewsWithIds.put(R.id.status_iv, 16);
        sViewsWithIds.put(R.id.status_tv, 17);
        sViewsWithIds.put(R.id.ll_user_otherinfo, 18);
        sViewsWithIds.put(R.id.location_tv, 19);
        sViewsWithIds.put(R.id.view_point1, 20);
        sViewsWithIds.put(R.id.rose_count_tv, 21);
        sViewsWithIds.put(R.id.ip_region_tv, 22);
        sViewsWithIds.put(R.id.ip_region_tv2, 23);
        sViewsWithIds.put(R.id.cp_layout, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileBasicInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 25 slots cover the root at index 0 plus the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ProfileBasicInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order, so each slot index must
        // match the id mapped to it above. Slot 1 is wrapped in a
        // ProfileBasicInfoPlaceholderLayoutBinding when a view was found there; otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (com.zalvotec.who.user.mvp.view.profile.UserProfileCPView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (bindings[1]!=null) ? com.zalvotec.who.user.databinding.ProfileBasicInfoPlaceholderLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalvotec.core.widget.userNameView.UserNamePAGView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (org.libpag.PAGImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[20]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view as a tag so it can be found from that view later.
        setRootTag(root);
        // Called after all fields are set; it marks the first rebind as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending work, and 1 is the only bit this binding uses.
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
        // No variables are declared, so nothing is stored and true is reported for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no expressions bind values into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
