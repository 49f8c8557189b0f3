/*
 * Concrete binding for the profile header: on construction it maps the layout's views into a
 * seventeen-slot array, hands them to the parent constructor and creates one click listener. A
 * bitmask of dirty flags, guarded by synchronizing on the binding, records what changed;
 * invalidateAll and setViewModel set bits and request a rebind, and executeBindings later reads
 * and clears them. The only view update passes the listener to ViewAdapter.setOnClickCommand for
 * voicePlayView, and onItemClick forwards to whatever view model is set at that moment.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.user.R;

import unnamed.BoundClickListener;
import unnamed.UserProfileHeaderView;

public class ProfileHeaderLayoutBindingImpl extends ProfileHeaderLayoutBinding implements BoundClickListener.ItemClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 through 16 of the bindings array; slots 0 and 1, the root layout
     * and voicePlayView, are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new view model, bit 0x2 a full invalidation; the initial -1 sets every bit
     * until the constructor's invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Created once in the constructor, with this binding as its ItemClickListener and id 1, and
     * installed on voicePlayView by executeBindings.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar_layout, 2);
        sViewsWithIds.put(R.id.icon_layout, 3);
        sViewsWithIds.put(R.id.icon_viewpager, 4);
        sViewsWithIds.put(R.id.icon_box_dress, 5);
        sViewsWithIds.put(R.id.icon_box_dress_pag, 6);
        sViewsWithIds.put(R.id.protect_layout, 7);
        sViewsWithIds.put(R.id.protect_avatar, 8);
        sViewsWithIds.put(R.id.protect_bg, 9);
        sViewsWithIds.put(R.id.flower_count, 10);
        sViewsWithIds.put(R.id.icon_cirle_pager_indicator, 11);
        sViewsWithIds.put(R.id.signature_container, 12);
        sViewsWithIds.put(R.id.signature_bkg, 13);
        sViewsWithIds.put(R.id.signature, 14);
        sViewsWithIds.put(R.id.userShowView, 15);
        sViewsWithIds.put(R.id.placeholder, 16);
    }

    public ProfileHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indexes 0 to 16, cover the root, voicePlayView and the fifteen views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ProfileHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[5]
            , (org.libpag.PAGView) bindings[6]
            , (com.zalvotec.who.user.widget.viewpager.LoopVPIndicator) bindings[11]
            , (com.zalvotec.who.user.widget.SquareLayout2) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zalvotec.who.user.widget.ProfileUserShowView) bindings[15]
            , (com.zalvotec.who.user.mvp.view.profile.UserProfileVoicePlayView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voicePlayView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BoundClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone already
                // makes executeBindings install the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (unnamed.UserBindingVariables.viewModel == variableId) {
            setViewModel((UserProfileHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserProfileHeaderView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is set, yet executeBindings acts only on 0x2, so a new view model changes no
            // view; it takes effect because onItemClick reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(unnamed.UserBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int pos, View child) {
        // localize variables for thread safety
        unnamed.UserProfileHeaderView viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.handleVoiceClick();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag set while binding runs waits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after construction or invalidateAll; for example flags 0x1 from setViewModel alone
        // give 0x1 & 0x2 = 0 and skip the call.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.voicePlayView, this.clickListener, false);
        }
    }
}
