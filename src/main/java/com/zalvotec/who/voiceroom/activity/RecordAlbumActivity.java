/*
 * Shows one user's record album. The header holds the avatar, name and counts, and a follow
 * button. Below it, a tab per album category, each backed by a RecordAlbumFragment in a ViewPager.
 * The page binds to AlbumPlayService and forwards playback progress and track changes to every
 * fragment. A record passed in through route extras is played once, and the request is queued
 * until the service connects. A selected share target receives a friend-card message over MQTT.
 * onCreate fixes the order: bind views, inject extras, bind the service, then build the UI that
 * bindAlbumInfo later fills.
 */
package com.zalvotec.who.voiceroom.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.chat.MqttChatModel;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;
import com.zalvotec.sdk.core.mqtt.protocol.message.ShareFriendCardInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AlbumPageInfoBean;
import com.zalvotec.who.voiceroom.bean.AlbumShowmapBean;
import com.zalvotec.who.voiceroom.bean.ResultData;
import com.zalvotec.who.voiceroom.fragment.RecordAlbumFragment;
import com.zalvotec.who.voiceroom.service.AlbumPlayService;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.HttpResultCallback;
import unnamed.ListenerDispatcher;
import unnamed.MqttCallback;
import unnamed.CountFormatter;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.ShareTargetParams;
import unnamed.ShareReportUtil;
import unnamed.SchedulerProvider2;
import unnamed.StatTracker;
import unnamed.TabSelectListeners;
import unnamed.GameRouter;
import unnamed.TimeFormatUtil;
import unnamed.AppToastUtil;
import unnamed.LiveServiceLocator;
import unnamed.SystemBarUtil;
import com.jakewharton.rxbinding.view.RxView;

@Route(path = "/voiceRoom/recordAlbum")
public class RecordAlbumActivity extends BaseActivity implements EventInterfaceContract.ISelectUserEventListener {

    public ImageView backBtn;
    public ImageView userIconIv;
    public TextView userNameTv;
    public TextView titleTv;
    public TextView followTv;
    public TextView playCountTv;
    public TextView commentCountTv;
    public TextView likeCountTv;
    public TextView audioRoomFlagTv;
    public ViewPager albumViewPager;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public RelativeLayout userInfoLayout;
    public SlidingTabLayout slidingTab;

    public ArrayList<RecordAlbumFragment> fragments;
    public AlbumViewPagerAdapter pagerAdapter;
    @Nullable
    public AlbumPageInfoBean albumPageInfo;
    @Autowired(name = "roomUid")
    public String roomUid;
    @Autowired(name = "recordId")
    public int recordId = -1;
    @Autowired(name = "recordLikeState")
    public int recordLikeState;
    @Autowired(name = "recordAudioLength")
    public int recordAudioLength;
    @Autowired(name = "recordAudioUrl")
    public String recordAudioUrl;
    @Autowired(name = "recordCoverUrl")
    public String recordCoverUrl;
    @Autowired(name = "commentJumpUrl")
    public String commentJumpUrl;
    @Autowired(name = "secondaryClassificationId")
    public int secondaryClassificationId;
    public String collectType;

