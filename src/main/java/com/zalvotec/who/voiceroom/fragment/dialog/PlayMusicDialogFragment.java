/*
 * Shows the shared VoiceMusicPlayer playlist in a bottom sheet with play and pause, loop mode, a
 * position seek bar and song removal. onCreateDialog builds the view once: bindView routes every
 * button to onClick, a player listener is registered, and initView fills the adapter and wires the
 * seek bar. Player callbacks change the UI through the flags isDownloading, isSwitchingSong,
 * operationState and the static sPlayLocked, and user actions call the player singleton. After
 * most changes the "AudioRoomMusicModule" view from AudioRoomModulePool is told to showLoading,
 * stopPlay or close. Removals run only after the server call in requestWithCheck succeeds, and the
 * listener is removed in onDestroy.
 */
package com.zalvotec.who.voiceroom.fragment.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.zalvotec.common.psm.music.bean.MusicBean;
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.VoiceSongActivity;
import com.zalvotec.who.voiceroom.adapter.PlayMusicAdapter;

import java.util.ArrayList;

import rx.functions.Action0;
import unnamed.AppConfig;
import unnamed.AppInfoSpManager;
import unnamed.BaseView;
import unnamed.CustomAlertDialog;
import unnamed.DensityUtils;
import unnamed.HttpResultCallback;
import unnamed.MusicManager;
import unnamed.NetworkUtils3;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.StatTracker;
import unnamed.TimeFormatUtil;
import unnamed.AppToastUtil;
import unnamed.ViewSizeUtils;
import unnamed.VoiceMusicPlayer;
import unnamed.VoiceRoomMvpView;
import unnamed.AudioRoomModulePool;

/**
 * 播放音乐对话框
 */
