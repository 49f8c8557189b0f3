/*
 * Background step of the SW log upload: it lists the private SW log directory and, if it has
 * entries, passes all of them to packLogFiles with the sw_log_ prefix, continuing through
 * AgoraLogListener. doInBackground returns null on every path, so its result carries no success
 * flag; the outcome travels only through the listener.
 */
package unnamed;

import com.zalvotec.core.storage.file.WBStorageDirectoryManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SwLogUploadTask extends BackgroundTask<Boolean> {

    final LogUploadManager manager;

    final String token;

    public SwLogUploadTask(LogUploadManager manager, String token) {
        this.manager = manager;
        this.token = token;
    }

    @Override
    public Boolean doInBackground() {
        File swLogDir = new File(WBStorageDirectoryManager.getPrivateDocumentsSWLogDir());
        if (!swLogDir.exists() || !swLogDir.isDirectory()) {
            return null;
        }

        File[] files = swLogDir.listFiles();
        if (files == null || files.length == 0) {
            return null;
        }

        List<File> fileList = new ArrayList<>(files.length);
        // listFiles also returns subdirectories, which go to the zip along with the plain files.
        fileList.addAll(Arrays.asList(files));

        // The zip is written into this same directory, and uploadFile deletes it when the request
        // ends.
        LogUploadManager.packLogFiles(fileList, "sw_log_", new AgoraLogListener(this));
        return null;
    }
}