    /**
     * Passed as the entry tag when the avatar click opens the user's profile.
     */
    public static final String ALBUM_PROFILE_ENTER = "ALBUM_PROFILE_ENTER";
    public String albumId;
    public AlbumPlayService albumPlayService;
    /**
     * This holds bindService's result. It stops bindPlayService from binding twice, and onDestroy
     * only unbinds when a bind succeeded.
     */
    public boolean serviceBound;
    /**
     * This stores a play request made before the service connected. onServiceConnected replays it
     * and clears it, and only the latest request is kept.
     */
    private AlbumShowmapBean.AlbumShowmap pendingChoose;
    private ArrayList<AlbumShowmapBean.AlbumShowmap> pendingShowmaps;
    /**
     * Relays service events to the page. A service stop is reported to the fragments as a track
     * change with two empty ids. onAudioStart passes the current and previous ids through
     * unchanged.
     */
    public AlbumPlayService.PlaybackCallback playCallback = new AlbumPlayService.PlaybackCallback() {
        @Override
        public void onServiceStop() {
            onTrackChanged("", "");
        }

        @Override
        public void onAudioStart(String currentId, String previousId) {
            onTrackChanged(currentId,previousId);
        }

        @Override
        public void onReset() {

        }

        @Override
        public void onProgress(int currentTime, int totalTime) {
            onProgressChanged(currentTime,totalTime);
        }
    };

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because the service bound in bindPlayService is AlbumPlayService. The
            // listener is added before the queued request is replayed, so callbacks from that
            // playback already reach this page.
            AlbumPlayService.ServiceBinder binder = (AlbumPlayService.ServiceBinder) service;
            albumPlayService = binder.getService();
            albumPlayService.addListener(playCallback);
            if (pendingChoose != null) {
                albumPlayService.setPlaylistAndPlay(pendingChoose, pendingShowmaps);
                pendingChoose = null;
                pendingShowmaps = null;
            }
            WBLogger.Logcat.tag("RecordAlbumActivity").d("==albumPlayService==" + (albumPlayService == null));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void bindView(View view) {
        backBtn = view.findViewById(R.id.back_btn);
        userIconIv = view.findViewById(R.id.user_icon_iv);
        userNameTv = view.findViewById(R.id.user_name_tv);
        titleTv = view.findViewById(R.id.title_tv);
        followTv = view.findViewById(R.id.follow_tv);
        playCountTv = view.findViewById(R.id.play_count_tv);
        commentCountTv = view.findViewById(R.id.comment_count_tv);
        likeCountTv = view.findViewById(R.id.lick_count_tv);
        audioRoomFlagTv = view.findViewById(R.id.audio_room_flag_tv);
        albumViewPager = view.findViewById(R.id.album_view_pager);
        toolbar = view.findViewById(R.id.toolbar_base);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        userInfoLayout = view.findViewById(R.id.album_user_info_layout);
        slidingTab = view.findViewById(R.id.sliding_tab);
    }

    public AlbumShowmapBean.AlbumShowmap getCurrentShowmap() {
        // Returns null until the service has connected.
        if (albumPlayService != null) {
            return albumPlayService.getCurrentAlbum();
        }
        return null;
    }

    public RecordAlbumFragment getCurrentFragment() {
        // The size check guards against an index error while fragments is empty, before the
        // categories have been loaded.
        if (albumViewPager != null && fragments != null && fragments.size() > albumViewPager.getCurrentItem()) {
            return fragments.get(albumViewPager.getCurrentItem());
        }
        return null;
    }

    /**
     * The adapter reads the activity's shared fragments list. That list must be complete before
     * setAdapter is called, and fillAlbumCategories handles that order.
     */
    public class AlbumViewPagerAdapter extends FragmentStatePagerAdapter {

        public AlbumViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before configTheme and initView touch toolbar, backBtn and the
        // other views.
        setContentView(R.layout.record_album_activity_layout);
        View rootView = getWindow().getDecorView();
        bindView(rootView);
        // Injection must come before bindPlayService, because that method puts roomUid into the
        // service Intent.
        ARouter.getInstance().inject(this);
        bindPlayService();
        AppEventObserveManager.getInstance().registerISelectUserEventListenerListener(this);
        configTheme();
        // initView creates the fragments list and pagerAdapter that fillAlbumCategories appends to
        // and attaches.
        initView();
        setupListeners();
        onRoomUidChanged(roomUid);
        SkinManager.getInstance().register(this);
        StatTracker.trackPageVisit(this, "diantai_personal_album");
    }

