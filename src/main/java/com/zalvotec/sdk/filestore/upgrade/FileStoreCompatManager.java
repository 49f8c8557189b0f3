/*
 * Chooses a file store by Android version and forwards createFile and isFileExist to it unchanged.
 * The choice is made once, in the constructor, and held in a final field.
 */
package com.zalvotec.sdk.filestore.upgrade;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import unnamed.FileStoreUpgradeProvider;

@Keep
public class FileStoreCompatManager implements FileStoreUpgradeProvider {

    private final LegacyFileStore fileStoreUpgradeProvider;

    public FileStoreCompatManager(@NonNull Context context,@NonNull String relativePath, @NonNull File file) {
        // From API 29 (Q) up, the MediaStore store is used, because it needs the RELATIVE_PATH
        // column added then; older devices use the File store.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileStoreUpgradeProvider = new LegacyFileStore.MediaStoreFileStore(context, relativePath, file);
        } else {
            fileStoreUpgradeProvider = new LegacyFileStore(context, relativePath, file);
        }
    }

    @Override
    public void createFile(@Nullable CreateFileCallback callback) {
        fileStoreUpgradeProvider.createFile(callback);
    }

    @Override
    public boolean isFileExist() {
        return fileStoreUpgradeProvider.isFileExist();
    }
}
