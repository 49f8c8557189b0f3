/*
 * Gives a scrolling feed list two jobs: reporting which items were on screen, and auto-playing the
 * video of one visible item in a single shared player. onAttach registers the fragment for
 * app-wide volume and tracking callbacks. onViewCreated adds the animation scroll listeners, a
 * debounced listener that calls reportVisibleItems about a second after scrolling settles, and
 * player listeners that call autoPlayVisibleVideo whenever the list goes idle. playVideo moves the
 * one WBVideoView into the chosen item's player container, and releaseVideoView takes it out again
 * and sets playingPosition back to -1. The shared fields feedId, messageId and videoLength carry
 * the current video's identity into trackVideoEvent, and pausedByFeed links pauseBackgroundAudio
 * to resumeBackgroundAudio.
 */
package com.zalvotec.who.feed.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.media.video.R;
import com.zalvotec.core.media.video.videocontroller.SimpleVideoController;
import com.zalvotec.core.media.video.videocontroller.component.CommonCover;
import xyz.doikki.videoplayer.controller.BaseVideoController;
import com.zalvotec.core.media.video.videoplayer.player.WBVideoView;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.core.widget.userNameView.UserNamePAGRecyclerViewOnScrollListener;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.UserInfo;
import com.zalvotec.who.feed.listener.FeedTopBgSvgaRvOnScrollListener;

import java.util.HashMap;
import java.util.List;

import unnamed.AppEnvConfig;
import unnamed.AppBuildInfo;
import unnamed.AudioPlayerManager;
import unnamed.AppChannelInfo;
import unnamed.CommunicationStatusManager;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.EventTracker;
import unnamed.FeatureSwitch;
import unnamed.FeedVoiceManager;
import unnamed.ListenerDispatcher;
import unnamed.PlayerUtils;
import unnamed.ToastUtil;
import unnamed.TrackEvent;
import unnamed.UserSession;
import unnamed.ViewUtils;
import unnamed.VoiceRecorderHelper;

/**
 * Subclasses must return a non-null RecyclerView from getRecyclerView by the time onViewCreated
 * runs, because it is used there without a check. Every adapter item read here is treated as a
 * FeedModel through an unchecked cast.
 */
