/*
 * Connects the PK start layout's five clickable views to the bound PkStartFragment and leaves
 * string tags on four views. The constructor maps twenty views into slots, with 6 to 19 found by
 * resource id. It then replaces or clears tags, creates ClickCallback listeners numbered 1 to 5
 * and calls invalidateAll. The next binding pass attaches each listener. Clicks come back through
 * onItemClick, which resolves the fragment at click time and calls the matching fragment method.
 * Setting the fragment only schedules a pass, and that pass does no view work.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.fragment.PkStartFragment;

import unnamed.BR;
import unnamed.ClickCallback;

public class PkStartFragmentBindingImpl extends PkStartFragmentBinding implements ClickCallback.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 19 are found by resource id; slots 0 to 5 are absent from this table and hold
        // the views whose tags the constructor resets. The slot order differs from the superclass
        // parameter order, so each cast below names its slot explicitly. For example, arrowIv, the
        // first parameter, is slot 7.
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.arrow, 7);
        sViewsWithIds.put(R.id.search_layout, 8);
        sViewsWithIds.put(R.id.edit_search, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.rule_layout, 11);
        sViewsWithIds.put(R.id.point_rules_tv, 12);
        sViewsWithIds.put(R.id.random_bg, 13);
        sViewsWithIds.put(R.id.pk, 14);
        sViewsWithIds.put(R.id.pk_info, 15);
        sViewsWithIds.put(R.id.rules_tv, 16);
        sViewsWithIds.put(R.id.empty_iv, 17);
        sViewsWithIds.put(R.id.empty_tv, 18);
        sViewsWithIds.put(R.id.empty_group, 19);
    }

    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public PkStartFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public PkStartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.EditText) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[10]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // backIv, confirmTv and secondaryTv get tags read from string resources, and rootLayout
        // gets a literal one, while imageIv and subtitleTv get null. Each call overwrites whatever
        // tag the view carried after inflation.
        this.backIv.setTag(this.backIv.getResources().getString(com.zalvotec.business.base.R.string.base_skin_leftBack_drawable_imageview));
        this.imageIv.setTag(null);
        this.subtitleTv.setTag(null);
        this.confirmTv.setTag(this.confirmTv.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        this.rootLayout.setTag("skin:ui_dialog_bottom_bg:bgDrawable");
        this.secondaryTv.setTag(this.secondaryTv.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        setRootTag(root);
        // Each ClickCallback hands its number back to onItemClick as requester, and that number,
        // not the field name, picks the handler.
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }


    // Dispatches a click by its callback id to the bound fragment
    @Override
    public final void onItemClick(int requester, View v) {
        // Routing by view: secondaryTv (4) submits the search, backIv (2) resets it, subtitleTv
        // (5) toggles sign-up, imageIv (3) clears the search text and confirmTv (1) opens the rank
        // page. Each case rechecks getFragment, so a click before setFragment, or after a null is
        // set, is dropped.
        switch (requester) {
            case 4:
                if (getFragment() != null) {
                    getFragment().submitSearch();
                }
                break;
            case 2:
                if (getFragment() != null) {
                    getFragment().resetSearch();
                }
                break;
            case 5:
                if (getFragment() != null) {
                    getFragment().toggleSignUp();
                }
                break;
            case 3:
                if (getFragment() != null) {
                    getFragment().clearSearchText();
                }
                break;
            case 1:
                if (getFragment() != null) {
                    getFragment().openRankPage();
                }
                break;
        }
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
        synchronized (this) {
                // Sets only bit 0x2 so the following executeBindings attaches all five listeners.
                // The constructor calls this after field initializers run, so it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setFragment or invalidateAll that
        // lands during the pass then sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x2 is tested: after setFragment the flags are 0x1, 0x1 & 0x2 is 0, and no
        // listener is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewAdapter.setOnClickCommand(this.backIv, mCallback2, false);
                ViewAdapter.setOnClickCommand(this.imageIv, mCallback3, false);
                ViewAdapter.setOnClickCommand(this.subtitleTv, mCallback5, false);
                ViewAdapter.setOnClickCommand(this.confirmTv, mCallback1, false);
                ViewAdapter.setOnClickCommand(this.secondaryTv, mCallback4, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than BR.fragment returns false and changes nothing. An object that is
            // not a PkStartFragment throws ClassCastException on the cast.
            if (BR.fragment == variableId) {
                setFragment((PkStartFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable PkStartFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    // dirty flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
