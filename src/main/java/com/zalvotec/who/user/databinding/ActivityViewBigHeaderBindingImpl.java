/*
 * Concrete data binding for the big-header user detail layout: it locates the layout's views,
 * hands them to the base class and wires seven of them to click handlers on the bound activity.
 * The constructor collects views into a 47-slot array with mapBindings, adjusts view tags, creates
 * one BoundClickListener per clickable view and calls invalidateAll, which sets dirtyFlags to 4
 * and schedules a rebind. The next executeBindings pass sees bit 4 and attaches the listeners. A
 * click then comes back through onItemClick, which routes by listener number to whichever activity
 * is set at that moment. Apart from the constructor, dirtyFlags is touched only inside blocks
 * synchronized on this object.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.core.widget.DrawableCenterTextView;
import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.core.widget.UserProfilePlayingGameView;
import com.zalvotec.core.widget.effect.WBPagView;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.activity.UserDetailActivity;
import com.zalvotec.who.user.viewmodel.UserDetailViewModel;
import com.zalvotec.who.user.widget.SlidingToggleView;
import com.zalvotec.who.user.widget.UserProfilePlayingGameSideView;

import org.libpag.PAGImageView;

import unnamed.UserBindingVariables;
import unnamed.BoundClickListener;

/**
 * Implements the click callback itself, so every BoundClickListener created here forwards to
 * onItemClick with the number it was built with.
 */
public class ActivityViewBigHeaderBindingImpl extends ActivityViewBigHeaderBinding implements BoundClickListener.ItemClickListener {
    /**
     * Null because there are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps view ids with no binding tag to their slot in the view array; the ids come from this
     * module's R and from two other R classes. Slots 0 to 7 are absent, so mapBindings fills those
     * from the tags on the views themselves.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * A listener's number picks the activity method it calls: 1 more, 2 edit, 3 at, 4 draft
     * dialog, 5 rose, 6 kick, 7 add friend. All seven are created once in the constructor.
     */
    @Nullable
    public final BoundClickListener clickListener1;
    @Nullable
    public final BoundClickListener clickListener2;
    @Nullable
    public final BoundClickListener clickListener3;
    @Nullable
    public final BoundClickListener clickListener4;
    @Nullable
    public final BoundClickListener clickListener5;
    @Nullable
    public final BoundClickListener clickListener6;
    @Nullable
    public final BoundClickListener clickListener7;
    /**
     * Bit 2 marks a newly set activity and bit 4 a full rebind. The constructor's -1 sets every
     * bit until invalidateAll replaces it with 4.
     */
    public long dirtyFlags;

    static {
        // Each number is an index into the array passed to the second constructor. For example,
        // app_bar_layout lands in slot 8, and slot 8 becomes appBarLayout.
        VIEW_ID_MAP.put(R.id.app_bar_layout, 8);
        VIEW_ID_MAP.put(R.id.collapsing_toolbar, 9);
        VIEW_ID_MAP.put(R.id.header_region, 10);
        VIEW_ID_MAP.put(R.id.header_container, 11);
        VIEW_ID_MAP.put(R.id.userdetail_info_ll, 12);
        VIEW_ID_MAP.put(R.id.basic_info_container, 13);
        VIEW_ID_MAP.put(R.id.title_container, 14);
        VIEW_ID_MAP.put(R.id.playing_game_view, 15);
        VIEW_ID_MAP.put(R.id.ll_user_status_container, 16);
        VIEW_ID_MAP.put(R.id.tv_user_status, 17);
        VIEW_ID_MAP.put(com.zalvotec.business.base.R.id.toolbar, 18);
        VIEW_ID_MAP.put(com.zalvotec.core.hybrid.R.id.wb_toolbar_back, 19);
        VIEW_ID_MAP.put(com.zalvotec.core.hybrid.R.id.wb_toolbar_title, 20);
        VIEW_ID_MAP.put(R.id.playing_game_side_view, 21);
        VIEW_ID_MAP.put(R.id.wb_toolbar_show_toggle, 22);
        VIEW_ID_MAP.put(R.id.right_root, 23);
        VIEW_ID_MAP.put(R.id.show_entrance, 24);
        VIEW_ID_MAP.put(R.id.tab_layout, 25);
        VIEW_ID_MAP.put(R.id.photo_wall_ll, 26);
        VIEW_ID_MAP.put(R.id.photo_wall_iv, 27);
        VIEW_ID_MAP.put(R.id.photo_wall_tv, 28);
        VIEW_ID_MAP.put(R.id.view_pager, 29);
        VIEW_ID_MAP.put(R.id.operation_layout, 30);
        VIEW_ID_MAP.put(R.id.at_line, 31);
        VIEW_ID_MAP.put(R.id.rose_line, 32);
        VIEW_ID_MAP.put(R.id.vs_game_entrance, 33);
        VIEW_ID_MAP.put(R.id.relation_pet_container, 34);
        VIEW_ID_MAP.put(R.id.reveal_bg_pag, 35);
        VIEW_ID_MAP.put(R.id.username_fg_pag, 36);
        VIEW_ID_MAP.put(R.id.reveal_pop_layout, 37);
        VIEW_ID_MAP.put(R.id.reveal_pop_pag, 38);
        VIEW_ID_MAP.put(R.id.reveal_pop_play, 39);
        VIEW_ID_MAP.put(R.id.reveal_fg_pag_fl, 40);
        VIEW_ID_MAP.put(R.id.reveal_fg_pag, 41);
        VIEW_ID_MAP.put(R.id.reveal_fg_pag_skip_tv, 42);
        VIEW_ID_MAP.put(R.id.header_mask, 43);
        VIEW_ID_MAP.put(R.id.header_background, 44);
        VIEW_ID_MAP.put(R.id.header_anchor, 45);
        VIEW_ID_MAP.put(R.id.scroll_top_view, 46);
    }

