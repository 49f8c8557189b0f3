/*
 * Concrete binding for layout_common_user_panel. It finds eighteen views in one pass over the
 * inflated tree, hands seventeen of them to the parent constructor and keeps the root FrameLayout
 * itself. The static sViewsWithIds table decides which array slot each id lands in, and the second
 * constructor reads those same slots, so the two must change together. The layout has no variables
 * or observed fields, so the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears a flag and never touches a view.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public class LayoutCommonUserPanelBindingImpl extends LayoutCommonUserPanelBinding {

    /**
     * No included sub-layouts need bindings of their own, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root. For example, the view with id
        // add_friend_tv lands in bindings[13], which the constructor casts to TextView and passes
        // as addFriendTv.
        sViewsWithIds.put(R.id.error_layout, 1);
        sViewsWithIds.put(R.id.error_msg_tv, 2);
        sViewsWithIds.put(R.id.retry_btn, 3);
        sViewsWithIds.put(R.id.retry_loading, 4);
        sViewsWithIds.put(R.id.user_panel_info, 5);
        sViewsWithIds.put(R.id.user_panel_icon_iv, 6);
        sViewsWithIds.put(R.id.user_name_tv, 7);
        sViewsWithIds.put(R.id.user_state_tv, 8);
        sViewsWithIds.put(R.id.user_flag_layout, 9);
        sViewsWithIds.put(R.id.user_sex_iv, 10);
        sViewsWithIds.put(R.id.user_level_tv, 11);
        sViewsWithIds.put(R.id.svga_iv, 12);
        sViewsWithIds.put(R.id.add_friend_tv, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.report_tv, 15);
        sViewsWithIds.put(R.id.loading_layout, 16);
        sViewsWithIds.put(R.id.loading, 17);
    }
    /**
     * Kept here because the parent class has no field for the root view.
     */
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public LayoutCommonUserPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the seventeen ids in sViewsWithIds, whose
        // highest slot is 17. The count must stay above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public LayoutCommonUserPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in the layout has a different type than
        // its slot expects. 0 local fields are passed because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zalvotec.sdk.loading.view.WBLoadingView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.zalvotec.sdk.loading.view.WBLoadingView) bindings[4]
            , (com.zalvotec.sdk.svga.SVGAImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // This root gets a plain tag holding the text of the skin_user_panel_bg string resource.
        // The other layouts' Impl classes set their roots' plain tags to null instead.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(R.string.skin_user_panel_bg));
        // Attaches this binding to the root so that a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers take, so the answer matches the
            // latest invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the layout declares no variables. A
        // true result therefore doesn't show that the id is valid.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed object exists that could trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no variables to push into views.
            // hasPendingBindings turns false once this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
