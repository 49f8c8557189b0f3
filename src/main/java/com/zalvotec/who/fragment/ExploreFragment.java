/*
 * Hosts a timeline child fragment and a feed collection child fragment in one frame and switches
 * between them with a two-tab bar. onCreateView binds the views, attaches or recovers both
 * children, then shows the timeline. switchTab restyles the tabs and shows one child while hiding
 * the other, so both keep their state. Between onStart and onStop, notice events arrive on the
 * main thread and toggle the timeline badge and hasNewFeed, which a timeline tab tap turns into a
 * RefreshTimelineEvent.
 */
package com.zalvotec.who.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvotec.common.util.ActivityUtils;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.Event.ClearNoticeEvent;
import com.zalvotec.who.Event.NoticeEvent;
import com.zalvotec.who.event.RefreshTimelineEvent;
import com.zalvotec.who.listener.OnSelectImageListener;
import com.zalvotec.who.widget.BottomSheetLayout;

import de.greenrobot.event.EventBus;

public class ExploreFragment extends BaseFragment {

    public static final String TAB_TIMELINE = "1";
    public static final String TAB_FEED = "2";
    /**
     * These are the values switchTab acts on. Any other value leaves styles and visibility
     * unchanged and commits an empty transaction.
     */
    private static final int TAB_TIMELINE_POSITION = 1;
    private static final int TAB_FEED_POSITION = 2;

    @InjectView(R.id.timeline_tab)
    TextView timelineTab;
    @InjectView(R.id.timeline_badge)
    View timelineBadge;
    @InjectView(R.id.feed_tab)
    TextView feedTab;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.content_layout)
    FrameLayout contentLayout;
    /**
     * takePhoto fills these from restored children or new instances. showTabContent dereferences
     * both, so takePhoto must run first.
     */
    private TimelineFragment timelineFragment;
    private FeedCollectionFragment feedFragment;

    /**
     * Attaches an empty Bundle, so getArguments() is non-null on this instance.
     */
    public static ExploreFragment inject() {
        Bundle bundle = new Bundle();
        ExploreFragment exploreFragment = new ExploreFragment();
        exploreFragment.setArguments(bundle);
        return exploreFragment;
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View contentView = inflater.inflate(R.layout.fragment_explore, container, false);
        ButterKnife.inject(this, contentView);
        // Order matters: ButterKnife must bind the tabs before switchTab styles them, and both
        // children must exist before showTabContent shows one and hides the other.
        takePhoto();
        switchTab(TAB_TIMELINE_POSITION);
        return contentView;
    }

    /**
     * Restored children are reused first, so recreation does not add a second copy of each into
     * content_layout. Both children share that container, and only show and hide decide which one
     * is seen.
     */
    private void takePhoto() {
        findRestoredChildren();
        if (timelineFragment == null) {
            timelineFragment = TimelineFragment.newInstance();
            ActivityUtils.addFragment(getChildFragmentManager(), timelineFragment, R.id.content_layout);
        }
        if (feedFragment == null) {
            feedFragment = FeedCollectionFragment.inject();
            ActivityUtils.addFragment(getChildFragmentManager(), feedFragment, R.id.content_layout);
        }
    }

    private void findRestoredChildren() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // With no child yet, the support FragmentManager may return null; in that case both
        // references stay as they were.
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof TimelineFragment) {
                timelineFragment = (TimelineFragment) fragment;
            } else if (fragment instanceof FeedCollectionFragment) {
                feedFragment = (FeedCollectionFragment) fragment;
            }
        }
    }

    public void switchTab(int current) {
        updateTabStyles(current);
        showTabContent(current);
    }

    /**
     * Exactly one tab gets the dark fill and white text. For current = 2, the feed tab turns dark
     * on the right and the timeline tab turns white with a border on the left.
     */
    private void updateTabStyles(int current) {
        switch (current) {
            case TAB_TIMELINE_POSITION:
                timelineTab.setBackgroundResource(R.drawable.shape_round_dark_left);
                timelineTab.setTextColor(getResources().getColor(R.color.white));
                feedTab.setBackgroundResource(R.drawable.shape_round_white_right_border_black);
                feedTab.setTextColor(getResources().getColor(R.color.system_grey));
                break;
            case TAB_FEED_POSITION:
                timelineTab.setBackgroundResource(R.drawable.shape_round_white_left_border_black);
                timelineTab.setTextColor(getResources().getColor(R.color.system_grey));
                feedTab.setBackgroundResource(R.drawable.shape_round_dark_right);
                feedTab.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    private void showTabContent(int current) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        switch (current) {
            case TAB_TIMELINE_POSITION:
                transaction.show(timelineFragment);
                transaction.hide(feedFragment);
                // Only the timeline child is told its visibility; the feed child receives no such
                // call.
                timelineFragment.setVisibleToUser(true);
                break;
            case TAB_FEED_POSITION:
                transaction.hide(timelineFragment);
                transaction.show(feedFragment);
                timelineFragment.setVisibleToUser(false);
                break;
        }
        // commit() schedules the transaction to run later on the main thread, not before this
        // method returns.
        transaction.commit();
    }

    @OnClick({ R.id.timeline_tab, R.id.feed_tab })
    public void onTabClick(View tabView) {
        switch (tabView.getId()) {
            case R.id.timeline_tab:
                switchTab(TAB_TIMELINE_POSITION);
                // Until a ClearNoticeEvent arrives, every timeline tap posts another refresh.
                if(hasNewFeed){
                    EventBus.getDefault().post(new RefreshTimelineEvent());
                }
                break;
            case R.id.feed_tab:
                switchTab(TAB_FEED_POSITION);
                break;
        }
    }

    @OnClick(R.id.post_feed_btn)
    public void initComponent() {
        // There is one action, so position 0 is the only case handled.
        String[] actions = new String[] { "发状态" };
        this.selectImageWithActions(actions, new BottomSheetLayout.OnItemClickListener() {

                    @Override public void onItemClick(final int position) {
                        switch (position) {
                            case 0:
                                startActivity(IntentManager.postTopicFeedIntent(getActivity(), 1, null));
                                break;
                        }
                    }

                }, new OnSelectImageListener() {

                    @Override public void onImageSelected(@Nullable String result) {
                        // A null result means no image was chosen, and nothing is started.
                        if (result != null) {
                            startActivity(IntentManager.postFeedIntent(getActivity(), 3, result, null));
                        }

                    }

                }

        );
    }

    /**
     * Set by a NoticeEvent whose type is "newFeed" and cleared by a ClearNoticeEvent whose
     * type is "newFeed", always together with the badge's visibility.
     */
    private boolean hasNewFeed;

    public void onEventMainThread(NoticeEvent event) {
        // Comparing from the literal keeps a null type from throwing.
        if (event != null && "newFeed".equals(event.type)) {
            timelineBadge.setVisibility(View.VISIBLE);
            hasNewFeed = true;
        }
    }

    public void onEventMainThread(ClearNoticeEvent event) {
        if (event != null && "newFeed".equals(event.type)) {
            timelineBadge.setVisibility(View.GONE);
            hasNewFeed = false;
        }
    }

    @Override public void onStart() {
        super.onStart();
        // The fragment is registered only while started, so events posted while it is stopped
        // never reach the handlers above.
        EventBus.getDefault().register(this);
    }

    @Override public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This runs after onStop has unregistered, so the event handlers cannot touch the nulled
     * badge.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Clears Glide's memory cache on every change, both when the fragment is hidden and when
        // it is shown again.
        Glide.get(getContext()).clearMemory();
    }
}