    /**
     * Binds at most once per successful bind, but calls startService on every call with roomUid as
     * "mRoomUid". A started service keeps running apart from the binding. A start the platform
     * refuses is caught, so it does not crash the page.
     */
    public void bindPlayService() {
        Intent intent = new Intent(this, AlbumPlayService.class);
        if (!serviceBound) {
            serviceBound = this.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        intent.putExtra("mRoomUid", roomUid);
        try {
            startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each fragment gets the progress, then updateLikeCount receives totalTime as its like delta
     * input.
     */
    public void onProgressChanged(int currentTime, int totalTime) {
        if(fragments!=null){
            for(int i = 0;i<fragments.size();i++){
                fragments.get(i).updateLikeState(currentTime,totalTime);
            }
        }
        updateLikeCount(totalTime);
    }

    /**
     * The count drops by 1 when the argument is 0 and rises by 1 otherwise, then is clamped at 0.
     * For example, 5 with 0 gives 4, 0 with 0 gives -1 and is clamped to 0, and 3 with 120 gives
     * 4. Nothing happens before bindAlbumInfo has set albumPageInfo.
     */
    public void updateLikeCount(int totalTime) {
        if(albumPageInfo != null){
            albumPageInfo.totalLikeNum = albumPageInfo.totalLikeNum + (totalTime==0?-1:1);
            if(albumPageInfo.totalLikeNum<0){
                albumPageInfo.totalLikeNum = 0;
            }
            likeCountTv.setText(CountFormatter.formatCount(albumPageInfo.totalLikeNum));
        }
    }

    public void onTrackChanged(String currentPlayId,String currnetType) {
        if(fragments!=null){
            for(int i = 0;i<fragments.size();i++){
                fragments.get(i).updatePlayingState(currentPlayId,currnetType);
            }
        }
    }

    /**
     * A record matches only when both its id equals recordId and its url equals recordAudioUrl.
     * TextUtils.equals treats two nulls as equal. The first match wins, and a null list or no
     * match returns null.
     */
    public AlbumShowmapBean.AlbumShowmap findShowmap(ArrayList<AlbumShowmapBean.AlbumShowmap> records) {
        if (records != null) {
            for (int i = 0; i < records.size(); i++) {
                if (recordId == records.get(i).showMap.id && TextUtils.equals(recordAudioUrl, records.get(i).showMap.url)) {
                    return records.get(i);
                }
            }
        }
        return null;
    }

    // 合并专辑数据
    public void attachPendingRecord(ArrayList<AlbumShowmapBean.AlbumShowmap> AlbumShowmaps) {
        // This is the same condition as hasPendingRecord. When it fails, nothing is played.
        if (recordId != -1 && !TextUtils.isEmpty(recordAudioUrl)) {
            // showmap 中寻找此消息，没有则构造
            AlbumShowmapBean.AlbumShowmap found = findShowmap(AlbumShowmaps);
            if (found == null) {
                found = new AlbumShowmapBean.AlbumShowmap();
                AlbumShowmapBean.ShowmapData data = new AlbumShowmapBean.ShowmapData();
                data.id = recordId;
                data.likeState = recordLikeState;
                data.url = recordAudioUrl;
                data.cover = recordCoverUrl;
                data.commentJumpUrl = commentJumpUrl;
                // recordAudioLength from the extras is turned into the display string that the
                // list entries carry in duration.
                data.duration = TimeFormatUtil.formatDuration(recordAudioLength);
                data.secondaryClassificationId = secondaryClassificationId;
                found.showMap = data;
            }
            // The found or built entry plays against the full list passed in, even when it was not
            // part of that list.
            playShowmap(found,AlbumShowmaps);
            // 消费掉 pending id
            recordId = -1;
        }
    }

    public boolean hasPendingRecord() {
        return  recordId != -1
                && !TextUtils.isEmpty(recordAudioUrl);
    }

    // 播放专辑
    public void playShowmap(AlbumShowmapBean.AlbumShowmap choose,ArrayList<AlbumShowmapBean.AlbumShowmap> newAlbumShowmaps) {
        WBLogger.Logcat.tag("RecordAlbumActivity").d("==albumPlayService=111=" + (albumPlayService == null));
        // The service is bound or restarted first. Without a connected service, the request is
        // parked and replayed by onServiceConnected, and a second call before connection replaces
        // the first.
        bindPlayService();
        if (albumPlayService == null) {
            pendingChoose = choose;
            pendingShowmaps = newAlbumShowmaps;
            return;
        }
        albumPlayService.setPlaylistAndPlay(choose,newAlbumShowmaps);
    }


    public void setRightDrawable(TextView tv_name, int drawableId) {
        Drawable right = getResources().getDrawable(drawableId);
        // setCompoundDrawables uses the drawable's bounds as given, so without this setBounds the
        // icon would have zero size.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        tv_name.setCompoundDrawables(null, null, right, null);
    }

    public void onRoomUidChanged(@Nullable String roomUid) {
    }

    /**
     * Each category gets one fragment and one tab title at the same index. fragments is appended
     * to, not cleared. The offscreen limit equals the page count, so every page stays alive
     * instead of being destroyed by FragmentStatePagerAdapter when off screen.
     */
    public void fillAlbumCategories(AlbumPageInfoBean albumPageInfoBean) {
        if(albumPageInfoBean != null && albumPageInfoBean.albumCategoryList != null){
            String[] titles = new String[albumPageInfoBean.albumCategoryList.size()];
            for(int i = 0;i<albumPageInfoBean.albumCategoryList.size();i++){
                fragments.add(RecordAlbumFragment.newInstance(albumPageInfoBean.albumCategoryList.get(i).id,roomUid));
                titles[i] = albumPageInfoBean.albumCategoryList.get(i).categoryName;
            }
            albumViewPager.setOffscreenPageLimit(albumPageInfoBean.albumCategoryList.size());
            albumViewPager.setAdapter(pagerAdapter);
            slidingTab.setViewPager(albumViewPager,titles);
        }
    }

    public void followUser(String uid, String mRoomUid, String from, HttpResultCallback<ResultData> listener) {
        // The request is added to mCompositeSubscription from BaseActivity, and its result goes to
        // the listener.
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().setUserFollowRoom(uid, mRoomUid, 1, from)
                .compose(SchedulerProvider2.io())
                .subscribe(listener));
    }

    public void bindAlbumInfo(AlbumPageInfoBean albumPageInfoBean) {
        if(albumPageInfoBean == null){
            return;
        }
        // The click handlers, updateLikeCount and the tab tracker all check this field. It stays
        // null until the first non-null bean arrives.
        albumPageInfo = albumPageInfoBean;
        ImageLoader.loadUrlWithFallback(this,albumPageInfoBean.avatarUrl,userIconIv);
        userNameTv.setText(albumPageInfoBean.username);
        // The name is shown in both the header and the toolbar title. The offset listener fades
        // between the two as the header collapses.
        titleTv.setText(albumPageInfoBean.username);
        // The live-room flag shows for any nonzero liveState. The icon is the man drawable for sex
        // 1 and the woman drawable for any other value.
        audioRoomFlagTv.setVisibility(albumPageInfoBean.liveState == 0?View.GONE:View.VISIBLE);
        setRightDrawable(userNameTv, albumPageInfoBean.sex == 1 ? R.drawable.voce_man : R.drawable.voice_woman);
        // Hides follow when already followed or when the album is the user's own.
        followTv.setVisibility(albumPageInfoBean.followState != 0 || UserInfoSPManager.getInstance().isCurrentUser(albumPageInfoBean.uid) ? View.GONE : View.VISIBLE);
        playCountTv.setText(CountFormatter.formatCount(albumPageInfoBean.totalPlayNum));
        commentCountTv.setText(CountFormatter.formatCount(albumPageInfoBean.totalCommentNum));
        likeCountTv.setText(CountFormatter.formatCount(albumPageInfoBean.totalLikeNum));
        fillAlbumCategories(albumPageInfoBean);
    }

    @Override
    public void configTheme() {
        SystemBarUtil.setStatusBarLightIcons(this, false);
        SystemBarUtil.setStatusBarTransparent(this, false);
        ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).topMargin = SystemBarUtil.getStatusBarHeightFor(this);
        super.configTheme();
    }

    /**
     * These static accessors give the anonymous listeners a route to the views.
     */
    public static RelativeLayout getUserInfoLayout(RecordAlbumActivity recordAlbumActivity) {
        return recordAlbumActivity.userInfoLayout;
    }

    public static TextView getFollowView(RecordAlbumActivity recordAlbumActivity) {
        return recordAlbumActivity.followTv;
    }

    public static TextView getTitleView(RecordAlbumActivity recordAlbumActivity) {
        return recordAlbumActivity.titleTv;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch down outside the open menu of the current page, that menu is hidden. The touch
        // is shifted by the pager's position before the menuRect test. For example, with the pager
        // at y 600, a touch at y 650 is tested as y 50. The event is still passed to super, so the
        // touch also reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            RecordAlbumFragment recordAlbumFragment = getCurrentFragment();
            if(recordAlbumFragment != null && recordAlbumFragment.isMenuShowing()
                    && !recordAlbumFragment.getMenuRect().contains((int)(ev.getX()-albumViewPager.getX()),
                        (int)(ev.getY()-albumViewPager.getY()))){
                recordAlbumFragment.hideMenu();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void initView() {
        fragments = new ArrayList<>();
        pagerAdapter = new AlbumViewPagerAdapter(getSupportFragmentManager());
        // throttleFirst handles the first click in each one-second window and drops the rest. The
        // handlers check albumPageInfo because clicks can come before bindAlbumInfo.
        RxView.clicks(backBtn)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        RxView.clicks(audioRoomFlagTv)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (albumPageInfo == null) return;
                        RouteNavigator.navigate(RecordAlbumActivity.this,albumPageInfo.roomJumpUrl);
                    }
                });
        RxView.clicks(userIconIv)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(albumPageInfo == null)return;
                        StatTracker.trackEnterProfile(RecordAlbumActivity.this,"click","diantai_personal_album","user_head","",albumPageInfo.uid);
                        GameRouter.openUserProfileFromEntry(RecordAlbumActivity.this,albumPageInfo.uid,ALBUM_PROFILE_ENTER);
                    }
                });

        // 关注事件处理
        RxView.clicks(followTv)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(albumPageInfo == null)return;
                        followUser(albumPageInfo.uid,albumPageInfo.roomId,"personal_album",new HttpResultCallback<ResultData>() {
                            @Override
                            public void onSuccess(ResultData resultData, String rawResponse) {
                                // Only result 1 hides the follow button. A failure shows the
                                // returned message, and an exception is ignored.
                                if(resultData.result == 1){
                                    getFollowView(RecordAlbumActivity.this).setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg, ResultData obj) {
                                AppToastUtil.showToast(msg);
                            }

                            @Override
                            public void onException(Throwable t) {

                            }
                        });
                    }
                });
    }

    /**
     * Forwards likeState to the service's adjustVolume. updateLikeCount then decrements the count
     * for 0 and increments it otherwise.
     */
    public void updateLikeState(int likeState) {
        if(albumPlayService != null){
            albumPlayService.adjustVolume(likeState);
        }
        updateLikeCount(likeState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before unbinding, and unbindService runs only after a successful
        // bind. Unbinding a connection that was never bound throws IllegalArgumentException.
        if (serviceBound) {
            if(albumPlayService != null){
                albumPlayService.removeListener(playCallback);
            }
            this.unbindService(this.serviceConnection);
        }
        SkinManager.getInstance().unregister(this);
        AppEventObserveManager.getInstance().unregisterISelectUserEventListenerListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        ListenerDispatcher.getInstance().dispatchProgress(1);
    }

    public void setupListeners() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // i is 0 when the bar is fully expanded and goes down to minus the scroll range as it
            // collapses. With a range of 400 and i of -100, alpha is 0.25, so the user info shows
            // at 0.75 and the title at 0.25.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if(i == 0){
                    getTitleView(RecordAlbumActivity.this).setAlpha(0.0f);
                }else{
                    float alpha = Math.abs(i*1.0f)/appBarLayout.getTotalScrollRange();
                    getUserInfoLayout(RecordAlbumActivity.this).setAlpha(1.0f-alpha);
                    getTitleView(RecordAlbumActivity.this).setAlpha(alpha);
                }
            }
        });
        slidingTab.setOnTabSelectListener(new TabSelectListeners() {
            @Override
            public void onFinish(int position) {
                // The bounds check skips tracking when the tab position has no matching category.
                if(RecordAlbumActivity.this.albumPageInfo != null && RecordAlbumActivity.this.albumPageInfo.albumCategoryList!=null && RecordAlbumActivity.this.albumPageInfo.albumCategoryList.size()>position ){
                    StatTracker.trackGameClick(RecordAlbumActivity.this,RecordAlbumActivity.this.albumPageInfo.albumCategoryList.get(position).categoryName,"diantai_personal_album", "tab");
                }
            }

            @Override
            public void onTick(int position) {
            }
        });
    }


    @Override
    public void notifySelectUserEventListener(ShareTargetParams params) {
        // The method needs shareModel to have been set on this page, because buildShareMessage
        // reads it without a check.
        if(params == null || shareModel == null){
            return;
        }
        MessageInfo messageInfo = buildShareMessage();
        WBMessage message;
        // Type 3 sends a group message addressed to the group id. Any other type sends a direct
        // message to targetId.
        if(params.type!= 3){
            message = WBMessage.createMessage(messageInfo);
            message.setTo(params.targetId);
        }else{
            message = WBMessage.createGrpMeesage(messageInfo);
            message.setTo(String.valueOf(params.group.getId()));
        }
        MqttChatModel.getInstance()
                .sendChatMessage(message, new MqttCallback() {
                    @Override
                    public void onFailure() {
                        AppToastUtil.showToast("分享失败");
                        // Both outcomes report with the room uid and then clear shareModel, so
                        // another share needs a new model. Nothing is reported when roomUid is
                        // null.
                        if (shareModel!= null && roomUid != null) {
                            ShareReportUtil.reportShareResultWithLiveRoom(shareModel, "", 9, false, roomUid);
                            shareModel = null;
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // 上报打点
                        if (shareModel!= null && roomUid != null) {
                            ShareReportUtil.reportShareResultWithLiveRoom(shareModel, "", 9, true, roomUid);
                            shareModel = null;
                        }
                    }
                });
        // This toast shows as soon as the message is handed to the sender, before onSuccess or
        // onFailure runs.
        AppToastUtil.showToast("已分享");
    }

    public WBShareModel shareModel;


    /**
     * Copies title, text, url, thumbnail and source fields from the share content into a friend
     * card. It throws if shareModel is null.
     */
    public final MessageInfo buildShareMessage() {
        ShareFriendCardInfo shareFriendCardInfo = new ShareFriendCardInfo();
        shareFriendCardInfo.title = shareModel.getContent().getTitle();
        shareFriendCardInfo.content = shareModel.getContent().getUrlText();
        shareFriendCardInfo.gotoUrl = shareModel.getContent().getUrl();
        shareFriendCardInfo.image = shareModel.getContent().getThumbImage();
        shareFriendCardInfo.noticeType = 1;
        shareFriendCardInfo.busMsgId = shareModel.getContent().busMsgId;
        shareFriendCardInfo.source = shareModel.getContent().source;
        return shareFriendCardInfo;
    }
}
