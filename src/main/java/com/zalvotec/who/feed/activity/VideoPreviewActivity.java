/*
 * Plays one video full screen. In plain preview a tap closes it. In edit preview, when showEdit is
 * set, a tap toggles the back and apply buttons, and apply hands the routed item to listeners.
 * initParam reads the extras, then initUI sets the controls and gets storage access: from Android
 * 11 it goes straight to player setup, and below that it goes through the generated permission
 * request, whose outcomes land in the annotated methods. Before playing, other voice playback is
 * paused and recorded in wasPlaying. onDestroy releases the player and then resumes that playback.
 */
package com.zalvotec.who.feed.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.media.video.videocontroller.SimpleVideoController;
import com.zalvotec.core.media.video.videoplayer.player.WBVideoView;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.widget.R;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.gyf.immersionbar.BarHide;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.Sketch;
import com.zalvotec.who.feed.databinding.ActivityVideoPreviewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioPlayerManager;
import unnamed.ClassRetainedMarker;
import unnamed.ConfirmCallback;
import unnamed.FeatureSwitch;
import unnamed.FeedVoiceManager;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.LoadingStateManager;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.NeedsPermission;
import unnamed.BasePermissionDialog;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.VideoPreviewEvent;
import unnamed.VideoPreviewPermissions;
import unnamed.ViewClickBinder;
import unnamed.ViewUtils;
import unnamed.VoiceRecorderHelper;

@ClassRetainedMarker
@Route(path = "/video/preview")
public class VideoPreviewActivity extends BaseMvvmActivity<ActivityVideoPreviewBinding, BaseMvvmViewModel> {
    public String videoUrl;
    /**
     * Assigned only when the intent has a source extra, so it stays 0 otherwise. A value of 1
     * makes each onResume post a VideoPreviewEvent.
     */
    public int source;
    public boolean showEdit;
    /**
     * Handed unchanged to the apply listeners; it is null when the intent has no item extra.
     */
    public Item item;

    /**
     * Created only in setupPlayer when videoUrl is non-empty, otherwise left null, which the
     * lifecycle methods check for.
     */
    public WBVideoView videoView;

    // 限定控制的显示
    public boolean controlsVisible;

    // 缓存播放状态
    public boolean wasPlaying;

