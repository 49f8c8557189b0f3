/*
 * Shows one user's feed timeline in a hosted fragment, under a toolbar whose title and right-hand
 * action depend on the routed extras. onCreate inflates the layout and injects the extras into the
 * public fields. Only after that does it build the toolbar and, on first creation, add the
 * timeline fragment, so both read the injected userId, userName, isFriend, feedType and topFeeds.
 * A feedType of 1 switches to the expired-feed view, which has a fixed title, no remark lookup and
 * no photo-wall action. The activity also keeps the image views from multi-image exit events in
 * selectedImages.
 */
package com.zalvotec.who.feed.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.fragment.TimelineFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentUtils;
import unnamed.MultiImageExitEvent;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.AppStringUtils;
import unnamed.UserSession;
import unnamed.TrackEventReporter;

/**
 * 新用户动态
 */

@Route(path = "/feed/timeLine")
public class UserFeedActivity extends BaseActivity implements EventInterfaceContract.IMultiImageExitEventListener {

    /**
     * Filled by the router injector from the user_id extra; it stays null when the extra is
     * missing.
     */
    @Autowired(name = "user_id")
    public String userId;

    @Autowired(name = "user_name")
    public String userName;

    @Autowired(name = "is_friend")
    public int isFriend;
    public int pendingCount;
    public int lastPosition;
    /**
     * 显示类型
     * 1 过期动态
     */
    @Autowired(name = "type")
    public int feedType = 0;

    /**
     * 置顶动态feed_id列表
     */
    @Autowired(name = "temp_top_feeds")
    public List<String> topFeeds;

    /**
     * Replaced as a whole on each multi-image exit event; it starts empty and is never reassigned.
     */
    public List<ImageView> selectedImages = new ArrayList<>();

    /**
     * Opens the expired-feed view without the router by putting type 1 in the extras. No name,
     * friend flag or top feeds are passed, so the toolbar shows the fixed expired title.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, UserFeedActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        // Must run before the toolbar and fragment setup below, because both read the fields it
        // fills.
        ARouter.getInstance().inject(this);
        AppEventObserveManager.getInstance().registerIMultiImageExitEventListener(this);
        initializeToolbar();
        setupToolbarActions();

        // On recreation the fragment manager restores the fragment already added, so adding it
        // again would stack a second timeline.
        if (savedInstanceState == null) {
            if (feedType == 1) {
                //埋点 显示过期动态
                TrackEventReporter.reportDisplayContent("expired_event_feeds", "feed", "");
            }
            // The expired flag is passed as a boolean derived from feedType. topFeeds may still be
            // null when no JSON was routed.
            FragmentUtils.addFragment(getSupportFragmentManager(), TimelineFragment.newInstance(userId, "userFeedActivity", topFeeds, feedType == 1),
                    R.id.fragment_container);
        }

        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, false);
    }

    private void setupToolbarActions() {
        setNavigationClickListener(v -> onNavigationClick(v));
        // Returning here keeps the expired view free of the remark title and the photo-wall
        // action.
        if (feedType == 1) {
            setTitle(R.string.m_feed_expired_title);
            return;

        }

        // 设置备注
        RemarkDWManager.getInstance().get(userId, userName, remarkResult -> {
            onRemarkLoaded(remarkResult);
        });

        // The photo wall is offered when isFriend is exactly 1, or when the viewer is looking at
        // their own feed. TextUtils.equals also counts two nulls as equal.
        if (isFriend == 1 || TextUtils.equals(userId, UserSession.getUserId())) {
            String rightTitle = getResources().getString(R.string.m_feed_title_photo_wall);
            setRightAction(rightTitle);
            setRightActionVisible(View.VISIBLE);
            setRightActionClickListener(v -> onPhotoWallClick(v));
        }
    }

    public final void onNavigationClick(View v) {
        finish();
    }

    public final void onRemarkLoaded(RemarkDWDataResult remarkResult) {
        // Arrives asynchronously from the remark lookup and replaces whatever title the toolbar
        // had.
        setTitle(AppStringUtils.safeText(remarkResult.remark));
    }

    public final void onPhotoWallClick(View v) {
        // userId is appended as it is; userName is URL encoded.
        RouteNavigator.navigate(this, RealNameUrls.PHOTO_WALL_URL + "?userId=" + userId + "&userName=" + Uri.encode(userName));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every item is reported as handled without any action, so menu selections stop here.
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the two registrations made in onCreate.
        AppEventObserveManager.getInstance().unregisterIMultiImageExitEventListener(this);
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void notifyMultiImageExitEventListener(MultiImageExitEvent event) {
        // Cleared first so that a null event leaves the list empty rather than holding the
        // previous views.
        selectedImages.clear();
        if (event != null) {
            List<ImageView> views = event.getImageViews();
            selectedImages.addAll(views);
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }
}
