package unnamed;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.filestore.upgrade.CreateFileCallback;

/**
 * A file that may live in the legacy storage or in the MediaStore: create it, or ask whether it
 * exists.
 */
public interface FileStoreUpgradeProvider {
    void createFile(@Nullable CreateFileCallback callback);

    boolean isFileExist();
}
