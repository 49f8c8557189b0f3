/*
 * Gives the app a random identifier that stays the same across launches. The first call writes a
 * new UUID to a private file in the app's files directory; later calls read that file and cache
 * the value in a static field for the rest of the process.
 */
package com.zalvotec.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Installation {
	private static String installationId = null;
    private static final String FILE_NAME = "INSTALLATION";

    /**
     * synchronized keeps two threads from both seeing null and racing to create the file. Any I/O
     * failure is rethrown unchecked, so callers get an exception rather than null.
     */
    public synchronized static String getInstallationId(Context context) {
        if (installationId == null) {
            File installation = new File(context.getFilesDir(), FILE_NAME);
            try {
                if (!installation.exists())
                    writeInstallationFile(installation);
                installationId = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return installationId;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // Reads the whole file. The UUID text is 36 ASCII characters, so the default charset
        // decodes it unchanged.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);

        String id = UUID.randomUUID().toString();
        try {
            out.write(id.getBytes());
        } finally {
            out.close();
        }
    }
}
