/*
 * Implements the data binding for the explore fragment layout. Its one dynamic behaviour routes
 * clicks on the title text to the bound ExploreFragment. Construction maps nine views into an
 * array and passes eight to the parent holder. It then creates a ClickHandler listener with source
 * id 1 and requests the initial bind. executeBindings attaches that listener to titleText only on
 * the initial bind. When clicked, onItemClick reads the current mFragment and calls
 * onPostButtonClicked if one is set. The view model is stored but never read here.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.core.widget.viewpager.InterceptViewPager;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.fragment.ExploreFragment;
import com.zalvotec.who.feed.widget.feedprogress.widget.DialogProgressView;

import unnamed.BR;
import unnamed.ClickHandler;

public class MFeedFragmentExploreBindingImpl extends MFeedFragmentExploreBinding implements ClickHandler.OnPositionClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to binding slots 2 through 8. Slot 0 is the root and slot 1 is
        // titleText, which the constructor uses without any id entry here.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.music_play_btn, 5);
        sViewsWithIds.put(R.id.search_btn, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.feed_progress, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mboundView1;

    public MFeedFragmentExploreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 9 slots to match indices 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MFeedFragmentExploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The passed slots must line up with the parent constructor's parameter order. For
        // example, slot 8 (feed_progress) becomes feedProgress and slot 2 (title) becomes
        // titleBar.
        super(bindingComponent, root, 0
            , (DialogProgressView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (ScaleTabLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[3]
            , (InterceptViewPager) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags the root LinearLayout with a string read from a skin resource in the business base
        // module, instead of clearing its tag.
        this.mboundView0.setTag(this.mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b11_color_F6F8FA_242424));
        // The title text is the slot 1 view, which has no entry in sViewsWithIds. Its tag is
        // cleared here once it has been mapped.
        this.titleText.setTag(null);
        setRootTag(root);
        // Creates the listener with this binding as callback and source id 1. It is built once
        // here and reused across rebinds.
        mboundView1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 means initial bind, and it is the only flag executeBindings checks.
                // Setting it again forces the click listener to be reattached.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((BaseMvvmViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((ExploreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseMvvmViewModel ViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, because
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable ExploreFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets flag 0x2 and requests a rebind. executeBindings only acts on 0x4, so a fragment
            // change alone leaves the views untouched. The click path reads mFragment fresh each
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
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
            // Takes a snapshot of the flags and clears them under the lock, so a setter running at
            // the same time marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when flag 0x4 was set, meaning the initial bind or invalidateAll. For
            // example, flags 0x2 alone (from setFragment) skip this line.
            ViewAdapter.setOnClickCommand(this.titleText, mboundView1, false);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Reads mFragment at click time, so a fragment set after the listener was attached is
        // still used. sourceId is ignored because only one handler exists.
        ExploreFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;
        // Despite its name, the local variable is true when the fragment is non-null. A click
        // while no fragment is bound does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onPostButtonClicked();
        }
    }
    // 0x2L: fragment changed, 0x4L: initial bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
