/*
 * Connects the play-team layout to its PlayTeamFragment. The constructor maps the layout's views
 * into fields, replaces three view tags with skin strings, and creates one click listener per
 * button. A 64-bit dirty mask, guarded by synchronizing on this, records pending work:
 * invalidateAll and setPlayTeamFragment set bits and request a rebind, and executeBindings takes
 * and clears the mask and installs the click commands when bit 0x2 is set. Clicks reach
 * onItemClick, which forwards them to whatever fragment is set at click time.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.gameinvite.fragment.PlayTeamFragment;

import unnamed.BR;
import unnamed.ClickHandler;

public class FragmentPlayTeamBindingImpl extends FragmentPlayTeamBinding implements ClickHandler.OnPositionClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Each slot number must match
        // the index cast for that view in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.team_status_ll, 5);
        sViewsWithIds.put(R.id.team_status_tv, 6);
        sViewsWithIds.put(R.id.team_user_count_tv, 7);
        sViewsWithIds.put(R.id.follow_room_flag, 8);
        sViewsWithIds.put(R.id.follow_tv, 9);
        sViewsWithIds.put(R.id.team_one_rv, 10);
        sViewsWithIds.put(R.id.vs_icon, 11);
        sViewsWithIds.put(R.id.team_two_rv, 12);
        sViewsWithIds.put(R.id.btn_ll, 13);
    }
    @Nullable
    public final View.OnClickListener mCallbackHint;
    @Nullable
    public final View.OnClickListener mCallbackStart;
    @Nullable
    public final View.OnClickListener mCallbackShare;

    public FragmentPlayTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root, slots 1 to 3 with no entry in sViewsWithIds,
        // and the ten id-mapped slots 4 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentPlayTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (ImageView) bindings[11]
            );
        // mapBindings has already located the views by the time these tags are replaced, so lookup
        // is unaffected. Each tag is a string resource read from the view's own Resources.
        this.startTeamBtn.setTag(startTeamBtn.getResources().getString(R.string.skin_team_play_team_start_selector));
        this.root.setTag(this.root.getResources().getString(R.string.skin_team_bg));
        this.shareBtn.setTag(shareBtn.getResources().getString(R.string.skin_play_team_share));
        this.hintTv.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can reuse it.
        setRootTag(root);
        // The second argument matches the sourceId values that onItemClick checks: 1 for the share
        // listener, 2 for hint, 3 for start.
        mCallbackHint = new ClickHandler(this, 2);
        mCallbackStart = new ClickHandler(this, 3);
        mCallbackShare = new ClickHandler(this, 1);
        // Sets the mask to 0x2, so the first executeBindings installs the click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces the mask rather than OR-ing into it, which drops the
            // initial all-ones value and any pending 0x1. executeBindings does no view work for
            // 0x1, so nothing is lost.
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
        // BR.playTeamFragment is the only variable id accepted. Any other id returns false and
        // changes nothing.
        if (BR.playTeamFragment == variableId) {
            setPlayTeamFragment((PlayTeamFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayTeamFragment(@Nullable PlayTeamFragment PlayTeamFragment) {
        this.mPlayTeamFragment = PlayTeamFragment;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own properties are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.playTeamFragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields, matching the count of 0 passed to
        // the superclass.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // Read once into a local so the null check and the call use the same reference. A null
        // fragment turns every click into a no-op.
        PlayTeamFragment playTeamFragment = mPlayTeamFragment;

        // sourceId 1 (share button) calls onInviteClick, 2 (hint text) calls onReadyClick, and 3
        // (start button) calls collapse.
        if (sourceId == 1) {
            if (playTeamFragment != null) {
                playTeamFragment.onInviteClick();
            }
        }
        else if (sourceId == 2) {
            if (playTeamFragment != null) {
                playTeamFragment.onReadyClick();
            }
        }
        else if (sourceId == 3) {
            if (playTeamFragment != null) {
                playTeamFragment.collapse();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so flags set while the views are being
        // updated stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone causes no view updates here. The listeners read the fragment at click
        // time, so they are installed again only when 0x2 is set.
        if ((dirtyFlags & 0x2L) != 0) {
            // The start button passes true and the other two pass false. What that flag means is
            // defined in ViewAdapter.
            ViewAdapter.setOnClickCommand(this.startTeamBtn, mCallbackStart, true);
            ViewAdapter.setOnClickCommand(this.shareBtn, mCallbackShare, false);
            ViewAdapter.setOnClickCommand(this.hintTv, mCallbackHint, false);
        }
    }
    // 0x1: fragment variable set; 0x2: click commands need binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
