/*
 * Connects the gift bottom-sheet layout to a FeedGiftDialogFragment held in mFragment and routes
 * three click targets to it. The constructor maps the view tree into 27 slots, hands them to the
 * superclass, creates one ClickHandler per target with IDs 1 to 3, and marks all bindings dirty.
 * executeBindings then attaches those handlers. Each click comes back through onItemClick with its
 * ID and goes to whatever fragment is set at that moment. Dirty-flag reads and writes go through
 * synchronized blocks on this instance.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.dialog.FeedGiftDialogFragment;

import unnamed.BR;
import unnamed.ClickHandler;

public class MFeedGiftBottomSheetLayoutBindingImpl extends MFeedGiftBottomSheetLayoutBinding implements ClickHandler.OnPositionClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression take slots 3 to 26; slots 0 to 2 hold
        // the root layout, mboundView1 and actionText, the views whose click listeners are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.value_layout, 4);
        sViewsWithIds.put(R.id.tip_other_tv, 5);
        sViewsWithIds.put(R.id.tv_flower, 6);
        sViewsWithIds.put(R.id.icon_flower_iv, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.icon_score_iv, 9);
        sViewsWithIds.put(R.id.tv_score_tip_self, 10);
        sViewsWithIds.put(R.id.tv_score_self, 11);
        sViewsWithIds.put(R.id.icon_score_self, 12);
        sViewsWithIds.put(R.id.gift_list_rv, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.icon_diamond, 15);
        sViewsWithIds.put(R.id.tv_diamond, 16);
        sViewsWithIds.put(R.id.icon_coin, 17);
        sViewsWithIds.put(R.id.tv_gold_coin, 18);
        sViewsWithIds.put(R.id.icon_beans, 19);
        sViewsWithIds.put(R.id.tv_gold_beans, 20);
        sViewsWithIds.put(R.id.num_tv, 21);
        sViewsWithIds.put(R.id.num_icon, 22);
        sViewsWithIds.put(R.id.guide_top_left, 23);
        sViewsWithIds.put(R.id.guide_bottom_right, 24);
        sViewsWithIds.put(R.id.num_list_layout, 25);
        sViewsWithIds.put(R.id.num_list_rv, 26);
    }
    // views
    @NonNull
    public final LinearLayout mboundView1;
    // click callbacks
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public MFeedGiftBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public MFeedGiftBottomSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the superclass constructor's parameter order, so
        // every index must match both the table above and the layout's view type; a mismatch fails
        // with ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[14]
            , (RecyclerView) bindings[13]
            , (View) bindings[24]
            , (View) bindings[23]
            , (ImageView) bindings[19]
            , (ImageView) bindings[17]
            , (ImageView) bindings[15]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[22]
            , (ImageView) bindings[25]
            , (RecyclerView) bindings[26]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (HorizontalScrollView) bindings[4]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Unlike rootLayout and actionText, whose tags are cleared, mboundView1 keeps a tag taken
        // from a string resource.
        this.mboundView1.setTag(mboundView1.getResources().getString(com.zalvotec.business.base.R.string.base_skin_bg_f6f8fa_20dp));
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new unnamed.ClickHandler(this, 3);
        mCallback1 = new unnamed.ClickHandler(this, 1);
        mCallback2 = new unnamed.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 1, the flag for bindings that depend
                // on no variable; this replaces the all-ones start value when the constructor
                // calls it.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted and it is routed to setFragment, so the value must be a
        // FeedGiftDialogFragment or the cast throws; any other ID returns false.
        if (BR.item == variableId) {
            setFragment((com.zalvotec.who.feed.dialog.FeedGiftDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zalvotec.who.feed.dialog.FeedGiftDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0 is raised, but executeBindings acts only on flag 1, so a new fragment does
            // not reattach listeners; the handlers read mFragment at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made while binding runs marks the
        // binding dirty again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after every invalidateAll, the constructor's call included, so listeners are set on
        // the first pass and again only when everything is invalidated.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.mboundView1, mCallback2, true);
            ViewAdapter.setOnClickCommand(this.rootLayout, mCallback1, false);
            ViewAdapter.setOnClickCommand(this.actionText, mCallback3, false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read once into a local so the null check and the call use the same
        // reference; with no fragment set, every click is ignored.
        FeedGiftDialogFragment Fragment = mFragment;
        switch (sourceId) {
            case 1:
                if (Fragment != null) {
                    Fragment.hideNumPanelIfShown();
                }
                break;
            case 2:
                if (Fragment != null) {
                    Fragment.toggleNumPanel();
                }
                break;
            case 3:
                if (Fragment != null) {
                    Fragment.sendGift();
                }
                break;
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
