/*
 * Implements the item_play_team binding and turns clicks on two image views into calls on the
 * bound PlayTeamItem. The constructor maps seven view slots, puts fixed string tags on spaceIv and
 * kickIv, and creates two ClickHandler listeners with source ids 1 and 2. A full rebind (flag 0x2)
 * installs those listeners, and a click then comes back through onItemClick. There, source id 1
 * (spaceIv) calls openUserDetail and source id 2 (kickIv) calls showKickDialog on the current
 * item. setPlayTeamItem only stores the item and sets flag 0x1; the listeners read the field when
 * a click happens, so nothing needs rebinding.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.gameinvite.item.PlayTeamItem;

import unnamed.BR;
import unnamed.ClickHandler;

public class ItemPlayTeamBindingImpl extends ItemPlayTeamBinding implements ClickHandler.OnPositionClickListener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 here match the constructor reads; for example, leader_iv is slot 3, which
        // fills leaderIv. spaceIv and kickIv use slots 1 and 2, which mapBindings fills without an
        // entry in this table.
        sViewsWithIds.put(R.id.leader_iv, 3);
        sViewsWithIds.put(R.id.prepare_tv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.gender_iv, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;

    public ItemPlayTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root at slot 0, spaceIv and kickIv at 1 and 2, and the four mapped ids
        // at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemPlayTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings already ran in the delegating constructor call, so replacing these tags now
        // does not affect how slots were found.
        this.spaceIv.setTag("skin:play_team_item_space:src");
        this.kickIv.setTag("skin:icon_play_team_kick:src");
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 1);
        // Until this call the flags are all ones. invalidateAll sets them to 0x2, so the first
        // pass installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings acts on, so invalidating is what re-installs the
            // click listeners.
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
        // Only BR.playTeamItem is accepted. Any other id returns false without storing anything,
        // so a caller can tell the variable does not belong to this layout.
        if (BR.playTeamItem == variableId) {
            setPlayTeamItem((com.zalvotec.core.gameinvite.item.PlayTeamItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayTeamItem(@Nullable com.zalvotec.core.gameinvite.item.PlayTeamItem PlayTeamItem) {
        // The field is assigned before the flag and notification, so any click or pass that
        // follows reads the new item.
        this.mPlayTeamItem = PlayTeamItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playTeamItem);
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
            // Flags are copied and cleared under the lock. A setPlayTeamItem that arrives during
            // the pass then leaves its bit for the next pass instead of having it wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2, this test passes, and both listeners
        // are installed. After only setPlayTeamItem they are 0x1, the test fails, and no view is
        // touched.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.spaceIv, mCallback4, false);
            ViewAdapter.setOnClickCommand(this.kickIv, mCallback5, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PlayTeamItem playTeamItem;

        switch(sourceId) {
            case 1: {
                // The field is copied into a local once, so the null check and the call see the
                // same item even if setPlayTeamItem runs meanwhile. With no item set, the click is
                // ignored.
                playTeamItem = mPlayTeamItem;
                if (playTeamItem != null) {
                    playTeamItem.openUserDetail();
                }
                break;
            }
            case 2: {
                // Source id 2 belongs to mCallback5, which executeBindings installs on kickIv.
                playTeamItem = mPlayTeamItem;
                if (playTeamItem != null) {
                    playTeamItem.showKickDialog();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L playTeamItem changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
