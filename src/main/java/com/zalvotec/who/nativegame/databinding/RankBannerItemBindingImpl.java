/*
 * Binds a rank banner row: its two views are mapped once, a click listener goes on the banner
 * image during the full-rebind pass, and taps are forwarded to the current RankBannerItem. Setting
 * the item only records a dirty bit and requests a rebind. The tap handler reads the item at click
 * time, so a replaced item takes effect without reattaching the listener.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ClickListenerAdapter;

public class RankBannerItemBindingImpl extends RankBannerItemBinding implements ClickListenerAdapter.OnItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;

    public RankBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: the root layout in slot 0 and the banner image in slot 1,
        // which the next constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RankBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.bannerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new unnamed.ClickListenerAdapter(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; the full pass covers
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.item == variableId) {
            setRankBannerItem((com.zalvotec.who.nativegame.items.RankBannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankBannerItem(@Nullable com.zalvotec.who.nativegame.items.RankBannerItem RankBannerItem) {
        this.mRankBannerItem = RankBannerItem;
        synchronized(this) {
            // executeBindings acts on 0x2 alone, so a new item leaves the views untouched and
            // reaches taps through mRankBannerItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copies and clears the flags under the lock, so a setter running meanwhile marks a
            // fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.bannerImage, mCallback20, false);
        }
    }
    // callback impls
	@Override
	public final void onItemClick(int mSourceId , android.view.View callbackArg_0) {
        // RankBannerItem != null
        boolean rankBannerItemJavaLangObjectNull = false;
        // RankBannerItem
        com.zalvotec.who.nativegame.items.RankBannerItem rankBannerItem = mRankBannerItem;



        // A tap before any item is set, or after it is set to null, does nothing.
        rankBannerItemJavaLangObjectNull = (rankBannerItem) != (null);
        if (rankBannerItemJavaLangObjectNull) {
                rankBannerItem.onBannerClick();
        }
	}
    // dirty flag: 0x1L item changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
