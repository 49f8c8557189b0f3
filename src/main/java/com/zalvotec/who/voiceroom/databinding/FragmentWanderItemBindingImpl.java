/*
 * Holds typed references to the 26 identified views of a wander-item layout and runs a binding
 * cycle that has no expressions to evaluate. The static table gives each view id a slot in a
 * 27-entry array, and mapBindings fills that array from the inflated tree. The constructor then
 * hands the slots to the superclass in its fixed parameter order and keeps slot 0 as the root
 * ConstraintLayout. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags,
 * guarded by synchronizing on the binding: invalidateAll sets it to 1 and executeBindings clears
 * it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;

public class FragmentWanderItemBindingImpl extends FragmentWanderItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root. A new id needs an unused slot
        // here, a larger count in the mapBindings call and a matching argument position in the
        // super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_cover_bkg, 1);
        sViewsWithIds.put(R.id.positions_view, 2);
        sViewsWithIds.put(R.id.chat_view, 3);
        sViewsWithIds.put(R.id.mid_cover_20_percent, 4);
        sViewsWithIds.put(R.id.mid_cover_65_percent, 5);
        sViewsWithIds.put(R.id.mid_cover_1, 6);
        sViewsWithIds.put(R.id.mid_cover_2, 7);
        sViewsWithIds.put(R.id.mid_cover_3, 8);
        sViewsWithIds.put(R.id.error_vertical_guideline, 9);
        sViewsWithIds.put(R.id.error_tv, 10);
        sViewsWithIds.put(R.id.progress_group, 11);
        sViewsWithIds.put(R.id.progress_vertical_guideline, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.progress_jumper, 14);
        sViewsWithIds.put(R.id.enter, 15);
        sViewsWithIds.put(R.id.ripple_layout, 16);
        sViewsWithIds.put(R.id.owner_avatar_iv, 17);
        sViewsWithIds.put(R.id.room_name, 18);
        sViewsWithIds.put(R.id.room_type_icon, 19);
        sViewsWithIds.put(R.id.room_user_count, 20);
        sViewsWithIds.put(R.id.voice_switcher_first, 21);
        sViewsWithIds.put(R.id.voice_switcher_iv, 22);
        sViewsWithIds.put(R.id.voice_switcher_barrier, 23);
        sViewsWithIds.put(R.id.guidance_group, 24);
        sViewsWithIds.put(R.id.swipe_guidance, 25);
        sViewsWithIds.put(R.id.guidance_text, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentWanderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: 26 mapped slots plus the root at 0. For example, chat_view maps to
        // 3, so bindings[3] becomes the first view passed to the superclass, cast to
        // TouchThroughRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentWanderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException. The 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.zalvotec.who.voiceroom.widget.TouchThroughRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (com.zalvotec.who.voiceroom.widget.WanderPositionsView) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.zalvotec.sdk.svga.SVGAImageView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.zalvotec.core.widget.RippleView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.zalvotec.sdk.svga.SVGAImageView) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the layout tag and then calling setRootTag leaves the root view tagged with
        // this binding, so the binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero dirtyFlags counts as a pending rebind; the field starts with all bits set,
        // so a binding reports pending work even before this runs.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as accepted and stores nothing; no field in this class holds a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a rebind only clears the flags, so hasPendingBindings returns
     * false afterward until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
