/*
 * Adds a home-screen shortcut for a game as a share channel and reports the outcome through
 * ShareCallback. share hands off to shareToDesktop, which opens the permission dialog when the
 * shortcut permission state is -1 and otherwise goes to createShortcut. createShortcut saves the
 * game icon through the photo album manager and decodes the saved file into a bitmap. It then
 * passes the bitmap, with the game type, name and URL from channelInfo.extraParam, to
 * ShortcutCreator. A failed creation falls back to the same dialog, and each exit from the dialog
 * ends in onShareFailure.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.business.base.R;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

import java.io.File;

public class DesktopShortcutShareHandler implements ChannelShareHandler {
    @Override
    public void share(FragmentActivity context, ShareCallback callback, ShareChannelInfo channelInfo, ShareContentInfo contentInfo, ShareCompPanelInfo shareCompPanelInfo) {
        shareToDesktop(context, callback, channelInfo, contentInfo);
    }

    public final void shareToDesktop(final FragmentActivity context,
                                  final ShareCallback callback, final ShareChannelInfo channelInfo, final ShareContentInfo contentInfo) {
        // -1: the shortcut permission has been denied
        if (ShortcutPermissionChecker.getPermissionState(context) == -1) {
            // A denied permission skips saving the icon and goes straight to the dialog, which
            // reports failure to the callback.
            showPermissionDialog(context, callback, channelInfo, contentInfo);
        } else {
            // Each state other than -1, 2 included, leads to the same createShortcut call.
            if (ShortcutPermissionChecker.getPermissionState(context) == 2) {
                createShortcut(context, channelInfo, contentInfo, callback);
            } else {
                createShortcut(context, channelInfo, contentInfo, callback);
            }

        }

    }

    public final void createShortcut(final FragmentActivity activity, final ShareChannelInfo channelInfo, final ShareContentInfo contentInfo, final ShareCallback callback) {
        // Without channelInfo or its extraParam nothing is attempted and the callback is never
        // called, so the caller gets no result for this share.
        if (channelInfo != null && channelInfo.extraParam != null) {
            // The icon is saved to a local file first because the shortcut bitmap is decoded from
            // that file path.
            WBStoragePhotoAlbumManager.saveToPhotoAlbum(channelInfo.extraParam.gameIcon, new WBStoragePhotoAlbumManager.SavePhotoAlbumCallback() {
                @Override
                public void onNext(File path, Uri uri) {
                    // decodeFile returns null when the file cannot be decoded, and that null
                    // bitmap is still passed to ShortcutCreator.
                    Bitmap bitmap = BitmapFactory.decodeFile(path.getAbsolutePath());
                    if (ShortcutCreator.create(activity, channelInfo.extraParam.gameType, channelInfo.extraParam.gameName, bitmap, channelInfo.extraParam.androidUrl)) {
                        // The device check decides only the toast; the success callback below is
                        // sent either way, with code 0.
                        if (DeviceChecker.isShortcutToastNeeded()) {
                            AppToastUtil.showToast("快捷方式创建成功！");
                        }
                        if (callback != null) {
                            callback.onShareSuccess(channelInfo, contentInfo, 0, "快捷方式创建成功！");
                        }

                    } else {
                        // A false from ShortcutCreator is treated as a missing permission, so the
                        // caller gets onShareFailure through the dialog.
                        showPermissionDialog(activity, callback, channelInfo, contentInfo);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A save error shows a failure toast when an activity exists and then reports
                    // failure to the callback. No dialog is shown on this path.
                    if (activity != null)
                        AppToastUtil.showToast(activity.getResources().getString(R.string.publish_failed));
                    if (callback != null) {
                        callback.onShareFailure(channelInfo, contentInfo, "图片保存失败");
                    }
                }
            });

        }

    }

    /**
     * Each exit, either button or dismissing, reports onShareFailure. The settings
     * button also reports failure, so a retry after granting is a new share.
     */
    public final void showPermissionDialog(final FragmentActivity activity,
                                        final ShareCallback callback, final ShareChannelInfo channelInfo, final ShareContentInfo contentInfo) {
        // activity must be non-null here, as its fragment manager is read to host the dialog.
        DialogBuilder.create(activity, activity.getSupportFragmentManager())
                .setContent("星游需要使用“创建桌面快捷方式”权限，以便向桌面添加快捷方式")
                .setNegativeText("取消")
                .setPositiveText("去设置")
                .setButtonListeners(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int button) {
                        // The first listener only reports failure and takes no other action.
                        if (callback != null)
                            callback.onShareFailure(channelInfo, contentInfo, "没有权限");
                    }
                }, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int button) {
                        // The second listener opens this app's details page in system settings and
                        // then reports failure at once, so the share does not wait for the user to
                        // come back.
                        NotificationPermissionChecker.openAppDetailsSettings(activity);
                        if (callback != null)
                            callback.onShareFailure(channelInfo, contentInfo, "没有权限");
                    }
                }).setCancelListener(new BaseDialogFragment.CancelListener() {
            @Override
            public void onCancel(BaseDialogFragment fragment) {
                if (callback != null)
                    callback.onShareFailure(channelInfo, contentInfo, "没有权限");
            }
        }).show();
    }

}
