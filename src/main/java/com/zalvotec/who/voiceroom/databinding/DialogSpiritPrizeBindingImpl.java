/*
 * Connects a prize dialog layout to a SpiritPrizeDialogFragment, so that a tap on titleView calls
 * the fragment's close(). Two dirty bits drive the work: invalidateAll sets bit 2 and setFragment
 * sets bit 1. executeBindings takes and clears both bits under the object lock before it acts.
 * Only bit 2 leads to work, which is attaching mCallback38 to titleView. The fragment is read at
 * click time in onItemClick, so swapping it needs no new pass.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.spirit.SpiritPrizeDialogFragment;

import unnamed.ActionTypes;
import unnamed.ClickCallback;

public class DialogSpiritPrizeBindingImpl extends DialogSpiritPrizeBinding implements ClickCallback.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the nine-slot bindings array. Slots 0 and 1 are not
     * listed here, and after mapping the constructor clears the tags on titleView and rootLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback38;
    /**
     * Bit 1 marks a new fragment and bit 2 a full invalidation; every read and write synchronizes
     * on this.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.tip_tv, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.empty_iv, 6);
        sViewsWithIds.put(R.id.prize_rv, 7);
        sViewsWithIds.put(R.id.tip2_tv, 8);
    }

    public DialogSpiritPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogSpiritPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SVGAPlayerImageView) bindings[2], (TextView) bindings[1],
                (FrameLayout) bindings[5], (ImageView) bindings[6], (RecyclerView) bindings[7],
                (ConstraintLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[3]);
        // All bits are set at first, and the invalidateAll call at the end narrows this to 2.
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built once and reused; the id 1 is passed back as sourceId in onItemClick.
        this.mCallback38 = new ClickCallback(this, 1);
        // Queues the first pass, which is where the click listener gets attached to titleView.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The copy and the reset happen together under the lock, so a flag set by another thread
        // during this pass stays for the next one instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After setFragment alone the flags are 1, and 1 & 2 is 0, so the listener is not
        // reattached; that is enough because the listener does not hold the fragment.
        if ((dirtyFlags & 2) != 0) {
            ViewAdapter.setOnClickCommand(this.titleView, this.mCallback38, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than TYPE_HIGHLIGHT returns false and leaves the fragment unchanged; a
        // value of another type for that id fails the cast.
        if (ActionTypes.TYPE_HIGHLIGHT != variableId) {
            return false;
        }
        setFragment((SpiritPrizeDialogFragment) variable);
        return true;
    }

    @Override
    public void setFragment(@Nullable SpiritPrizeDialogFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ActionTypes.TYPE_HIGHLIGHT);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        SpiritPrizeDialogFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.close();
        }
    }
}
