/*
 * Implements the pay method row's binding: maps the layout's views into fixed slots, keeps a bit
 * set of pending changes, and on each binding pass copies the PayWayItem's icon url, mark image
 * url, mark visibility and data type into the logo, mark image and title. setPayWayItem and
 * invalidateAll only set bits and request a rebind; executeBindings later reads and clears the
 * bits under the same lock and updates the views. No field of the item is observed, so changes
 * inside the item show only after it is set again or the binding is invalidated.
 */
package com.zalvotec.who.user.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvotec.common.core.base.vm.viewadapter.image.ViewAdapter;
import com.zalvotec.common.support.pay.module.PayList;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.item.PayWayItem;

import unnamed.BR;

public class ItemPayWayBindingImpl extends ItemPayWayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices 4 to 8 in the bindings array; slots 0 to 3 are the views that
     * carry binding tags in the layout, and mapBindings finds those by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tags, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
        sViewsWithIds.put(R.id.tv_expand_hint, 7);
        sViewsWithIds.put(R.id.iv_expand_hint, 8);
    }

    public ItemPayWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, 0 to 8, matching the largest index used in sViewsWithIds and the
        // constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemPayWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order, e.g. ivExpandHint is slot 8 while ivLogo is
        // slot 1, so each cast must match the index mapBindings used for that view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, so that later view tags
        // start out null.
        this.articleRoot.setTag(null);
        this.ivLogo.setTag(null);
        this.markImageView.setTag(null);
        // Unlike the other tagged views, the title is given a new tag, the text of a string
        // resource from the base module, instead of being cleared.
        this.tvPayTitle.setTag(tvPayTitle.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t31_color_333333_999999));
        setRootTag(root);
        // Marks every binding dirty and schedules the first pass, so the views receive values even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; it replaces, rather than ORs into, any bits
                // already pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 0x1 from setPayWayItem, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than payWayItem, so a caller can tell that this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.payWayItem == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for
            // payWayItem.
            setPayWayItem((com.zalvotec.who.user.item.PayWayItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayWayItem(@Nullable com.zalvotec.who.user.item.PayWayItem payWayItem) {
        this.mpayWayItem = payWayItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; ORing keeps any refresh-all bit that is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payWayItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (local field count 0), so no
        // field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one synchronized block means a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payWayItemMarkImageUrl = null;
        java.lang.String payWayItemIconUrl = null;
        int payWayItemMarkVisibility = 0;
        PayWayItem payWayItem = mpayWayItem;
        PayList.Pay payWayItemPay = null;
        java.lang.String payWayItemDataType = null;

        // Mask 0x3 covers both the item bit and the refresh-all bit; e.g. after setPayWayItem the
        // flags are 0x1, 0x1 & 0x3 is nonzero, and all four values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, or an item whose pay is null, the urls and data type stay
                // null, so the mark is hidden and the title gets null text.
                if (payWayItem != null) {
                    payWayItemPay = payWayItem.pay;
                    payWayItemDataType = payWayItem.getDataType();
                }

                if (payWayItemPay != null) {
                    payWayItemIconUrl = payWayItemPay.getIconUrl();
                    payWayItemMarkImageUrl = payWayItemPay.getMarkImageUrl();
                }

                // the mark image is hidden when there is no mark image url
                boolean markImageUrlEmpty = TextUtils.isEmpty(payWayItemMarkImageUrl);
                dirtyFlags |= markImageUrlEmpty ? 0x8L : 0x4L;
                payWayItemMarkVisibility = markImageUrlEmpty ? View.GONE : View.VISIBLE;
        }
        // Views are written only in the same case as the values are computed, so a pass with no
        // relevant bits leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setImageUri(this.ivLogo, payWayItemIconUrl, 0);
            ViewAdapter.setImageUri(this.markImageView, payWayItemMarkImageUrl, 0);
            this.markImageView.setVisibility(payWayItemMarkVisibility);
            TextViewBindingAdapter.setText(this.tvPayTitle, payWayItemDataType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