@Route(path = "/music/music")
public class PlayMusicDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * View references filled by bindView; every UI method below assumes bindView has already run.
     */
    public RecyclerView musicListRecycler;
    public ImageView playButton;
    public ImageView musicListIcon;
    public TextView musicNameText;
    public TextView closeButton;
    public TextView timeProgressText;
    public TextView timeTotalText;
    public ImageView playQueueButton;
    public SeekBar volumeSeekBar;
    public ImageView voiceIcon;
    public View shadowView;

    //  进度条正在操作中
    public int operationState = 0;
    //  OPERATION_STATE_UP=0,按住不动,没有触摸
    private static final int OPERATION_STATE_UP = 0;
    //  OPERATION_STATE_DOWN=1按住进度条移动中
    private static final int OPERATION_STATE_DOWN = 1;
    //  OPERATION_STATE_FINAL=2 滑动结束操作结束
    private static final int OPERATION_STATE_FINAL = 2;

    //用于标记是否为缓冲中的状态
    public boolean isDownloading = false;

    /**
     * Set by onIndexChanged and cleared by the next onProgress, so only the first position report
     * after a track switch is filtered.
     */
    public boolean isSwitchingSong = false;

    /**
     * Assigned in onCreateDialog, which runs before onStart reads it.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public View playLayout;
    public PlayMusicAdapter adapter;
    /**
     * Static, so the value is shared by every instance of this dialog. onBufferUpdate sets it;
     * onPreloading, onPrepared and onIndexChanged clear it. While it is set, tapping the playing
     * row resumes instead of pausing, and updateTitle hides the play and mode buttons.
     */
    public static boolean sPlayLocked;
    public static void setPlayLocked(boolean playLocked) {
        sPlayLocked = playLocked;
    }
    /**
     * Created once together with rootView; onDestroy removes this same instance from the player.
     */
    public VoiceMusicPlayer.Listener playerListener;
    public LinearLayout noSongLayout;
    /**
     * Inflated only once per fragment, so a recreated dialog reuses these views and their state.
     */
    public View rootView;

    /**
     * The playlist reference taken from the player in loadMusicList; refreshEmptyState passes it
     * to the adapter again.
     */
    public ArrayList<MusicBean.VoiceMusic> musicList;

    /**
     * Drives the one-second tap throttle in onItemClick. It is also set when the user seeks during
     * playback, so a row tap within a second of a seek is refused.
     */
    public long lastClickTime = 0L;


    /**
     * 设置界面View
     *
     * @param rootView
     */
    private void bindView(View rootView) {
        // bindView only looks up views and attaches listeners; the adapter and the seek bar are
        // set up later in initView.
        musicListRecycler = (RecyclerView) rootView.findViewById(R.id.music_list_recycler);
        playButton = rootView.findViewById(R.id.play_iv);
        playQueueButton = rootView.findViewById(R.id.play_queue_iv);
        musicNameText = rootView.findViewById(R.id.music_name_tv);
        closeButton = rootView.findViewById(R.id.close_tv);
        musicListIcon = rootView.findViewById(R.id.music_list_iv);
        volumeSeekBar = rootView.findViewById(R.id.volume_seek_bar);
        noSongLayout = rootView.findViewById(R.id.no_song_layout);
        voiceIcon = rootView.findViewById(R.id.music_voice_iv);
        playLayout = rootView.findViewById(R.id.play_layout);
        timeProgressText = rootView.findViewById(R.id.time_progress);
        timeTotalText = rootView.findViewById(R.id.time_total);
        shadowView = rootView.findViewById(R.id.shadow);

        // Both add_tv and music_list_iv end in onClick, which opens VoiceSongActivity.
        rootView.findViewById(R.id.add_tv).setOnClickListener((itemView) -> {
            onAddClick(itemView);
        });

        rootView.findViewById(R.id.music_list_iv).setOnClickListener((itemView) -> {
            onMusicListClick(itemView);
        });

        rootView.findViewById(R.id.play_iv).setOnClickListener((itemView) -> {
            onPlayClick(itemView);
        });

        rootView.findViewById(R.id.play_queue_iv).setOnClickListener((itemView) -> {
            onPlayQueueClick(itemView);
        });

        rootView.findViewById(R.id.close_tv).setOnClickListener((itemView) -> {
            onCloseClick(itemView);
        });

        rootView.findViewById(R.id.music_voice_iv).setOnClickListener((itemView) -> {
            onVoiceClick(itemView);
        });
    }

    /**
     * The order matters here. The adapter must exist before loadMusicList fills it. The thumb
     * drawable is cached first because setSeekBarEnabled and hideDownloadingState put it back
     * after it has been removed.
     */
    private void initView() {

        thumbDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.seek_bar_icon_shape, null);

        // Nested scrolling is disabled so the list does not scroll together with the bottom sheet.
        musicListRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        musicListRecycler.setLayoutManager(layoutManager);
        adapter = new PlayMusicAdapter(getActivity());
        musicListRecycler.setAdapter(adapter);
        musicListRecycler.setItemAnimator(new DefaultItemAnimator());

        loadMusicList();
        setDurationUi(VoiceMusicPlayer.getInstance().getPlayingMusic());
        updatePlayButton();

        // A loading timeout of 0 selects the voice-off icon; any other value selects the voice-on
        // icon.
        if (VoiceMusicPlayer.getInstance().getLoadingTimeout() == 0) {
            voiceIcon.setImageResource(R.drawable.icon_music_voice_off);
        } else {
            voiceIcon.setImageResource(R.drawable.icon_music_voice_on);
        }

        // The stored loop mode is pushed into the player before updatePlayModeIcon reads it back.
        VoiceMusicPlayer.getInstance().setLoopMode(AppInfoSpManager.getInstance().getPlayMode());
        updatePlayModeIcon();

        adapter.setOnItemClickListener((itemView, data, position) -> {
            onItemClick(itemView, data, position);
        });

        adapter.setListener((position, data) -> {
            onItemPlayClick(position, data);
        });

        int currentIndex = VoiceMusicPlayer.getInstance().getCurrentIndex();
        ArrayList<MusicBean.VoiceMusic> musicList = VoiceMusicPlayer.getInstance().getPlaylist();
        int dataSize = musicList == null ? 0 : musicList.size();
        // Scrolls only to a valid row. For example, index 3 with 2 items is skipped, and so is -1.
        if (currentIndex >= 0 && currentIndex < dataSize) {
            musicListRecycler.scrollToPosition(currentIndex);
        }


        //设置滑动进度条
        progressBounds = volumeSeekBar.getProgressDrawable().getBounds();
        // These bounds are captured here and reapplied whenever show or hideDownloadingState swaps
        // in a new progress drawable.
        thumbBounds = volumeSeekBar.getThumb().getBounds();
        MusicBean.VoiceMusic music = VoiceMusicPlayer.getInstance().getPlayingMusic();
        updateTitle(music);
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user change the label here; programmatic moves set the text
                // through updateProgress.
                if (!fromUser) {
                    return;
                }
                timeProgressText.setText(TimeFormatUtil.formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
                // While the state is DOWN, onProgress leaves the bar alone and onItemClick ignores
                // taps.
                operationState = OPERATION_STATE_DOWN;
            }

            @Override
            public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
                // FINAL lets onProgress move the bar again, since only DOWN blocks it.
                operationState = OPERATION_STATE_FINAL;
                boolean connected = NetworkUtils3.isConnected(getContext());
                // When offline, the seek is dropped and the bar stays where it was dragged until
                // the next progress report.
                if (!connected) {
                    AppToastUtil.show("网络连接失败，请检查网络连接~");
                    return;
                }
                VoiceMusicPlayer.trackButtonClick("progress");
                // Converts bar units back to player units, the reverse of updateProgress. For
                // example, 75 becomes 75000.
                int newProgress = seekBar.getProgress() * 1000;
                // State 1 is playing, matching updatePlayButton. A playing track seeks
                // immediately; otherwise only the stored position changes.
                if (VoiceMusicPlayer.getInstance().getPlayState() == 1) {
                    lastClickTime = System.currentTimeMillis();
                    VoiceMusicPlayer.getInstance().seekTo(newProgress);
                } else {
                    VoiceMusicPlayer.getInstance().updatePosition(newProgress);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.NoShardDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // This guard makes inflation, binding, listener registration and initView happen once per
        // fragment instance.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.play_music_dialog_layout, null, false);
            bindView(rootView);
            // 初始化监听器
            playerListener = new VoiceMusicPlayer.Listener() {
                @Override
                public void onPreloading(int percent) {
                    // A download is in progress, so the play lock is released and the downloading
                    // look is applied.
                    setPlayLocked(false);
                    // Enters the downloading look when the flag is off or the thumb is still
                    // shown. showDownloadingState removes the thumb, so repeated calls during one
                    // download skip this block.
                    if (!isDownloading||volumeSeekBar.getThumb()!=null){
                        isDownloading = true;
                        showDownloadingState();
                    }
                    // Scales the percentage to the bar range. For example, 40 with a max of 200
                    // gives 80.
                    volumeSeekBar.setProgress((int) (percent * 1.0f / 100 * volumeSeekBar.getMax()));
                }

                @Override
                public void onProgress(long progress) {
                    // A position is ignored while the user drags, while downloading, and just
                    // after a track switch unless it is below 2000.
                    if (operationState != OPERATION_STATE_DOWN && !isDownloading && (!isSwitchingSong || progress < 2000)) {
                        updateProgress(progress);
                    }
                    // Cleared on every call, so only the first report after onIndexChanged is
                    // filtered.
                    isSwitchingSong = false;
                }

                @Override
                public void onBufferUpdate(int percent) {
                    // Clears the downloading flag and locks play. The seek bar look itself is
                    // restored later by hideDownloadingState in onPrepared.
                    isDownloading = false;
                    setPlayLocked(true);
                }

                @Override
                public void onPrepared() {
                    // The track is ready: the lock is released, the normal seek bar is restored,
                    // and the rows are redrawn.
                    setPlayLocked(false);
                    hideDownloadingState();
                    // to resume
                    BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule(
                            "AudioRoomMusicModule");
                    if (baseView instanceof VoiceRoomMvpView) {
                        ((VoiceRoomMvpView) baseView).showLoading();
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onIndexChanged(int currentIndex, int preIndex) {
                    // Marks the switch so that a late position from the previous track is not
                    // shown.
                    isSwitchingSong = true;
                    BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule(
                            "AudioRoomMusicModule");
                    if (baseView instanceof VoiceRoomMvpView) {
                        ((VoiceRoomMvpView) baseView).stopPlay();
                    }
                    setPlayLocked(false);

                    // Redraws the old and new rows and scrolls to the new one.
                    refreshItems(currentIndex, preIndex);
                    MusicBean.VoiceMusic music = VoiceMusicPlayer.getInstance().getCurrentMusic();
                    // getCurrentMusic is dereferenced directly, so a current track must exist
                    // whenever the index changes.
                    long duration = music.duration;
                    volumeSeekBar.setMax((int) duration);
                    timeTotalText.setText(TimeFormatUtil.formatTime(duration));
                    // The bar is reset to the start of the new track.
                    updateProgress(0);
                }

                @Override
                public void onPlaybackEnded() {
                    // Refreshes the title from whatever the player reports as current after
                    // playback ends.
                    MusicBean.VoiceMusic music = VoiceMusicPlayer.getInstance().getCurrentMusic();
                    updateTitle(music);
                    BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule(
                            "AudioRoomMusicModule");
                    if (baseView instanceof VoiceRoomMvpView) {
                        ((VoiceRoomMvpView) baseView).close();
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onClose() {
                    // A close from the player runs the same path as the close button, except for
                    // the position report.
                    closePlayer();
                }
            };
            // Registered before initView, so callbacks may arrive once the views are bound.
            VoiceMusicPlayer.getInstance().addListener(playerListener);
            initView();
        }

        // The base class must return a BottomSheetDialog, or this cast fails.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(rootView);

        // rootView only has a parent after setContentView, so this lookup must come after it.
        bottomSheetBehavior = BottomSheetBehavior.from((View) rootView.getParent());
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A drag is turned into the collapsed state; onStart also turns dragging off.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops player callbacks from reaching this fragment's views after it is destroyed.
        VoiceMusicPlayer.getInstance().removeListener(playerListener);
    }

    /**
     * 关闭弹出框执行的操作
     */
    private void closePlayer() {

        // The click is logged and then playback is torn down.
        StatTracker.trackPageButtonClick(getContext(), "live_room_list_page", "close_voiceroom_songs",
                "voiceroom_song_list");
        MusicBean.VoiceMusic music = VoiceMusicPlayer.getInstance().getCurrentMusic();
        if (music != null) {
            // Status 2 is the value onItemClick treats as a paused row.
            music.playStatue = 2;
        }
        VoiceMusicPlayer.getInstance().stop();
        BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule(
                "AudioRoomMusicModule");
        if (baseView instanceof VoiceRoomMvpView) {
            ((VoiceRoomMvpView) baseView).close();
        }
        // Allows dismissal after the state has been saved, because this also runs from player
        // callbacks.
        dismissAllowingStateLoss();
    }

    /**
     * 删除音乐
     * @param music
     */
    public void requestDeleteMusic(final MusicBean.VoiceMusic music) {
        // The full removeMusic path runs, including closePlayback, but only after the server
        // accepts the delete.
        requestWithCheck(music, () -> {
            removeMusic(music);
        });
    }

    /**
     * The server delete request must succeed before the local action runs. With no logged-in user
     * nothing is sent. On failure or an exception the action is skipped and a message is shown.
     */
    public void requestWithCheck(MusicBean.VoiceMusic music, Action0 action) {
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.getUserInfo() == null) {
            return;
        }

        // The request is added to compositeSubscription, which is held by the base class. ioToMain
        // delivers the callbacks on the main thread, so the action can update views.
        compositeSubscription.add(LiveServiceLocator.getLiveService().leavePlayList(
                appConfig.getUserInfo().owner,
                music.playId)
                .compose(SchedulerProvider2.ioToMain())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement json, String res) {
                        // A null action makes a successful request a no-op locally.
                        if (action != null) {
                            action.call();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg, JsonElement error) {
                        AppToastUtil.show(errMsg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        AppToastUtil.show("网络连接失败，请检查网络连接~");
                    }
                }));
    }

    /**
     * 删除音乐
     * @param music
     */
    public final void removeMusic(MusicBean.VoiceMusic music) {
        // Removes a track and closes playback. A play-end report is sent first, with the position
        // divided by 1000, when the manager has a song code.
        MusicManager musicManager = MusicManager.Companion.getInstance();
        if (musicManager != null && musicManager.hasSongCode()) {
            musicManager.reportPlayState("end_play", musicManager.getPosition() / 1000, "delete");
        }
        VoiceMusicPlayer.getInstance().removeMusic(music);
        VoiceMusicPlayer.getInstance().closePlayback();
        updatePlayButton();
        updateTitle(VoiceMusicPlayer.getInstance().getCurrentMusic());
        BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomMusicModule");
        if (baseView instanceof VoiceRoomMvpView) {
            ((VoiceRoomMvpView) baseView).close();
        }
        // The list and empty state are refreshed after the player has changed.
        adapter.notifyDataSetChanged();
        refreshEmptyState();
    }

    /**
     * 播放 或者 下载 删除
     * @param music
     */
    public void showDeleteDialog(final MusicBean.VoiceMusic music) {

        // isDownloading is copied once when the dialog opens, so the confirmation acts on that
        // copy even if the download finishes while the dialog is shown.
        String content = getResources().getString(R.string.audio_play_music_remove);
        final boolean isPlayOrDownLoad = isDownloading;
        if (isPlayOrDownLoad) {
            content = "下载歌曲中，确认删除吗？";
        }

        CustomAlertDialog dialog = new CustomAlertDialog(getActivity(), content, "",
                getResources().getString(com.zalvotec.business.base.R.string.picker_sure),
                getResources().getString(com.zalvotec.core.base.R.string.cancel));
        dialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeAfterCheck(music, isPlayOrDownLoad);
            }
        });
        dialog.show();
    }

    /**
     * The server delete must succeed before removeMusicWithOption runs with the downloading flag
     * captured earlier.
     */
    public void removeAfterCheck(MusicBean.VoiceMusic music, boolean isPlayOrDownLoad) {
        requestWithCheck(music, () -> {
            removeMusicWithOption(music, isPlayOrDownLoad);
        });
    }

    /**
     * Removes a track, then picks the follow-up from the downloading flag and the loop mode.
     * Downloading closes playback. Otherwise, mode 2 closes playback, while modes 1 and 3 play the
     * next track, or stop when the list is empty. Mode 1 steps the index back once before
     * playNext.
     */
    public final void removeMusicWithOption(MusicBean.VoiceMusic music, boolean isPlayOrDownLoad) {
        VoiceMusicPlayer.getInstance().removeMusic(music);
        MusicManager musicManager = MusicManager.Companion.getInstance();

        if (isPlayOrDownLoad) {
            if (musicManager != null) {
                // Marks the manager as downloading before playback is closed.
                musicManager.setDownloading(true);
            }
            VoiceMusicPlayer.getInstance().closePlayback();
            updatePlayButton();
            updateTitle(VoiceMusicPlayer.getInstance().getCurrentMusic());
            BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomMusicModule");
            if (baseView instanceof VoiceRoomMvpView) {
                ((VoiceRoomMvpView) baseView).close();
            }
        } else {
            if (musicManager != null) {
                musicManager.reportPlayState("end_play", musicManager.getPosition() / 1000, "delete");
            }
            // Mode 1 is not 2, so it also reaches the playNext branch below after this decrement.
            if (VoiceMusicPlayer.getInstance().getLoopMode() == 1) {
                VoiceMusicPlayer.getInstance().decrementIndex();
            }
            if (VoiceMusicPlayer.getInstance().getLoopMode() == 2) {
                VoiceMusicPlayer.getInstance().closePlayback();
                updatePlayButton();
                updateTitle(VoiceMusicPlayer.getInstance().getCurrentMusic());
                BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomMusicModule");
                if (baseView instanceof VoiceRoomMvpView) {
                    ((VoiceRoomMvpView) baseView).close();
                }
            } else {
                if (!VoiceMusicPlayer.getInstance().getPlaylist().isEmpty()) {
                    // Resetting to UP makes sure the next track's progress is not blocked by a
                    // stale drag state.
                    operationState = OPERATION_STATE_UP;
                    VoiceMusicPlayer.getInstance().playNext();
                } else {
                    // With the playlist empty, the stored play id is cleared and the player is
                    // stopped.
                    AppInfoSpManager.getInstance().setPlayId("");
                    VoiceMusicPlayer.getInstance().stop();
                    updatePlayButton();
                    updateTitle(VoiceMusicPlayer.getInstance().getCurrentMusic());
                }
            }
        }
        adapter.notifyDataSetChanged();
        // refreshEmptyState switches to the empty layout when the last track has been removed.
        refreshEmptyState();
    }

    /**
     * 点击事件
     * @param itemView
     * @param data
     * @param position
     */
    public final void onItemClick(View itemView, MusicBean.VoiceMusic data, int position) {
        // Checks run in order: network, then drag in progress, then the throttle.
        boolean connected = NetworkUtils3.isConnected(getContext());
        if (!connected) {
            AppToastUtil.show("网络连接失败，请检查网络连接~");
            return;
        }
        if (operationState == OPERATION_STATE_DOWN) {// 拖动中,不响应点击
            return;
        }
        long now = System.currentTimeMillis();
        // For example, a tap at 10500 after one at 10000 is refused because 500 is less than 1000.
        // A refused tap does not update lastClickTime.
        if (now - lastClickTime < 1000) {
            AppToastUtil.show("你点的太快了");
            return;
        }

        lastClickTime = now;
        // A paused row (status 2) while the player is paused (state 2) resumes playback.
        if (data.playStatue == 2 && VoiceMusicPlayer.getInstance().getPlayState() == 2) {
            VoiceMusicPlayer.getInstance().resume();
            BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule(
                    "AudioRoomMusicModule");
            if (baseView instanceof VoiceRoomMvpView) {
                ((VoiceRoomMvpView) baseView).showLoading();
            }
            adapter.notifyDataSetChanged();
            updatePlayButton();
        } else if (data.playStatue == 1) {
            // When locked, the tap resumes and returns at once with no UI refresh.
            if (sPlayLocked) {
                VoiceMusicPlayer.getInstance().resume();
                return;
            }
            // 下载中不允许操作
            if (isDownloading) {
                AppToastUtil.show("正在下载中，请稍后~");
                return;
            }
            if (MusicManager.Companion.getInstance() != null) {
                MusicManager.Companion.getInstance().reportPauseClick();
            }
            VoiceMusicPlayer.getInstance().pause();
            BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule(
                    "AudioRoomMusicModule");
            if (baseView instanceof VoiceRoomMvpView) {
                ((VoiceRoomMvpView) baseView).stopPlay();
            }
            adapter.notifyDataSetChanged();
            updatePlayButton();
        } else {
            // Any other row starts that index from a stopped player.
            operationState = OPERATION_STATE_UP;
            VoiceMusicPlayer.getInstance().stop();
            VoiceMusicPlayer.getInstance().playIndex(position);
            BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule(
                    "AudioRoomMusicModule");
            if (baseView instanceof VoiceRoomMvpView) {
                ((VoiceRoomMvpView) baseView).onMusicSelected(VoiceMusicPlayer.getInstance().getCurrentMusic());
            }
            // The previous index from the player lets refreshItems redraw both the old and the new
            // row.
            int preIndex = VoiceMusicPlayer.getInstance().findPreviousIndex();
            refreshItems(position, preIndex);
            updatePlayButton();
        }
    }

    /**
     * Each index is redrawn only when it is not -1 and lies within the adapter. The title changes
     * only when the current index is valid.
     */
    public final void refreshItems(int currentIndex, int preIndex) {
        if (preIndex != -1 && adapter != null && preIndex < adapter.getItemCount()) {
            adapter.notifyItemChanged(preIndex);
        }
        if (currentIndex != -1 && adapter != null && currentIndex < adapter.getItemCount()) {
            adapter.notifyItemChanged(currentIndex);
            musicListRecycler.scrollToPosition(currentIndex);
            updateTitle(VoiceMusicPlayer.getInstance().getCurrentMusic());
        }
    }

    /**
     * Runs after the server delete succeeds; it only removes the track from the playlist and
     * refreshes, without touching playback.
     */
    public final void playAfterCheck(MusicBean.VoiceMusic music) {
        VoiceMusicPlayer.getInstance().removeMusic(music);
        adapter.notifyDataSetChanged();
        refreshEmptyState();
    }

    /**
     * item删除点击
     * @param data
     * @param position
     */
    public final void onItemPlayClick(int position, MusicBean.VoiceMusic data) {
        // The current track needs confirmation. Status 2 goes through the full removeMusic path,
        // and any other track is only dropped from the list.
        if (VoiceMusicPlayer.getInstance().isCurrentMusic(data)) {
            showDeleteDialog(data);
        } else {
            if (data.playStatue == 2) {
                requestDeleteMusic(data);
            } else {
                requestWithCheck(data, () -> {
                    playAfterCheck(data);
                });
            }
        }
    }

    /**
     * 添加点击
     * @param itemView
     */
    private void onAddClick(View itemView) {
        // Each button handler below forwards to onClick, which dispatches on the view id.
        onClick(itemView);
    }

    /**
     * 音乐单点击
     * @param itemView
     */
    private void onMusicListClick(View itemView) {
        onClick(itemView);
    }

    /**
     * 播放点击
     * @param itemView
     */
    private void onPlayClick(View itemView) {
        onClick(itemView);
    }

    /**
     * 播放顺序点击
     * @param itemView
     */
    private void onPlayQueueClick(View itemView) {
        onClick(itemView);
    }

    /**
     *关闭点击
     * @param itemView
     */
    private void onCloseClick(View itemView) {
        onClick(itemView);
    }

    /**
     * 音量点击
     * @param itemView
     */
    public final void onVoiceClick(View itemView) {
        onClick(itemView);
    }

    /**
     * Dispatches on the clicked view's id; an id not listed here does nothing.
     */
    private void onClick(View v) {

        int id = v.getId();
        if (id == R.id.add_tv || id == R.id.music_list_iv) {
            startActivity(new Intent(getActivity(), VoiceSongActivity.class));
        } else if (id == R.id.play_iv) {// 播放或暂停点击
            final BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule(
                    "AudioRoomMusicModule");
            StatTracker.trackPageButtonClick(getContext(), "live_room_list_page", "play_voiceroom_songs",
                    "voiceroom_song_list");
            // Play state 1 pauses, state 2 resumes, and any other state starts playback. The
            // module is told to match each case.
            if (VoiceMusicPlayer.getInstance().getPlayState() == 1) {
                if (MusicManager.Companion.getInstance() != null) {
                    MusicManager.Companion.getInstance().reportPauseClick();
                }
                VoiceMusicPlayer.getInstance().pause();
                if (baseView instanceof VoiceRoomMvpView) {
                    // to pause
                    ((VoiceRoomMvpView) baseView).stopPlay();
                }
            } else if (VoiceMusicPlayer.getInstance().getPlayState() == 2) {
                // resume
                VoiceMusicPlayer.getInstance().resume();
                if (baseView instanceof VoiceRoomMvpView) {
                    ((VoiceRoomMvpView) baseView).showLoading();
                }
            } else { // play
                VoiceMusicPlayer.getInstance().play();
                if (baseView instanceof VoiceRoomMvpView) {
                    ((VoiceRoomMvpView) baseView).onMusicSelected(VoiceMusicPlayer.getInstance().getCurrentMusic());
                }
            }
            // All rows are redrawn because the play status of each row can change.
            adapter.notifyDataSetChanged();
            updatePlayButton();
            updateTitle(VoiceMusicPlayer.getInstance().getCurrentMusic());
        } else if (id == R.id.play_queue_iv) {// 播放模式点击
            // The player cycles the mode; the icon is then read back from it.
            VoiceMusicPlayer.getInstance().switchLoopMode();
            updatePlayModeIcon();
        } else if (id == R.id.close_tv) {//关闭点击
            MusicManager musicManager = MusicManager.Companion.getInstance();
            // Unlike removeMusic, a report is sent here only when the position is above 0.
            if (musicManager != null && musicManager.hasSongCode() && musicManager.getPosition() > 0) {
                musicManager.reportPlayState("end_play", musicManager.getPosition() / 1000, "close");
            }
            closePlayer();
        } else if (id == R.id.music_voice_iv) {// 音量点击
            VoiceMusicPlayer.trackButtonClick("vol_button");
            // The volume dialog is added through the activity's fragment manager before this
            // dialog dismisses itself.
            if (getActivity() != null) {
                MusicVolumeDialog dialog = new MusicVolumeDialog();
                getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "MusicVolumeDialog").commitAllowingStateLoss();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list and layout height are refreshed after returning from
        // VoiceSongActivity.
        refreshEmptyState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens fully expanded with dragging off, so the callback's collapse on drag is not
        // reached through user drags.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setDraggable(false);
        bottomSheetBehavior.setSkipCollapsed(true);
    }

    /**
     * Keeps the player's list reference; the adapter is filled only when the list has items.
     */
    public final void loadMusicList() {
        musicList = VoiceMusicPlayer.getInstance().getPlaylist();
        if(musicList!=null&&!musicList.isEmpty()){
            adapter.addFirstDataSet(musicList);
        }
    }

    /**
     * 播放模式
     */
    public void updatePlayModeIcon() {
        // Mode 2 is single loop, 1 is list loop and 3 is random. Any other value leaves the icon
        // unchanged.
        if (VoiceMusicPlayer.getInstance().getLoopMode() == 2) {
            playQueueButton.setImageResource(R.drawable.one_loop_play_icon);
        } else if (VoiceMusicPlayer.getInstance().getLoopMode() == 1) {
            playQueueButton.setImageResource(R.drawable.loop_play_icon);
        } else if (VoiceMusicPlayer.getInstance().getLoopMode() == 3) {
            playQueueButton.setImageResource(R.drawable.random_play);
        }
    }

    /**
     * 更新标题
     * @param music
     */
    public final void updateTitle(MusicBean.VoiceMusic music) {
        // This only hides the buttons while downloading or locked. Only hideDownloadingState makes
        // them visible again.
        if (music != null) {
            musicNameText.setText(music.getName());
            if (isDownloading || sPlayLocked) {
                playButton.setVisibility(View.GONE);
                playQueueButton.setVisibility(View.GONE);
            }
            setSeekBarEnabled(true);
        } else {// 没有音乐播放
            // With no track, the bar and both time labels are reset and the seek bar is disabled.
            musicNameText.setText(getResources().getString(R.string.no_music_play_tip));
            playButton.setVisibility(View.GONE);
            playQueueButton.setVisibility(View.GONE);
            volumeSeekBar.setProgress(0);
            timeProgressText.setText("00:00");
            timeTotalText.setText("00:00");
            setSeekBarEnabled(false);
        }
    }

    /**
     * Captured in initView and reused for every drawable swap on the seek bar.
     */
    public Rect progressBounds;
    public Rect thumbBounds;
    public Drawable thumbDrawable;

    /**
     * Replaces the seek bar with a disabled look without a thumb. thumbState is left unchanged, so
     * a later setSeekBarEnabled(true) is skipped while thumbState is already 1.
     */
    public final void showDownloadingState() {
        isDownloading = true;
        volumeSeekBar.setThumb(null);
        volumeSeekBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.seek_bar_disable_bkg, null));
        // A newly set progress drawable is given the captured bounds.
        volumeSeekBar.getProgressDrawable().setBounds(progressBounds);
        volumeSeekBar.setEnabled(false);
        playButton.setVisibility(View.GONE);
        playQueueButton.setVisibility(View.GONE);
        BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule(
                "AudioRoomMusicModule");
        if (baseView instanceof VoiceRoomMvpView) {
            ((VoiceRoomMvpView) baseView).stopPlay();
        }
    }

    /**
     * Restores the normal bar at position 0, shows the buttons and tells the module to
     * showLoading.
     */
    public final void hideDownloadingState() {
        isDownloading = false;
        volumeSeekBar.setEnabled(true);
        volumeSeekBar.setThumb(thumbDrawable);
        volumeSeekBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.seek_bar_bkg, null));
        volumeSeekBar.getProgressDrawable().setBounds(progressBounds);
        volumeSeekBar.setProgress(0);
        playButton.setVisibility(View.VISIBLE);
        playQueueButton.setVisibility(View.VISIBLE);
        BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule(
                "AudioRoomMusicModule");
        if (baseView instanceof VoiceRoomMvpView) {
            ((VoiceRoomMvpView) baseView).showLoading();
        }
    }
    /**
     * 切换播放按钮
     */
    public final void updatePlayButton() {
        // State 1 shows the pause icon and any other state shows the play icon. The bar is also
        // synced to the manager's current position.
        if (VoiceMusicPlayer.getInstance().getPlayState() == 1) {
            playButton.setImageResource(R.drawable.paused_icon);
        } else {
            playButton.setImageResource(R.drawable.play_icon);
        }
        // 初始化seekBar数据
        MusicManager musicManager = MusicManager.Companion.getInstance();
        if (musicManager != null) {
            updateProgress(musicManager.getPosition());
        }
    }

    /**
     * seekBar时长更新
     * @param music
     */
    public final void setDurationUi(MusicBean.VoiceMusic music) {
        // A null track leaves the max and the total label unchanged.
        if (music != null) {
            volumeSeekBar.setMax((int) music.duration);
            timeTotalText.setText(TimeFormatUtil.formatTime(music.duration));
        }
    }

    public final void updateProgress(long progress) {
        // Integer division truncates. For example, 83500 becomes 83 on both the label and the bar.
        long newProgress = progress / 1000;
        timeProgressText.setText(TimeFormatUtil.formatTime(newProgress));
        volumeSeekBar.setProgress((int) newProgress);
    }

    /**
     * Starts at -1, so the first setSeekBarEnabled call always applies.
     */
    public int thumbState = -1;
    public final void setSeekBarEnabled(boolean enabled) {
        //减少重复设置
        if (thumbState != (enabled ? 1 : 0)) {
            thumbState = enabled ? 1 : 0;
            if (volumeSeekBar != null) {
                if (enabled) {
                    volumeSeekBar.setThumb(thumbDrawable);
                    volumeSeekBar.setEnabled(true);
                } else {
                    volumeSeekBar.setThumb(null);
                    volumeSeekBar.setEnabled(false);
                }
            }
        }
    }

    public void refreshEmptyState() {
        // getPlaylist must not return null here, because isEmpty is called on it directly.
        if (VoiceMusicPlayer.getInstance().getPlaylist().isEmpty()) {
            musicListIcon.setVisibility(View.GONE);
            musicListRecycler.setVisibility(View.GONE);
            voiceIcon.setVisibility(View.GONE);
            noSongLayout.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.GONE);
            updateTitle(null);
            playLayout.setVisibility(View.GONE);
            // With an empty list the sheet height is the screen height divided by 2.5; for
            // example, 2000 px gives 800 px.
            ViewSizeUtils.setViewSize(rootView, getActivity(), -1
                    , (int) (DensityUtils.getScreenHeight(getActivity()) / 2.5f));
            BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomMusicModule");
            if (baseView instanceof VoiceRoomMvpView) {
                ((VoiceRoomMvpView) baseView).close();
            }
        } else {
            musicListIcon.setVisibility(View.VISIBLE);
            musicListRecycler.setVisibility(View.VISIBLE);
            voiceIcon.setVisibility(View.VISIBLE);
            noSongLayout.setVisibility(View.GONE);
            shadowView.setVisibility(View.VISIBLE);
            playLayout.setVisibility(View.VISIBLE);
            // With songs, the height is the screen height divided by 1.5; for example, 2000 px
            // gives 1333 px.
            ViewSizeUtils.setViewSize(rootView, getActivity(), -1
                    , (int) (DensityUtils.getScreenHeight(getActivity()) / 1.5f));
            // Passes the list reference stored by loadMusicList to the adapter again.
            adapter.addFirstDataSet(musicList);
        }
    }
}
