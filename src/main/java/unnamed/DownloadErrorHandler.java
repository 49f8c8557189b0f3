package unnamed;

import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException;

/**
 * Tells the user why a download they watch failed (CocosDownloadTask, while progress is shown).
 * The game manager already reports the failure itself ("游戏包下载失败"), so only a full storage,
 * which the user can act on, gets its own message here.
 */
public final class DownloadErrorHandler {

    public static void handle(Throwable e) {
        if (e instanceof FileDownloadOutOfSpaceException) {
            AppToastUtil.show("存储空间不足，请清理后重试");
        }
    }
}
