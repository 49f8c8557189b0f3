/*
 * Shows the summary screen after a voice live session ends. onCreate makes the window full screen
 * with the bars hidden and reads the room id, room uid, voice type and broadcast id from the
 * intent. It then sets up a three-column grid and requests the settlement info through the live
 * service. A successful response is stored in liveEndData and fills the duration and viewer texts,
 * the jump entry and the grid. Once data has arrived, tapping the jump text reports a click event,
 * navigates to the target the server provided and closes the screen.
 */
package com.zalvotec.who.voiceroom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.gyf.immersionbar.BarHide;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.LiveEndAdapter;
import com.zalvotec.who.voiceroom.bean.LiveEndBean;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import com.jakewharton.rxbinding.view.RxView;
import com.gyf.immersionbar.ImmersionBar;

public class AudioLiveEndActivity extends BaseActivity {

    /**
     * Extra keys read by handleIntent; the voice type is an int that defaults to 0, and the other
     * three are strings.
     */
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String EXTRA_ROOM_UID = "room_uid";
    public static final String EXTRA_VOICE_TYPE = "voice_type";
    public static final String EXTRA_BROADCAST_ID = "broadcast_id";

    public ImageView backButton;
    public TextView liveDurationView;
    public TextView liveWatchNumView;
    public TextView liveTimeTitleView;
    public TextView liveWatchTitleView;
    public TextView jumpView;
    public TextView liveDataView;
    public RecyclerView recycler;

    public LiveEndAdapter adapter;
    public String roomId;
    public String roomUid;
    public int voiceType;
    public String broadcastId;

    /**
     * Stays null until loadLiveEnd succeeds; the jump click handler ignores taps while this field
     * or its front part is null.
     */
    public LiveEndBean liveEndData;

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    private void bindView(View view) {
        backButton = view.findViewById(R.id.back_btn);
        liveDurationView = view.findViewById(R.id.live_duration_tv);
        liveWatchNumView = view.findViewById(R.id.live_watch_num_tv);
        liveTimeTitleView = view.findViewById(R.id.live_time_title);
        liveWatchTitleView = view.findViewById(R.id.live_watch_title);
        jumpView = view.findViewById(R.id.live_end_jump_tv);
        liveDataView = view.findViewById(R.id.live_data);
        recycler = view.findViewById(R.id.live_end_recycler);
        view.findViewById(R.id.back_btn).setOnClickListener(v -> AudioLiveEndActivity.this.onClick(v));
    }