public abstract class BaseFeedListFragment<V extends ViewDataBinding, VM extends BaseMvvmViewModel> extends BaseMvvmFragment<V, VM>
        implements EventInterfaceContract.ISetVideoVolumeListener, ListenerDispatcher.Listener, EventInterfaceContract.ITrackEventListener {


    /**
     * Read from the "isMain" argument in onCreate; it stays false when the fragment has no
     * arguments.
     */
    public boolean isMain;
    /**
     * Set to true only when pauseBackgroundAudio stopped FeedVoiceManager playback.
     * resumeBackgroundAudio reads and clears it to choose which audio source to resume.
     */
    public boolean pausedByFeed = false;
    /**
     * Set by the cover's volume button when muting, by setVideoMute when muting while globalMute
     * is off, and by playVideo when a voice call is active. It is cleared only by the volume
     * button's open path. notifySetVideoVolume and onStateChanged unmute the video only while it
     * is true.
     */
    public boolean mutedByUser = false;

    /**
     * Created lazily the first time the list goes idle, then restarted on every later idle;
     * cancelled in onDestroyView.
     */
    public CountDownTimer scrollTimer;
    /**
     * Holds the absolute dy of the latest onScrolled callback, not a running total.
     */
    public int scrollDistance;//滑动的距离
    /**
     * Snapshot of scrollDistance taken when scrolling goes idle; the timer compares against it to
     * notice that a new scroll began.
     */
    public int lastScrollDy;//手指离开屏幕最后一次滑动的距离
    /**
     * -1 means no item is playing. playVideo sets it last, after start, and releaseVideoView
     * resets it.
     */
    public int playingPosition = -1;
    /**
     * Only ever reset to 0 here, in releaseVideoView.
     */
    public int videoStartPosition;
    /**
     * Created once in initVideoPlayer. The same instance is moved between item containers rather
     * than recreated per item.
     */
    public WBVideoView videoView;
    /**
     * Id of the feed whose video plays or is being stopped; trackVideoEvent sends it when the
     * event is not a community recommendation.
     */
    public String feedId;
    /**
     * Reported duration of the chosen video, set before playVideo runs; playVideo and the
     * completion event send it as-is.
     */
    public int videoLength;
    /**
     * Recommendation-bar id sent by trackVideoEvent when communityRecommend is true.
     */
    public String messageId;

    /**
     * The three animation listeners are created together in onViewCreated and nulled together in
     * onDestroyView. onPause and onResume test only this one before using all three.
     */
    public UserNamePAGRecyclerViewOnScrollListener pagScrollListener;
    public SvgaRecyclerViewOnScrollListener svgaScrollListener;
    public FeedTopBgSvgaRvOnScrollListener topBgScrollListener;

    /**
     * Sent as msg_id in every trackVideoEvent call.
     */
    public abstract int getMsgId();

    public abstract MultiTypeAdapter getAdapter();

    public abstract RecyclerView getRecyclerView();

    /**
     * Used as page_name by every report except reportAnnounce, which always sends "square".
     */
    public abstract String getPageName();

    public boolean isPermission() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // An explicit "isMain" false overrides nothing, since the field already defaults to false.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isMain = getArguments().getBoolean("isMain");
        }
    }

    /**
     * 列表的滚动事件
     */
    public final void initScrollListener() {
        // Debounces visibility reporting: a report fires only if the list stays still for about
        // one second after going idle.
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The last dy seen before idling becomes the reference that later ticks
                    // compare against.
                    lastScrollDy = scrollDistance;
                    if (scrollTimer == null) {
                        // Runs 1000 ms and ticks every 100 ms. For example, if the list idles with
                        // scrollDistance 12 and the user flicks again within the second so that dy
                        // becomes 30, the next tick sees 30 != 12 and cancels, so no report fires
                        // for the first stop.
                        scrollTimer = new CountDownTimer(1000, 100) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (scrollDistance != lastScrollDy) {
                                    if (scrollTimer != null) {
                                        scrollTimer.cancel();
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Reached only when no tick cancelled the timer, meaning the list
                                // stayed settled for the full second.
                                reportVisibleItems();
                            }
                        };
                    }
                    if (scrollTimer != null) {
                        // Calling start on the reused timer restarts its full second, so repeated
                        // idles keep pushing the report later.
                        scrollTimer.start();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Overwritten on every callback, so only the most recent step size is kept.
                scrollDistance = Math.abs(dy);

            }
        });
    }

    /**
     * Hook called for each index in the visible range before that index is reported. The index can
     * be past the end of the list, so overrides must check list bounds themselves.
     */
    public void onVisibleItemChanged(List<FeedModel> list, LinearLayoutManager layoutManager, int i) {

    }

    public void reportVisibleItems() {
        // Guards against the timer finishing after the fragment has detached.
        if (getContext() == null) {
            return;
        }
        if (getRecyclerView() == null || getRecyclerView().getLayoutManager() == null) {
            return;
        }

        // Only LinearLayoutManager exposes visible positions here; any other manager produces no
        // report.
        boolean isLsm = getRecyclerView().getLayoutManager() instanceof LinearLayoutManager;
        if (isLsm) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            List<FeedModel> list = (List<FeedModel>) getAdapter().getItems();
            // Needs at least two visible positions. A single visible item, or an empty list where
            // both positions are -1, reports nothing.
            if (lastVisibleItemPosition > firstVisibleItemPosition && list != null) {
                //报告可见的动态
                StringBuilder feedIds = new StringBuilder();
                StringBuilder backgroundIds = new StringBuilder();
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    onVisibleItemChanged(list, layoutManager, i);
                    if (i < list.size() && !TextUtils.isEmpty(list.get(i).id)) {
                        // The last index is appended without a trailing separator to close both
                        // lists.
                        if (i == lastVisibleItemPosition) {
                            feedIds.append(list.get(i).id);
                            if (list.get(i).backgroundImgInfo != null) {
                                backgroundIds.append(list.get(i).backgroundImgInfo.backgroundImgId);
                            }
                        } else {
                            feedIds.append(list.get(i).id).append(",");
                            if (list.get(i).backgroundImgInfo != null) {
                                backgroundIds.append(list.get(i).backgroundImgInfo.backgroundImgId).append(",");
                            } else {
                                // An empty slot keeps background ids aligned with feed ids by
                                // position.
                                backgroundIds.append(",");
                            }
                        }
                    }
                    // Chooses the content type: a recBar video wins, then more than one image
                    // gives "more_pic", and anything else, including a null or single-image list,
                    // gives "one_pic".
                    if (i < list.size() && list.get(i) != null && list.get(i).recBarInfo != null) {
                        // This local shadows the messageId field, so reporting never changes the
                        // id that video tracking uses.
                        String messageId = "" + list.get(i).recBarInfo.recBarId;
                        String type;
                        if (list.get(i).recBarInfo.recBarVideoInfo != null) {
                            type = "video";
                        } else if (list.get(i).recBarInfo.recBarImageUrlList != null && list.get(i).recBarInfo.recBarImageUrlList.size() > 1) {
                            type = "more_pic";
                        } else {
                            type = "one_pic";
                        }
                        // An empty string is passed for poolType, so tag_id is always sent empty
                        // from this path.
                        reportCommunityRecommend(type, messageId, "", list.get(i).recBarInfo.level, list.get(i).recBarInfo.bizType, list.get(i).recBarInfo.trackInfo);
                    }

                    // Follow-room displays are reported only when the drainage info carries a
                    // non-empty jump URL. reportFollowRoom then also requires followRoom to be
                    // set.
                    if (i < list.size() && list.get(i) != null && list.get(i).userStatusDrainageInfo != null && !TextUtils.isEmpty(list.get(i).userStatusDrainageInfo.jumpUrl)) {
                        reportFollowRoom(list.get(i));
                    }
                    if (i < list.size() && list.get(i) != null && list.get(i).authorInfo != null && list.get(i).authorInfo.identifyCard != null) {
                        reportIdentityNameplate(list.get(i).id, list.get(i).tagId, list.get(i).uid, list.get(i).authorInfo.identifyCard.propId, list.get(i).authorInfo.identifyCard.propName, list.get(i).authorInfo.identifyCard.id);
                    }
                    // feedType is compared with the numeric value of BROADCAST_AD, so only
                    // announcement-wall items reach reportAnnounce.
                    if ((i < list.size() && list.get(i) != null && list.get(i).feedType == FeedModelShare.FEEDTYPE.BROADCAST_AD.getValue())) {
                        reportAnnounce(list.get(i));
                    }
                }
                // One aggregated feed display event is sent per pass, after all per-item events.
                reportFeedBackground(feedIds.toString(), backgroundIds.toString());
            }
        }
    }

    /**
     * Dereferences feedModel.broadcastInfo without a check, so callers must pass an announcement
     * item that carries it.
     */
    public final void reportAnnounce(FeedModel feedModel) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentType", "announce");
        map.put("message_id", "" + feedModel.broadcastInfo.getId());
        map.put("page_name", "square");
        map.put("type", "announce_wall");
        UserInfo authorInfo = feedModel.broadcastInfo.getAuthorInfo();
        String authorUid = authorInfo != null ? authorInfo.getUid() : "";
        UserInfo toUserInfo = feedModel.broadcastInfo.getToUserInfo();
        // Joins author and recipient uids with a colon, using empty strings for missing users. A
        // known author 123 with no recipient gives "123:".
        map.put("misc", authorUid + ":" + (toUserInfo != null ? toUserInfo.getUid() : ""));
        TrackEventReporter.reportEvent("display", map);
    }

    public final void reportFollowRoom(FeedModel feedModel) {
        if (feedModel == null || feedModel.followRoom == null) {
            return;
        }
        // The reason string comes from getFollowRoomReason and can be empty.
        EventTracker.reportFeedConductFlowDisplay(getPageName(), getFollowRoomReason(feedModel.followRoom), feedModel.followRoom.gameType, feedModel.followRoom.subType, feedModel.followRoom.status, feedModel.id, feedModel.uid);
    }

    /**
     * Maps follow-room types: 1 and 3 give "room_follow", 2 gives "send_message", and 4 gives
     * "send_message" only when the room's uid differs from the logged-in uid. Any other type
     * yields "".
     */
    public final String getFollowRoomReason(FeedModel.FollowRoom followRoom) {
        String reason = "";
        switch (followRoom.type) {
            case 3:
            case 1:
                reason = "room_follow";
                break;
            case 2:
                reason = "send_message";
                break;
            case 4:
                // For type 4 and followRoom.uid equal to UserSession.getUid(), nothing is assigned
                // and the empty reason is returned.
                if (!TextUtils.equals(UserSession.getUid(), followRoom.uid)) {
                    reason = "send_message";
                    break;
                }
        }
        return reason;
    }

    public final void reportIdentityNameplate(String feedId, String tagIds, String uid, int propId, String propName, String idCardId) {
        // Sends propName as the content name and idCardId as the content id, alongside the feed,
        // tag, page and author uid.
        TrackEventReporter.reportContentDisplay("identity_nameplate", propName, idCardId, feedId, tagIds, getPageName(), uid);
    }


    /**
     * Both strings arrive already comma-joined and position-aligned by reportVisibleItems.
     */
    public final void reportFeedBackground(String feedIds, String backgroundIds) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentType", "feed");
        map.put("content", feedIds);
        map.put("feed_background_id", backgroundIds);
        map.put("page_name", getPageName());
        TrackEventReporter.reportEvent("display", map);
    }

    /**
     * Parameter names do not match their keys: poolType goes to tag_id, level to pool_type and
     * bizType to type.
     */
    public final void reportCommunityRecommend(String type, String messageId, String poolType, String level, String bizType, FeedModelShare.TrackInfo trackInfo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentType", "community_recommend");
        map.put("content", type);
        map.put("message_id", messageId);
        map.put("tag_id", poolType);
        map.put("page_name", getPageName());
        map.put("pool_type", level);
        map.put("type", bizType);
        // Each track field is added only when non-empty, so absent values leave keys out instead
        // of sending blanks.
        if (trackInfo != null) {
            if (!TextUtils.isEmpty(trackInfo.sourceType)) {
                map.put("source", trackInfo.sourceType);
            }
            if (!TextUtils.isEmpty(trackInfo.gameTypeId)) {
                map.put("gameTypeId", trackInfo.gameTypeId);
            }
            if (!TextUtils.isEmpty(trackInfo.userGroupType)) {
                map.put("send_type", trackInfo.userGroupType);
            }
            if (!TextUtils.isEmpty(trackInfo.groupId)) {
                map.put("groupby_id", trackInfo.groupId);
            }
        }
        TrackEventReporter.reportEvent("display", map);
    }

    @Override
    public void onStateChanged(int newState) {
        // States 1 and 2 behave the same: a video the user muted is unmuted through setVideoMute.
        // setVideoMute(false) does not clear mutedByUser, so the flag stays set.
        if (1 == newState) {
            if (mutedByUser) {
                setVideoMute(false);
            }
        } else if (2 == newState) {
            if (mutedByUser) {
                setVideoMute(false);
            }
        }
    }

    //滑动停止后，判断是否还有可见的视频，需要播放
    public void autoPlayVisibleVideo(boolean isScroll) {
        // Picks the first visible item whose player container is at least half on screen and that
        // carries a video, then hands it to playVideo. When the playing item no longer qualifies,
        // it records a stop and releases the player.
        if (getContext() == null) {
            return;
        }
        int screenMode = PlayerUtils.getScreenMode(getContext());

        // With the video toggle on, screen modes 4 and 3 allow autoplay; with it off, only mode 3
        // does. Any other mode returns without touching the player.
        if (UserInfoSPManager.getInstance().isVideoToggle()) {
            if (screenMode != 4 && screenMode != 3) {
                return;
            }
        } else {
            if (screenMode != 3) {
                return;
            }
        }

        if (getRecyclerView() == null || getRecyclerView().getLayoutManager() == null) {
            return;
        }
        // resumed is false between onPause and onResume, so idles during that time neither start
        // nor release video.
        boolean isLsm = getRecyclerView().getLayoutManager() instanceof LinearLayoutManager;
        //在此条件下，如果没有可见的视频，需要释放视频控件
        if (isLsm && resumed) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            List<FeedModel> list = (List<FeedModel>) getAdapter().getItems();
            if (list == null) {
                return;
            }
            // With two or more visible positions, each is scanned; with one position, only that
            // item is checked, in the else branch.
            if (lastVisibleItemPosition > firstVisibleItemPosition) {
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    View view = layoutManager.findViewByPosition(i);
                    // Items without a FrameLayout player_container are skipped, as are indexes
                    // past the adapter's list.
                    if (i < list.size() && view != null && view.findViewById(com.zalvotec.who.feed.R.id.player_container) != null && view.findViewById(com.zalvotec.who.feed.R.id.player_container) instanceof FrameLayout) {
                        FrameLayout frameLayout = view.findViewById(com.zalvotec.who.feed.R.id.player_container);
                        Rect rs = new Rect();
                        frameLayout.getGlobalVisibleRect(rs);
                        int height = frameLayout.getHeight();
                        // The global visible rect must start below the screen top. It must show at
                        // least half the container and end no more than half a container below the
                        // screen height. A 600 px container visible from y=1500 to 1900 on a 2000
                        // px screen shows 400 px, which is at least 300, and 1900 is within 2300,
                        // so it qualifies.
                        if (rs.top > 0 && rs.bottom > 0) {
                            if (rs.bottom - rs.top >= height / 2 && rs.bottom <= DensityUtils.getScreenHeight(getContext()) + (height / 2)) {
                                // Checks run in priority order: the item's own video, then the
                                // reposted root feed's video, then a recommendation-bar video. The
                                // first match plays and ends the scan.
                                if (list.get(i) != null && list.get(i).videoInfo != null) {
                                    // 1.动态
                                    String videoUrl = list.get(i).videoInfo.videoPlayUrl;
                                    feedId = list.get(i).id;
                                    videoLength = list.get(i).videoInfo.videoLength;
                                    playVideo(false, false, frameLayout, videoUrl, i, frameLayout.findViewById(com.zalvotec.who.feed.R.id.video_thumb));
                                    return;
                                } else if (list.get(i) != null && list.get(i).rootFeed != null && list.get(i).rootFeed.videoInfo != null) {
                                    // 2.转发动态
                                    String videoUrl = list.get(i).rootFeed.videoInfo.videoPlayUrl;
                                    feedId = list.get(i).rootFeed.id;
                                    videoLength = list.get(i).rootFeed.videoInfo.videoLength;
                                    playVideo(false, false, frameLayout, videoUrl, i, frameLayout.findViewById(com.zalvotec.who.feed.R.id.video_thumb));
                                    return;
                                } else if (list.get(i) != null && list.get(i).recBarInfo != null && list.get(i).recBarInfo.recBarVideoInfo != null) {
                                    // 3.短视频推荐
                                    String videoUrl = list.get(i).recBarInfo.recBarVideoInfo.videoPlayUrl;
                                    messageId = list.get(i).recBarInfo.recBarId + "";
                                    videoLength = list.get(i).recBarInfo.recBarVideoInfo.videoLength;
                                    ImageView thumbIv = frameLayout.findViewById(com.zalvotec.who.feed.R.id.video_thumb);
                                    // A recBarType of "1" asks playVideo to show the live icon on
                                    // the cover.
                                    playVideo(true, TextUtils.equals("1", list.get(i).recBarInfo.recBarType), frameLayout, videoUrl, i, thumbIv);
                                    return;
                                }
                            } else if (i == playingPosition) {
                                // Refreshes feedId or messageId from the playing item so the stop
                                // event below carries that item's id, not the last one assigned.
                                if (i < list.size() && list.get(i) != null && list.get(i).videoInfo != null) {
                                    // 1.动态
                                    feedId = list.get(i).id;
                                } else if (i < list.size() && list.get(i) != null && list.get(i).rootFeed != null && list.get(i).rootFeed.videoInfo != null) {
                                    // 2.转发动态
                                    feedId = list.get(i).rootFeed.id;
                                } else if (i < list.size() && list.get(i) != null && list.get(i).recBarInfo != null && list.get(i).recBarInfo.recBarVideoInfo != null) {
                                    // 3.短视频推荐
                                    messageId = list.get(i).recBarInfo.recBarId + "";
                                }

                                // Stop events with reason "slide_out" are sent only for
                                // scroll-triggered checks.
                                if (isScroll) {
                                    if (i < list.size() && list.get(i) != null && list.get(i).recBarInfo != null && list.get(i).recBarInfo.recBarVideoInfo != null) {
                                        // Milliseconds become whole seconds. A duration of 45300
                                        // ms is sent as "45", and both position fields get the
                                        // current second.
                                        trackVideoEvent(true, "stop_community_recommend", "slide_out", videoView.getDuration() / 1000 + "", videoView.getCurrentPosition() / 1000 + "", videoView.getCurrentPosition() / 1000 + "");
                                    } else {
                                        trackVideoEvent(false, "stop_feed_video", "slide_out", videoView.getDuration() / 1000 + "", videoView.getCurrentPosition() / 1000 + "", videoView.getCurrentPosition() / 1000 + "");
                                    }
                                }
                                // Release runs even when isScroll is false, so the player is also
                                // taken down on non-scroll calls.
                                releaseVideoView();
                            }
                        }
                    }
                }
            } else {
                // Single-item case: the player is released whenever this item's container falls
                // below the threshold, whether or not it is the playing item.
                View view = layoutManager.findViewByPosition(firstVisibleItemPosition);
                if (firstVisibleItemPosition < list.size() && view != null && view.findViewById(com.zalvotec.who.feed.R.id.player_container) != null && view.findViewById(com.zalvotec.who.feed.R.id.player_container) instanceof FrameLayout) {
                    FrameLayout frameLayout = view.findViewById(com.zalvotec.who.feed.R.id.player_container);
                    Rect rs = new Rect();
                    frameLayout.getGlobalVisibleRect(rs);
                    int height = frameLayout.getHeight();
                    if (rs.top > 0 && rs.bottom > 0) {
                        if (rs.bottom - rs.top >= height / 2 && rs.bottom <= DensityUtils.getScreenHeight(getContext()) + (height / 2)) {
                            if (firstVisibleItemPosition < list.size() && list.get(firstVisibleItemPosition) != null && list.get(firstVisibleItemPosition).videoInfo != null) {
                                // 1.动态
                                String videoUrl = list.get(firstVisibleItemPosition).videoInfo.videoPlayUrl;
                                videoLength = list.get(firstVisibleItemPosition).videoInfo.videoLength;
                                feedId = list.get(firstVisibleItemPosition).id;
                                playVideo(false, false, frameLayout, videoUrl, firstVisibleItemPosition, frameLayout.findViewById(com.zalvotec.who.feed.R.id.video_thumb));
                                return;
                            } else if (firstVisibleItemPosition < list.size() && list.get(firstVisibleItemPosition) != null && list.get(firstVisibleItemPosition).rootFeed != null && list.get(firstVisibleItemPosition).rootFeed.videoInfo != null) {
                                // 2.转发动态
                                String videoUrl = list.get(firstVisibleItemPosition).rootFeed.videoInfo.videoPlayUrl;
                                feedId = list.get(firstVisibleItemPosition).rootFeed.id;
                                videoLength = list.get(firstVisibleItemPosition).rootFeed.videoInfo.videoLength;
                                playVideo(false, false, frameLayout, videoUrl, firstVisibleItemPosition, frameLayout.findViewById(com.zalvotec.who.feed.R.id.video_thumb));
                                return;
                            } else if (firstVisibleItemPosition < list.size() && list.get(firstVisibleItemPosition) != null && list.get(firstVisibleItemPosition).recBarInfo != null && list.get(firstVisibleItemPosition).recBarInfo.recBarVideoInfo != null) {
                                // 3.短视频推荐
                                String videoUrl = list.get(firstVisibleItemPosition).recBarInfo.recBarVideoInfo.videoPlayUrl;
                                videoLength = list.get(firstVisibleItemPosition).recBarInfo.recBarVideoInfo.videoLength;
                                messageId = list.get(firstVisibleItemPosition).recBarInfo.recBarId + "";
                                ImageView thumbIv = frameLayout.findViewById(com.zalvotec.who.feed.R.id.video_thumb);
                                playVideo(true, TextUtils.equals("1", list.get(firstVisibleItemPosition).recBarInfo.recBarType), frameLayout, videoUrl, firstVisibleItemPosition, thumbIv);
                                return;
                            }
                        } else {
                            // If nothing is playing, getDuration/1000 typically yields "0", which
                            // trackVideoEvent drops, so no spurious stop event is sent.
                            if (isScroll) {
                                if (firstVisibleItemPosition < list.size() && list.get(firstVisibleItemPosition) != null && list.get(firstVisibleItemPosition).recBarInfo != null && list.get(firstVisibleItemPosition).recBarInfo.recBarVideoInfo != null) {
                                    trackVideoEvent(true, "stop_community_recommend", "slide_out", videoView.getDuration() / 1000 + "", videoView.getCurrentPosition() / 1000 + "", videoView.getCurrentPosition() / 1000 + "");
                                } else {
                                    trackVideoEvent(false, "stop_feed_video", "slide_out", videoView.getDuration() / 1000 + "", videoView.getCurrentPosition() / 1000 + "", videoView.getCurrentPosition() / 1000 + "");
                                }
                            }
                            releaseVideoView();
                        }
                    }
                }

            }
        }
    }

    /**
     * 开始播放视频
     * 假如当前视频正在播放，则不处理
     *
     * @param fl        容器
     * @param url       视频地址
     * @param position  列表位置
     * @param thumbView 显示的封面图
     */
    public final void playVideo(boolean communityRecommend, boolean isShowLiveIcon, FrameLayout fl, String url, int position, ImageView thumbView) {
        // An empty container gives -1. getChildAt(-1) returns null, so the check below simply
        // fails.
        int lastIndex = fl.getChildCount() - 1;
        if (videoView == null) {
            return;
        }

        // Skips when this position already plays, or when the shared player is already the top
        // child of this container and playing.
        if (position == playingPosition || (fl.getChildAt(lastIndex) != null && videoView == fl.getChildAt(lastIndex) && videoView.isPlaying())) {
            return;
        }

        // The previous item's player is released before the new one is set up. That release also
        // resumes background audio, which may be paused again below.
        if (playingPosition != -1) {
            releaseVideoView();
        }

        // videoLength must have been set by the caller; a value of 0 makes trackVideoEvent drop
        // the play event.
        trackVideoEvent(communityRecommend, communityRecommend ? "play_community_recommend" : "play_feed_video", "auto_play", videoLength + "", "", "");

        // A fresh controller and cover are built for each play. releaseVideoView later reads the
        // cover back as the controller's first child, so it must stay the only or first component
        // added.
        BaseVideoController controller = new SimpleVideoController(getContext());
        final CommonCover commonCover = new CommonCover(getContext());
        commonCover.setPlayType(0);
        controller.addControlComponent(commonCover);

        videoView.setOnStateChangeListener(new WBVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int state) {
                // State 6 sends a completion event with videoLength for all three time fields. The
                // player is released only when not looping, and looping is set to true below on
                // every play.
                if (state == 6) {
                    trackVideoEvent(communityRecommend, communityRecommend ? "stop_community_recommend" : "stop_feed_video", "end", videoLength + "", videoLength + "", videoLength + "");
                    //自动播放视频播放完毕时，如果没有开启自动循环播放，回收视频
                    if (!videoView.isLooping()) {
                        releaseVideoView();
                        return;
                    }
                } else if (state == -1) {
                    releaseVideoView();
                    return;
                } else if (state == 10) {
                    releaseVideoView();
                }
            }
        });
        // Background audio is paused only when the player is not globally muted, since muted video
        // cannot overlap with it.
        if (!WBVideoView.globalMute) {
            pauseBackgroundAudio();
        }
        commonCover.setOnVolumeClickListener(new CommonCover.VolumeClickListener() {
            @Override
            public int onVolumeToggle(boolean open) {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("page_name", getPageName());
                paramsMap.put("module_name", "auto_play_video");
                paramsMap.put("button_name", (open ? "open" : "close"));
                WBDataStatisticsManager.trackEvent("onUserClick", paramsMap);
                if (!open && isVoiceLinking()) {
                    ToastUtil.show("连麦中，不能使用此功能");
                    return 2;
                }
                if (open) {
                    mutedByUser = false;
                    resumeBackgroundAudio();
                } else {
                    mutedByUser = true;
                    pauseBackgroundAudio();
                }
                return 1;
            }
        });
        // The live icon shows only for recommendation-bar videos with recBarType "1".
        if (communityRecommend && isShowLiveIcon) {
            commonCover.setLiveIconShow(true);
        }
        commonCover.setThumb(thumbView);

        // The controller is attached before the view joins the container and gets its URL, so the
        // cover is in place when playback starts.
        videoView.setVideoController(controller);
        fl.addView(videoView);
        videoView.setUrl(url);
        //如果没有被静音的状态，进行静音处理
        if (!WBVideoView.globalMute) {
            // Starting during a voice call counts as a user mute, so notifySetVideoVolume and
            // onStateChanged may later unmute it.
            if (isVoiceLinking()) {
                mutedByUser = true;
            }
        }
        // Icon and player share one rule: muted if a voice call is active or global mute is on.
        commonCover.updateVolumeIcon(isVoiceLinking() || WBVideoView.globalMute);
        videoView.setMute(isVoiceLinking() || WBVideoView.globalMute);
        videoView.setLooping(true);
        // Audio focus is not requested, so playback does not take focus from other audio in the
        // app.
        videoView.setRequestAudioFocus(false);
        videoView.start();
        // Assigned only after start, so an early return above leaves the previous value in place.
        playingPosition = position;
    }

    /**
     * Stops frame animations on visible living_animator_iv images. It only runs when two or more
     * positions are visible, matching the range rule in reportVisibleItems.
     */
    public final void stopLivingAnimators(RecyclerView recyclerView) {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = llm.findLastVisibleItemPosition();
        if (lastVisibleItemPosition > firstVisibleItemPosition) {
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                View view = llm.findViewByPosition(i);
                if (view.findViewById(com.zalvotec.who.feed.R.id.living_animator_iv) != null) {
                    ImageView imageView = view.findViewById(com.zalvotec.who.feed.R.id.living_animator_iv);
                    if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                        // The image's drawable is cast directly, so a visible living_animator_iv
                        // must hold an AnimationDrawable.
                        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                        animationDrawable.stop();
                    }
                }
            }
        }
    }

    /**
     * 回收视频播放组件，以及清空相关成员变量
     */
    private void releaseVideoView() {
        if (videoView == null) {
            return;
        }
        // Takes the cover back out as the controller's first child and the thumbnail as the first
        // child of its thumb frame.
        if (videoView.getVideoController() != null && videoView.getVideoController().getChildCount() > 0) {
            CommonCover commonCover = (CommonCover) videoView.getVideoController().getChildAt(0);
            if (commonCover != null) {
                if (commonCover.findViewById(R.id.thumb) != null) {
                    FrameLayout thumbFl = (FrameLayout) commonCover.findViewById(R.id.thumb);
                    if (thumbFl.getChildCount() > 0) {
                        ImageView thumbIv = (ImageView) thumbFl.getChildAt(0);
                        if (videoView.getParent() != null && (videoView.getParent() instanceof FrameLayout)) {
                            commonCover.clearThumb();
                            commonCover.setLiveIconShow(false);
                            // Puts the thumbnail back at index 0 of the item's container, unless
                            // one with video_thumb is already there. This way the list item keeps
                            // its cover image after the player leaves.
                            if (((FrameLayout) videoView.getParent()).findViewById(com.zalvotec.who.feed.R.id.video_thumb) == null) {
                                ((FrameLayout) videoView.getParent()).addView(thumbIv, 0);
                            }
                            // Drops the volume listener so the finished cover no longer changes
                            // mutedByUser or background audio.
                            commonCover.setOnVolumeClickListener(null);
                        }
                    }
                }
            }
        }
        // Releases playback before the controller is cleared and the view is reset. The view is
        // then detached so the next playVideo can add it to another container.
        videoView.release();
        if (videoView.getVideoController() != null) {
            videoView.getVideoController().removeAllControlComponent();
        }
        videoView.setVideoController(null);
        videoView.reset();
        ViewUtils.removeFromParent(videoView);
        playingPosition = -1;
        videoStartPosition = 0;

        // Runs on every release, including onPause and onDestroyView, so background audio resumes
        // whenever video stops.
        resumeBackgroundAudio();
    }

    @Override
    public void notifySetVideoVolume(boolean mute) {
        if (mute) {
            setVideoMute(mute);
        } else {
            if (mutedByUser && !isBackgroundAudioPlaying()) {
                setVideoMute(mute);
            }
        }
    }


    @Override
    public void onFinished(int status) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        AppEventObserveManager.getInstance().unregisterITrackEventListener(this);
        AppEventObserveManager.getInstance().unregisterISetVideoVolumeListener(this);
        ListenerDispatcher.getInstance().removeListener(this);
    }

    /**
     * Gates autoPlayVisibleVideo; set true in onResume and false in onPause.
     */
    public boolean resumed;

    @Override
    public void onPause() {
        // Animations are paused and the video released on every pause, so nothing keeps playing
        // behind another screen.
        RecyclerView rv = getRecyclerView();
        if (pagScrollListener != null) {
            pagScrollListener.pauseAll(rv);
            svgaScrollListener.pauseAll(rv);
            topBgScrollListener.deactivate(rv);
        }
        super.onPause();
        resumed = false;
        releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming does not restart video by itself; playback returns only at the next scroll
        // idle.
        resumed = true;
        RecyclerView rv = getRecyclerView();
        if (pagScrollListener != null) {
            pagScrollListener.resumeAll(rv);
            svgaScrollListener.resumeAll(rv);
            topBgScrollListener.activate(rv);
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null && getRecyclerView() != null) {
            // Removes every scroll and attach listener, including the debouncer and player
            // listeners. The next onViewCreated adds fresh ones.
            getRecyclerView().clearOnScrollListeners();
            getRecyclerView().clearOnChildAttachStateChangeListeners();
            stopLivingAnimators(getRecyclerView());
        }
        pagScrollListener = null;
        svgaScrollListener = null;
        topBgScrollListener = null;
        super.onDestroyView();
        // Cancelling the timer stops a pending reportVisibleItems from running after the view is
        // gone.
        if (scrollTimer != null) {
            scrollTimer.cancel();
        }
        releaseVideoView();
    }

    @Override
    public void notifyTrackEventListener(TrackEvent trackEvent) {
        // Acts only while the fragment is visible and the shared player is playing. Values 0 and 1
        // report a feed-video stop, and 2 reports a recommendation stop, each with its own reason.
        if (isVisible() && trackEvent != null && videoView != null && videoView.isPlaying()) {
            if (0 == trackEvent.value) {
                trackVideoEvent(false, "stop_feed_video", "feed_detail", videoView.getDuration() / 1000 + "", videoView.getCurrentPosition() / 1000 + "", videoView.getCurrentPosition() / 1000 + "");
            } else if (1 == trackEvent.value) {
                trackVideoEvent(false, "stop_feed_video", "full_screen", videoView.getDuration() / 1000 + "", videoView.getCurrentPosition() / 1000 + "", videoView.getCurrentPosition() / 1000 + "");
            } else if (2 == trackEvent.value) {
                trackVideoEvent(true, "stop_community_recommend", "jump", videoView.getDuration() / 1000 + "", videoView.getCurrentPosition() / 1000 + "", videoView.getCurrentPosition() / 1000 + "");
            }
        }
    }

    /**
     * 背景音乐暂停
     */
    private void pauseBackgroundAudio() {
        // In an audio room, pausedByFeed is first reset, so only a stop made in this call marks
        // it.
        if (FeatureSwitch.INSTANCE.isInAudioRoom()) {
            pausedByFeed = false;
        }
        // FeedVoiceManager playback is stopped only when AudioPlayerManager also reports it is
        // playing.
        if (FeedVoiceManager.getInstance() != null && FeedVoiceManager.getInstance().isPlaying() && isVoiceRoomEnabled()) {
            FeedVoiceManager.getInstance().stopPlay();
            pausedByFeed = true;
        }
        if (FeatureSwitch.INSTANCE.isInAudioRoom()) {
            VoiceRecorderHelper.getInstance().pause();
        }
    }

    /**
     * 背景音乐播放
     */
    private void resumeBackgroundAudio() {
        // If this fragment stopped FeedVoiceManager, that branch is taken and the flag cleared.
        // Otherwise the recorder helper is resumed with the application context.
        if (pausedByFeed) {
            FeedVoiceManager.getInstance().pauseRecording();
            pausedByFeed = false;
        } else {
            VoiceRecorderHelper.getInstance().resume(WBContext.getContext());
        }
    }

    /**
     * 语音房是否开启了后台语音
     */
    public final boolean isVoiceRoomEnabled() {
        // Reports AudioPlayerManager's playing state.
        return AudioPlayerManager.getInstance().isPlaying();
    }

    /**
     * 动态的后台音乐是否播放
     */
    public final boolean isBackgroundAudioPlaying() {
        // Returns FeatureSwitch's audio-room state, so notifySetVideoVolume refuses to unmute
        // while in an audio room.
        return FeatureSwitch.INSTANCE.isInAudioRoom();
    }


    private boolean isVoiceLinking() {
        // A voice call forces a mute in playVideo and blocks muting through the cover button.
        return CommunicationStatusManager.getInstance().isVoiceCallActive();
    }

    @Override
    public void onProgress(int progress) {

    }

    /**
     * 设置视频声音
     */
    public final void setVideoMute(boolean mute) {
        // Does nothing unless the player is playing. A mute while globalMute is off is recorded as
        // a user mute, and the request is then passed to the cover found as the controller's first
        // child.
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            if (mute && !WBVideoView.globalMute) {
                mutedByUser = true;
            }
            if (videoView != null && videoView.getVideoController() != null && videoView.getVideoController().getChildCount() > 0) {
                CommonCover commonCover = (CommonCover) videoView.getVideoController().getChildAt(0);
                if (commonCover != null) {
                    commonCover.setMute(mute);
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Registers for track events, volume changes and dispatcher state changes; onDetach
        // removes all three.
        super.onAttach(context);
        AppEventObserveManager.getInstance().registerITrackEventListener(this);
        AppEventObserveManager.getInstance().registerISetVideoVolumeListener(this);
        ListenerDispatcher.getInstance().addListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animation listeners are added before the debouncer and player listeners, so they see
        // each scroll event first.
        RecyclerView rv = getRecyclerView();
        pagScrollListener = new UserNamePAGRecyclerViewOnScrollListener();
        svgaScrollListener = new SvgaRecyclerViewOnScrollListener();
        topBgScrollListener = new FeedTopBgSvgaRvOnScrollListener();
        rv.addOnScrollListener(pagScrollListener);
        rv.addOnScrollListener(svgaScrollListener);
        rv.addOnScrollListener(topBgScrollListener);
        initScrollListener();
        initVideoPlayer();
    }

    public final void initVideoPlayer() {
        // Creates the one shared player and the listeners that drive it.
        videoView = new WBVideoView(getContext());

        getRecyclerView().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // When a recycled item leaves the window while holding the player as its top
                // child, the player is released. This keeps video from playing in an off-screen
                // view.
                FrameLayout flContainer = view.findViewById(com.zalvotec.who.feed.R.id.player_container);
                if (flContainer != null) {
                    int index = flContainer.getChildCount() - 1;
                    if (flContainer.getChildAt(index) != null && videoView == flContainer.getChildAt(index)) {
                        releaseVideoView();
                    }
                }
            }
        });

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll stop triggers a visibility check with isScroll true, so stops
                // caused by scrolling are tagged "slide_out".
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    autoPlayVisibleVideo(true);
                }
            }
        });

    }

    /**
     * Sends a quick-comment display event carrying app id, version name and channel id along with
     * the feed id.
     */
    public final void reportQuickComment(String feedId) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appId", AppEnvConfig.appId);
        paramsMap.put("appVersion", AppBuildInfo.versionName);
        paramsMap.put("channelId", AppChannelInfo.getChannelId());
        paramsMap.put("page_name", getPageName());
        paramsMap.put("contentType", "quick_comment");
        paramsMap.put("feed_id", feedId);
        TrackEventReporter.reportEvent("display", paramsMap);
    }


    /**
     * 播放视频时的埋点统计
     */
    public final void trackVideoEvent(boolean communityRecommend, String type, String op, String shutDown, String lifeTime, String currentTime) {
        // Events are dropped when shutDown is empty or "0". For example, a 700 ms duration becomes
        // "0" after integer division and is not reported.
        if (!TextUtils.isEmpty(shutDown) && !TextUtils.equals("0", shutDown)) {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("op_type", type);
            // Recommendation events carry messageId and others carry feedId. Callers must assign
            // the right field before calling.
            if (communityRecommend) {
                paramsMap.put("message_id", messageId);
            } else {
                paramsMap.put("feed_id", feedId);
            }
            paramsMap.put("type", "feed_flow_play");
            paramsMap.put("reason", op);
            paramsMap.put("page_name", getPageName());
            paramsMap.put("msg_id", getMsgId());
            paramsMap.put("voice_duration", shutDown);
            paramsMap.put("duration", lifeTime);
            paramsMap.put("totalTime", currentTime);
            WBDataStatisticsManager.trackEvent("behavior", paramsMap);
        }
    }
}
