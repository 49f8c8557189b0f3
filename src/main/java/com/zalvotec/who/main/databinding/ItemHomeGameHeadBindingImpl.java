/*
 * Binds the home game header layout to typed view fields. A static table gives each of 26 view IDs
 * a slot from 1 to 26. The root-only constructor has mapBindings fill a 27-entry array from the
 * inflated tree, and the array constructor casts each slot into the superclass fields. The only
 * variable it accepts is the header item view binder, which setVariable or the setter stores.
 * mDirtyFlags, read and written under this object's lock, drives hasPendingBindings: invalidateAll
 * sets it, and executeBindings clears it without writing to any view.
 */
package com.zalvotec.who.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.who.main.R;

import unnamed.BR;

public class ItemHomeGameHeadBindingImpl extends ItemHomeGameHeadBinding {

    /**
     * Null because this layout embeds no included layouts that carry their own bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the array that mapBindings returns, and slot 0 is kept for
        // the root, so numbering starts at 1. For example, R.id.tv_coin is stored at 19, and
        // bindings[19] reaches the superclass as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_icon, 1);
        sViewsWithIds.put(R.id.iv_user_icon_border, 2);
        sViewsWithIds.put(R.id.nickname_container, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.user_name_view, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.svg_vip_img, 7);
        sViewsWithIds.put(R.id.fl_search, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.wb_ts, 10);
        sViewsWithIds.put(R.id.tv_sw_placeholder, 11);
        sViewsWithIds.put(R.id.ll_info, 12);
        sViewsWithIds.put(R.id.diamond_layout, 13);
        sViewsWithIds.put(R.id.tv_diamond, 14);
        sViewsWithIds.put(R.id.diamond_unit, 15);
        sViewsWithIds.put(R.id.diamond_plus, 16);
        sViewsWithIds.put(R.id.space1, 17);
        sViewsWithIds.put(R.id.coin_layout, 18);
        sViewsWithIds.put(R.id.tv_coin, 19);
        sViewsWithIds.put(R.id.coin_unit, 20);
        sViewsWithIds.put(R.id.money_plus, 21);
        sViewsWithIds.put(R.id.space2, 22);
        sViewsWithIds.put(R.id.peanut_layout, 23);
        sViewsWithIds.put(R.id.tv_peanut, 24);
        sViewsWithIds.put(R.id.peanut_unit, 25);
        sViewsWithIds.put(R.id.peanut_plus, 26);
    }

    public ItemHomeGameHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 mapped IDs, so it must stay one more than the highest
        // slot in sViewsWithIds when a view ID is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot must hold a view of the cast type, or construction fails with ClassCastException.
     */
    public ItemHomeGameHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order. Slot
        // 0 is the root ExposureFrameLayout passed as headerContent.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.zalvotec.core.widget.exposure.ExposureFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (com.zalvotec.core.widget.MaskImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[22]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.zalvotec.core.widget.userNameView.UserNamePAGView) bindings[5]
            , (com.zalvotec.core.widget.swicher.WBTextSwitcher) bindings[10]
            );
        // Clears the tag the root carried while its views were mapped, then setRootTag attaches
        // this binding to root so the binding can later be found from the view.
        this.headerContent.setTag(null);
        setRootTag(root);
        // Field initializers run before this constructor body, so mDirtyFlags is all ones here;
        // invalidateAll narrows it to 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here, but any nonzero value counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold when writing, so
        // it never sees a half-updated flag set.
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
        // A value that is not a HeaderGameItemViewBinder throws ClassCastException at the cast,
        // rather than returning false.
        if (BR.binder == variableId) {
            setHeaderItemViewBinder((com.zalvotec.who.main.adapter.homegame.HeaderGameItemViewBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderItemViewBinder(@Nullable com.zalvotec.who.main.adapter.homegame.HeaderGameItemViewBinder HeaderItemViewBinder) {
        // Only stores the reference: mDirtyFlags stays unchanged and no rebind is requested, so
        // views do not change when this is set.
        this.mHeaderItemViewBinder = HeaderItemViewBinder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields to the superclass, so nothing is observed here and
        // no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor then overwrites it through invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
