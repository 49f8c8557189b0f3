/*
 * Implements the friend chat list binding: the constructor maps the inflated layout into a
 * six-slot array, takes the typed views from it, tags the root and add icon with string resources
 * and creates a click callback. Pending work is tracked in mDirtyFlags under this object's lock:
 * bit 0x2 marks a full invalidate and bit 0x1 marks an activity change. executeBindings consumes
 * the flags and wires the add icon only for a full invalidate. bindView, the
 * ItemClickBinder.ViewBinder hook, reads mActivity at call time.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.FriendChatListActivity;

import unnamed.Flags;
import unnamed.ItemClickBinder;

public class ActivityFriendChatListBindingImpl extends ActivityFriendChatListBinding implements ItemClickBinder.ViewBinder {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_line, 3);
        sViewsWithIds.put(R.id.friend_chat_list, 4);
        sViewsWithIds.put(R.id.search_view, 5);
    }
    /**
     * Null when slot 2 of the mapped array is empty, so any use of the included toolbar needs a
     * null check.
     */
    @Nullable
    public final ToolbarBinding mboundView01;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll replaces it with 0x2
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    public ActivityFriendChatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots because the next constructor reads indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityFriendChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.zalvotec.core.widget.materialsearchview.MaterialSearchView2) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView01 = (bindings[2] != null) ? ToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        this.addPlusIcon.setTag(addPlusIcon.getResources().getString(R.string.skin_friend_add_plus_icon));
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickBinder(this, 1);
        // Called last so that the first executeBindings sees the 0x2 bit and attaches mCallback2
        // to the add icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost
                // because executeBindings tests only 0x2.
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
        // Only Flags.FLAG_FIRST is accepted, and a non-null value of another type fails the cast;
        // any other id returns false and changes nothing.
        if (Flags.FLAG_FIRST == variableId) {
            setActivity((com.zalvotec.who.friend.activity.FriendChatListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable FriendChatListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only the 0x1 bit, which executeBindings never tests, so a later activity change
            // does not reattach the listener. bindView still sees the new activity because it
            // reads mActivity on every call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Flags.FLAG_FIRST);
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
            // Flags are copied and cleared in one locked step, so a change made during the pass
            // stays set for the next one. Example: setActivity before the first pass leaves 0x3;
            // 0x3 & 0x2 is nonzero, so the listener is attached once and the flags drop to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only on the initial full binding
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.addPlusIcon, mCallback2, false);
        }
    }

    // click on the add icon is forwarded to the bound activity
    @Override
    public final void bindView(int position, View v) {
        // Copied to a local so the null check and the call use the same reference. The position
        // and view arguments are unused, and with no activity set the call does nothing.
        FriendChatListActivity activity = this.mActivity;
        if (activity != null) {
            activity.showPlusPanel();
        }
    }

}
