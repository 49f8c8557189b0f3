/*
 * Binds the text card screen. Fourteen id'd views are found in a fifteen-slot array and handed to
 * the superclass in its parameter order, while slot 0 becomes the root linear layout. The only
 * variable is the text card view model, which setVariable routes to setTextCardViewModel by its BR
 * id. Dirty state follows a short cycle: invalidateAll sets bit 0x2, hasPendingBindings reports
 * any nonzero value, and executeBindings clears it without touching any view.
 */
package com.zalvotec.who.feed.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.feed.R;

import unnamed.BR;

public class MFeedTextCardActivityBindingImpl extends MFeedTextCardActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered from 1. For example, the content pager is slot 14 and is passed as
        // the third constructor argument because the superclass lists it third.
        sViewsWithIds.put(R.id.coor_root_view, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.song_title, 5);
        sViewsWithIds.put(R.id.song_content, 6);
        sViewsWithIds.put(R.id.song_author, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.status_space, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.feed_topic_name, 11);
        sViewsWithIds.put(R.id.feed_topic_num, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.content_vp, 14);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout0;

    public long mDirtyFlags = -1L;

    public MFeedTextCardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 is the root slot plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MFeedTextCardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root0, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange never has a field to report and
        // always returns false.
        super(bindingComponent, root0, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[9]
            , (com.zalvotec.core.widget.ScaleTabLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; no other bit is set in this class.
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
        // An unknown id leaves the model untouched and returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (BR.textCardViewModel == variableId) {
            setTextCardViewModel((com.zalvotec.who.feed.viewmodel.TextCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextCardViewModel(@Nullable com.zalvotec.who.feed.viewmodel.TextCardViewModel TextCardViewModel) {
        // Only the reference is stored; the dirty flags and rebind requests are not touched here.
        this.mTextCardViewModel = TextCardViewModel;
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
}
