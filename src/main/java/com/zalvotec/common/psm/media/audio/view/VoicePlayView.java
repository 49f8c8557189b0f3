/*
 * A LinearLayout that plays one voice clip through the shared AudioPlayerManager singleton and
 * shows its state as a play icon, a loading spinner, a duration or progress text, and an SVGA
 * animation. A tap goes through playWithKey, playWithId or playVoice into startPlay. After its
 * guards, startPlay pauses, stops, resumes or starts a new player, depending on the manager's
 * state and resumePending. Player callbacks may come off the main thread, so they post UI work to
 * mainHandler, and onComplete is passed on to the added listeners. The manager's audio name marks
 * which clip owns playback, and setCurrentData(long, …) compares against it when a view is
 * rebound. While visible, the view registers itself as a lifecycle observer of its
 * FragmentActivity so it can stop on pause and release on destroy. For sizing, setBgId and
 * setVoicePlayBtnIcon must be called before setViewWidth.
 */
package com.zalvotec.common.psm.media.audio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.media.audio.AudioRecorderLifecycle;
import com.zalvotec.common.psm.media.audio.utils.AudioStateMgr;
import com.zalvotec.common.psm.media.audio.utils.CheckAudioStatus;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.impl.AudioPlayImp;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioCacheImpl;
import unnamed.AudioPlayerManager;
import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.ImageTransition;
import unnamed.NetworkUtils3;
import unnamed.PlayerListener;
import unnamed.AppStringUtils;
import unnamed.SvgaAnimationLoader;
import unnamed.AppToastUtil;
import unnamed.VoicePlayer;
import unnamed.VoiceRecorderHelper;

/**
 * 公用播放音频VIEW
 * 可配置 加载中动画 播放按钮 svga
 */
public class VoicePlayView extends LinearLayout implements PlayerListener, AudioRecorderLifecycle {
    /**
     * Fraction of the total width that applyViewSize uses when viewWidthRatio is not positive; it
     * is static, so changing it affects every instance that applies its size afterwards.
     */
    public static double WIDTH_RATIO = 0.6;

    public ImageView playIcon;
    public ImageView loadingIcon;
    public TextView timeText;
    /**
     * Player callbacks post their view updates here so they run on the main thread; release
     * removes any posts still pending.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public String voiceUrl;
    public String cachePath;
    public View rootView;

    public RelativeLayout containerLayout;
    public AudioStateMgr.AudioType[] unCheckTypes;

    public Animation animation;
    public Context context;
    public VoicePlayer voicePlayer;

    /**
     * -1 and "" mean no id or key has been bound yet; startPlay writes currentKey into the manager
     * as the audio name before playing or resuming.
     */
    public long currentId = -1;
    public String currentKey = "";
    /**
     * Host that reports the id now playing; updateProgress animates only when that id equals
     * currentId.
     */
    public PlayIdProvider inProcess;
    public String duration;

    /**
     * A value of -1 means unset, and applyViewSize then falls back to the screen width and
     * WIDTH_RATIO.
     */
    public int viewWidth = -1;
    public double viewWidthRatio = -1;
    /**
     * Read from the observeLifecycle XML attribute, defaulting to true; it gates only adding the
     * observer, while removal in onWindowVisibilityChanged ignores it.
     */
    public boolean observeLifecycle = true;
    //播放的是否可暂停
    public boolean resumable;
    //是否已暂停，再次播放时恢复
    public boolean resumePending;

    /**
     * A value of -1 makes applyViewSize use the default voice_view_bg and voice_play_bt_icon
     * drawables.
     */
    public int bgResId = -1;
    public int playIconResId = -1;

    public List<PlayerListener> listeners = new ArrayList<>();
    public SVGAPlayerImageView svgaView;
    /**
     * Asset passed to SvgaAnimationLoader; it is used only while svgaUrl is empty.
     */
    public String svgaResName = "voice_view_playerSVGA.svga";
    public String svgaUrl;

    public VoicePlayView(Context context) {
        super(context);
        this.context = context;
        // Attributes are read before inflating; with null attrs the styled lookup yields the
        // default, so observeLifecycle stays true.
        readAttributes(null);
        initViews(context);
    }

