/*
 * Drives a draggable music button and the layout's floating play view from the events of a shared
 * music manager. The constructor builds an endless rotation animator on the button and registers
 * an audio-disable listener. It then subscribes a SONG listener and a MUSIC listener and seeds
 * songPlaying from the current player state. Callbacks write a play mode (10, 11 or 12) into
 * AudioPlayControllerCenter, and the view methods read that mode back to choose the icon, the
 * visibility and the rotation. Both views are reached through WeakReferences, so each UI step
 * checks the reference and its target and does nothing when either is gone. Calling destroy
 * cancels the animator and unsubscribes both listeners.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.music.MusicType;
import com.zalvotec.common.psm.music.bean.MusicBean;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.databinding.AudioRoomFragmentLayoutBinding;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;
import com.zalvotec.who.voiceroom.widget.PlayMusicFloatView;

import io.agora.mediaplayer.Constants;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(
        parameters = 0
)
public final class AudioRoomMusicModule extends BaseRoomModule implements VoiceRoomMvpView {
    @NonNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Passed to ImageLoader for every icon load; playMusic and onMusicPrepared also test its type
     * before they open a music panel.
     */
    @NonNull
    public final Context context;
    /**
     * Handed to RtcAudioManager in the constructor and replaced with null in destroy; when audio
     * is disabled it sets mode 12, hides the button and ends the rotation.
     */
    @NonNull
    public AudioDisableListener disableListener;
    /**
     * Weak so the module does not keep the button alive; every use checks both the reference and
     * its target.
     */
    @Nullable
    public WeakReference<DragView> musicViewRef;
    /**
     * Built in the constructor and set to null in destroy, so every later use is null-checked;
     * most start calls are guarded by isStarted so a running spin is not restarted.
     */
    @Nullable
    public ObjectAnimator rotateAnimator;
    public static final int PROGRESS_SEGMENTS = 8;
    /**
     * Static, so it is shared by every instance: -1 after a song starts, 0 after a song is
     * prepared, otherwise the last buffer percent; onMusicPaused restores it only when it is above
     * 0.
     */
    public static int lastProgress = -1;
    /**
     * Gates the button's drag-click: registerListeners and onStartPlaying set it, onPrepareAlready
     * clears it.
     */
    public boolean songPlaying;
    /**
     * Null until registerListeners fetches the singleton, so calls made before that skip the
     * controller.
     */
    @Nullable
    public MusicManager musicController;
    @NonNull
    public final MusicListener.AbsMusicListener songListener;
    @NonNull
    public final MusicListener.AbsMusicListener musicListener;
    /**
     * Null until bindLayout runs; until then every float-view update is a no-op.
     */
    @Nullable
    public WeakReference<AudioRoomFragmentLayoutBinding> bindingRef;

    /**
     * Fetches the singleton and subscribes both listeners; reRegisterListeners calls this again.
     */
    public final void registerListeners() {
        this.musicController = MusicManager.Companion.getInstance();
        MusicManager controller = this.musicController;
        if (controller != null) {
            controller.addListener(MusicType.SONG, this.songListener);
        }

        controller = this.musicController;
        if (controller != null) {
            controller.addListener(MusicType.MUSIC, this.musicListener);
        }

        // A song that is already playing or paused counts as playing
        controller = this.musicController;
        if (controller != null) {
            // Example: a STOPPED state returns here and leaves songPlaying and lastProgress
            // unchanged, while a PAUSED state falls through and sets them.
            if (controller.getPlayerState() != Constants.MediaPlayerState.PLAYER_STATE_PLAYING) {
                MusicManager currentController = this.musicController;
                Constants.MediaPlayerState state;
                if (currentController != null) {
                    state = currentController.getPlayerState();
                } else {
                    state = null;
                }

                if (state != Constants.MediaPlayerState.PLAYER_STATE_PAUSED) {
                    return;
                }
            }
        }

        this.songPlaying = true;
        lastProgress = -1;
    }

    @Override
    @NonNull
    public String getName2() {
        // Same key that the song listener's onPrepareAlready uses to look a module up in
        // AudioRoomModulePool.
        return "AudioRoomMusicModule";
    }

    @Override
    public void showLoading() {
        LogUtil.info("music", "AudioRoomMusicModule   乐音  ---- resumePlay");
        WeakReference<AudioRoomFragmentLayoutBinding> ref = this.bindingRef;
        PlayMusicFloatView floatView;
        if (ref != null) {
            AudioRoomFragmentLayoutBinding binding = ref.get();
            if (binding != null) {
                floatView = binding.playMusicFloatView;
            } else {
                floatView = null;
            }

            if (floatView != null) {
                floatView.startAnimation();
            }
        }

    }

    @Override
    public void stopPlay() {
        LogUtil.info("music", "AudioRoomMusicModule   乐音  ---- stopPlay");
        WeakReference<AudioRoomFragmentLayoutBinding> ref = this.bindingRef;
        PlayMusicFloatView floatView;
        if (ref != null) {
            AudioRoomFragmentLayoutBinding binding = ref.get();
            if (binding != null) {
                floatView = binding.playMusicFloatView;
            } else {
                floatView = null;
            }

            if (floatView != null) {
                floatView.stopAnimation();
            }
        }

    }

    /**
     * Mode 10 loads music_player and mode 11 loads music_stop, each making the button VISIBLE; any
     * other mode leaves the button as it is.
     */
    @Override
    public void hideLoading() {
        int playMode = AudioPlayControllerCenter.Companion.getInstance().getPlayMode();
        WeakReference<DragView> viewRef = this.musicViewRef;
        DragView view;
        if (viewRef != null) {
            view = viewRef.get();
            if (view != null) {
                switch (playMode) {
                    case 10:
                        ImageLoader.loadResource(this.context, R.drawable.music_player, view);
                        LogUtil.info("music", "=========   点歌 icon VISIBLE 了   ------ showPlayMusicBtn  11111");
                        view.setVisibility(0);
                        return;
                    case 11: {
                        Context ctx = this.context;
                        int icon = R.drawable.music_stop;
                        WeakReference<DragView> currentRef = this.musicViewRef;
                        ImageLoader.loadResource(ctx, icon, currentRef != null ? currentRef.get() : null);
                        LogUtil.info("music", "=========   点歌 icon VISIBLE 了   ------ showPlayMusicBtn  2222222");
                        view.setVisibility(0);
                        return;
                    }
                    default:
                }
            }
        }

    }

    /**
     * The bottom module's chat fragments are dismissed first, so they are closed before the SONG
     * panel opens; the panel opens only when the context is an Activity.
     */
    @Override
    public void playMusic() {
        BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomBottomModule");
        IAudioRoomBottomModule bottomModule;
        if (module instanceof IAudioRoomBottomModule) {
            bottomModule = (IAudioRoomBottomModule) module;
        } else {
            bottomModule = null;
        }

        if (bottomModule != null) {
            bottomModule.dismissChatFragments();
        }

        if (this.context instanceof Activity) {
            MusicManager controller = this.musicController;
            if (controller != null) {
                controller.open(MusicType.SONG);
            }
        }

    }

    /**
     * Sets the float view to GONE (8) and stops its animation; each step re-reads the weak
     * binding.
     */
    @Override
    public void close() {
        LogUtil.info("music", "AudioRoomMusicModule   乐音  ---- close");
        WeakReference<AudioRoomFragmentLayoutBinding> ref = this.bindingRef;
        PlayMusicFloatView floatView;
        if (ref != null) {
            AudioRoomFragmentLayoutBinding binding = ref.get();
            if (binding != null) {
                floatView = binding.playMusicFloatView;
            } else {
                floatView = null;
            }

            if (floatView != null) {
                floatView.setViewVisibility(8);
            }
        }

        ref = this.bindingRef;
        floatView = null;
        if (ref != null) {
            AudioRoomFragmentLayoutBinding binding = ref.get();
            if (binding != null) {
                floatView = binding.playMusicFloatView;
            }

            if (floatView != null) {
                floatView.stopAnimation();
            }
        }

    }

    @Override
    public void refreshMusicList() {
        // Dismisses the bottom module's chat fragments and then opens the MUSIC panel through
        // onMusicPrepared.
        BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomBottomModule");
        IAudioRoomBottomModule bottomModule;
        if (module instanceof IAudioRoomBottomModule) {
            bottomModule = (IAudioRoomBottomModule) module;
        } else {
            bottomModule = null;
        }

        if (bottomModule != null) {
            bottomModule.dismissChatFragments();
        }

        this.onMusicPrepared();
    }

    @Override
    public void onMusicSelected(@Nullable MusicBean.VoiceMusic music) {
        // A null selection does nothing. Otherwise it sets mode 12 and broadcasts MusicEvent(7),
        // which is the type that showMusicItem handles by hiding the button.
        if (music != null) {
            AudioPlayControllerCenter.Companion.getInstance().setPlayMode(12);
            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(new MusicEvent(7));
            WeakReference<AudioRoomFragmentLayoutBinding> ref = this.bindingRef;
            PlayMusicFloatView floatView;
            if (ref != null) {
                AudioRoomFragmentLayoutBinding binding = ref.get();
                if (binding != null) {
                    floatView = binding.playMusicFloatView;
                } else {
                    floatView = null;
                }

                if (floatView != null) {
                    floatView.setViewVisibility(0);
                }
            }

            ref = this.bindingRef;
            floatView = null;
            if (ref != null) {
                AudioRoomFragmentLayoutBinding binding = ref.get();
                if (binding != null) {
                    floatView = binding.playMusicFloatView;
                }

                if (floatView != null) {
                    floatView.setMusicName(music.name);
                }
            }

            // The float view is shown and named in every case, but it animates only when the
            // player state is 1 and the current music is not still preloading.
            if (VoiceMusicPlayer.getInstance().getPlayState() == 1) {
                MusicBean.VoiceMusic currentMusic = VoiceMusicPlayer.getInstance().getCurrentMusic();
                if (currentMusic != null) {
                    if (!currentMusic.isPreloading) {
                        ref = this.bindingRef;
                        PlayMusicFloatView currentView;
                        if (ref != null) {
                            AudioRoomFragmentLayoutBinding binding = ref.get();
                            if (binding != null) {
                                currentView = binding.playMusicFloatView;
                            } else {
                                currentView = null;
                            }

                            if (currentView != null) {
                                currentView.startAnimation();
                            }
                        }
                    }
                }
            }

        }
    }

    @Override
    public void showMusicItem(@NonNull MusicEvent musicEvent) {
        LogUtil.info("music", "AudioRoomMusicModule -> onMusicEvent, musicEvent type: " + musicEvent.getType());
        WeakReference<DragView> viewRef = this.musicViewRef;
        if (viewRef != null) {
            DragView view = viewRef.get();
            if (view != null) {
                switch (musicEvent.getType()) {
                    // Type 4 shows the play icon and spins the button; the isStarted check keeps a
                    // spin that is already running from jumping back to 0.
                    case 4: {
                        ImageLoader.loadResource(this.context, R.drawable.music_player, view);
                        LogUtil.info("music", "=========   点歌 icon VISIBLE 了   ------ onMusicEvent  222222222");
                        view.setVisibility(0);
                        ObjectAnimator animator = this.rotateAnimator;
                        if (animator != null && !animator.isStarted()) {
                            animator.start();
                        }
                        break;
                    }
                    case 6: {
                        // Type 6 swaps the icon and stops the spin but leaves the visibility
                        // unchanged.
                        ImageLoader.loadResource(this.context, R.drawable.music_stop, view);
                        ObjectAnimator animator = this.rotateAnimator;
                        if (animator != null) {
                            // end() jumps to the final 360 degrees, which looks the same as
                            // upright, whereas cancel() would freeze the button at its current
                            // angle.
                            animator.end();
                        }
                        break;
                    }
                    case 7:
                    // Types 7 and 9 hide the button with GONE (8).
                    case 9: {
                        LogUtil.info("music", "=========   点歌 icon GONE 了   ------ onMusicEvent  222222222");
                        view.setVisibility(8);
                        ObjectAnimator animator = this.rotateAnimator;
                        if (animator != null) {
                            animator.end();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }

    }

    @Override
    @kotlin.Deprecated(
            message = "不用了"
    )
    public void onMusicEnded() {
        // Does the same as the disable listener: mode 12, button GONE, rotation ended.
        AudioPlayControllerCenter.Companion.getInstance().setPlayMode(12);
        LogUtil.info("music", "=========   点歌 icon gone 了   ------ completePlayMusic  ");
        WeakReference<DragView> viewRef = this.musicViewRef;
        DragView view;
        if (viewRef != null) {
            view = viewRef.get();
        } else {
            view = null;
        }

        if (view != null) {
            view.setVisibility(8);
        }

        ObjectAnimator animator = this.rotateAnimator;
        if (animator != null) {
            animator.end();
        }

    }

    @Override
    public void onMusicPrepared() {
        if (this.context instanceof FragmentActivity) {
            MusicManager controller = this.musicController;
            if (controller != null) {
                controller.open(MusicType.MUSIC);
            }
        }

    }

    @Override
    public void onMusicResumed() {
        AudioPlayControllerCenter.Companion controlCenter = AudioPlayControllerCenter.Companion;
        int playMode = controlCenter.getInstance().getPlayMode();
        if (playMode == 10) {
            controlCenter.getInstance().setPlayMode(11);
            WeakReference<DragView> viewRef = this.musicViewRef;
            if ((viewRef != null ? viewRef.get() : null) != null) {
                Context ctx = this.context;
                int icon = R.drawable.music_stop;
                WeakReference<DragView> currentRef = this.musicViewRef;
                ImageLoader.loadResource(ctx, icon, currentRef != null ? currentRef.get() : null);
            }

            MusicManager controller = this.musicController;
            if (controller != null) {
                controller.reportPauseClick();
            }

            controller = this.musicController;
            if (controller != null) {
                controller.pause(true);
            }

            ObjectAnimator animator = this.rotateAnimator;
            if (animator != null) {
                animator.end();
            }
        } else {
            controlCenter.getInstance().setPlayMode(10);
            WeakReference<DragView> viewRef = this.musicViewRef;
            if ((viewRef != null ? viewRef.get() : null) != null) {
                Context ctx = this.context;
                int icon = R.drawable.music_player;
                WeakReference<DragView> currentRef = this.musicViewRef;
                ImageLoader.loadResource(ctx, icon, currentRef != null ? currentRef.get() : null);
            }

            MusicManager controller = this.musicController;
            if (controller != null) {
                controller.resume(true);
            }

            ObjectAnimator animator = this.rotateAnimator;
            if (animator != null) {
                animator.start();
            }
        }
    }

    @Override
    public void onMusicPaused() {
        WeakReference<DragView> viewRef = this.musicViewRef;
        if (viewRef != null) {
            DragView view = viewRef.get();
            if (view != null) {
                int playMode = AudioPlayControllerCenter.Companion.getInstance().getPlayMode();
                switch (playMode) {
                    case 10: {
                        ImageLoader.loadResource(this.context, R.drawable.music_player, view);
                        LogUtil.info("music", "=========   点歌 icon VISIBLE 了   ------ setMusicBtnStatus 11111111 ");
                        view.setVisibility(0);
                        ObjectAnimator animator = this.rotateAnimator;
                        if (animator != null && !animator.isStarted()) {
                            animator.start();
                        }
                        break;
                    }
                    case 11: {
                        ImageLoader.loadResource(this.context, R.drawable.music_stop, view);
                        // Example: after a buffer update of 45 the button shows progress 45, while
                        // a value of -1 or 0 leaves the progress as it is.
                        int progress = lastProgress;
                        if (progress > 0) {
                            view.setProgress(progress);
                        }

                        LogUtil.info("music", "=========   点歌 icon VISIBLE 了   ------ setMusicBtnStatus  222222222");
                        view.setVisibility(0);
                        return;
                    }
                    // Any mode other than 10 or 11 hides the button and stops the spin.
                    default: {
                        LogUtil.info("music", "=========   点歌 icon GONE 了   ------ setMusicBtnStatus  ");
                        view.setVisibility(8);
                        ObjectAnimator animator = this.rotateAnimator;
                        if (animator != null) {
                            animator.end();
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onMusicCleared() {
        WeakReference<DragView> viewRef = this.musicViewRef;
        DragView view;
        if (viewRef != null) {
            view = viewRef.get();
        } else {
            view = null;
        }

        if (view != null) {
            ImageLoader.loadResource(this.context, R.drawable.music_player, view);
            LogUtil.info("music", "=========   点歌 icon visible了   ------ startPlayMusic");
            view.setVisibility(0);
            AudioPlayControllerCenter.Companion.getInstance().setPlayMode(11);
        }

    }

    @Override
    public void onMusicChanged() {
        // INVISIBLE (4) hides the button but keeps its layout space, unlike the GONE used
        // elsewhere.
        LogUtil.info("music", "=========   点歌 icon INVISIBLE 了   ------ hidePlayMusic  ");
        WeakReference<DragView> viewRef = this.musicViewRef;
        DragView view;
        if (viewRef != null) {
            view = viewRef.get();
        } else {
            view = null;
        }

        if (view != null) {
            view.setVisibility(4);
        }
    }

    @Override
    @NonNull
    public List<String> getCommandList() {
        // Returns Kotlin's shared immutable empty list.
        return CollectionsKt.emptyList();
    }

    /**
     * Click handler for the drag button: clicks before a song has started are ignored, otherwise
     * they toggle playback through onMusicResumed.
     */
    public static final void _init_$lambda$0(AudioRoomMusicModule module) {
        if (module.songPlaying) {
            module.onMusicResumed();
        }

    }

    @Nullable
    public final WeakReference<AudioRoomFragmentLayoutBinding> getBindingRef() {
        return this.bindingRef;
    }

    public final void setBindingRef(@Nullable WeakReference<AudioRoomFragmentLayoutBinding> bindingRef) {
        this.bindingRef = bindingRef;
    }

    @Override
    public void bindLayout(@NonNull AudioRoomFragmentLayoutBinding audioRoomFragmentLayoutBinding) {
        this.bindingRef = new WeakReference<>(audioRoomFragmentLayoutBinding);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (this.rotateAnimator != null) {
            ObjectAnimator animator = this.rotateAnimator;
            animator.cancel();
            animator = this.rotateAnimator;
            animator.removeAllUpdateListeners();
            this.rotateAnimator = null;
        }

        // Passes null to RtcAudioManager, so no disable listener stays registered there.
        RtcAudioManager.getInstance().setAudioDisableListener(null);
        MusicManager controller = this.musicController;
        if (controller != null) {
            controller.removeListener(this.songListener);
        }

        controller = this.musicController;
        if (controller != null) {
            controller.removeListener(this.musicListener);
        }

    }

    public AudioRoomMusicModule(@NonNull Context context, @NonNull DragView musicView) {
        super();
        this.context = context;
        // All three listeners are assigned before registerListeners at the end, which hands two of
        // them to the controller.
        this.disableListener = new AudioDisableListener() {
            @Override
            public void onDisableAudio() {
                AudioPlayControllerCenter.Companion.getInstance().setPlayMode(12);
                LogUtil.info("music", "=========   点歌 icon gone 了   ------ onDisableAudio");
                WeakReference<DragView> viewRef = AudioRoomMusicModule.this.getMusicViewRef();
                DragView view;
                if (viewRef != null) {
                    view = viewRef.get();
                } else {
                    view = null;
                }

                if (view != null) {
                    view.setVisibility(8);
                }

                ObjectAnimator animator = AudioRoomMusicModule.this.getRotateAnimator();
                if (animator != null) {
                    animator.end();
                }

            }
        };
        this.songListener = new MusicListener.AbsMusicListener() {
            @Override
            public void onStartPlaying(@NonNull MusicType musicType) {
                LogUtil.info("music", "AudioRoomMusicModule -> songTypeListener ->  onStartPlaying, musicType : " + musicType);
                // Only SONG events act. They set mode 10, mark playing, reset lastProgress to -1
                // and the bar to 0, then refresh the icon 200 ms later on the main thread.
                if (musicType == MusicType.SONG) {
                    AudioPlayControllerCenter.Companion.getInstance().setPlayMode(10);
                    AudioRoomMusicModule.this.songPlaying = true;
                    AudioRoomMusicModule.lastProgress = -1;
                    WeakReference<DragView> viewRef = AudioRoomMusicModule.this.getMusicViewRef();
                    if (viewRef != null) {
                        DragView view = viewRef.get();
                        if (view != null) {
                            view.setProgress(0);
                        }
                    }

                    // The posted lambda holds the module strongly until it runs.
                    AudioRoomMusicModule module = AudioRoomMusicModule.this;
                    (new Handler(Looper.getMainLooper())).postDelayed(() -> refreshIcon(module), 200L);
                }

            }

            // Shows the playing icon and starts the rotation once the song has begun
            private void refreshIcon(AudioRoomMusicModule module) {
                WeakReference<DragView> viewRef = module.getMusicViewRef();
                DragView view;
                if (viewRef != null) {
                    view = viewRef.get();
                } else {
                    view = null;
                }

                if (view != null) {
                    Context ctx = module.getContext();
                    int icon = R.drawable.music_player;
                    viewRef = module.getMusicViewRef();
                    view = null;
                    if (viewRef != null) {
                        view = viewRef.get();
                    }

                    ImageLoader.loadResource(ctx, icon, view);
                }

                // The spin starts even when the view has already been collected.
                ObjectAnimator animator = module.getRotateAnimator();
                if (animator != null && !animator.isStarted()) {
                    animator.start();
                }

            }

            @Override
            public void onPlayCompleted(@NonNull MusicType musicType) {
                LogUtil.info("music", "AudioRoomMusicModule -> songTypeListener ->  onPlayCompleted, musicType : " + musicType);
                // Completion, like onStop, only resets the mode to 12 for SONG.
                if (musicType == MusicType.SONG) {
                    AudioPlayControllerCenter.Companion.getInstance().setPlayMode(12);
                }

            }

            @Override
            public void onPause(@NonNull MusicType musicType) {
                // Only logs; a pause changes no state here.
                LogUtil.info("music", "AudioRoomMusicModule -> songTypeListener ->  onPlayCompleted, musicType : " + musicType);
            }

            @Override
            public void onPrepareAlready(@NonNull MusicType musicType) {
                LogUtil.info("music", "AudioRoomMusicModule -> songTypeListener ->  onPrepareAlready, musicType : " + musicType);
                // Ordering matters here. onMusicCleared first sets mode 11 and the play icon, then
                // the later icon load replaces it with music_stop. The net result is a visible
                // button with the stop icon in mode 11, which matches what hideLoading and
                // onMusicPaused draw for mode 11.
                if (musicType == MusicType.SONG) {
                    AudioRoomMusicModule.this.songPlaying = false;
                    AudioRoomMusicModule.lastProgress = 0;
                    AudioRoomMusicModule.this.onMusicCleared();
                    MusicBean.VoiceMusic currentMusic = VoiceMusicPlayer.getInstance().getCurrentMusic();
                    if (currentMusic != null) {
                        currentMusic.playStatue = 2;
                    }

                    // Closes whichever module the pool holds under this key, which hides its float
                    // view.
                    BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomMusicModule");
                    if (module instanceof VoiceRoomMvpView) {
                        ((VoiceRoomMvpView) module).close();
                    }

                    VoiceMusicPlayer.getInstance().setPlayState(0);
                    WeakReference<DragView> viewRef = AudioRoomMusicModule.this.getMusicViewRef();
                    DragView view;
                    if (viewRef != null) {
                        view = viewRef.get();
                    } else {
                        view = null;
                    }

                    if (view != null) {
                        Context ctx = AudioRoomMusicModule.this.getContext();
                        int icon = R.drawable.music_stop;
                        WeakReference<DragView> currentRef = AudioRoomMusicModule.this.getMusicViewRef();
                        DragView currentView = null;
                        if (currentRef != null) {
                            currentView = currentRef.get();
                        }

                        ImageLoader.loadResource(ctx, icon, currentView);
                    }

                    ObjectAnimator animator = AudioRoomMusicModule.this.getRotateAnimator();
                    if (animator != null) {
                        animator.end();
                    }
                }

            }

            @Override
            public void onStop(@NonNull MusicType musicType) {
                LogUtil.info("music", "AudioRoomMusicModule -> songTypeListener ->  onStop, musicType : " + musicType);
                if (musicType == MusicType.SONG) {
                    AudioPlayControllerCenter.Companion.getInstance().setPlayMode(12);
                }

            }

            @Override
            public void onClose() {
                LogUtil.info("music", "AudioRoomMusicModule -> songTypeListener ->  onClose");
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(new MusicEvent(7));
                IpcEventSender.getInstance().sendMusicEvent(7);
                AudioPlayControllerCenter.Companion.getInstance().setPlayMode(12);
            }

            @Override
            public void onBufferUpdate(int percent) {
                LogUtil.info("music", "AudioRoomMusicModule -> onLoading ->  percent: " + percent);
                AudioRoomMusicModule.lastProgress = percent;
                WeakReference<DragView> viewRef = AudioRoomMusicModule.this.getMusicViewRef();
                if (viewRef != null) {
                    DragView view = viewRef.get();
                    if (view != null) {
                        view.setProgress(percent);
                    }
                }

            }

            @Override
            public void onError(int errorCode, @NonNull MusicType musicType) {
            }
        };
        // Overrides only onClose, which hides the float view and stops its animation.
        this.musicListener = new MusicListener.AbsMusicListener() {
            @Override
            public void onClose() {
                LogUtil.info("music", "AudioRoomMusicModule ->musicTypeListener ->  onClose ");
                AudioRoomMusicModule.this.close();
            }
        };
        musicView.setClampToTop(false);
        this.musicViewRef = new WeakReference<>(musicView);
        musicView.setOnDragClickListener(() -> _init_$lambda$0(this));
        // 0 to 360 degrees with repeat count -1 (ValueAnimator.INFINITE), 5000 ms per turn and
        // linear timing, so the button spins at a steady 72 degrees per second.
        this.rotateAnimator = ObjectAnimator.ofFloat(musicView, "rotation", new float[]{0.0F, 360.0F});
        ObjectAnimator animator = this.rotateAnimator;
        animator.setRepeatCount(-1);
        animator = this.rotateAnimator;
        animator.setDuration(5000L);
        animator = this.rotateAnimator;
        animator.setInterpolator(new LinearInterpolator());
        RtcAudioManager.getInstance().setAudioDisableListener(this.disableListener);
        // Runs last, so songPlaying and lastProgress reflect the player state once construction is
        // done.
        this.registerListeners();
    }

    public static final void setSongPlaying(AudioRoomMusicModule module, boolean playing) {
        module.songPlaying = playing;
    }

    /**
     * Writes the static field, so the change affects every instance.
     */
    public static final void setLastProgress(int progress) {
        lastProgress = progress;
    }

    @Nullable
    public final WeakReference<DragView> getMusicViewRef() {
        return this.musicViewRef;
    }

    /**
     * Fetches the singleton again, adds both listeners again and re-checks the player state, which
     * also subscribes again after destroy.
     */
    public final void reRegisterListeners() {
        this.registerListeners();
    }

    public final void setMusicViewRef(@Nullable WeakReference<DragView> musicViewRef) {
        this.musicViewRef = musicViewRef;
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    @Nullable
    public final ObjectAnimator getRotateAnimator() {
        return this.rotateAnimator;
    }

    public final void setRotateAnimator(@Nullable ObjectAnimator rotateAnimator) {
        this.rotateAnimator = rotateAnimator;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // ---- Members AudioRoomActivity calls ----
    /**
     * A user entered the room. The music module keeps no per-user state, so there is nothing to
     * update; the page calls it on every entry.
     */
    public void onUserEnter() {
    }
}
