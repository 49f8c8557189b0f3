/*
 * Formats a message about a file operation from a file, an optional second file and an optional
 * reason. The public entry point delegates to the builder.
 */
package unnamed;

import java.io.File;

public final class FileErrorFormatter {

    public static final String formatFileOperation(File file, File otherFile, String reason) {
        return buildFileMessage(file, otherFile, reason);
    }

    // Builds "file -> other: reason", leaving out the parts that are null
    public static final String buildFileMessage(File file, File otherFile, String reason) {
        // file must be non-null, since calling toString on null throws. Example: a.txt, b.txt and
        // "exists" give "a.txt -> b.txt: exists".
        StringBuilder sb = new StringBuilder(file.toString());
        if (otherFile != null) {
            sb.append(" -> " + otherFile);
        }
        if (reason != null) {
            sb.append(": " + reason);
        }
        String message = sb.toString();
        return message;
    }
}
