package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;

public class FileUriLoader extends BaseUriLoader {
    public static final String FILE_PREFIX = "file://";

    public FileUriLoader() {
    }

    @Override
    public boolean isFileUri(@NonNull String fileUri) {
        // Case-sensitive; null or empty input is not a file URI.
        return !TextUtils.isEmpty(fileUri) && fileUri.startsWith("file://");
    }

    @Override
    @NonNull
    public String getFilePath(@NonNull String fileUri) {
        return this.stripFilePrefix(fileUri);
    }

    @Override
    @NonNull
    public ImageSource createFetcher(@NonNull Context context, @NonNull String uri, ImageDownloadResult options) {
        File file = new File(this.stripFilePrefix(uri));
        return new FileDataFetcher(file);
    }

    @NonNull
    public static String addFilePrefix(@NonNull String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            throw new IllegalArgumentException("Param filePath is null or empty");
        } else {
            return !filePath.startsWith("file://") ? "file://" + filePath : filePath;
        }
    }

    @Override
    @NonNull
    public String stripFilePrefix(@NonNull String fileUri) {
        // Strings without the prefix pass through unchanged, so getFilePath and createFetcher also
        // accept plain paths.
        return this.isFileUri(fileUri) ? fileUri.substring("file://".length()) : fileUri;
    }
}
