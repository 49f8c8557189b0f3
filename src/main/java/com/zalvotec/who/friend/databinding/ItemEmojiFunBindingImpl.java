/*
 * Binds one emoji grid item. It maps the inflated views into slots, tags the root with a skin
 * string, and sets up two click listeners that act on the current item model. A click on the GIF
 * image carries source id 1 and a click on its container carries source id 2; bindView turns these
 * into openPreview or toggleCheck on mContentViewItem. mDirtyFlags is guarded by this binding's
 * own lock: setters and invalidateAll raise bits, executeBindings takes and clears them, and only
 * bit 0x2 leads to listener setup. The item is read when the click happens, so replacing it does
 * not require the listeners to be set again.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.EmojiFunItemFactory;

import pl.droidsonroids.gif.GifImageView;

import unnamed.BR;
import unnamed.ItemClickBinder;

public class ItemEmojiFunBindingImpl extends ItemEmojiFunBinding implements ItemClickBinder.ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the check view is found by id, into slot 3. Slots 0 to 2 are the root, the
        // container and the GIF image as the constructor casts them, so the array size passed
        // below must stay 4.
        sViewsWithIds.put(R.id.check, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ItemEmojiFunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 covers slots 0 to 3; a smaller size would make the casts in the next
        // constructor fail with an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemEmojiFunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (GifImageView) bindings[1]
            );
        // The container and GIF image tags are cleared once mapping is done, while the root
        // instead carries the skin resource string as its tag.
        this.containerLayout.setTag(null);
        this.gifImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((rootLayout.getResources().getString(R.string.skin_friend_emoji_item_bg)));
        setRootTag(root);
        // Each listener holds this binder and a source id: id 1 matches the openPreview case in
        // bindView and id 2 the toggleCheck case.
        mCallback1 = new ItemClickBinder(this, 1);
        mCallback2 = new ItemClickBinder(this, 2);
        // Field initializers run before this body, so this call replaces the all-ones start value
        // of mDirtyFlags with 0x2 and schedules the first pass, which installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 bit is dropped;
                // executeBindings acts only on 0x2, so nothing is lost.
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
        // Only BR.item is accepted. Any other id returns false so the caller knows the variable
        // was not set, and a value of the wrong type for BR.item fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setContentViewItem((EmojiFunItemFactory.ContentViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentViewItem(@Nullable EmojiFunItemFactory.ContentViewItem ContentViewItem) {
        this.mContentViewItem = ContentViewItem;
        synchronized(this) {
            // The item change is marked under the same lock that executeBindings uses to take and
            // clear the flags.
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
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets the click listeners. An item change alone (0x1) does
        // nothing here, because bindView reads mContentViewItem at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.containerLayout, mCallback2, false);
            ViewAdapter.setOnClickCommand(this.gifImage, mCallback1, false);
        }
    }

    @Override
    public final void bindView(int sourceId , View view) {
        // A null item makes either click do nothing, and source ids other than 1 and 2 are
        // ignored.
        switch(sourceId) {
                case 2: {
                    EmojiFunItemFactory.ContentViewItem contentViewItem = this.mContentViewItem;
                    if (contentViewItem != null) {
                        contentViewItem.toggleCheck();
                    }
                    break;
                }
                case 1: {
                    EmojiFunItemFactory.ContentViewItem contentViewItem = this.mContentViewItem;
                    if (contentViewItem != null) {
                        contentViewItem.openPreview();
                    }
                    break;
                }
        }
    }

    // bit 0 (0x1L): item variable changed, bit 1 (0x2L): full rebind pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
