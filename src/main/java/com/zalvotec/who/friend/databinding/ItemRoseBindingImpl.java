/*
 * Implements the item_rose bindings: it fills the four view fields from slots mapped out of the
 * inflated tree, tags them, and keeps a dirty bitmask. setViewModel and invalidateAll raise that
 * bitmask, and executeBindings consumes it. Bit 0x1 means a new view model and 0x2 a full refresh;
 * texts and icon are rebound for either, but the send button's listener only on a full refresh.
 * Send-button clicks come back through bindView to the current view model.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;

import unnamed.BR;
import unnamed.ItemClickBinder;

public class ItemRoseBindingImpl extends ItemRoseBinding implements ItemClickBinder.ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Starts at -1 (all bits set) only until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemRoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the RelativeLayout root and 1 to 4 are the child views handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemRoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.zalvotec.core.widget.SquareImageView) bindings[1]
            );
        // Each view's tag is set from a string resource, except the icon, whose tag is cleared to
        // null.
        this.descView.setTag(descView.getResources().getString(R.string.base_skin_text_t7_color_999999_666666));
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.who.friend.R.string.skin_friend_send_flower_type_bg));
        this.sendButton.setTag(sendButton.getResources().getString(com.zalvotec.who.friend.R.string.skin_friend_send_flower_type_btn_bg));
        this.quantityView.setTag(quantityView.getResources().getString(R.string.base_skin_text_t4_color_000000_FFFFFF));
        this.iconView.setTag(null);
        setRootTag(root);
        // The listener is built with this binding and id 1; being final, it is created once per
        // binding and reused on every refresh.
        mCallback1 = new ItemClickBinder(this,  1);
        // Leaves 0x2 dirty so the first executeBindings both fills the texts and attaches the
        // click listener.
        invalidateAll();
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
                // Assigns rather than ORs, so a pending 0x1 is folded into the full refresh; 0x2
                // alone already passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalvotec.who.friend.adapter.RoseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvotec.who.friend.adapter.RoseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after a completed pass the flags are 0, so a new model leaves 0x1 and the
            // next pass rebinds texts and icon but not the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDataDesc = null;
        com.zalvotec.who.friend.bean.Rose viewModelData = null;
        java.lang.String viewModelDataQuantity = null;
        java.lang.String viewModelDataIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The model's data must be a Rose or null, else the cast throws
                // ClassCastException; a null model or null data leaves all three strings null.
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = (com.zalvotec.who.friend.bean.Rose) viewModel.data;
                }


                if (viewModelData != null) {
                    // read viewModel.data.desc
                    viewModelDataDesc = viewModelData.getDesc();
                    // read viewModel.data.quantity
                    viewModelDataQuantity = viewModelData.getQuantity();
                    // read viewModel.data.icon
                    viewModelDataIcon = viewModelData.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, viewModelDataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, viewModelDataQuantity);
            com.zalvotec.common.core.base.vm.viewadapter.image.ViewAdapter.setImageUri(this.iconView, viewModelDataIcon, 0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Run only on a full refresh because mCallback1 never changes, so a model swap needs
            // no new listener.
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.sendButton, mCallback1, false);
        }
    }

    @Override
    public final void bindView(int viewId, View view){
        // The model is read at click time, so clicks reach whichever model is current; a click
        // with no model does nothing.
        com.zalvotec.who.friend.adapter.RoseItemViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.notifyClick();
        }
    }
}
