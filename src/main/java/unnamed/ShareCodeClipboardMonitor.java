/*
 * App-state listener that, after the app comes back to the foreground, reads the clipboard once
 * and sends its text to the server as a share code or a QR code. onFront sets the static
 * clipboardCheckPending flag and replays a stored exit-game event. onActivityResume consumes the
 * flag only after MainActivity has been seen, on a resumed activity not in
 * SKIP_CLIPBOARD_ACTIVITIES, and then schedules checkClipboardData. That method joins all clip
 * items, skips repeated text, and routes it to validateShareCode or validateQrCode. On success a
 * dialog or a navigation follows and the clipboard is cleared. Separately, silent downloads stop
 * when the app goes to the background or a DOWNLOAD_ACTIVITIES screen resumes.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvotec.common.psm.game.download.SilentDownloadManager;
import com.zalvotec.common.support.share.bean.ValidateShareCodeBean;
import com.zalvotec.common.support.share.bean.ValideteQRCodeBean;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.ref.WeakReference;

/**
 * 口令监听：监听剪贴板变化去验证口令码
 */
public class ShareCodeClipboardMonitor extends AppStateManager.LifecycleCallback.AppStateListener {

    /**
     * Clipboard text containing this marker is validated as a share code; all other text is
     * treated as a possible QR code.
     */
    public static final String WBMG_MARKER = "$WBMG$";

    // 口令码/二维码错误码
    public static final int SHARE_CODE_INVALID = 106001;
    public static final int SHARE_CODE_USED = 106002;
    public static final int SHARE_CODE_EXPIRED = 106003;
    public static final int SHARE_CODE_BLOCKED = 106004;
    public static final int QR_CODE_INVALID = 110001;
    public static final int QR_CODE_USED = 110002;
    public static final int QR_CODE_EXPIRED = 110003;
    public static final int QR_CODE_BLOCKED = 110004;

    public static final String MAIN_ACTIVITY_NAME = "MainActivity";
    /**
     * Entries are compared exactly with Activity.getClass().getSimpleName(). While one of these
     * activities is resumed, the check stays pending.
     */
    public static final String[] SKIP_CLIPBOARD_ACTIVITIES = {
            "SplashActivity",
            "CocosGameActivity",
            "NativeGameActivity",
            "NativeGamePaintActivity",
            "TestDomainActivity",
            "AdvertisementDialog",
            "UriSchemeProcessActivity"
    };
    /**
     * Resuming any of these activities stops the silent download.
     */
    public static final String[] DOWNLOAD_ACTIVITIES = {
            "AudioRoomActivity",
            "VideoActivity",
            "CocosGameActivity",
            "CocosWebViewActivity",
            "NativeGameActivity",
            "NativeGamePaintActivity",
            "UserDetailActivity",
            "BrowserNSPActivity", "BrowserSPActivity", "BrowserHorizontalNSPActivity",
            "BrowserHorizontalSPActivity", "WeexActivity"
    };
    /**
     * Static, so shared by all instances. It is set true by onFront, and set false by
     * onBackground, when a check is scheduled, and on a network exception.
     */
    public static boolean clipboardCheckPending = false;
    public ClipboardManager clipboardManager;
    /**
     * The last clipboard text that was processed, used to skip repeats. clearClipboard resets it
     * to null.
     */
    public String lastClipText;
    /**
     * Once set true it is never reset in this class, so after the first MainActivity resume any
     * non-skipped activity can trigger the check.
     */
    public boolean mainActivitySeen = false;
    /**
     * Holds the most recently posted task; each new scheduling replaces it.
     */
    public ClipboardCheckTask pendingCheckTask;