    public ActivityViewBigHeaderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 47 is the size of the slot array, covering indexes 0 to 46, one more than the highest
        // slot assigned above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 47, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    /**
     * objArr is the slot array from mapBindings. Each entry is cast to the type of the matching
     * base-constructor parameter, so a slot holding the wrong view type fails here with
     * ClassCastException. Slot 33 holds a raw ViewStub, which is wrapped in a ViewStubProxy before
     * being passed on.
     */
    public ActivityViewBigHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (DrawableCenterTextView) objArr[7], (AppBarLayout) objArr[8], (View) objArr[31], (FrameLayout) objArr[13], (CollapsingToolbarLayout) objArr[9], (FrameLayout) objArr[11], (ConstraintLayout) objArr[10], (TextView) objArr[6], (FrameLayout) objArr[16], (TextView) objArr[3], (ImageView) objArr[1], (LinearLayout) objArr[30], (ImageView) objArr[27], (LinearLayout) objArr[26], (TextView) objArr[28], (UserProfilePlayingGameSideView) objArr[21], (UserProfilePlayingGameView) objArr[15], (FrameLayout) objArr[34], (WBPagView) objArr[35], (WBPagView) objArr[41], (FrameLayout) objArr[40], (TextView) objArr[42], (ConstraintLayout) objArr[37], (WBPagView) objArr[38], (LinearLayout) objArr[39], (FrameLayout) objArr[23], (LinearLayout) objArr[4], (RelativeLayout) objArr[0], (View) objArr[32], (TextView) objArr[5], (ImageView) objArr[2], (ImageView) objArr[24], (ScaleTabLayout) objArr[25], (FrameLayout) objArr[14], (Toolbar) objArr[18], (TextView) objArr[17], (LinearLayout) objArr[12], (PAGImageView) objArr[36], (ViewPager) objArr[29], new ViewStubProxy((ViewStub) objArr[33]), (TextView) objArr[19], (SlidingToggleView) objArr[22], (TextView) objArr[20], (View) objArr[43], (ImageView) objArr[44], (View) objArr[45], (View) objArr[46]);
        // invalidateAll at the end of this constructor overwrites this value with 4.
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings used to find this view.
        this.addFriendButton.setTag(null);
        // Unlike the views around them, kickButton, skinBackgroundLayout and roseButton get a
        // string resource as their new tag instead of null. Each resource is read through the
        // view's own Resources.
        this.kickButton.setTag(this.kickButton.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        this.atButton.setTag(null);
        this.moreButton.setTag(null);
        this.infoLayout.setTag(null);
        this.skinBackgroundLayout.setTag(this.skinBackgroundLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b11_color_F6F8FA_242424));
        this.roseButton.setTag(this.roseButton.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        this.editButton.setTag(null);
        // Links the stub's binding, once inflated, to this binding so that executeBindings can run
        // it too.
        this.viewStubProxy.setContainingBinding(this);
        // Tags the root view with this binding, so a later lookup on the same root finds it.
        setRootTag(view);
        // The numbers 1 to 7 must match the cases in onItemClick; executeBindings decides which
        // view gets which listener.
        this.clickListener6 = new BoundClickListener(this, 6);
        this.clickListener2 = new BoundClickListener(this, 2);
        this.clickListener7 = new BoundClickListener(this, 7);
        this.clickListener3 = new BoundClickListener(this, 3);
        this.clickListener4 = new BoundClickListener(this, 4);
        this.clickListener5 = new BoundClickListener(this, 5);
        this.clickListener1 = new BoundClickListener(this, 1);
        // Schedules the first binding pass, which is the one that attaches the click listeners.
        invalidateAll();
    }

    /**
     * The number passed to each BoundClickListener picks the case here. Each case calls the activity
     * that is current at click time, so a later setActivity takes effect without the listeners
     * being reattached.
     */
    @Override
    public final void onItemClick(int i, View view) {
        // With a null activity the click is dropped, and numbers outside 1 to 7 fall to default
        // and do nothing. Example: a tap on editButton arrives as 2 and calls onClickEdit.
        UserDetailActivity userDetailActivity;
        switch (i) {
            case 1:
                userDetailActivity = this.activity;
                if (userDetailActivity != null) {
                    userDetailActivity.onClickMore();
                    return;
                }
                return;
            case 2:
                userDetailActivity = this.activity;
                if (userDetailActivity != null) {
                    userDetailActivity.onClickEdit();
                    return;
                }
                return;
            case 3:
                userDetailActivity = this.activity;
                if (userDetailActivity != null) {
                    userDetailActivity.onAt();
                    return;
                }
                return;
            case 4:
                userDetailActivity = this.activity;
                if (userDetailActivity != null) {
                    userDetailActivity.showFeedDraftDialog();
                    return;
                }
                return;
            case 5:
                userDetailActivity = this.activity;
                if (userDetailActivity != null) {
                    userDetailActivity.sendRose();
                    return;
                }
                return;
            case 6:
                userDetailActivity = this.activity;
                if (userDetailActivity != null) {
                    userDetailActivity.requestKickInfo();
                    return;
                }
                return;
            case 7:
                userDetailActivity = this.activity;
                if (userDetailActivity != null) {
                    userDetailActivity.onAddFriend();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        // Flags are copied and cleared under the lock. A setter that runs while bindings execute
        // therefore sets its bit again and causes another pass rather than being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 4 (from invalidateAll) attaches listeners. After setActivity alone, j is 2, so
        // 2 & 4 is 0 and no listener is touched. None needs to be, because onItemClick reads the
        // activity at click time.
        if ((j & 4) != 0) {
            ViewAdapter.setOnClickCommand(this.addFriendButton, this.clickListener7, false);
            ViewAdapter.setOnClickCommand(this.kickButton, this.clickListener6, false);
            ViewAdapter.setOnClickCommand(this.atButton, this.clickListener3, false);
            ViewAdapter.setOnClickCommand(this.moreButton, this.clickListener1, false);
            ViewAdapter.setOnClickCommand(this.infoLayout, this.clickListener4, false);
            ViewAdapter.setOnClickCommand(this.roseButton, this.clickListener5, false);
            ViewAdapter.setOnClickCommand(this.editButton, this.clickListener2, false);
        }
        // Runs the stub's own binding only after the stub has been inflated and bound; while
        // getBinding is null the step is skipped.
        if (this.viewStubProxy.getBinding() != null) {
            executeBindingsOn(this.viewStubProxy.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 2, even though executeBindings does no view
        // work for that bit alone.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 2 is dropped. Nothing is lost, because bit
            // 2 triggers no work of its own.
            this.dirtyFlags = 4;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true only for the viewModel and activity ids from UserBindingVariables. Any
        // other id leaves the binding unchanged and returns false, and a value of the wrong type
        // for a known id fails at the cast.
        boolean z = true;
        if (UserBindingVariables.viewModel == i) {
            setViewModel((UserDetailViewModel) obj);
        } else if (UserBindingVariables.activity != i) {
            z = false;
        } else {
            setActivity((UserDetailActivity) obj);
        }
        return z;
    }

    @Override
    public void setActivity(@Nullable UserDetailActivity userDetailActivity) {
        // The field is written before the dirty bit is set. Clicks read this field directly, so
        // the new activity handles clicks even before any rebind runs.
        this.activity = userDetailActivity;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies this binding's property listeners that activity changed, then requests a
        // rebind; bit 2 leads to no view work in executeBindings.
        notifyPropertyChanged(UserBindingVariables.activity);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable UserDetailViewModel userDetailViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the view model.
        this.viewModel = userDetailViewModel;
    }
}
