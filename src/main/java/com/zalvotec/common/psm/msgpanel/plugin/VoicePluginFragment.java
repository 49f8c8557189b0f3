/*
 * Voice-call plugin. A tap is rate-limited, needs a network connection, shows a permission guide
 * window and then requests RECORD_AUDIO through VoicePermissionHelper. The PermissionsDispatcher
 * annotations mark which method runs on grant, rationale, denial or never-ask-again. On grant, the
 * guide window closes and the friend provider starts a voice invite to the stored targetId. The
 * other outcomes replace the guide with the PermissionGuard microphone prompt.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClassRetainedMarker;
import unnamed.ConfirmCallback;
import unnamed.NetworkUtils3;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import unnamed.PermissionGuideWindow;
import unnamed.TrackEventReporter;
import com.alibaba.android.arouter.launcher.ARouter;
import rx.Subscription;
import unnamed.AppToastUtil;
import unnamed.VoicePermissionHelper;

/**
 * 通信插件
 */
@ClassRetainedMarker
public class VoicePluginFragment extends AbstractPluginFragment {

    //语音通话：用户拨打间隔时间限制（毫秒）
    public static final int CLICK_INTERVAL_MS = 3 * 1000;

    /**
     * Saved on each tap before the checks, and read when the permission is granted.
     */
    public String targetId;
    public PermissionGuideWindow permissionDialog = null;

    public long lastRequestTime;

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.communication_icon, null);
    }

    @Override
    public int getPluginId() {
        return 7;
    }

    /**
     * A denial shows the microphone prompt and reports a reject whose last field is empty, where
     * never-ask-again sends "yes".
     */
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    public void requestRecordPermission() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "reject", "");
    }

    @OnShowRationale(Manifest.permission.RECORD_AUDIO)
    public void onRecordPermissionRationale(final ConfirmCallback c) {
        showPermissionDialog();
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    public void onRecordPermissionDenied() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "reject", "yes");

    }

    /**
     * Runs once RECORD_AUDIO is granted; it closes the guide window before starting the voice
     * invite.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    public void onRecordPermissionNeverAsk() {
        dismissPermissionDialog();
        ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().inviteToVoice(getActivity(), targetId);
    }

    @Override
    public void onPluginClick(String targetId, int chatType, Bundle bundle) {
        this.targetId = targetId;
        long currentTime = System.currentTimeMillis();
        // With lastRequestTime at 10000, a tap at 12500 is 2500 ms later and is refused without
        // moving the window, while a tap at 13001 passes. A first tap, where the stored time is 0,
        // or a clock set back skips this check.
        if (currentTime > lastRequestTime && (currentTime - lastRequestTime) <= CLICK_INTERVAL_MS) {
            AppToastUtil.show(getString(R.string.str_free_a_moment));//语音通话发送时间间隔限制
            return;
        }

        // Recorded before the network check, so a tap refused for lack of network still starts a
        // new 3 second window.
        lastRequestTime = currentTime;

        if (!NetworkUtils3.isNetworkAvailable(getContext())) {
            AppToastUtil.show(getString(R.string.network_error));
            return;
        }
        // The guide window is created only while the fragment is alive and is shown after a delay;
        // the permission request below runs either way.
        if (PermissionGuideWindow.isFragmentAlive(this)) {
            permissionDialog = new PermissionGuideWindow(getActivity());
            permissionDialog.showDelayed(getActivity(), 4);
        }
        VoicePermissionHelper.requestAudioPermission(VoicePluginFragment.this);
    }

    /**
     * Closes any guide window first, so only the PermissionGuard prompt for the microphone group
     * remains.
     */
    private void showPermissionDialog() {
        dismissPermissionDialog();
        final List<PermissionGroup> permissions = new ArrayList<>();
        permissions.add(new PermissionGroup(R.drawable.icon_permission_mp, getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp), getResources().getString(R.string.str_permission_mp_desc)));
        PermissionGuard.requestPermissionsSimple(getActivity(), permissions);
    }

    private void dismissPermissionDialog() {

        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }


    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getResources().getString(R.string.str_voice);
    }

    public Subscription subscription;
    public boolean recordingStarted;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and grant results to VoicePermissionHelper, the same helper that
        // started the request.
        VoicePermissionHelper.onRequestPermissionsResult(VoicePluginFragment.this, requestCode, grantResults);
    }
}
