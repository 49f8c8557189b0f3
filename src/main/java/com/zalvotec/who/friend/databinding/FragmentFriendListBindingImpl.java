/*
 * Concrete binding for fragment_friend_list: the constructor maps the layout into 11 view slots,
 * passes them to the superclass, retags the views that were found by tag, and builds the header
 * click callback. Rebinding is driven by bits in mDirtyFlags: invalidateAll sets 0x2, setViewModel
 * adds 0x1, and executeBindings takes and clears the flags under the object lock and, only when
 * 0x2 was set, installs callback0 as the header's click command. callback0 is built around this
 * binding as its ViewBinder, and bindView reads mViewModel at click time and calls
 * postNonCloneFriends on it when it is not null.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

public class FragmentFriendListBindingImpl extends FragmentFriendListBinding implements unnamed.ItemClickBinder.ViewBinder {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; slot 0 (the root) and slot 1
        // (headerLayout) are absent because mapBindings finds those through their tags.
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.root_bg, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.key_view, 6);
        sViewsWithIds.put(R.id.quick_alphabetic_bar, 7);
        sViewsWithIds.put(R.id.pinyin_index, 8);
        sViewsWithIds.put(R.id.fl_loading, 9);
        sViewsWithIds.put(R.id.loading2, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener callback0;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFriendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest index, 10, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.zalvotec.sdk.loading.view.WBLoadingView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.zalvotec.common.widget.QuickAlphabeticBar) bindings[7]
            , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapping used to find the root slot.
        this.mboundView0.setTag(null);
        // Once mapping is done, the header's tag is replaced by the skin_friend_near_top string
        // resource.
        this.headerLayout.setTag(headerLayout.getResources().getString(R.string.skin_friend_near_top));
        // Tags root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        this.callback0 = new unnamed.ItemClickBinder(this, 1);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2 and requests a rebind, so
        // the first executeBindings installs the header click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewModel is dropped; this
                // does not matter because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the FLAG_THIRD id is accepted; for that id a value of another type throws
        // ClassCastException, and any other id returns false and changes nothing.
        if (unnamed.Flags.FLAG_THIRD == variableId) {
            setViewModel((com.zalvotec.who.friend.viewmodel.FriendListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvotec.who.friend.viewmodel.FriendListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags at 0 after a pass, this makes them 0x1; the next executeBindings
            // finds 0x1 & 0x2 == 0 and touches no view, which is enough because the header click
            // reads mViewModel only when it happens.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the FLAG_THIRD property are told before the rebind is scheduled.
        notifyPropertyChanged(unnamed.Flags.FLAG_THIRD);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a registered field whose change needs
        // handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setViewModel from another thread
        // during this pass leaves its bit for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after construction or invalidateAll; the final false is passed through to
            // ViewAdapter unchanged.
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.headerLayout, this.callback0, false);
        }
    }

    // invoked through callback0 when headerLayout is clicked
    @Override
    public final void bindView(int sourceId  , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The model is read at click time, so the one set most recently is the one used.
        com.zalvotec.who.friend.viewmodel.FriendListViewModel viewModel = mViewModel;



        // A null model, before setViewModel is called or after null is passed, makes the click a
        // no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.postNonCloneFriends();
        }
    }
}
