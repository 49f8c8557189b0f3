/*
 * Offers to turn on automatic game downloads over wifi, using flags kept in UserInfoSPManager.
 * showWifiDownloadPrompt shows a dialog with a no-remind checkbox only when a game has been
 * played, the download switch and network flags are both 1, and the auto-update status is unset.
 * Both buttons record the no-remind time when the box is checked. Accepting also sets auto-update
 * on and restarts the silent download.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.psm.game.download.SilentDownloadManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class WifiAutoDownloadPrompt {

    @NonNull
    public static final WifiAutoDownloadPrompt INSTANCE = new WifiAutoDownloadPrompt();

    public static final void onPromptDeclined(SystemDialogFragment dialogFragment, int i) {
        if (dialogFragment.isNoticeChecked()) {
            UserInfoSPManager.getInstance().markNoRemindDlTime();
        }
    }

    /**
     * Sets status 1 and type 2 before restarting the download, so the restart sees the new
     * settings.
     */
    public static final void onPromptAccepted(SystemDialogFragment dialogFragment, int i) {
        if (dialogFragment.isNoticeChecked()) {
            UserInfoSPManager.getInstance().markNoRemindDlTime();
        }
        UserInfoSPManager.getInstance().setAutoUpdateCocosStatus(1);
        UserInfoSPManager.getInstance().setAutoUpdateCocosType(2);
        ToastUtil.show("已开启成功，可以在设置内修改");
        SilentDownloadManager.INSTANCE.restartSilentDownload();
    }

    /**
     * Example: status 0 gives true. Status -1 with prompt count 0 gives true. Status -1 with count
     * 1, or any other status, gives false.
     */
    public final boolean isAutoDownloadUnset() {
        return UserInfoSPManager.getInstance().getAutoUpdateCocosStatus() == 0
                || (UserInfoSPManager.getInstance().getAutoUpdateCocosStatus() == -1
                && UserInfoSPManager.getInstance().getWifiPromptCount() == 0);
    }

    public final boolean isWifiDownloadEnabled() {
        return UserInfoSPManager.getInstance().getAutoDlSwitch() == 1
                && UserInfoSPManager.getInstance().getAutoDlNetwork() == 1;
    }

    public final void showWifiDownloadPrompt(@NonNull FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Boolean bool = UserInfoSPManager.getInstance().getPlayedCocosGame();
        Intrinsics.checkNotNullExpressionValue(bool, "getPlayedCocosGame(...)");
        // All three checks must pass, so a user who has never played a game never sees the prompt.
        if (bool.booleanValue() && isWifiDownloadEnabled() && isAutoDownloadUnset()) {
            // These are recorded before the dialog appears, so they are saved even when the user
            // closes it without choosing.
            UserInfoSPManager.getInstance().markAutoDlTime();
            UserInfoSPManager.getInstance().setWifiPromptShown(false);

            DialogBuilder.create(activity, activity.getSupportFragmentManager())
                    .setTitle("")
                    .setContent("是否开启wifi下自动下载~")
                    .setNoticeCheckBox(true)
                    .setListeners((dialogFragment, i) -> onPromptDeclined(dialogFragment, i),
                            (dialogFragment, i) -> onPromptAccepted(dialogFragment, i))
                    .show();
        }
    }
}
