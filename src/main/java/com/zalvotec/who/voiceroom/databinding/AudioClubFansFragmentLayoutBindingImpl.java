/*
 * Concrete binding for the club fans fragment layout. The static id table tells mapBindings which
 * view goes into which array slot, and the second constructor hands those slots to the base-class
 * fields. No variable is stored and executeBindings updates no view, so the dirty-flag cycle
 * shrinks to one bit that construction sets and executeBindings clears.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class AudioClubFansFragmentLayoutBindingImpl extends AudioClubFansFragmentLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 13; slot 0 is the root view, which mapBindings fills without an
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.club_owner_icon_iv, 1);
        sViewsWithIds.put(R.id.club_owner_name_tv, 2);
        sViewsWithIds.put(R.id.club_fans_bkg_iv, 3);
        sViewsWithIds.put(R.id.club_fans_tv, 4);
        sViewsWithIds.put(R.id.club_fans_num_tv, 5);
        sViewsWithIds.put(R.id.tv_rank_entrance, 6);
        sViewsWithIds.put(R.id.inc_action_sign, 7);
        sViewsWithIds.put(R.id.tv_sign_tips, 8);
        sViewsWithIds.put(R.id.g_sign, 9);
        sViewsWithIds.put(R.id.more_iv, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.content_layout, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AudioClubFansFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is the root in slot 0 plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AudioClubFansFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root gets a plain view tag read from a string resource; setRootTag then attaches the
        // binding itself so that later binding lookups on this view find it.
        this.rootLayout.setTag(rootLayout.getResources().getString(R.string.skin_voice_video_room_chat_plus_bkg));
        setRootTag(root);
        // Field initializers run after super returns and before this body, so mDirtyFlags first
        // holds all ones, and invalidateAll then sets it to 1 and asks for a rebind.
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
            // Right after construction the flags are 1, so this reports true until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored anywhere, and every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the base is 0), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view property depends on them.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
