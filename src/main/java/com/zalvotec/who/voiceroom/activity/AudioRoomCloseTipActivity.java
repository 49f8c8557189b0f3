/*
 * Shows the page that follows an ended voice room: it clears the stored current-room info, loads
 * end-page data for the room id in the intent, and fills the host name, icon, follow state,
 * visitor count and a grid of up to four recommended rooms. handleIntent sets roomId and the
 * preview flag, then starts loadRecommendRoom, whose response sets uid; requestFollow and the
 * host-icon tap both depend on those two fields. Tapping a recommended room enters it through
 * launchEnterRoom. The close button and the host icon each close the audio room unless in preview,
 * finish the page and post a float-close event. The page registers for enter-room callbacks in
 * onCreate and unregisters in onDestroy; onFinished and onSuccess both finish the page.
 */
package com.zalvotec.who.voiceroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.AudioCloseRecommendRoomAdapter;
import com.zalvotec.who.voiceroom.bean.CloseRoomBean;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.bean.ResultData;
import com.zalvotec.who.voiceroom.widget.itemdecoration.AudioGridItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppConfig;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.ListenerDispatcher;
import unnamed.DensityUtils;
import unnamed.AudioRoomManager;
import unnamed.RoomOpenOptions;
import unnamed.ImageUrlUtil;
import unnamed.TrackEventReporter;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;
import unnamed.LiveServiceLocator;
import unnamed.CloseAudioFloatEvent;
import unnamed.SystemBarUtil;
import unnamed.ViewVisibility;
import unnamed.ActivityUtils;
import unnamed.ActivityChecker;

/**
 * Besides the two leaving paths, the page also closes through the enter-room listener callbacks,
 * which call finish whatever value they receive.
 */
public class AudioRoomCloseTipActivity extends FragmentActivity implements ListenerDispatcher.Listener, EventInterfaceContract.OnEnterRoomListener {

    public RecyclerView recyclerView;//房间列表
    public RelativeLayout contentLayout, rootLayout;
    public MaskImageView userIcon;
    public TextView peopleCountTv;
    public TextView followTv;
    public TextView userNameTv;
    public TextView userDesc;
    public AudioCloseRecommendRoomAdapter recommendAdapter;
    public List<LiveRoomListBean.RoomListBean.ShowMap> recommendRoomList;
    /**
     * uid stays empty until an end-page response arrives, and the host-icon tap returns early
     * while it is empty.
     */
    public String roomId = "",uid="";
    /**
     * isPreview comes from the "pre" extra; when it is true, neither leaving path calls
     * closeAudioRoom. Both leaving paths set roomClosed.
     */
    public boolean isPreview,roomClosed;
    /**
     * retryCount is reset by each handleIntent, and retryFetchRecommend compares it with the
     * literal 3.
     */
    public int retryCount = 0,maxRetryCount = 3;

    public static final String ROOM_ID_KEY = "roomId";
    public static final String GAME_CONFIG_KEY = "game_config";
    public static final String RECOMMEND_LIST_KEY = "recommend_list";

    public static class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    public void configTheme() {
        SystemBarUtil.addStatusBarPadding(rootLayout);
        SystemBarUtil.disableFitsSystemWindows(this);
        SystemBarUtil.setStatusBarTransparent(this, false);
    }