    @Override
    public void onActivityResume(Activity activity) {
        // Example: after onFront, a resumed SplashActivity leaves the flag set and does nothing.
        // The later MainActivity resume marks it seen, is not skipped, and schedules the check.
        if (clipboardCheckPending && activity != null) {
            String activityName = activity.getClass().getSimpleName();
            if (TextUtils.equals(activityName, MAIN_ACTIVITY_NAME)) {
                mainActivitySeen = true;
            }
            if (mainActivitySeen && !containsActivity(activityName, SKIP_CLIPBOARD_ACTIVITIES)) {
                // The flag is cleared before scheduling, so later resumes do not queue a second
                // check. If the task then finds the activity gone, nothing retries until the next
                // onFront.
                clipboardCheckPending = false; // 标记为已处理
                
                // Android 10及以上使用decorView.post()延迟
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Weak references keep the posted task from holding the activity or this
                    // monitor alive.
                    pendingCheckTask = new ClipboardCheckTask(
                            new WeakReference<>(activity),
                            new WeakReference<>(this)
                    );
                    
                    // If the window or decor view is missing, nothing is posted, and the flag has
                    // already been cleared.
                    if (activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
                        activity.getWindow().getDecorView().post(pendingCheckTask);
                    }
                } else {
                    // Android 10以下使用Handler延迟
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ActivityUtils.isActivityAlive(activity)) {
                                checkClipboardData(activity);
                            }
                        }
                    }, 1000);
                }
            }
        }
        // 进入DOWNLOAD_ACTIVITIES中的页面时停止静默下载
        if (activity != null && containsActivity(activity.getClass().getSimpleName(), DOWNLOAD_ACTIVITIES)) {
            SilentDownloadManager.INSTANCE.stopSilentDownload();
        }
    }

    public final void checkClipboardData(Activity activity) {
        try {
            // Nothing is read from the clipboard unless the user has agreed to the privacy terms.
            if (AppInfoSpManager.getInstance().isUserAgreePrivacy()) {
                if (clipboardManager == null) {
                    // Obtained from the Application context and cached until onAppQuit sets it to
                    // null.
                    clipboardManager = (ClipboardManager) activity.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                }

                if (clipboardManager == null) {
                    WBLogger.Logcat.tag("ActivityStatusObserver").e("[checkClipboardData]clipboardManager == null");
                    return;
                }

                StringBuilder clipboardText = new StringBuilder();
                if (clipboardManager.hasPrimaryClip()) {
                    ClipData clipData = clipboardManager.getPrimaryClip();
                    if (clipData != null) {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            if (clipData.getItemAt(i) != null) {
                                // StringBuilder.append turns a null CharSequence into "null", so a
                                // single text-less item yields "null", which is rejected below.
                                clipboardText.append(clipData.getItemAt(i).getText());
                            }
                        }
                    }
                }

                final String clipText = clipboardText.toString();
                // Text equal to the previously processed clip returns here, so the same clip is
                // not validated twice.
                if (TextUtils.isEmpty(clipText) || TextUtils.equals(lastClipText, clipText)) {
                    return;
                }

                // Recorded before validation, so text that fails or is ignored is not retried
                // until the clipboard changes or is cleared.
                lastClipText = clipText;
                if (AppStringUtils.isEmpty(clipText) || "null".equalsIgnoreCase(clipText)) {
                    WBLogger.Logcat.tag("ActivityStatusObserver").e("clipData isEmpty");
                    return;
                }

                if (clipText.contains(WBMG_MARKER)) {
                    validateShareCode(activity, clipText);
                } else {
                    // Removes every newline, carriage return and tab, then trims; for example
                    // "ab$\n cd\t" becomes "ab$ cd".
                    String qrCode = clipText.replaceAll("\n", "").replaceAll("\r", "")
                            .replaceAll("\t", "").trim();
                    validateQrCode(activity, qrCode);
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the lifecycle callback never fails
            // because of it.
            e.printStackTrace();
        }
    }

    public final void clearClipboard() {
        if (clipboardManager != null) {
            // Overwrites the clip with empty plain text. With lastClipText also null, the next
            // check sees empty text and returns early.
            ClipData clipData = ClipData.newPlainText("", "");
            clipboardManager.setPrimaryClip(clipData);
        }
        lastClipText = null;
    }

    public final boolean containsActivity(String activityName, String[] activityList) {
        for (String item : activityList) {
            if (TextUtils.equals(item, activityName)) {
                return true;
            }
        }
        return false;
    }

    // 补报退出游戏事件
    public final void handleReissueExitGame() {
        // Runs only in the main process. If ReissueExitGameFlag is set, the stored event is
        // rebuilt with Gson, gets a duration parameter when the stored duration is positive, and
        // is sent; the exit is then reported to the server. An empty stored message returns before
        // the four keys are reset below, so the flag stays set.
        if (AppProcessUtils.isMainProcess(WBContext.getContext())) {
            Boolean status = UserPreferences.getInstance().getBoolean("ReissueExitGameFlag");
            if (status) {
                String lastLog = UserPreferences.getInstance().getString("ReissueExitGameMessage");
                if (TextUtils.isEmpty(lastLog)) {
                    return;
                }
                TrackEventReporter.EventBuilder builder = GsonHolder.getGson().fromJson(lastLog, TrackEventReporter.EventBuilder.class);
                long duration = UserPreferences.getInstance().getLong("ReissueExitGameDuration");
                if (duration > 0) {
                    builder.putParam("duration", duration);
                }
                builder.send();

                String selectGameOpAppKey = UserPreferences.getInstance().getString("ReissueExitGameOPAppKey");
                reportExitGameEvent(selectGameOpAppKey, lastLog);
            }
            UserPreferences.getInstance().setBoolean("ReissueExitGameFlag", false);
            UserPreferences.getInstance().setString("ReissueExitGameMessage", null);
            UserPreferences.getInstance().setLong("ReissueExitGameDuration", 0L);
            UserPreferences.getInstance().setString("ReissueExitGameOPAppKey", "");
        }
    }

    public final void reportExitGameEvent(String selectGameOpAppKey, String lastLog) {
        if (TextUtils.isEmpty(selectGameOpAppKey) || TextUtils.isEmpty(lastLog)) {
            return;
        }

        String subType = "";
        // The stored log must parse to a JSON object. gameSubType is read from its eventMap, and
        // an empty or missing value becomes "0".
        JsonObject logObj = (JsonObject) JsonParser.parseString(lastLog);
        if (logObj != null && logObj.has("eventMap")) {
            JsonObject gsObj = logObj.getAsJsonObject("eventMap");
            if (gsObj.has("gameSubType")) {
                subType = gsObj.get("gameSubType").getAsString();
            }
        }
        if (TextUtils.isEmpty(subType)) {
            subType = "0";
        }
        // All three result callbacks are empty, so the outcome of the report is not acted on.
        ServiceAccess2.getService().reportGameExit(selectGameOpAppKey, subType)
                .compose(SchedulerProvider2.getIoScheduler())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String message) {

                    }

                    @Override
                    public void onFail(int errCode, String errMsg, JsonElement data) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                });
    }

    public final void validateQrCode(final Activity activity, String qrCode) {
        // Only non-empty text containing a '$' is sent for QR validation.
        if (TextUtils.isEmpty(qrCode) || !qrCode.contains("$")) {
            return;
        }
        ServiceAccess2.getService().validateQrCode(qrCode, 2)
                .compose(SchedulerProvider2.getIoScheduler())
                .subscribe(new HttpResultCallback<ValideteQRCodeBean>() {
                    @Override
                    public void onSuccess(final ValideteQRCodeBean validateQRBean, String message) {
                        // Acts only when the activity is alive, validation info is present,
                        // optType is 1 and optUrl is non-empty. Otherwise the clipboard is left
                        // untouched.
                        if (!ActivityUtils.isActivityAlive(activity) || validateQRBean.getValidateInfo() == null
                                || validateQRBean.getValidateInfo().getOptType() != 1 || TextUtils.isEmpty(validateQRBean.getValidateInfo().getOptUrl())) {
                            return;
                        }
                        final String optUrl = validateQRBean.getValidateInfo().getOptUrl();
                        // URLs containing one of these paths are opened directly after 600 ms from
                        // whatever activity is current then, which may not be the one passed in.
                        // Any other URL is shown as a push dialog.
                        if (optUrl.contains("/joingame/joingame") || optUrl.contains("/joingame/inner") || optUrl.contains("/joingame/open") || optUrl.contains("/gameSwitch/gameToGame") || optUrl.contains("/joingame/byid")) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    RouteNavigator.navigateBasic(ActivityUtils.getCurrentActivity(), optUrl, DefaultJumpNavigator.getDefault());
                                }
                            }, 600);
                        } else {
                            PushDialogBean dialogBean = new PushDialogBean.Builder().ofUriDefault(optUrl,
                                    "n_validateShareCode", 100, SharedConstants.DIALOG_SOURCE);
                            PushDialogManager.getInstance().show(dialogBean);
                        }
                        // The clipboard is cleared after either branch.
                        clearClipboard();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg, ValideteQRCodeBean data) {
                        // An invalid code leaves the clipboard as it is. Used, expired and blocked
                        // codes clear it and show the server's message. Any other code is ignored.
                        switch (errCode) {
                            case QR_CODE_INVALID:
                                break;
                            case QR_CODE_USED:
                            case QR_CODE_EXPIRED:
                            case QR_CODE_BLOCKED:
                                clearClipboard();
                                ToastUtil.showToast(errMsg);
                                break;
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        // A network exception leaves no check pending.
                        setClipboardCheckPending(false);
                    }
                });
    }

    @Override
    public void onBackground() {
        // Going to the background cancels any pending check and stops silent downloads.
        clipboardCheckPending = false;
        SilentDownloadManager.INSTANCE.stopSilentDownload();
    }

    @Override
    public void onFront() {
        // Arms one clipboard check for the next suitable resume, and replays any stored exit-game
        // event.
        clipboardCheckPending = true;
        handleReissueExitGame();
    }

    @Override
    public void onAppQuit() {
        // The next check fetches the clipboard manager again.
        clipboardManager = null;
    }

    /**
     * There is no empty check here; checkClipboardData only routes non-empty text containing the
     * marker.
     */
    public final void validateShareCode(final Activity activity, String shareCode) {
        ServiceAccess2.getService().validateShareCode(UserSession.getUid(), shareCode)
                .compose(SchedulerProvider2.getIoScheduler())
                .subscribe(new HttpResultCallback<ValidateShareCodeBean>() {
                    @Override
                    public void onSuccess(final ValidateShareCodeBean validateCodeBean, String message) {
                        // The dialog and the clipboard clear happen only when the activity is
                        // alive and the frame URL is non-empty.
                        if (ActivityUtils.isActivityAlive(activity) && !TextUtils.isEmpty(validateCodeBean.getFrameUrl())) {
                            PushDialogBean dialogBean = new PushDialogBean.Builder().ofUriDefault(validateCodeBean.getFrameUrl(),
                                    "n_validateShareCode", 100, SharedConstants.DIALOG_SOURCE);
                            PushDialogManager.getInstance().show(dialogBean);
                            clearClipboard();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg, ValidateShareCodeBean data) {
                        // Blocked codes show a toast but keep the clipboard. The same text is
                        // still skipped later because lastClipText already holds it.
                        switch (errCode) {
                            case SHARE_CODE_INVALID:
                                break;
                            case SHARE_CODE_USED:
                            case SHARE_CODE_EXPIRED:
                                clearClipboard();
                                ToastUtil.showToast(errMsg);
                                break;
                            case SHARE_CODE_BLOCKED:
                                ToastUtil.showToast(errMsg);
                                break;
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        setClipboardCheckPending(false);
                    }
                });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityPause(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Runnable类，避免内存泄漏
     */
    public static class ClipboardCheckTask implements Runnable {
        public WeakReference<Activity> activityRef;
        public WeakReference<ShareCodeClipboardMonitor> ownerRef;

        public ClipboardCheckTask(WeakReference<Activity> activityRef, WeakReference<ShareCodeClipboardMonitor> ownerRef) {
            this.activityRef = activityRef;
            this.ownerRef = ownerRef;
        }

        @Override
        public void run() {
            if (activityRef != null && activityRef.get() != null && !activityRef.get().isDestroyed()
                    && ownerRef != null && ownerRef.get() != null) {
                Activity activity = activityRef.get();
                if (ActivityUtils.isActivityAlive(activity)) {
                    ownerRef.get().checkClipboardData(activity);
                }
            }
        }
    }

    public static void setClipboardCheckPending(boolean pending) {
        clipboardCheckPending = pending;
    }


    /**
     * Reads only the first clip item, coerced to text. It returns null when there is no clip or no
     * item, and it does not check the privacy flag.
     */
    public static String readClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            return clipData.getItemAt(0).coerceToText(context).toString();
        }
        return null;
    }

    /**
     * Static pass-through to checkClipboardData on the given monitor.
     */
    public static void checkClipboardForActivity(ShareCodeClipboardMonitor monitor, Activity activity) {
        monitor.checkClipboardData(activity);
    }

    /**
     * Static pass-through to clearClipboard on the given monitor.
     */
    public static void clearClipboardOf(ShareCodeClipboardMonitor monitor) {
        monitor.clearClipboard();
    }
}
