/*
 * Fills the rank item binding from a slot array. mapBindings puts the root in slot 0 and the seven
 * listed views in slots 1 to 7, and the constructor passes them to the parent by position. The
 * root is also the rankRoot field, so no separate root field is kept. Nothing is bound
 * dynamically; invalidation only sets and clears a single flag.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.voiceroom.R;

public class ItemLiveRoomListRankBindingImpl extends ItemLiveRoomListRankBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here do not follow the names: user_bg3 is slot 2 and user_bg1 is slot 6.
        sViewsWithIds.put(R.id.rank_bg, 1);
        sViewsWithIds.put(R.id.user_bg3, 2);
        sViewsWithIds.put(R.id.user_icon3, 3);
        sViewsWithIds.put(R.id.user_bg2, 4);
        sViewsWithIds.put(R.id.user_icon2, 5);
        sViewsWithIds.put(R.id.user_bg1, 6);
        sViewsWithIds.put(R.id.user_icon1, 7);
    }

    public ItemLiveRoomListRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemLiveRoomListRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pairs are traced by slot: userBg1 comes from slot 6, userBg2 from 4, userBg3 from 2,
        // and userIcon1 to userIcon3 from 7, 5 and 3. Reordering these arguments would wire the
        // avatars to the wrong positions.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (View) bindings[6]
            , (View) bindings[4]
            , (View) bindings[2]
            , (MaskImageView) bindings[7]
            , (MaskImageView) bindings[5]
            , (MaskImageView) bindings[3]
            );
        // rankRoot is slot 0, which is the root view itself, so its tag is cleared before
        // setRootTag is called.
        this.rankRoot.setTag(null);
        setRootTag(root);
        // Drops mDirtyFlags from all ones to 0x1 and requests one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