    /**
     * Because every exit goes through finish, all of them use the stand / slide-out-to-bottom
     * transition, which must be set after super.finish.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand,
                com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    public void setPortraitOrientation() {
        // Android 8.0 上不锁定方向
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    //进入语音房间
    public static void launchEnterRoom(String jumpUrl,Activity activity,GameConfVoiceRoom gameConfig){
        // Only forwards to enterRoom. The item click handler passes either the first tracked
        // activity or this page as the host.
        enterRoom(jumpUrl,activity,gameConfig);
    }

    /**
     * 没有跳转链接时直接进房，否则按链接跳转
     */
    public static void enterRoom(final String jumpUrl, final Activity activity, final GameConfVoiceRoom gameConfig) {
        // TextUtils.isEmpty is true for both null and "", so a missing link joins the room
        // directly with gameConfig.
        if (TextUtils.isEmpty(jumpUrl)) {
            AudioRoomManager.getInstance().joinRoom(activity, gameConfig);
        } else {
            RouteNavigator.navigate(activity, jumpUrl);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPortraitOrientation();
        setContentView(R.layout.audio_room_close_tip_layout);
        configTheme();
        bindView(getWindow().getDecorView());
        // The stored room info, current room and room type are all cleared before anything loads,
        // so the preferences no longer point at the room that just ended.
        UserInfoSPManager.getInstance().setRoomInfo(null);
        //当前房间置空
        UserInfoSPManager.getInstance().setCurrentRoom(null, null);
        //房间类型置空
        UserInfoSPManager.getInstance().setCurrentRoomType(null);
        // Must run before handleIntent, because the load's success callback uses the
        // recommendRoomList and recommendAdapter created here.
        initRecyclerView();
        handleIntent(getIntent());
        // Needs bindView to have run first, since it attaches handlers to followTv and userIcon.
        bindListeners();
        // Paired with the unregister in onDestroy.
        AppEventObserveManager.getInstance().registerOnEnterRoomListener(this);
    }

    private void bindListeners() {

        followTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFollow();
            }
        });
        // Taps within 500 ms are throttled so one touch cannot open the profile twice. After
        // opening the user detail for uid, the tap follows the same steps as the close button:
        // close the room unless in preview, finish, and post CloseAudioFloatEvent(4).
        ViewVisibility.setThrottleClick(userIcon, 500L, maskImageView -> {
            if (TextUtils.isEmpty(uid)){
                return;
            }
            ARouter.getInstance().build("/user/showUserDetail")
                    .withString("uid", uid)
                    .navigation(AudioRoomCloseTipActivity.this);
            roomClosed = true;
            if(!isPreview){
                AudioRoomManager.getInstance().closeAudioRoom(null, "end_recommend");
            }
            finish();
            AppEventObserveManager.getInstance().notifyICloseAudioFloatSeviceEventListener(new CloseAudioFloatEvent(4));
            return;
        });
    }

    /**
     * Sends uid, roomId, the fixed value 3 and the "ending_page" source. A failure shows the
     * server's message as a toast, and an exception is handled silently.
     */
    private void requestFollow() {
        LiveServiceLocator.getLiveService()
                .setUserFollowRoom(uid, roomId, 3, "ending_page")
                .compose(SchedulerProvider2.defaultTransformer())
                .subscribe(new HttpResultCallback<ResultData>() {
                    @Override
                    public void onException(Throwable throwable) {

                    }

                    @Override
                    public void onFail(int i, String s, ResultData data) {
                        AppToastUtil.show(s);
                    }

                    @Override
                    public void onSuccess(ResultData data, String msg) {

                        // Any result other than 1 leaves the button unchanged and shows no toast.
                        // On 1, the button switches to the followed style and the new state 1 is
                        // broadcast with roomId and uid so other listeners can update.
                        if (data.result == 1) {
                            updateFollowView(true);
                            AppToastUtil.show(getResources().getString(R.string.audio_follow_success_str));
                            AppEventObserveManager.getInstance().notifyRoomFollowStateChanged(roomId, uid, 1);
                        }
                    }
                });
    }

    /**
     * Views are looked up from the decor view after setContentView. The close icon is the only
     * view wired here, and it goes to onClick.
     */
    private void bindView(View decor) {
        recyclerView = (RecyclerView) decor.findViewById(R.id.room_recycler);
        contentLayout = (RelativeLayout) decor.findViewById(R.id.content_layout);
        rootLayout = (RelativeLayout) decor.findViewById(R.id.root_view);
        userIcon = (MaskImageView) decor.findViewById(R.id.iv_user_icon);
        peopleCountTv = (TextView) decor.findViewById(R.id.close_tip_people_count_tv);
        followTv = (TextView) decor.findViewById(R.id.user_follow_tv);
        userNameTv = (TextView) decor.findViewById(R.id.user_name_tv);
        userDesc = (TextView) decor.findViewById(R.id.user_desc);
        decor.findViewById(R.id.room_close_iv).setOnClickListener(view -> onClick(view));
    }

    /**
     * Only the close icon is routed here. It reports an "out_room_voice" event and then runs the
     * same close sequence as the host-icon tap.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.room_close_iv) {
            TrackEventReporter.reportInviteGame(AudioRoomCloseTipActivity.this, "out_room_voice", "", null, null, null, "recommend_room_list_page");
            roomClosed = true;
            if(!isPreview){
                AudioRoomManager.getInstance().closeAudioRoom(null, "end_recommend");
            }
            finish();
            AppEventObserveManager.getInstance().notifyICloseAudioFloatSeviceEventListener(new CloseAudioFloatEvent(4));
        }
    }

    /**
     * Requests the end page for roomId with the fixed value 4. Both onException and onFail call
     * retryFetchRecommend, which calls this method again, so a failing server is queried
     * repeatedly until the retry limit.
     */
    public final void loadRecommendRoom() {
        LiveServiceLocator.getLiveService().getLiveEndPage(roomId, 4)
                .compose(SchedulerProvider2.defaultTransformer())
                .subscribe(new HttpResultCallback<CloseRoomBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                        retryFetchRecommend();
                    }

                    @Override
                    public void onFail(int i, String s, CloseRoomBean closeRoomBean) {
                        retryFetchRecommend();
                    }

                    @Override
                    public void onSuccess(CloseRoomBean t, String msg) {
                        // A null body changes nothing and does not trigger a retry.
                        if (t != null) {
                            recommendAdapter.addFirstDataSet(null);
                            // Clearing is needed because onNewIntent reloads into the same list
                            // object.
                            recommendRoomList.clear();
                            List<LiveRoomListBean.RoomListBean.ShowMap> companarisonRecommendRoomList = t.getRecommendRoomList();
                            if (companarisonRecommendRoomList != null && companarisonRecommendRoomList.size() > 0) {
                                // The list is trimmed to an even count for the two-column grid: 2
                                // or 4 are kept whole, 3 keeps the first two, and 5 or more keep
                                // the first four (7 rooms give indexes 0 to 3). A single room
                                // matches no branch, so the list stays empty and the grid is
                                // hidden.
                                if (companarisonRecommendRoomList.size() == 2 || companarisonRecommendRoomList.size() == 4) {
                                    recommendRoomList.addAll(companarisonRecommendRoomList);
                                } else if (companarisonRecommendRoomList.size() == 3) {
                                    recommendRoomList.add(companarisonRecommendRoomList.get(0));
                                    recommendRoomList.add(companarisonRecommendRoomList.get(1));
                                } else if (companarisonRecommendRoomList.size() > 4) {
                                    recommendRoomList.add(companarisonRecommendRoomList.get(0));
                                    recommendRoomList.add(companarisonRecommendRoomList.get(1));
                                    recommendRoomList.add(companarisonRecommendRoomList.get(2));
                                    recommendRoomList.add(companarisonRecommendRoomList.get(3));
                                }
                            }

                            // An empty list hides contentLayout instead of showing an empty grid.
                            if (recommendRoomList != null && recommendRoomList.size() > 0) {
                                contentLayout.setVisibility(View.VISIBLE);
                                recommendAdapter.addFirstDataSet(recommendRoomList);
                            } else {
                                contentLayout.setVisibility(View.GONE);
                            }
                            // Setting uid here is what enables the host-icon tap and gives
                            // requestFollow its target.
                            uid = t.getUid();
                            if (!TextUtils.isEmpty(t.getUserName())) {
                                userNameTv.setVisibility(View.VISIBLE);
                                userNameTv.setText(t.getUserName());
                            } else {
                                userNameTv.setText("");
                                userNameTv.setVisibility(View.INVISIBLE);
                            }

                            if (!TextUtils.isEmpty(t.getIconImg())) {
                                userIcon.setVisibility(View.VISIBLE);
                                // The icon URL is resized to 144 by 144 before loading.
                                ImageLoader.loadImage(AudioRoomCloseTipActivity.this, ImageUrlUtil.resize(t.getIconImg(), 144, 144), userIcon);

                            } else {
                                userIcon.setVisibility(View.INVISIBLE);
                            }

                            // Only isFollower == 1 counts as followed; any other value shows the
                            // follow button.
                            updateFollowView(t.getIsFollower() == 1 ? true : false);

                            peopleCountTv.setText(t.getCumuCount());

                            //房间埋点
                            HashMap<String, Object> maps = new HashMap<>();
                            // gameTypeId 2000 matches the gameType "2000" set when entering a
                            // recommended room from this page.
                            maps.put("page_name", "ending_page");
                            maps.put("gameTypeId", 2000);
                            maps.put("room_id", t.getRoomId());
                            maps.put("label", t.label);
                            maps.put("voice_type", t.voiceType);
                            maps.put("host_type", t.hostType);
                            maps.put("broadcast_id", t.broadcastId);
                            TrackEventReporter.reportEvent("pageVisit", maps);
                        }
                    }
                });
    }

    /**
     * The counter is incremented before the check, so it allows at most three retries after the
     * first load. Starting from 0, retries run at counts 1, 2 and 3, and the fourth failure raises
     * it to 4 and stops.
     */
    public final void retryFetchRecommend() {
        retryCount++;
        if (retryCount <= 3) {
            loadRecommendRoom();
        }
    }

    /**
     * Assumes followTv's background is a GradientDrawable, otherwise the cast throws. The followed
     * state uses a dark fill, dimmed text and an unclickable button, which stops a second follow
     * request. The other state restores the highlight fill and makes the button clickable again.
     * Both states change the description text and make the button visible.
     */
    public final void updateFollowView(boolean isFollowed) {
        if (isFollowed) {
            followTv.setText(getResources().getString(R.string.audio_open_close_followed));
            GradientDrawable myGrad = (GradientDrawable) followTv.getBackground();
            myGrad.setColor(getResources().getColor(R.color.color_242424));
            followTv.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white_65bg));
            followTv.setClickable(false);
            userDesc.setText(getResources().getString(R.string.audio_follow_successed_desc_str));
        } else {
            followTv.setText(getResources().getString(R.string.audio_open_close_follow));
            GradientDrawable myGrad = (GradientDrawable) followTv.getBackground();
            myGrad.setColor(getResources().getColor(R.color.color_FFF133));
            followTv.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.paint_color1));
            followTv.setClickable(true);
            userDesc.setText(getResources().getString(R.string.audio_follow_success_desc_str));
        }
        followTv.setVisibility(View.VISIBLE);
    }


    /**
     * Runs from onCreate and onNewIntent. Resetting retryCount gives every new room id the full
     * retry budget. If the extra is missing, roomId becomes null.
     */
    public void handleIntent(Intent intent) {
        roomId = intent.getStringExtra(ROOM_ID_KEY);
        isPreview = intent.getBooleanExtra("pre", false);
        retryCount = 0;
        loadRecommendRoom();
    }

    public void initRecyclerView() {
        recommendRoomList = new ArrayList<LiveRoomListBean.RoomListBean.ShowMap>();
        // Two columns match the even-count trimming in loadRecommendRoom, and the decoration adds
        // 9 dp spacing.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recommendAdapter = new AudioCloseRecommendRoomAdapter(this);
        recyclerView.addItemDecoration(new AudioGridItemDecoration(DensityUtils.dp2px(this, 9.0F)));
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<LiveRoomListBean.RoomListBean.ShowMap>() {
            @Override
            public void onClick(View view, final LiveRoomListBean.RoomListBean.ShowMap showMap, final int position) {
                Activity activity = null;
                // The first activity in ActivityChecker's list becomes the launch host. If the
                // list is null or empty, activity stays null and the check below falls through to
                // this page.
                List<Activity> activityList = ActivityChecker.getInstance().getActivityList();
                if (activityList != null && activityList.size() > 0) {
                    activity = activityList.get(0);
                }
                // The click is reported before validation, with a one-based position (the first
                // cell reports 1).
                TrackEventReporter.reportIndexedClick(AudioRoomCloseTipActivity.this, "click", "recommend_room_list_page", "enter_other_online_room", showMap.roomId, "2000", null, position + 1);
                // A room missing its uid or id is abandoned after tracking, and the page stays
                // open.
                if (TextUtils.isEmpty(showMap.roomUid) || TextUtils.isEmpty(showMap.roomId)) {
                    return;
                }
                GameConfVoiceRoom gameConfigVoiceRoom2 = new GameConfVoiceRoom();
                gameConfigVoiceRoom2.roomUid = showMap.roomUid;
                gameConfigVoiceRoom2.roomId = showMap.roomId;
                gameConfigVoiceRoom2.gameType = "2000";
                GameConfVoiceRoom.ExtraConfig extraConfig = new GameConfVoiceRoom.ExtraConfig();
                extraConfig.noShowAudioCloseDialog = 0;
                gameConfigVoiceRoom2.extraConfig = extraConfig;
                final String jumpUrl = showMap.jumpUrl;
                // The entry source is stored before any launch path runs, so all three branches
                // carry "ending_push".
                UserInfoSPManager.getInstance().setEnterRoomSource("ending_push");
                if (ActivityUtils.isActivityAlive(activity)) {
                    // With a floating room present, the room is entered only in the onResult
                    // callback of openRoomWithOptions, and this page then finishes.
                    if (AppConfig.INSTANCE.hasFloatingRoom()) {
                        final Activity finalActivity = activity;
                        ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation())
                                .openRoomWithOptions(new RoomOpenOptions() {
                                    @Override
                                    public void onResult() {
                                        launchEnterRoom(jumpUrl, finalActivity, gameConfigVoiceRoom2);
                                        finish();
                                    }
                                }, "floating_click_room", false);
                    } else {
                        // This branch does not finish the page itself. It closes later through
                        // onFinished, onSuccess or a leaving path.
                        launchEnterRoom(jumpUrl, activity, gameConfigVoiceRoom2);
                    }
                } else {
                    // If the host activity is not alive, this page is used to launch the room.
                    launchEnterRoom(jumpUrl, AudioRoomCloseTipActivity.this, gameConfigVoiceRoom2);
                }
            }
        });
    }


    public final void refreshRecommendAdapter() {
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * Unregistering keeps the enter-room manager from calling finish on a destroyed page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
        AppEventObserveManager.getInstance().unRegisterOnEnterRoomListener(this);
    }

    @Override
    public void onFinished(int i) {
        finish();
    }

    @Override
    public void onSuccess() {
        finish();
    }


    @Override
    public void onStateChanged(int i) {

    }

    @Override
    public void onProgress(int i) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so back never closes this page. It closes through
        // the close icon, the host icon, a room entry or the listener callbacks.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The reused instance reloads for the new room id with a fresh retry count. The
        // stored-room clearing in onCreate is not repeated here.
        handleIntent(intent);
    }
}
