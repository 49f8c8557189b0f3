package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/**
 * Downloads a game for the game invite panels and drives the download dialog: progress, unzip,
 * errors and completion.
 */
public interface GameDownloader {
    void createDialogSelector(@NonNull FragmentManager fragmentManager, boolean isNewDownloadDialog);

    void dismissDownloadDialog();

    /**
     * False when the download cannot start now.
     */
    boolean previousCheck();

    void complete();

    void download(@NonNull Context context, @NonNull String gameName, @NonNull String gameType, boolean reDownload, @NonNull GameDownloadCallback gameDownloadCallback);

    void fileDownloadError(@NonNull Context context, @NonNull String gameName, @NonNull String gameType, int errorCode, @NonNull GameDownloadCallback callback);

    void updateDownloadProgress(int downloadSize, int total);

    void updateUnzipProgress(int progress);

    void releaseDownloadDialog();

    void unZipError(@NonNull Context context, @NonNull String gameName, @NonNull String gameType, @NonNull GameDownloadCallback callback);
}
