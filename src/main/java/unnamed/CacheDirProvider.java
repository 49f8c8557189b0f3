/*
 * Locates the app's files and cache roots and typed subdirectories beneath them. Implementers can
 * delegate to the static helpers in Defaults. getCacheDir and getFileDir pick the matching root
 * from the provider and pass it to resolveDir, which builds root/dirName or root/dirName/name and
 * makes sure a directory exists there. The default-argument variants null the name when its mask
 * bit is set. They also throw if a super-call object is passed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.zalvotec.sdk.filestore.WBDirType;

import java.io.File;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CacheDirProvider {

    @Nullable
    File getFilesRoot();

    @Nullable
    File getCacheRoot();

    @Nullable
    File getCacheDir(@NonNull WBDirType WBDirType, @Nullable String name);

    @Nullable
    File getFileDir(@NonNull WBDirType WBDirType, @Nullable String name);

    final class Defaults {

        @Nullable
        public static File getCacheDir(@NonNull CacheDirProvider provider, @NonNull WBDirType WBDirType, @Nullable String name) {
            // Only the type is checked for null here. A null name is allowed and selects the type
            // directory itself.
            Intrinsics.checkNotNullParameter(WBDirType, "WBDirType");
            return resolveDir(provider, provider.getCacheRoot(), WBDirType, name);
        }

        // Default-argument entry points: a set bit in mask replaces that argument with null.
        public static File getCacheDirDefault(CacheDirProvider provider, WBDirType WBDirType, String name, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCacheDir");
            }
            // Bit value 2 clears the name. For example, mask 2 yields root/dirName, and mask 0
            // keeps the name. The call goes back through the provider, so an overriding
            // getCacheDir is the one that runs.
            return provider.getCacheDir(WBDirType, (mask & 2) != 0 ? null : name);
        }

        public static File resolveDir(CacheDirProvider provider, File root, WBDirType WBDirType, String name) {
            File dir;
            // With no root there is nothing to resolve, so the result is null and nothing is
            // created on disk.
            if (root == null) {
                return null;
            }
            // Blank names count as absent. The name "  " gives root/dirName, and "img" gives
            // root/dirName/img.
            if (name == null || StringsKt.isBlank(name)) {
                dir = new File(root, WBDirType.getDirName());
            } else {
                dir = new File(new File(root, WBDirType.getDirName()), name);
            }

            if (dir.exists()) {
                // A regular file at the path is deleted and replaced by a directory. The results
                // of delete and mkdirs are not checked.
                if (!dir.isDirectory()) {
                    dir.delete();
                    dir.mkdirs();
                }
                return dir;
            }
            dir.mkdirs();
            return dir;
        }

        public static File resolveDirDefault(CacheDirProvider provider, File root, WBDirType WBDirType, String name, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDir");
            }
            // Here the name is the fourth argument, so bit value 4 clears it. For example, mask 4
            // yields root/dirName.
            return resolveDir(provider, root, WBDirType, (mask & 4) != 0 ? null : name);
        }

        public static File getFileDir(CacheDirProvider provider, WBDirType WBDirType, String name) {
            // Works the same as the cache lookup, but under the files root.
            return resolveDir(provider, provider.getFilesRoot(), WBDirType, name);
        }

        public static File getFileDirDefault(CacheDirProvider provider, WBDirType WBDirType, String name, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFileDir");
            }
            return provider.getFileDir(WBDirType, (mask & 2) != 0 ? null : name);
        }
    }
}
