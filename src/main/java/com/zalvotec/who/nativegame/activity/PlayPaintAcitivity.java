/*
 * Plays back a recorded drawing stroke by stroke and offers pause, speed, save, share and profile
 * actions around it. init reads the intent and shows one of two player views. It then loads stroke
 * data from gzip files named by the feed model, from inline JSON returned by the server, or from a
 * gzip file it downloads first. playPaint hands the parsed strokes to the chosen view before
 * initPlayOperationViews reads the total length from that view, so that order must hold. The
 * view's progress callbacks drive the timer text and progress bar. The shared flags isStop and
 * isComple decide what the play button and the image button do next.
 */
package com.zalvotec.who.nativegame.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.common.support.share.bean.MultiImage;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.NativePathInfo;
import com.zalvotec.who.nativegame.bean.PaintPath;
import com.zalvotec.who.nativegame.widget.NativePaintView;
import com.zalvotec.who.nativegame.widget.PlayPaintView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DefaultJumpNavigator;
import unnamed.BitmapViewTarget;
import unnamed.DensityUtils;
import unnamed.DownloadManager;
import unnamed.DownloadTask;
import unnamed.GameStatReporter;
import unnamed.HttpResultCallback;
import unnamed.ImageTransition;
import com.zalvotec.common.util.WeakHandler;
import unnamed.PhotoBrowserBuilder;
import unnamed.AppProcessUtils;
import unnamed.ProgressListener;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import unnamed.SystemBarUtil;
import unnamed.TimeFormatUtil;
import unnamed.AppToastUtil;
import unnamed.UrlBuilder;
import unnamed.ViewSizeUtils;

/**
 * description：播放画作
 */
@Route(path = "/play/paint")
public class PlayPaintAcitivity extends BaseActivity {
    /**
     * Intent extra keys read in init. PAINT_TYPE picks the player: 0 uses PlayPaintView with Path
     * arrays, and any other value uses NativePaintView with NativePathInfo lists.
     */
    public static final String PAINT_ID = "paint_id";
    public static final String PAINT_TYPE = "paint_type";
    public static final String TIME_STAMP = "timestamp";
    public static final String PAINT_UID = "paintUid";
    public static final String SAVE_UID = "saveUid";
    public static final String FEED = "feed";
    public static final String SHARE_TITEL = "和我一起膜拜这幅神作~你能猜出来这画的是什么吗？";

    private String paintId;
    private String paintUid;
    private String saveUid;
    private PlayPaintView playPaintView;
    private NativePaintView nativePaintView;
    private ImageView userIcon;
    private TextView userName;
    /**
     * Copied from the PAINT_TYPE extra and defaults to 0. init and playPaint choose the view by
     * comparing it with 0, while isNewPaint(), which the controls use, compares it with 1.
     */
    int isNewPaint = 0;
    private LinearLayout fastForward;
    private TextView alPlayTime;
    private TextView leaveTime, fastForwardTv;
    private ProgressBar progressBar;
    private ImageView playBtn;
    private LinearLayout oprationImage;
    private ImageView oprationIv;
    private TextView oprationTv;
    private ImageView resultImage;
    private LinearLayout shareBtn;
    private FeedModelShare feedModel;
    /**
     * Bound to the main looper, so work posted here from download callbacks runs on the UI thread.
     * onDestroy clears every pending post, including the delayed local playback.
     */
    private WeakHandler weakHandler = new WeakHandler(Looper.getMainLooper());
    /**
     * -1 means no download was started; onDestroy checks this before pausing a download.
     */
    private int paintDownloadId = -1;
    /**
     * The paint currently loaded, or null until a local or server load succeeds. Completion, save,
     * share and profile actions all read it.
     */
    private PaintPath paintEvent;
    /**
     * Total playback length taken from the active view in initPlayOperationViews. It is the
     * denominator for the progress bar and is reported to stats divided by 1000.
     */
    public int ducation;
    /**
     * Last progress value passed to playing, reported to stats as seconds played.
     */
    private int playTime = 0;
    /**
     * isStop is true while paused or finished. isComple is true only from the end of playback
     * until the user presses play again, and it switches the image button from viewing to saving.
     */
    boolean isStop = false, isComple = false;
    /**
     * Set from the "PAINT_LOCAL" extra. When true, data comes from local files, stats reporting is
     * skipped and sharing is refused.
     */
    private boolean isPaintLocal;