    public VoicePlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
        initViews(context);
    }

    /**
     * When svgaUrl is set, the remote animation is loaded and started, and svgaResName is ignored;
     * otherwise the named asset is loaded into the svgaView field.
     */
    public final void loadSvgaImage(String svgaResName, SVGAPlayerImageView svgaView) {
        svgaView.setVisibility(VISIBLE);
        if (TextUtils.isEmpty(svgaUrl)) {
            SvgaAnimationLoader.loadSvga(svgaResName, this.svgaView);
        } else {
            svgaView.loadUrl(svgaUrl).startAnimation();
        }
    }

    /**
     * The url is kept in voiceUrl so that isPlaying checks, release and onActivityPause refer to
     * the clip this view last played.
     */
    public void playVoice(String voiceUrl) {
        this.voiceUrl = voiceUrl;
        this.startPlay(this.voiceUrl);
    }

    /**
     * Null-safe, and it stops only a running animation.
     */
    public static void stopSvga(SVGAImageView svgaView) {
        if (svgaView != null && svgaView.isAnimating()) {
            svgaView.stopAnimation();
        }
    }

    /**
     * Called from onStart and onPlayResume to swap the play icon for the animation.
     */
    private void showSvgaIdle() {
        playIcon.setVisibility(INVISIBLE);
        loadSvgaImage(svgaResName, svgaView);
    }

    public void setResumable(boolean resumable) {
        this.resumable = resumable;
    }

    /**
     * 根据key播放
     */
    public void playWithKey(String key, String playUrl) {
        // The key later becomes the manager's audio name through startPlay, which is how
        // isCurrentVoice recognises this clip.
        this.currentKey = key;
        playVoice(playUrl);
    }

    /**
     * 根据id播放
     */
    public void playWithId(long id, String playUrl) {
        // This sets the manager's audio name to the id text; startPlay then sets it to currentKey
        // before it plays or resumes.
        this.currentId = id;
        setCurrentViewId(String.valueOf(id));
        playVoice(playUrl);
    }

    /**
     * 开始播放
     */
    private void startPlay(String url) {
        // Guards run in order: an empty url returns silently, no network shows a toast, and a
        // failed audio-scene check returns without a message.
        if (TextUtils.isEmpty(url)) return;
        if (!NetworkUtils3.isConnected(context)) {
            AppToastUtil.show(context.getResources().getString(R.string.network_error));
            return;
        }
        if (!CheckAudioStatus.canPlayWithoutGame(CheckAudioStatus.AudioScenesStatus.PLAY)) {
            return;
        }
        // The room recorder is paused so playback can start; syncPlayerState brings it back after
        // onStop.
        if (VoiceRecorderHelper.getInstance().isInRoom()) {
            VoiceRecorderHelper.getInstance().pause();
        }

        // Example: a tap while this resumable clip plays pauses it and sets resumePending, and the
        // next tap resumes it. If a different clip is playing, this call only stops it and does
        // not start url, so a further tap is needed.
        if (AudioPlayerManager.getInstance().isPlaying()) {
            if (isPlaying(voiceUrl) && resumable) {
                AudioPlayerManager.getInstance().pause();
                resumePending = true;
            } else {
                resumePending = false;
                AudioPlayerManager.getInstance().stop();
            }
        } else {
            if (resumePending) {
                resumePending = false;
                AudioPlayerManager.getInstance().setAudioName(currentKey);
                AudioPlayerManager.getInstance().resume();
            } else {
                // Each fresh play builds a new player with its own AudioCacheImpl and makes this
                // view the manager's listener, so callbacks go to the view that started last.
                AudioPlayImp mPlayer = new AudioPlayImp();
                AudioCacheImpl cache = new AudioCacheImpl();
                mPlayer.setAudioCache(cache);
                AudioPlayerManager.getInstance().setAudioName(currentKey);
                AudioPlayerManager.getInstance().setAudioPlayer(mPlayer).setPlayListener(this).init(context).play3(url, null, AudioPlayMode.MEGAPHONE);
            }
        }
    }

    /**
     * 更新秒数
     */
    private void updateProgress(final int progress) {
        // The text updates on every tick, but the animation is only started when it is not already
        // running.
        timeText.setText(formatProgress(progress));
        if (!svgaView.isAnimating()) {
            if (inProcess != null) {
                // Example: this view has id 5 and the host reports 7, so this view stops its
                // animation instead of showing it.
                if (inProcess.getPlayId() == currentId) {
                    loadSvgaImage(svgaResName, svgaView);
                    if (playIcon.getVisibility() == VISIBLE) {
                        playIcon.setVisibility(INVISIBLE);
                    }
                } else {
                    stopSvga(svgaView);
                }
            } else {
                loadSvgaImage(svgaResName, svgaView);
            }
        }
    }

    /**
     * Example: 75 gives "1''15''". Exactly 60 is not above 60, so it falls into the last branch
     * and reads "60", then the basic_1_4_kong string, then "''". A negative value gives an empty
     * string.
     */
    private String formatProgress(int currentPosition) {
        if (currentPosition < 0) {
            return "";
        } else if (currentPosition > 60) {
            return (currentPosition / 60) + "''" + currentPosition % 60 + "''";
        } else {
            return currentPosition + context.getString(R.string.basic_1_4_kong) + "''";
        }
    }

    private void syncPlayerState() {
        // Runs after a stop: it rejoins the voice room when in one, otherwise it resumes a
        // recorder that was paused.
        if (VoiceRecorderHelper.getInstance().isInRoom()) {
            if (context != null)
                VoiceRecorderHelper.getInstance().recoverVoiceRoom(context);
        } else if (VoiceRecorderHelper.getInstance().isPaused()) {
            VoiceRecorderHelper.getInstance().resume(context);
        }
    }

    private void setCurrentViewId(String noteId) {
        AudioPlayerManager.getInstance().setAudioName(noteId);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray array = null;
        try {
            // The finally block recycles the TypedArray even if reading the attribute throws.
            array = getContext().obtainStyledAttributes(attrs, R.styleable.VoicePlayView);
            observeLifecycle = array.getBoolean(R.styleable.VoicePlayView_observeLifecycle, true);
        } finally {
            if (array != null) array.recycle();
        }
    }

    public void setVoicePlayer(VoicePlayer voicePlayer) {
        this.voicePlayer = voicePlayer;
    }

    public final void initViews(Context context) {
        // Inflating with this as root attaches the layout's children to this view; any id missing
        // from the layout leaves its field null.
        rootView = LayoutInflater.from(context).inflate(R.layout.voice_view_layout, this);
        containerLayout = rootView.findViewById(R.id.feed_voice_play);
        playIcon = rootView.findViewById(R.id.m_feed_play_voice);
        timeText = rootView.findViewById(R.id.m_feed_voice_time);
        svgaView = rootView.findViewById(R.id.ani_image);
        loadingIcon = rootView.findViewById(R.id.m_feed_loading);
    }

    /**
     * Binds a key and duration and always shows the idle state; unlike the long overload, it does
     * not check what is playing.
     */
    public void setCurrentData(String id, String playUrl, String seconds) {
        this.currentKey = id;
        this.duration = seconds;
        this.playIcon.setVisibility(VISIBLE);
        if (this.timeText != null) {
            this.timeText.setVisibility(VISIBLE);
            this.timeText.setText(formatDuration(seconds));
        }
    }

    public void setCurrentData(long id, String playUrl, String seconds) {
        this.currentId = id;
        this.duration = seconds;
        // Rebinding check for a recycled view: when the manager's audio name matches this id and
        // the url is playing, the view takes back the listener so progress reaches it and shows
        // the animation. Otherwise it shows the icon and the formatted duration.
        if (isCurrentVoice(String.valueOf(id)) && isPlaying(playUrl)) {
            loadSvgaImage(svgaResName, svgaView);
            AudioPlayerManager.getInstance().setPlayListener(this);
            setCurrentViewId(String.valueOf(id));
            this.playIcon.setVisibility(INVISIBLE);
        } else {
            stopSvga(svgaView);
            this.playIcon.setVisibility(VISIBLE);
            if (this.timeText != null) {
                this.timeText.setVisibility(VISIBLE);
                this.timeText.setText(formatDuration(seconds));
            }
        }
    }

    public void setTimeColor(@ColorRes int color) {
        this.timeText.setTextColor(getContext().getResources().getColor(color));
    }

    public final String formatDuration(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        // Integer.valueOf throws NumberFormatException for non-numeric text. Example: "90" gives
        // "1''30''", the same format as formatProgress.
        int time = Integer.valueOf(seconds);
        if (time > 60) {
            return (time / 60) + "''" + time % 60 + "''";
        } else {
            return time + context.getString(R.string.basic_1_4_kong) + "''";
        }
    }

    public final boolean isCurrentVoice(String key) {
        // An empty key never matches, even if the manager's audio name is also empty.
        if (TextUtils.isEmpty(key)) return false;
        return key.equals(AudioPlayerManager.getInstance().getAudioName());
    }

    /**
     * Only applies when svgaView already has layout params; the view is hidden until the next
     * loadSvgaImage. The stored name and url take effect from then on, and a non-empty svgaUrl
     * wins over the name.
     */
    public void setSvgaParam(int height, int width, int marginStart, String svgaResName, String svgaUrl) {
        if (svgaView != null && svgaView.getLayoutParams() != null) {
            svgaView.setVisibility(GONE);
            this.svgaResName = svgaResName;
            this.svgaUrl = svgaUrl;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(height, width);
            params.setMargins(marginStart, 0, 0, 0);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            svgaView.setLayoutParams(params);
        }
    }

    public void setSvgaRes(String svgaRes) {
        // Empty names are ignored, so the previous asset stays in place.
        if (AppStringUtils.isNotEmpty(svgaRes)) {
            this.svgaResName = svgaRes;
        }
    }

    /**
     * Both casts assume the parent is a RelativeLayout and would throw ClassCastException
     * otherwise; the icon and the animation receive the same left margin.
     */
    public void setPlayIconLeftMarin(int leftMarin) {
        RelativeLayout.LayoutParams paramsIcom = (RelativeLayout.LayoutParams) playIcon.getLayoutParams();
        paramsIcom.leftMargin = leftMarin;
        playIcon.setLayoutParams(paramsIcom);

        RelativeLayout.LayoutParams paramsSVGA = (RelativeLayout.LayoutParams) svgaView.getLayoutParams();
        paramsSVGA.leftMargin = leftMarin;
        svgaView.setLayoutParams(paramsSVGA);
    }

    public void setPlayLoadingParam(int height, int width, int marginEnd, int defaultResId, String imageUrl) {
        // This replaces the spinner's layout params, aligning it right and centred vertically. A
        // non-empty imageUrl is loaded with defaultResId as placeholder; otherwise the resource is
        // set directly.
        if (loadingIcon != null && loadingIcon.getLayoutParams() != null) {
            RelativeLayout.LayoutParams paramsLoad = new RelativeLayout.LayoutParams(height, width);
            paramsLoad.setMargins(0, 0, marginEnd, 0);
            paramsLoad.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            paramsLoad.addRule(RelativeLayout.CENTER_VERTICAL);
            loadingIcon.setLayoutParams(paramsLoad);
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.loadUrlWithPlaceholderRes(context, imageUrl, defaultResId, loadingIcon);
            } else {
                loadingIcon.setImageResource(defaultResId);
            }
        }
    }

    public void setPlayIvParam(int height, int width, int marginStart, int defaultResId, String imageUrl) {
        // This has the same pattern as setPlayLoadingParam for the play icon, but the icon is
        // anchored by its start margin rather than aligned right.
        if (playIcon != null && playIcon.getLayoutParams() != null) {
            RelativeLayout.LayoutParams paramsIcon = new RelativeLayout.LayoutParams(height, width);
            paramsIcon.setMargins(marginStart, 0, 0, 0);
            paramsIcon.addRule(RelativeLayout.CENTER_VERTICAL);
            playIcon.setLayoutParams(paramsIcon);
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.loadUrlWithPlaceholderRes(context, imageUrl, defaultResId, playIcon);
            } else {
                playIcon.setImageResource(defaultResId);
            }
        }
    }

    public void setAudioTimeColor(String color, int marginEnd) {
        if (timeText == null) return;
        // An empty color falls back to white; Color.parseColor throws IllegalArgumentException for
        // an unparseable string.
        if (TextUtils.isEmpty(color)) {
            timeText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            timeText.setTextColor(Color.parseColor(color));
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(0, 0, marginEnd, 0);
        timeText.setLayoutParams(params);
    }


    /**
     * 该方法必须在 {@link VoicePlayView#setViewWidth(int, double)} 之前调用
     *
     * @param bgId drawable id
     */
    public void setBgId(int bgId) {
        this.bgResId = bgId;
        // Only logs when the width is already set; it does not re-apply, so setViewWidth must be
        // called again for the new drawable to show.
        if (viewWidth > 0) {
            WBLogger.Logcat.tag("VoicePlayView").e("You must setBgId() before setViewWidth()");
        }
    }

    public void setBgWidth(int height, int width, final int defDrawableRes, String bgUrl) {
        containerLayout.setLayoutParams(new LayoutParams(height, width));

        // Without a url or context, the default drawable is set at once. With a url, Glide's
        // target falls back to defDrawableRes when the load fails or is cleared.
        if (!TextUtils.isEmpty(bgUrl) && context != null) {
            Glide.with(getContext()).load(bgUrl)
                    .into(new BitmapTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                            containerLayout.setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            containerLayout.setBackgroundResource(defDrawableRes);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            containerLayout.setBackgroundResource(defDrawableRes);
                        }
                    });
        } else {
            containerLayout.setBackgroundResource(defDrawableRes);
        }
    }

    /**
     * 该方法必须在 {@link VoicePlayView#setViewWidth(int, double)} 之前调用
     *
     * @param iconId drawable id
     */
    public void setVoicePlayBtnIcon(int iconId) {
        this.playIconResId = iconId;
        // Like setBgId, this only logs a warning and does not rescale the icon already shown.
        if (viewWidth > 0) {
            WBLogger.Logcat.tag("VoicePlayView").e("You must setBgId() before setViewWidth()");
        }
    }

    public void setViewWidth(int width, double radio) {
        this.viewWidth = width;
        this.viewWidthRatio = radio;
        // The radio argument is stored as viewWidthRatio and the size is recomputed at once.
        applyViewSize();
    }

    public final void applyViewSize() {
        int bgId = R.drawable.voice_view_bg;
        if (bgResId != -1) {
            bgId = bgResId;
        }
        int icon = R.drawable.voice_play_bt_icon;
        if (playIconResId != -1) {
            icon = playIconResId;
        }
        // Both drawables must decode as bitmaps; BitmapFactory.decodeResource returns null
        // otherwise, and getWidth would then throw.
        Bitmap source = BitmapFactory.decodeResource(getResources(), bgId);
        int bw = source.getWidth(), bh = source.getHeight();
        int totalWidth = viewWidth;
        if (totalWidth <= 0) {
            totalWidth = DensityUtils.getScreenWidth(getContext());
        }
        // Example: a 200x100 background on a 1080-pixel screen with no ratio gives w = 648 and h =
        // 648 × 0.5 = 324.
        float ratio = bh / (float) bw;
        int w;
        if (viewWidthRatio > 0) {
            w = (int) (totalWidth * viewWidthRatio);
        } else {
            w = (int) (totalWidth * WIDTH_RATIO);
        }
        int h = (int) (w * ratio);
        //按比例设置图标大小
        Bitmap ic = BitmapFactory.decodeResource(getResources(), icon);
        // The icon scales by the background's factor w/bw. A 40-pixel icon in the example above
        // becomes (int)(40 × 3.24) = 129, and it is drawn square at 129x129 using its width only.
        int iconWidth = (int) (ic.getWidth() * (w / (float) bw));
        Bitmap scaledBg = Bitmap.createScaledBitmap(source, w, h, true);
        BitmapDrawable bgDrawable = new BitmapDrawable(getResources(), scaledBg);
        containerLayout.setLayoutParams(new LinearLayout.LayoutParams(w, h));
        containerLayout.setBackground(bgDrawable);
        Bitmap scaledIcon = Bitmap.createScaledBitmap(ic, iconWidth, iconWidth, true);
        BitmapDrawable iconDrawable = new BitmapDrawable(getResources(), scaledIcon);
        playIcon.setImageDrawable(iconDrawable);
    }

    public void playOrResume(String voiceUrl) {
        // Pauses this clip and marks resumePending when it is playing and resumable; otherwise it
        // stops whatever the manager is playing.
        if (isPlaying(voiceUrl) && resumable) {
            AudioPlayerManager.getInstance().pause();
            resumePending = true;
        } else {
            AudioPlayerManager.getInstance().stop();
        }
    }

    public boolean isPlaying(String voiceUrl) {
        return AudioPlayerManager.getInstance().isPlayingPath(voiceUrl);
    }

    private String getCurrVoiceLength() {
        return AudioPlayerManager.getInstance().getFileLength(voiceUrl);
    }

    public void addListener(PlayerListener listener) {
        // Added listeners only receive onComplete, which is forwarded from the main thread.
        listeners.add(listener);
    }

    public void onDownloadStart(int t, int maxSize) {
        // Hides the time text and starts the spinner until onDownloadSuccess or onReset hides it
        // again.
        showLoading();
    }

    private void showLoading() {
        if (timeText != null) {
            timeText.setVisibility(INVISIBLE);
        }
        loadingIcon.setVisibility(VISIBLE);
        // A fresh animation is loaded on each download start; hideLoading cancels it and drops the
        // reference.
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.voice_down_anim);
        loadingIcon.startAnimation(animation);
    }

    public void onDownloadProgress(int t, int maxSize) {

    }

    @Override
    public void onReset() {
        hideLoading();
    }

    private void hideLoading() {
        loadingIcon.clearAnimation();
        loadingIcon.setVisibility(GONE);
        if (timeText != null) {
            timeText.setVisibility(VISIBLE);
        }
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
    }

    /**
     * 设置要播放的音频本地路径
     */
    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    /**
     * @param component 提供当前播放id的宿主
     */
    public void setInProcess(PlayIdProvider component) {
        this.inProcess = component;
    }

    public void release() {
        // This clears pending UI posts and listeners. The shared manager is released only if this
        // view has played a url, which affects every view using it.
        if (this.mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (this.listeners != null)
            listeners.clear();

        if (!TextUtils.isEmpty(voiceUrl))
            AudioPlayerManager.getInstance().release();
    }

    /**
     * 正在播放时停止播放
     */
    public void stopIfPlaying(String voiceUrl) {
        // Stops only when this view's url is the one playing, so other clips are left alone.
        if (isPlaying(voiceUrl)) {
            AudioPlayerManager.getInstance().stop();
        }
    }

    /**
     * 不检查的播放状态
     */
    public void setUnCheckTypes(AudioStateMgr.AudioType... types) {
        this.unCheckTypes = types;
    }

    /**
     * 可见时注册生命周期观察，不可见且未播放时移除
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // While visible, the view registers itself with the activity lifecycle, and
        // LifecycleRegistry ignores an observer that is already added. When hidden, it keeps
        // observing if its clip still plays, so pause and destroy still reach it.
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            if (context != null && context instanceof FragmentActivity && observeLifecycle) {
                ((FragmentActivity) context).getLifecycle().addObserver(this);
            }
        } else if (visibility == View.GONE
                || visibility == View.INVISIBLE) {
            if (context != null && context instanceof FragmentActivity) {
                if (!isPlaying(this.voiceUrl)) {
                    ((FragmentActivity) context).getLifecycle().removeObserver(this);
                }
            }
        }
    }

    public void onDownloadSuccess() {
        hideLoading();
    }


    @Override
    public void onProgress(int currentPosition, final int progress) {
        // The update is posted because it touches views; only progress is used for the displayed
        // seconds.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                updateProgress(progress);
            }
        });
    }

    @Override
    public void onComplete() {
        // The play icon is restored before the listeners hear of completion.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showPlayIcon();
                if (!listeners.isEmpty()) {
                    for (PlayerListener wrapper : listeners) {
                        wrapper.onComplete();
                    }
                }
            }
        });
    }

    @Override
    public void onException(Exception e, String playPath) {
    }

    @Override
    public void onFrameChanged(int current, int total) {
    }

    @Override
    public void onSizeChanged(int width, int height) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onWarning(String message) {
    }

    public void onPlayResume(String playPath) {
        // A resume shows the same playing state as a fresh start.
        showSvgaIdle();
    }

    @Override
    public void onStart() {
        showSvgaIdle();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    private void showPlayIcon() {
        // Restores the bound duration in place of the progress text; timeText is assumed present
        // here.
        playIcon.setVisibility(VISIBLE);
        stopSvga(svgaView);
        timeText.setText(formatDuration(duration));
    }

    @Override
    public void onPause() {
        // The audio name is cleared at once, so a rebind through setCurrentData(long, …) no longer
        // matches. resumePending is kept, so the next tap can still resume.
        AudioPlayerManager.getInstance().clearAudioName();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showPlayIcon();
            }
        });
    }

    @Override
    public void onStop() {
        // Clearing resumePending makes the next tap start a new player; after the UI reset, the
        // room or recorder is restored.
        resumePending = false;
        AudioPlayerManager.getInstance().clearAudioName();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showPlayIcon();
                syncPlayerState();
            }
        });
    }


    @Override
    public void onActivityDestroy() {
        // Releases this view's handler posts, its listeners and, if it has played a url, the
        // shared manager.
        release();
    }

    /**
     * 页面暂停时停止当前语音
     */
    @Override
    public void onActivityPause() {
        // Stops playback only when this view's own clip is the one playing.
        if (!TextUtils.isEmpty(voiceUrl)) {
            if (isPlaying(voiceUrl)) {
                WBLogger.Logcat.tag("VoicePlayView").d("---ActivityOnPause()---stop-" + hashCode());
                AudioPlayerManager.getInstance().stop();
            }
        }
    }


    /**
     * Implemented by the host given to setInProcess; updateProgress compares its id with
     * currentId.
     */
    public interface PlayIdProvider {
        long getPlayId();
    }
}
