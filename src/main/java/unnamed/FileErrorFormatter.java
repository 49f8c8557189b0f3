package unnamed;

import java.io.File;

public final class FileErrorFormatter {

    public static final String formatFileOperation(File file, File file2, String reason) {
        return buildFileMessage(file, file2, reason);
    }

    // Builds "file -> other: reason", leaving out the parts that are null
    public static final String buildFileMessage(File file, File file2, String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (reason != null) {
            sb.append(": " + reason);
        }
        String sb2 = sb.toString();
        return sb2;
    }
}
