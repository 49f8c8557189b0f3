/*
 * Concrete binding for the ranking relation list row. Views are mapped once into eleven slots, and
 * two click listeners are attached on the full-rebind pass. Taps on either avatar go through
 * onItemClick to the current item's openUserInfo, with a different argument per avatar. setItem
 * pushes nothing into the views; it only marks the item dirty, and the click path reads mItem when
 * the tap occurs.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.nativegame.R;

import unnamed.BR;
import unnamed.ClickListenerAdapter;

public class RankRelationListItemBindingImpl extends RankRelationListItemBinding implements ClickListenerAdapter.OnItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id fill slots 3 to 10; slots 0 to 2 hold the root and the two avatars,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.position, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.sex_icon, 5);
        sViewsWithIds.put(R.id.level_icon, 6);
        sViewsWithIds.put(R.id.user_name2, 7);
        sViewsWithIds.put(R.id.sex_icon2, 8);
        sViewsWithIds.put(R.id.level_icon2, 9);
        sViewsWithIds.put(R.id.coin, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;

    public RankRelationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RankRelationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: for example,
        // coinTv comes from slot 10 (R.id.coin) and avatar2 from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar2.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new unnamed.ClickListenerAdapter(this, 1);
        mCallback23 = new unnamed.ClickListenerAdapter(this, 2);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zalvotec.who.nativegame.items.RankRelationListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvotec.who.nativegame.items.RankRelationListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, and executeBindings acts on 0x2 alone, so changing the
            // item leaves the listeners as they are.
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
            // Flags are copied and cleared under the lock, so a concurrent setter's bit lands in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; the first one is queued by the
        // constructor's invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.avatar2, mCallback23, false);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.avatar, mCallback22, false);
        }
    }
    // callback impls
	@Override
	public final void onItemClick(int mSourceId , android.view.View callbackArg_0) {
        // Item != null
        boolean itemJavaLangObjectNull = false;
        // Item
        com.zalvotec.who.nativegame.items.RankRelationListItem item = mItem;



        // Trace: tapping avatar fires source 1 and calls openUserInfo(1); tapping avatar2 fires
        // source 2 and calls openUserInfo(0). Any other id falls through with no effect, and a
        // null item makes either tap a no-op.
        switch(mSourceId) {
        case 1: {
            // Item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.openUserInfo(1);
            }
            break;
            }
        case 2: {
            // Item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.openUserInfo(0);
            }
            break;
            }
        }
	}
    // dirty flag: 0x1L item changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