    // 从设置页返回后重新请求权限
    public boolean needsPermissionRetry= false;

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // The explicit intent reads below set videoUrl, showEdit and item whenever an intent
        // exists, whatever the injection did.
        ARouter.getInstance().inject(this);
        if (getIntent() != null) {
            videoUrl = getIntent().getStringExtra("videoUrl");
            showEdit = getIntent().getBooleanExtra("showEdit", false);
            item = getIntent().getParcelableExtra("item");
            if (getIntent().hasExtra("source")) {
                source = getIntent().getIntExtra("source", 0);
            }
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides in from the bottom; finish plays the matching slide-out.
        overridePendingTransition(R.anim.basic_base_slide_in_from_bottom, R.anim.basic_base_stand);
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void initUI() {
        super.initUI();
        // controlsVisible is set true only here, so in plain preview it stays false and the tap
        // handler closes the screen instead.
        if (showEdit) {
            // 配置显示
            binding.backButton.setVisibility(View.VISIBLE);
            binding.applyButton.setVisibility(View.VISIBLE);
            controlsVisible = true;
        } else {
            // 配置隐藏
            binding.backButton.setVisibility(View.GONE);
            binding.applyButton.setVisibility(View.GONE);
        }
        // 请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the runtime storage request is skipped and the player is set up at once.
            onStoragePermissionGranted();
        } else {
            // Below API 30, player setup waits for the permission result forwarded by
            // onRequestPermissionsResult.
            VideoPreviewPermissions.requestStoragePermission(this);
        }
    }


    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.zalvotec.who.feed.R.layout.activity_video_preview;
    }

    @Override
    public void initSkin() {
    }

    /**
     * 初始化视频播放器
     */
    public final void setupPlayer() {
        // With an empty url nothing plays and no container tap handler is set, but the back and
        // apply buttons are still wired below.
        if (!TextUtils.isEmpty(videoUrl)) {
            // 暂停其他播放器
            pauseOtherPlayback();
            videoView = new WBVideoView(this);
            binding.videoContainer.addView(videoView);
            // With the switch on, the content Uri is resolved to a file path through MediaStore.
            // That lookup yields null on any failure, and the null is what reaches setUrl.
            if (FeatureSwitch.INSTANCE.isEnabled()) {
                String url = VideoPreviewActivity.this.getRealPathFromUri(this, Uri.parse(videoUrl));
                videoView.setUrl(url);
            } else {
                videoView.setUrl(videoUrl);
            }
            // 控制是否开启静音
            videoView.setMute(false);
            // 控制是否循环播放
            videoView.setLooping(true);
            videoView.start();
            binding.videoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips both buttons together: visible becomes gone with
                    // controlsVisible false, and gone becomes visible with it true.
                    if (showEdit) {
                        if (controlsVisible) {
                            binding.backButton.setVisibility(View.GONE);
                            binding.applyButton.setVisibility(View.GONE);
                            controlsVisible = false;
                        } else {
                            binding.backButton.setVisibility(View.VISIBLE);
                            binding.applyButton.setVisibility(View.VISIBLE);
                            controlsVisible = true;
                        }
                    } else {
                        VideoPreviewActivity.this.finish();
                    }
                }
            });
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPreviewActivity.this.finish();
            }
        });
        // Apply notifies listeners and closes; the button is visible only in edit mode.
        ViewClickBinder.bindClick(binding.applyButton, this::onConfirm);
    }

    public final void onConfirm(Void v) {
        AppEventObserveManager.getInstance().notifyIApplyListener(item);
        finish();
    }

    /**
     * 暂停其他播放
     */
    public final void pauseOtherPlayback() {
        // With the switch on, recorder playback is paused and stopped and wasPlaying is cleared,
        // so destroy later resumes the recorder unless the branch below sets the flag.
        if(FeatureSwitch.INSTANCE.isEnabled()) {
            VoiceRecorderHelper.getInstance().pause();
            VoiceRecorderHelper.getInstance().stopPlay();
            wasPlaying = false;
        }
        // wasPlaying becomes true only when both the feed voice manager and the audio player
        // report playing. The feed voice is stopped in either case.
        if (FeedVoiceManager.getInstance() != null && FeedVoiceManager.getInstance().isPlaying()) {
            FeedVoiceManager feedVoiceManager = FeedVoiceManager.getInstance();
            if (AudioPlayerManager.getInstance().isPlaying()) {
                feedVoiceManager.pausePlay();
                wasPlaying= true;
            }
            // 停止当前动态声音
            feedVoiceManager.stopPlay();
        }
    }

    /**
     * 释放视频播放器
     */
    public void releasePlayer() {
        // 页面销毁，视频播放器销毁
        if (videoView != null) {
            // Playback is stopped first, then the controller's components are removed and the
            // controller detached, so the view can be released and taken out of the container.
            videoView.stopPlayback();
            if (videoView.getVideoController() != null) {
                if (videoView.getVideoController() instanceof SimpleVideoController) {
                    ((SimpleVideoController) videoView.getVideoController()).removeAllControlComponent();
                } else {
                    videoView.getVideoController().removeAllControlComponent();
                }
            }
            videoView.setVideoController(null);
            videoView.release();
            ViewUtils.removeFromParent(videoView);
        }
    }

    public final void resumeOtherPlayback() {
        // Runs on every destroy, even when no player was made. After the refresh and reset,
        // exactly one source resumes: the feed voice if setupPlayer paused it, otherwise the
        // recorder.
        FeedVoiceManager.getInstance().refresh();
        VoiceRecorderHelper.getInstance().reset();

        if(wasPlaying) {
            FeedVoiceManager.getInstance().resumePlay();
        } else {
            VoiceRecorderHelper.getInstance().resume(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the slide-out replaces the default exit animation.
        overridePendingTransition(R.anim.basic_base_stand, R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated helper, which calls one of the annotated methods
        // below.
        VideoPreviewPermissions.onRequestPermissionsResult(this,
                requestCode,
                grantResults);
    }

    /**
     * Also called directly from initUI on API 30 and above.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStoragePermissionGranted() {
        setupPlayer();
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    @SuppressLint("NoCorrespondingNeedsPermission")
    public void showRationaleForStorage(final ConfirmCallback request) {
        // No rationale is shown; the settings guide opens instead, and the request is not
        // continued.
        onStorageNeverAskAgain();
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStorageDenied() {
        // Denial closes the preview without playing.
        finish();
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStorageNeverAskAgain() {
        // Offers a guide to the system settings for the storage permission. Confirming sets
        // needsPermissionRetry so the next onResume asks again, and cancelling closes the screen.
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        PermissionGroup permissionGroup1 = new PermissionGroup(com.zalvotec.sdk.permission.R.drawable.icon_permission_storage,
                getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_storage),
                getResources().getString(com.zalvotec.business.base.R.string.str_permission_storage_selectphoto_desc));
        permissionGroups.add(permissionGroup1);
        PermissionGuard.requestPermissionsOpenSettings(this, permissionGroups, new PermissionGuard.GuardCallback() {
        @Override
        public void callback() {
            needsPermissionRetry= true;
        }
    }, new BasePermissionDialog.CancelListener() {
        @Override
        public void onResult(BasePermissionDialog dialog) {
            finish();
        }
    });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.videoContainer != null) {
            binding.videoContainer.setOnClickListener(null);
        }
        // The player is released before other audio resumes, so the two don't play together.
        releasePlayer();
        //恢复播放其他视频
        resumeOtherPlayback();
        // 视频相关的页面关闭后清理掉缓存
        Sketch sketch = Sketch.with(this);
        sketch.onLowMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before asking, so each return from settings triggers at most one new
        // request.
        if (needsPermissionRetry) {
            needsPermissionRetry = false;
            VideoPreviewPermissions.requestStoragePermission(this);
        }
        if (videoView != null) {
            videoView.resume();
        }
        // Posts on every resume, the first one included, while source is 1.
        if (source == 1) {
            RxBus.get().post(new VideoPreviewEvent());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * 获取视频地址
     */
    public final String getRealPathFromUri(Context context, Uri uri) {
        // Reads the DATA column of the first row. Any exception, such as from a null cursor or an
        // empty result, is caught and null returned, and the cursor is closed in every case.
        Cursor cursor = null;
        String result = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            cursor.moveToFirst();
            result = cursor.getString(cursor.getColumnIndex(proj[0]));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

}
