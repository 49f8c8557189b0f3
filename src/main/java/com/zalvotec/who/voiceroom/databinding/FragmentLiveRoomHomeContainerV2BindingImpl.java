/*
 * Binds the live-room home container layout to typed view references, with no data variables or
 * expressions. A static table maps each view id to a slot, and the library's mapBindings walk uses
 * it to fill a 22-slot array. The second constructor casts those slots into the superclass fields,
 * tags the root and marks the binding dirty. From then on the dirty-flag methods only track
 * whether a rebind is queued, because executeBindings has nothing to apply and just clears the
 * flag.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class FragmentLiveRoomHomeContainerV2BindingImpl extends FragmentLiveRoomHomeContainerV2Binding  {

    /**
     * Null because the layout includes no other layouts that need bindings of their own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root view, so the 21 entries fill slots 1 through 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.wb_ts, 5);
        sViewsWithIds.put(R.id.tv_sw_placeholder, 6);
        sViewsWithIds.put(R.id.search_iv, 7);
        sViewsWithIds.put(R.id.open_room_iv, 8);
        sViewsWithIds.put(R.id.title_line, 9);
        sViewsWithIds.put(R.id.entry_image_1, 10);
        sViewsWithIds.put(R.id.entry_image_2, 11);
        sViewsWithIds.put(R.id.entry_image_3, 12);
        sViewsWithIds.put(R.id.banner_ranking, 13);
        sViewsWithIds.put(R.id.content_layout, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.float_rooms, 16);
        sViewsWithIds.put(R.id.float_cover_image, 17);
        sViewsWithIds.put(R.id.float_room_nick, 18);
        sViewsWithIds.put(R.id.float_room_title, 19);
        sViewsWithIds.put(R.id.float_rooms_count, 20);
        sViewsWithIds.put(R.id.float_short, 21);
    }

    public FragmentLiveRoomHomeContainerV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the root plus the 21 mapped ids. For example, R.id.back_btn is put at
        // slot 2, so bindings[2] becomes the first ImageView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentLiveRoomHomeContainerV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none exist, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.zalvotec.core.widget.banner.WBBannerView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[10]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[11]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[17]
            , (com.zalvotec.core.widget.MarqueeTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.zalvotec.core.widget.swicher.WBTextSwitcher) bindings[5]
            );
        // Sets the plain view tag of bottomLayout to the text of a string resource from the base
        // module. setRootTag stores the binding under a separate keyed tag, so this string stays
        // readable through getTag().
        this.bottomLayout.setTag(bottomLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));

        setRootTag(root);
        // By this point the field initializer has already run and set every bit; this call cuts
        // the flag to 0x1 and queues the first rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so a rebind only has to clear the flag. After this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, and 0x1 is the one bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the passed value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

   // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
   
}