    /**
     * True only for the value 1, so any other PAINT_TYPE value drives the legacy controls.
     */
    public boolean isNewPaint() {
        return isNewPaint == 1;
    }

    public static final String DENSITY = "density";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_paint_activity_layout);
        ARouter.getInstance().inject(this);
        View view = getWindow().getDecorView();
        // Views are found through the decor view, so this must follow setContentView, and init
        // relies on the fields bindView fills.
        bindView(view);
        init();
    }

    private void bindView(View view) {
        playPaintView = view.findViewById(R.id.play_paint_view);
        nativePaintView = view.findViewById(R.id.play_new_paint_view);
        userIcon = view.findViewById(R.id.user_icon);
        userName = view.findViewById(R.id.user_name);
        playBtn = view.findViewById(R.id.play_btn);
        fastForward = view.findViewById(R.id.fast_forward);
        fastForwardTv = view.findViewById(R.id.fast_forward_tv);
        alPlayTime = view.findViewById(R.id.al_playe_time);
        leaveTime = view.findViewById(R.id.leave_time);
        progressBar = view.findViewById(R.id.progress);
        oprationImage = view.findViewById(R.id.opration_image);
        oprationTv = view.findViewById(R.id.opration_tv);
        oprationIv = view.findViewById(R.id.opration_iv);
        resultImage = view.findViewById(R.id.result_iamge);
        shareBtn = view.findViewById(R.id.share_btn);
        // All six targets route to onClick, which dispatches on the view id.
        view.findViewById(R.id.user_icon).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.play_btn).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.fast_forward).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.back_btn).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.share_btn).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.opration_image).setOnClickListener(v -> onClick(v));
    }

    public void init() {
        // Density goes to the static UserInfoSPManager field and to PlayPaintView before any path
        // list is set on it.
        float density = DensityUtils.getDensity(this);
        UserInfoSPManager.density = density;
        playPaintView.setDensity(density);
        nativePaintView.setDefaultCanvasColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
        // 重置画作播放状态
        NativePaintView.PlayThread.cancelled = false;
        NativePaintView.PlayThread.cancelIndex = 0;
        NativePaintView.PlayThread.cancelPosition = 0;
        ViewSizeUtils.setSquareSize(resultImage, this);
        Intent intent = getIntent();
        // Without an intent, every field keeps its default: legacy player, network load and a null
        // paintId.
        if (null != intent) {
            WBContext.getInstance().setTimestamp(intent.getStringExtra(TIME_STAMP));
            paintId = intent.getStringExtra(PAINT_ID);
            isPaintLocal = intent.getBooleanExtra("PAINT_LOCAL", false);
            feedModel = (FeedModelShare) intent.getSerializableExtra(FEED);
            isNewPaint = intent.getIntExtra(PAINT_TYPE, 0);
            paintUid = intent.getStringExtra(PAINT_UID);
            saveUid = intent.getStringExtra(SAVE_UID);
        }
        // The legacy view is squared through ViewSizeUtils; the native view gets an explicit
        // square whose side is the screen width in pixels.
        if (isNewPaint == 0) {
            ViewSizeUtils.setSquareSize(playPaintView, this);
            playPaintView.setVisibility(View.VISIBLE);
            nativePaintView.setVisibility(View.GONE);
        } else {
            int side = DensityUtils.getScreenWidth(this);
            nativePaintView.setWidthAndHeight(side, side);
            playPaintView.setVisibility(View.GONE);
            nativePaintView.setVisibility(View.VISIBLE);
        }
        if (isPaintLocal)
            getPaintInfoFromLocal();
        else
            getPaintInfo();
        SystemBarUtil.setStatusBarTransparent(this, false);
    }

    private void getPaintInfoFromLocal() {
        // Nothing loads unless the feed model carries a local bean, and the screen then stays
        // without a drawing. readFile returns null on any read failure, and playPaint then returns
        // early without playing.
        if (feedModel != null && feedModel.paintLocalBean != null) {
            final PaintPath paintPath = new PaintPath();
            paintPath.hint = feedModel.paintLocalBean.getHint();
            paintPath.imgUrl = feedModel.paintLocalBean.getImgLocalFilePath();
            paintPath.uid = feedModel.paintLocalBean.getUid();
            paintPath.username = feedModel.paintLocalBean.getUserName();
            paintPath.iconImg = feedModel.paintLocalBean.getUserIcon();
            paintPath.shareUrl = "";
            paintPath.pathArr = readFile(feedModel.paintLocalBean.getTextLocalFilePath());
            paintEvent = paintPath;
            // The delayed start is removed by onDestroy through removeCallbacksAndMessages, so it
            // cannot reach views of a destroyed screen.
            weakHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playPaint(paintPath);
                }
            }, 500L);
        }
    }

    /**
     * Must run after the view has received its path data, because the total length is read from
     * the view. Both listeners end by calling playComplete and then playing(ducation).
     */
    public void initPlayOperationViews() {
        if (isNewPaint()) {
            ducation = nativePaintView.getTotalProgress();
            nativePaintView.setPlayListener(new NativePaintView.PlayListener() {
                @Override
                public void onPlayFinished() {
                    playComplete();
                    // Pins the elapsed text and the bar to the full length, because the last
                    // progress callback may have reported a value short of the total.
                    playing(ducation);
                }

                @Override
                public void onPlayProgress(int curProgress) {
                    playing(curProgress);
                }
            });
        } else {
            ducation = playPaintView.countTotalPoints();
            playPaintView.setPlayListener(new PlayPaintView.PlayListener() {
                @Override
                public void onProgress(int progress) {
                    playing(progress);
                }

                @Override
                public void onPlayEnd() {
                    playComplete();
                    playing(ducation);
                }
            });
        }
        // The remaining-time label is set once to the total length; playing updates only the
        // elapsed label.
        leaveTime.setText(getStrTime(ducation));
    }

    /**
     * Treats the value as milliseconds and truncates to whole seconds, so 65432 becomes 65 before
     * TimeFormatUtil formats it.
     */
    public String getStrTime(int time) {
        int secondTime = time / 1000;
        return TimeFormatUtil.formatSeconds(secondTime);
    }


    /**
     * Every callback dismisses the loading indicator first. pathType 0 means the strokes are
     * inline in pathArr, and 1 means they must be downloaded from pathArrUrl. Any other type
     * leaves the screen without a drawing and shows no message. A null body gives the load-failure
     * toast.
     */
    public void getPaintInfo() {
        showLoading();
        this.mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getPaintById(paintId, paintUid, saveUid)
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<PaintPath>() {
                    @Override
                    public void onSuccess(PaintPath paintPath, String statusMessage) {
                        dismissLoading();
                        if (null != paintPath) {
                            paintEvent = paintPath;
                            switch (paintEvent.pathType) {
                                case 0://json直接获取
                                    playPaint(paintPath);
                                    break;
                                case 1://下载画作文件后读取
                                    downloadAndReadPaintFile(paintPath);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            AppToastUtil.show(getResources().getString(R.string.str_get_data_faile));
                        }
                    }

                    @Override
                    public void onFail(int code, String statusMessage, PaintPath data) {
                        dismissLoading();
                        AppToastUtil.show(statusMessage);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Shows loading again and keeps the task id so onDestroy can pause the download.
     * DownloadCallback fills pathArr on this same PaintPath object before it is played.
     */
    private void downloadAndReadPaintFile(final PaintPath paintPath) {
        showLoading();
        paintDownloadId = DownloadManager.getInstance().create(paintPath.pathArrUrl)
                .setListener(new DownloadCallback(this, paintPath))
                .start();

    }

    private void playPaint(PaintPath path) {
        // With no stroke data, neither the user view nor the controls are initialised, so ducation
        // stays 0.
        if (TextUtils.isEmpty(path.pathArr)) return;
        if (isNewPaint == 0) {
            // The legacy format is a JSON array of Path objects. The parsed list is stored on the
            // PaintPath and handed to PlayPaintView.
            path.pathList = Arrays.asList(gson.fromJson(path.pathArr, PaintPath.Path[].class));
            playPaintView.setPathList(path.pathList);
        } else {
            // A TypeToken is needed because the generic element type of ArrayList is erased at
            // runtime, and without it Gson would not build NativePathInfo objects.
            Type type = new TypeToken<ArrayList<NativePathInfo>>() {
            }.getType();
            ArrayList<NativePathInfo> nativePathList = gson.fromJson(path.pathArr, type);
            nativePaintView.setPlayingPathInfo(nativePathList);
            // When extInfo holds a non-empty "backGround" URL, playback starts only after Glide
            // has loaded that bitmap or failed, so the background sits under the strokes from the
            // first frame. A null extInfo, a missing key or malformed JSON starts playback at once
            // with no background.
            if (path.extInfo == null) {
                nativePaintView.startPlayback();
            } else {
                try {
                    JSONObject extInfoObj = new JSONObject(path.extInfo);
                    String backGroundUrl = extInfoObj.optString("backGround");
                    if (TextUtils.isEmpty(backGroundUrl)) {
                        nativePaintView.startPlayback();
                    } else {
                        Glide.with(PlayPaintAcitivity.this)
                                .asBitmap()
                                .load(backGroundUrl)
                                .centerCrop()
                                .into(new BitmapViewTarget<View, Bitmap>(nativePaintView) {
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        // Glide calls this when it reclaims the bitmap, so the
                                        // view drops its reference instead of drawing a released
                                        // bitmap.
                                        nativePaintView.setBackgroundBitmap(null);
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, ImageTransition<? super Bitmap> transition) {
                                        nativePaintView.setBackgroundBitmap(resource);
                                        nativePaintView.startPlayback();
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        nativePaintView.startPlayback();
                                    }
                                });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    nativePaintView.startPlayback();
                }
            }
        }
        // These run right after the path list has been set, even while playback waits for the
        // background image, so the total length is already known to the view.
        initUserView(path);
        initPlayOperationViews();
    }

    public void initUserView(PaintPath path) {
        //设置用户的头像和用户名
        ImageLoader.loadUrlWithFallback(this, path.iconImg, userIcon);
        userName.setText(path.username);
    }

    /**
     * 播放暂停
     */
    public void playPaused() {
        isStop = true;
        playBtn.setImageResource(com.zalvotec.core.media.video.R.drawable.wbplayer_ic_action_play_arrow);
        if (isNewPaint()) {
            nativePaintView.cancelPlayback();
        } else {
            playPaintView.pause();
        }
    }

    /**
     * 播放完成
     */
    public void playComplete() {
        ImageLoader.loadUrlWithSignature(Glide.with(this), paintEvent.getIconImgLarge(), resultImage);
        playBtn.setImageResource(R.drawable.replay);
        isStop = true;
        isComple = true;
        resultImage.setVisibility(View.VISIBLE);
        oprationIv.setImageResource(R.drawable.load_image);
        oprationTv.setText(getResources().getString(com.zalvotec.business.base.R.string.saved_image));
    }

    /**
     * 播放中
     */
    public void playing(int time) {
        playTime = time;
        alPlayTime.setText(getStrTime(time));
        int currentItem = (int) (((float) time / ducation) * 100);
        progressBar.setProgress(currentItem);
    }

    /**
     * 快进
     */
    public void fastForward() {
        if (isNewPaint()) {
            nativePaintView.toggleFastScale();
            fastForwardTv.setText("X" + nativePaintView.getFastScale());
            return;
        }
        playPaintView.cycleFastScale();
        fastForwardTv.setText("X" + playPaintView.getFastScale());
    }

    /**
     * Local paints send no stats. The durations are converted from milliseconds to whole seconds
     * by integer division.
     */
    private void sensorBack() {
        if (!isPaintLocal) {
            GameStatReporter.reportDrawVideoRecording(this,
                    "back", feedModel.id,
                    feedModel.uid, ducation / 1000, playTime / 1000, feedModel.paintInfo.paintId,
                    getTagStr(feedModel.tagList),
                    feedModel.tagList != null && !feedModel.tagList.isEmpty() ? feedModel.tagList.size() : 0, "");
        }
    }

    /**
     * Builds a JSON object mapping tag id to tag name. Tags with empty ids are skipped, a
     * duplicate id keeps the last name, and key order follows the HashMap. For example, tags (id
     * "7", name "a") and (id "", name "b") produce {"7":"a"}.
     */
    private String getTagStr(List<TopicModel> tagList) {
        if (tagList == null || tagList.isEmpty()) {
            return "";
        }
        Map<String, String> tag = new HashMap<>();
        for (TopicModel model : tagList) {
            if (!TextUtils.isEmpty(model.id))
                tag.put(model.id, model.name);
        }
        return new JSONObject(tag).toString();
    }

    /**
     * Stops whichever player is active and reports "back", the same sequence the back button runs
     * in onClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isNewPaint())
            nativePaintView.pausePlayback();
        else
            playPaintView.stop();
        sensorBack();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        playPaused();
    }

    /**
     * Each branch that reports stats passes an action name and, as the last argument, a detail
     * such as "pause", "play" or the speed label.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.play_btn) {
            // While playing, a press pauses. Otherwise the press clears the completion state,
            // hides the result image, returns the image button to view mode and resumes: the
            // native view through startPlayback, the legacy view through resume.
            if (!isStop) {
                playPaused();
                if (!isPaintLocal) {
                    GameStatReporter.reportDrawVideoRecording(this,
                            "play_pause", feedModel.id,
                            feedModel.uid, ducation / 1000, playTime / 1000, feedModel.paintInfo.paintId,
                            getTagStr(feedModel.tagList),
                            feedModel.tagList != null && !feedModel.tagList.isEmpty() ? feedModel.tagList.size() : 0, "pause");
                }
            } else {
                isStop = false;
                isComple = false;
                resultImage.setVisibility(View.GONE);
                oprationIv.setImageResource(R.drawable.look_image);
                oprationTv.setText(getResources().getString(R.string.look_image));
                playBtn.setImageResource(com.zalvotec.core.media.video.R.drawable.wbplayer_ic_action_pause);
                if (isNewPaint())
                    nativePaintView.startPlayback();
                else
                    playPaintView.resume();

                if (!isPaintLocal) {
                    GameStatReporter.reportDrawVideoRecording(this,
                            "play_pause", feedModel.id,
                            feedModel.uid, ducation / 1000, playTime / 1000, feedModel.paintInfo.paintId,
                            getTagStr(feedModel.tagList),
                            feedModel.tagList != null && !feedModel.tagList.isEmpty() ? feedModel.tagList.size() : 0, "play");
                }
            }
        } else if (id == R.id.fast_forward) {
            fastForward();
            if (!isPaintLocal) {
                GameStatReporter.reportDrawVideoRecording(this,
                        "fast", feedModel.id,
                        feedModel.uid, ducation / 1000, playTime / 1000, feedModel.paintInfo.paintId,
                        getTagStr(feedModel.tagList),
                        feedModel.tagList != null && !feedModel.tagList.isEmpty() ? feedModel.tagList.size() : 0, fastForwardTv.getText().toString());
            }
        } else if (id == R.id.back_btn) {
            // Same stop-report-finish sequence as onBackPressed.
            if (isNewPaint())
                nativePaintView.pausePlayback();
            else
                playPaintView.stop();

            sensorBack();
            finish();
        } else if (id == R.id.share_btn) {
            // Pauses first so the drawing does not keep playing behind the share flow.
            if (!isStop)
                playPaused();
            sharePaint();
            if (!isPaintLocal) {
                GameStatReporter.reportDrawVideoRecording(this,
                        "save_pic", feedModel.id,
                        feedModel.uid, ducation / 1000, playTime / 1000, feedModel.paintInfo.paintId,
                        getTagStr(feedModel.tagList),
                        feedModel.tagList != null && !feedModel.tagList.isEmpty() ? feedModel.tagList.size() : 0, "");
            }
        } else if (id == R.id.opration_image) {
            // Nothing happens without an image URL. Before playback ends, the press pauses as
            // playPaused does and opens the full-size viewer. After the end, it saves the image to
            // the album instead.
            if (paintEvent == null || TextUtils.isEmpty(paintEvent.imgUrl))
                return;
            if (!isComple) {
                if (!isStop) {
                    isStop = true;
                    playBtn.setImageResource(com.zalvotec.core.media.video.R.drawable.wbplayer_ic_action_play_arrow);
                    if (isNewPaint())
                        nativePaintView.cancelPlayback();
                    else
                        playPaintView.pause();
                }
                if (paintEvent != null && !TextUtils.isEmpty(paintEvent.imgUrl)) {
                    // 查看大图
                    showImage(paintEvent.imgUrl, paintEvent.imgUrl, this);
                }
            } else {
                saveImage();
            }
            if (!isPaintLocal) {
                GameStatReporter.reportDrawVideoRecording(this,
                        "save_pic", feedModel.id,
                        feedModel.uid, ducation / 1000, playTime / 1000, feedModel.paintInfo.paintId,
                        getTagStr(feedModel.tagList),
                        feedModel.tagList != null && !feedModel.tagList.isEmpty() ? feedModel.tagList.size() : 0, "");
            }
        } else if (id == R.id.user_icon) {
            // Opens the painter's profile by appending their uid as a query parameter to the
            // profile URL.
            if (paintEvent != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("uid", paintEvent.uid);
                RouteNavigator.navigateBasic(this, UrlBuilder.appendParams(RealNameUrls.USER_PROFILE,
                        params), DefaultJumpNavigator.getNavigateExtra());
            }
            if (!isPaintLocal) {
                GameStatReporter.reportDrawVideoRecording(this,
                        "user_profile", feedModel.id,
                        feedModel.uid, ducation / 1000, playTime / 1000, feedModel.paintInfo.paintId,
                        getTagStr(feedModel.tagList),
                        feedModel.tagList != null && !feedModel.tagList.isEmpty() ? feedModel.tagList.size() : 0, "");
            }
        }
    }

    /**
     * Shows a "saving" toast at once. The album save is added to mCompositeSubscription, and a
     * success toast shows the saved file's absolute path.
     */
    public void saveImage() {
        if (paintEvent == null || TextUtils.isEmpty(paintEvent.imgUrl))
            return;
        AppToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.saving));

        WBStoragePhotoAlbumManager.saveToPhotoAlbum(mCompositeSubscription, paintEvent.imgUrl, false, new WBStoragePhotoAlbumManager.SavePhotoAlbumCallback() {
            @Override
            public void onNext(File file, Uri uri) {
                AppToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.saved_seccuss) + ":" + file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable throwable) {
                AppToastUtil.show(PlayPaintAcitivity.this, com.zalvotec.business.base.R.string.saved_image_fail);
            }
        });
    }

    /**
     * Local paints show a toast instead of sharing. Otherwise sharing needs a loaded image URL and
     * a paintId from the intent.
     */
    public void sharePaint() {
        if (isPaintLocal) {
            AppToastUtil.show("画作发布后才能分享哦～");
        } else if (paintEvent != null && !TextUtils.isEmpty(paintEvent.imgUrl) && paintId != null) {
            createShareDialog();
        }
    }

    private void createShareDialog() {

        String shareInfo = "";
        try {
            Gson gson = new Gson();
            // The whole feed model is sent to the share endpoint as JSON alongside the image URL
            // and paint id.
            shareInfo = gson.toJson(feedModel);
        } catch (Exception e) {
            // 序列化失败时分享信息留空
        }
        this.mCompositeSubscription.add(ServiceHelper.getGameCenterApi()
                .paintShare("DRAW_PLAYER", paintEvent.imgUrl, paintEvent.imgUrl, paintId, paintEvent.imgUrl, shareInfo)
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(@Nullable JsonElement result, @Nullable String statusMessage) {

                        // A missing result, a non-object result or a missing or non-string
                        // "unifyJumpUrl" all leave jumpUrl empty, and each case ends in the
                        // failure toast.
                        String jumpUrl = null;
                        try {
                            if (result != null) jumpUrl = result.getAsJsonObject().get("unifyJumpUrl").getAsString();
                        } catch (Exception ignored) {
                        }

                        if (TextUtils.isEmpty(jumpUrl)) {
                            AppToastUtil.show("分享失败");
                            return;
                        }

                        RouteNavigator.navigate(PlayPaintAcitivity.this, jumpUrl);
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable JsonElement data) {
                        AppToastUtil.show("分享失败");
                    }

                    @Override
                    public void onException(@NonNull Throwable throwable) {
                        AppToastUtil.show("分享失败");
                    }
                }));
    }

    /**
     * Opens the feed publish screen with this paint as a forwarded post. Request code 9057 is what
     * onActivityResult matches to close this screen afterwards.
     */
    private void forward(FeedModelShare share, String userName, String url, String content) {
        Bundle b = new Bundle();
        b.putInt("key_post_type", 2);
        b.putSerializable("key_forward_feed", share);
        b.putString("key_forward_name", userName);
        b.putString("key_forward_content", content);
        b.putString("key_image_url", url);
        b.putSerializable("share_start_from", "share_from_play_paint");

        ARouter.getInstance().build("/feed/publish")
                .with(b)
                .navigation(this, 9057);
    }

    /**
     * Only originUrl reaches the viewer, which opens with share, bars and indicator turned off and
     * is told the current process name.
     */
    public void showImage(String thumbUrl, String originUrl, Context context) {
        if (context == null)
            return;
        PhotoBrowserBuilder.create(context)
                .addImageUrl(originUrl)
                .showShare(false)
                .hideBar(true)
                .showIndicator(false)
                .processName(AppProcessUtils.getCurrentProcessName(context))
                .show();
    }

    /**
     * Prefers the single-image icon and falls back to the first image of a multi-image feed. With
     * neither, nothing is forwarded.
     */
    public void sharePaintToFeedCycle() {
        ImageModel imageModel = feedModel.imageInfo;
        if (imageModel != null && imageModel.iconImg != null) {
            forward(feedModel, feedModel.username, imageModel.iconImg, feedModel.message);
        } else {
            MultiImage multiImage = feedModel.multiImage;
            if (multiImage != null && multiImage.imageList != null && multiImage.imageList.size() > 0) {
                forward(feedModel, feedModel.username, feedModel.multiImage.imageList.get(0).iconImg, feedModel.message);
            }
        }
    }

    /**
     * Pausing the download stops the callbacks from reading the file. Removing all handler posts
     * stops the delayed local start and the download runnables from touching views after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (paintDownloadId != -1) {
            // 取消绘画包下载
            DownloadManager.getInstance().pause(paintDownloadId);
        }
        weakHandler.removeCallbacksAndMessages(null);
        if (null != nativePaintView) {
            nativePaintView.pausePlayback();
        }
    }

    /**
     * When the publish screen opened by forward returns RESULT_OK with data, this screen closes as
     * well.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK
                && requestCode == 9057) {
            if (null != data) {
                data.getBooleanExtra("is_success", true);
                finish();
            }
        }
    }

    /**
     * Static, with an explicit activity reference instead of an inner-class one. Every result goes
     * through weakHandler, so view work runs on the main looper whatever thread the download
     * manager calls back on. onStart reads the file into the shared PaintPath and posts playback,
     * while completion and error only dismiss the loading indicator.
     */
    static class DownloadCallback extends ProgressListener {
        PlayPaintAcitivity activity;
        PaintPath paintPath;

        public DownloadCallback(PlayPaintAcitivity activity, PaintPath paintPath) {
            this.activity = activity;
            this.paintPath = paintPath;
        }

        @Override
        public void onStart(DownloadTask task) {
            paintPath.pathArr = activity.readFile(task.getPath());
            activity.weakHandler.post(new DismissAndPlayRunnable(this));
        }

        @Override
        public void onComplete(DownloadTask task, long current, long total) {

        }

        @Override
        public void onProgress(DownloadTask task, long current, long total) {

        }

        @Override
        public void onComplete(DownloadTask task) {
            activity.weakHandler.post(new DismissOnCompleteRunnable(this));
        }

        @Override
        public void onCancel(DownloadTask task, long current, long total) {

        }

        @Override
        public void onError(DownloadTask task, Throwable e) {
            activity.weakHandler.post(new DismissOnErrorRunnable(this));
        }
    }

    /**
     * Runs on the main looper: hides loading, then plays with the pathArr that onStart filled.
     */
    static class DismissAndPlayRunnable implements Runnable {
        private final DownloadCallback downloadCallback;

        public DismissAndPlayRunnable(DownloadCallback downloadCallback) {
            this.downloadCallback = downloadCallback;
        }

        @Override
        public void run() {
            downloadCallback.activity.dismissLoading();
            downloadCallback.activity.playPaint(downloadCallback.paintPath);
        }
    }

    /**
     * Error path: only hides loading, so the screen stays without a drawing.
     */
    static class DismissOnErrorRunnable implements Runnable {
        private final DownloadCallback downloadCallback;

        public DismissOnErrorRunnable(DownloadCallback downloadCallback) {
            this.downloadCallback = downloadCallback;
        }

        @Override
        public void run() {
            downloadCallback.activity.dismissLoading();
        }
    }

    /**
     * Completion only hides loading; playback is posted from onStart.
     */
    static class DismissOnCompleteRunnable implements Runnable {
        private final DownloadCallback downloadCallback;

        public DismissOnCompleteRunnable(DownloadCallback downloadCallback) {
            this.downloadCallback = downloadCallback;
        }

        @Override
        public void run() {
            downloadCallback.activity.dismissLoading();
        }
    }

    /**
     * Inflates a gzip file fully into memory in 1024-byte chunks. Any open, read or decode failure
     * is logged and returns null.
     */
    private String readFile(String filename) {
        FileInputStream fis = null;
        GZIPInputStream gzipStream = null;
        try {
            fis = new FileInputStream(filename);
            gzipStream = new GZIPInputStream(fis);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = gzipStream.read(buf)) != -1) {
                bos.write(buf, 0, bytesRead);
            }
            // Decoding after all bytes are collected keeps a multi-byte UTF-8 character intact
            // even when it is split across two chunks.
            return bos.toString("UTF-8");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed here on success and on failure; a failure while closing is
            // only logged.
            try {
                if (fis != null)
                    fis.close();
                if (gzipStream != null)
                    gzipStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