    private void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    public void handleIntent() {
        Intent intent = getIntent();
        // Without an intent, all four fields keep their defaults: null strings and a voice type of
        // 0.
        if (intent != null) {
            roomId = intent.getStringExtra(EXTRA_ROOM_ID);
            roomUid = intent.getStringExtra(EXTRA_ROOM_UID);
            voiceType = intent.getIntExtra(EXTRA_VOICE_TYPE, 0);
            broadcastId = intent.getStringExtra(EXTRA_BROADCAST_ID);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The title and full-screen window settings are applied before super.onCreate and
        // setContentView, since window features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_live_end_activity);
        bindView(getWindow().getDecorView());
        // handleIntent must come before initRecycler, because the loadLiveEnd call made there
        // reads roomUid and roomId.
        handleIntent();
        initRecycler();
        RxView.clicks(jumpView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (null == liveEndData || null == liveEndData.front) {
                            return;
                        }
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("event_type", "click");
                        params.put("page_name", "broadcast_finished");
                        params.put("button_name", "my_liveroom_data");
                        params.put("gameTypeId", "2000");
                        params.put("room_id", getRoomId(AudioLiveEndActivity.this));
                        params.put("broadcast_id", getBroadcastId(AudioLiveEndActivity.this));
                        // Maps the voice type to a label: 0 gives zhibo, 1 lubo, 2 party and 3
                        // shipin, and any other value gives an empty string. A missing extra
                        // defaults to 0 and so reports zhibo.
                        params.put("voice_type", getVoiceType(AudioLiveEndActivity.this) == 0 ? "zhibo" : 1 == getVoiceType(AudioLiveEndActivity.this) ? "lubo" : 2 == getVoiceType(AudioLiveEndActivity.this) ? "party" : 3 == getVoiceType(AudioLiveEndActivity.this) ? "shipin" : "");
                        TrackEventReporter.reportRawClick(params);
                        // unifyJump is preferred over url; if both are empty, nothing is opened,
                        // but the screen still closes.
                        if (!TextUtils.isEmpty(liveEndData.front.unifyJump)) {
                            RouteNavigator.navigate(AudioLiveEndActivity.this, liveEndData.front.unifyJump);
                        } else if (!TextUtils.isEmpty(liveEndData.front.url)) {
                            RouteNavigator.navigate(AudioLiveEndActivity.this, liveEndData.front.url);
                        }
                        finish();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadLiveEnd() {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().getSettleInfo(roomUid, roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<LiveEndBean>() {
                    @Override
                    public void onSuccess(LiveEndBean liveEndBean, String message) {
                        bindData(liveEndBean);
                    }

                    // Failures and exceptions are both ignored, so the screen keeps the texts from
                    // its layout and the jump entry never becomes active.
                    @Override
                    public void onFail(int code, String msg, LiveEndBean data) {

                    }

                    @Override
                    public void onException(Throwable t) {

                    }
                }));
    }

    public void initRecycler() {
        // Three columns per row for the settlement elements.
        GridLayoutManager layoutManager = new GridLayoutManager(AudioLiveEndActivity.this, 3);
        recycler.setLayoutManager(layoutManager);
        adapter = new LiveEndAdapter(this);
        recycler.setAdapter(adapter);
        // The request starts only after the adapter is attached, so bindData always has an adapter
        // to fill.
        loadLiveEnd();
    }

    public void bindData(LiveEndBean liveEndBean) {
        if (liveEndBean == null) {
            return;
        }
        this.liveEndData = liveEndBean;

        // Each text is replaced only when the server sends a non-empty value; otherwise the
        // layout's text stays.
        if (!TextUtils.isEmpty(liveEndBean.liveTimeData)) {
            liveDurationView.setText(liveEndBean.liveTimeData);
        }

        if (!TextUtils.isEmpty(liveEndBean.liveTimeTitle)) {
            liveTimeTitleView.setText(liveEndBean.liveTimeTitle);
        }
        if (!TextUtils.isEmpty(liveEndBean.viewerData)) {
            liveWatchNumView.setText(liveEndBean.viewerData);
        }

        if (!TextUtils.isEmpty(liveEndBean.viewerTitle)) {
            liveWatchTitleView.setText(liveEndBean.viewerTitle);
        }

        if (liveEndBean.front != null) {
            // The jump entry is visible only when status is 1 and hidden for any other status.
            // With no front at all, its visibility is left as laid out.
            jumpView.setVisibility(liveEndBean.front.status == 1 ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(liveEndBean.front.name)) {
                liveDataView.setText(liveEndBean.front.name);
            }
        }
        // The grid data is handed to the adapter whether or not front was present.
        adapter.addFirstDataSet(liveEndBean.element);
    }

    public void hideNavigationButton() {
        //隐藏虚拟按键
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Static accessors that the jump click handler uses to read the intent values for the tracking
     * event.
     */
    public static String getRoomId(AudioLiveEndActivity audioLiveEndActivity) {
        return audioLiveEndActivity.roomId;
    }

    public static int getVoiceType(AudioLiveEndActivity audioLiveEndActivity) {
        return audioLiveEndActivity.voiceType;
    }

    public static String getBroadcastId(AudioLiveEndActivity audioLiveEndActivity) {
        return audioLiveEndActivity.broadcastId;
    }
}
