/*
 * Provides the concrete binding for the topic screen layout. A static table maps 51 view ids to
 * slots 1 to 51, mapBindings fills a 52-slot array from the inflated tree, and the constructor
 * casts each slot into the matching field of the parent class. A single dirty-flag field, guarded
 * by synchronizing on this binding, records whether bindings are pending. invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.feed.R;

import unnamed.BR;

/**
 * Built by the library for R.layout.m_feed_topic_activity when the parent class's inflate or bind
 * methods run.
 */
public class MFeedTopicActivityBindingImpl extends MFeedTopicActivityBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array handed to the constructor; slot 0 is
     * left for the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.app_bar_layout is put at 2, so bindings[2] is cast to AppBarLayout and
        // becomes appBarLayout. Several fields differ from their ids: relatedTopic comes from
        // m_feed_related_topic (15), topicRank from m_feed_topic_rank (25) and postTopicBt from
        // m_feed_post_topic_bt (42).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coor_root_view, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.topic_banner, 4);
        sViewsWithIds.put(R.id.banner_frame, 5);
        sViewsWithIds.put(R.id.tag_icon, 6);
        sViewsWithIds.put(R.id.feed_topic_name, 7);
        sViewsWithIds.put(R.id.live_msg, 8);
        sViewsWithIds.put(R.id.feed_topic_num, 9);
        sViewsWithIds.put(R.id.post_feed_btn, 10);
        sViewsWithIds.put(R.id.follow_title, 11);
        sViewsWithIds.put(R.id.banner_txt, 12);
        sViewsWithIds.put(R.id.topic_desc_tv, 13);
        sViewsWithIds.put(R.id.topic_extra_tv, 14);
        sViewsWithIds.put(R.id.m_feed_related_topic, 15);
        sViewsWithIds.put(R.id.topic_man, 16);
        sViewsWithIds.put(R.id.left_layout, 17);
        sViewsWithIds.put(R.id.user_layout, 18);
        sViewsWithIds.put(R.id.iv_topic_photo, 19);
        sViewsWithIds.put(R.id.iv_add_photo, 20);
        sViewsWithIds.put(R.id.iv_topic_icon, 21);
        sViewsWithIds.put(R.id.tv_topic_name, 22);
        sViewsWithIds.put(R.id.space, 23);
        sViewsWithIds.put(R.id.right_layout, 24);
        sViewsWithIds.put(R.id.m_feed_topic_rank, 25);
        sViewsWithIds.put(R.id.tv_rank, 26);
        sViewsWithIds.put(R.id.live_layout, 27);
        sViewsWithIds.put(R.id.ripple_layout, 28);
        sViewsWithIds.put(R.id.live_image, 29);
        sViewsWithIds.put(R.id.live_name, 30);
        sViewsWithIds.put(R.id.live_txt, 31);
        sViewsWithIds.put(R.id.toolbar_base, 32);
        sViewsWithIds.put(R.id.status_space, 33);
        sViewsWithIds.put(R.id.wb_toolbar_back_tv, 34);
        sViewsWithIds.put(R.id.feed_topic_name1, 35);
        sViewsWithIds.put(R.id.share_iv, 36);
        sViewsWithIds.put(R.id.post_feed_btn1, 37);
        sViewsWithIds.put(R.id.follow_title1, 38);
        sViewsWithIds.put(R.id.sliding_bg, 39);
        sViewsWithIds.put(R.id.tab_layout, 40);
        sViewsWithIds.put(R.id.content_vp, 41);
        sViewsWithIds.put(R.id.m_feed_post_topic_bt, 42);
        sViewsWithIds.put(R.id.loading_wb_toolbar_back_tv, 43);
        sViewsWithIds.put(R.id.tips_layout, 44);
        sViewsWithIds.put(R.id.tips_icon, 45);
        sViewsWithIds.put(R.id.tips_title, 46);
        sViewsWithIds.put(R.id.tips_des, 47);
        sViewsWithIds.put(R.id.tips_close, 48);
        sViewsWithIds.put(R.id.tips_follow, 49);
        sViewsWithIds.put(R.id.tips_add_icon, 50);
        sViewsWithIds.put(R.id.tips_follow_text, 51);
    }

    /**
     * Starts non-zero, so hasPendingBindings reports true from construction until executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * The 52 is the slot count: the root at index 0 plus ids mapped to 1 through 51, so any new id
     * added to sViewsWithIds needs this count raised.
     */
    public MFeedTopicActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The first super argument after root is the local field count of 0, so no observable fields
     * are tracked; this matches onFieldChange always returning false.
     */
    public MFeedTopicActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout; a slot holding a view of another type
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[41]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.zalvotec.core.widget.roundview.RCImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.zalvotec.core.widget.roundview.RCImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.zalvotec.core.widget.FlowAvatarLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.zalvotec.core.widget.RippleBackground) bindings[28]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[33]
            , (com.zalvotec.core.widget.ScaleTabLayout) bindings[40]
            , (com.zalvotec.core.widget.roundview.RCImageView) bindings[6]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zalvotec.core.widget.EmojiTextView) bindings[13]
            , (com.zalvotec.core.widget.EmojiTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[34]
            );
        // rootFrame is bindings[0], the root view; clearing its tag removes the marker used while
        // mapping the views.
        this.rootFrame.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so bindings are pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true; the lock keeps this write from
                // racing the reset in executeBindings.
                mDirtyFlags = 2L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock used by invalidateAll and executeBindings, so it
            // sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; the cast fails if the object passed for it is not a
        // TopicViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalvotec.who.feed.viewmodel.TopicViewModel) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged, which tells the caller
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvotec.who.feed.viewmodel.TopicViewModel ViewModel) {
        // Only stores the reference in the field that getViewModel reads; the dirty flags are left
        // as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no observable fields were registered with a local
        // field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 under the lock ends the pending state that hasPendingBindings reports;
            // no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
