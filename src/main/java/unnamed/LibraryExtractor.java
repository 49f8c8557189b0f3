/*
 * Copies a native library out of the app's APK files into a target file. findLibrary walks the
 * base APK and then each split from getApkPaths, looking in each zip for lib/<abi>/<libName> in
 * the order of the abis array, and returns the first hit with its zip still open. install copies
 * that entry up to five times until the bytes written match the file's length, then sets
 * permissions and closes the zip in its finally.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class LibraryExtractor implements LibraryRelinker.LibraryInstaller {
    @Override
    public void install(final Context context, final String[] abis, final String libName, final File outFile, final LinkerInstance logger) {
        LibrarySource library = null;
        try {
            library = findLibrary(context, abis, libName, logger);
            if (library == null) {
                // If no APK has a matching entry, install ends by exception; library stays null,
                // so the finally closes nothing.
                throw new org.extra.relinker.b(libName);
            }
            int tries = 0;
            boolean extracted = false;
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            // The post-increment allows five attempts, tries 0 through 4.
            while (tries++ < 5) {
                logger.logFormat("Found %s! Extracting...", libName);
                try {
                    // A false createNewFile, or an IOException it throws, uses up an attempt
                    // without copying.
                    if ((outFile.exists() || outFile.createNewFile())) {
                        boolean fullyExtracted = false;
                        try {
                            inputStream = library.zipFile.getInputStream(library.zipEntry);
                            outputStream = new FileOutputStream(outFile);
                            final long written = copyStream(inputStream, outputStream);
                            // The sync forces the copied bytes to storage before the attempt is
                            // judged complete.
                            outputStream.getFD().sync();
                            // Example: an entry of 120000 bytes gives written 120000; success
                            // needs outFile.length to be 120000 too, otherwise the loop tries
                            // again.
                            if (written == outFile.length()) {
                                fullyExtracted = true;
                            }
                        } catch (FileNotFoundException e) {
                            // try again
                        } catch (IOException e) {
                            // try again
                        } finally {
                            closeQuietly(inputStream);
                            closeQuietly(outputStream);
                        }
                        if (fullyExtracted) {
                            // Success! No need to loop anymore
                            extracted = true;
                            break;
                        }
                    }
                } catch (final IOException e) {
                    // try again
                }
            }

            // Failure after five attempts is only logged, not thrown, so install returns normally
            // and outFile may be missing or partial.
            if (!extracted) {
                logger.logMessage("FATAL! Couldn't extract the library from the APK!");
            } else {
                //noinspection ResultOfMethodCallIgnored
                outFile.setReadable(true, false);
                //noinspection ResultOfMethodCallIgnored
                outFile.setExecutable(true, false);
                //noinspection ResultOfMethodCallIgnored
                outFile.setWritable(true);
            }
        } finally {
            if (library != null) {
                try {
                    if (library.zipFile != null) library.zipFile.close();
                } catch (final IOException ignored) {
                }
            }
        }
    }

    /**
     * Returns the number of bytes copied, which install compares with the file length; neither
     * stream is closed here.
     */
    public final long copyStream(final InputStream input, final OutputStream output) throws IOException {
        final byte[] buffer = new byte[4096];
        long totalWritten = 0;
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
            totalWritten += read;
        }

        output.flush();

        return totalWritten;
    }


    /**
     * Returns null when no APK holds the library; each zip opened without a match is closed before
     * the next path.
     */
    public final LibrarySource findLibrary(final Context context, final String[] abis, final String libName, final LinkerInstance logger) {
        final String[] sourceDirs = getApkPaths(context);

        ZipFile zipFile = null;

        for (final String sourceDir : sourceDirs) {
            zipFile = null;
            int tries = 0;
            while (tries++ < 5) {
                try {
                    zipFile = new ZipFile(new File(sourceDir), ZipFile.OPEN_READ);
                    break;
                } catch (final IOException ignored) {
                }
            }

            if (zipFile == null) {
                continue;
            }

            String entryName = null;
            ZipEntry zipEntry = null;

            tries = 0;
            // The abi scan is repeated up to five times against the same zip before this APK is
            // given up on.
            while (tries++ < 5) {
                for (final String abi : abis) {
                    // Example: abi arm64-v8a and libName libfoo.so give lib/arm64-v8a/libfoo.so;
                    // File.separatorChar is '/' on Android, which matches zip entry paths.
                    entryName = "lib" + File.separatorChar + abi + File.separatorChar + libName;
                    logger.logFormat("Looking for %s in APK %s...", entryName, sourceDir);
                    zipEntry = zipFile.getEntry(entryName);

                    if (zipEntry != null) {
                        break;
                    }
                }

                if (zipEntry != null) {
                    // Stop the loop!
                    return new LibrarySource(zipFile, zipEntry);
                }
            }

            try {
                zipFile.close();
            } catch (final IOException ignored) {
            }
        }
        return null;
    }

    public final void closeQuietly(final Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (final IOException e) {
                // Ignore
            }
        }
    }

    /**
     * Example: a base APK and two splits yield a three-element array with the base path first;
     * with no splits, the result holds just the base path.
     */
    public final String[] getApkPaths(final Context context) {
        final ApplicationInfo appInfo = context.getApplicationInfo();
        if (appInfo.splitSourceDirs == null || appInfo.splitSourceDirs.length == 0) {
            return new String[]{appInfo.sourceDir};
        }

        final String[] sourceDirs = new String[appInfo.splitSourceDirs.length + 1];
        sourceDirs[0] = appInfo.sourceDir;

        System.arraycopy(appInfo.splitSourceDirs, 0, sourceDirs, 1, appInfo.splitSourceDirs.length);

        return sourceDirs;
    }

    public static class LibrarySource {
        public ZipFile zipFile;
        public ZipEntry zipEntry;

        public LibrarySource(final ZipFile zipFile, final ZipEntry zipEntry) {
            this.zipFile = zipFile;
            this.zipEntry = zipEntry;
        }
    }
}
