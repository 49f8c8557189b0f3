/*
 * Splits a File's path into a root prefix and the separator-delimited segments after it.
 * getRootLength does the parsing. getRootPath and isAbsolutePath cut or test its result, and
 * toComponents pairs the root with the split remainder in a FilePathComponents. getSubPath builds
 * those components and delegates to their subPath. Every method works on the path text alone and
 * never touches the file system.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension({"SMAP\nFilePathComponents.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilePathComponents.kt\nkotlin/io/FilesKt__FilePathComponentsKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,149:1\n1563#2:150\n1634#2,3:151\n*S KotlinDebug\n*F\n+ 1 FilePathComponents.kt\nkotlin/io/FilesKt__FilePathComponentsKt\n*L\n134#1:150\n134#1:151,3\n*E\n"})
public class FilePathKt {
    @NonNull
    public static final File getRootFile(@NonNull File file) {
        // Wraps the root prefix in a new File. For example, "/usr/bin" gives File("/").
        Intrinsics.checkNotNullParameter(file, "<this>");
        return new File(getRootPath((File) file));
    }

    /**
     * Returns the length of the root prefix of the given path, or 0 when it has none.
     */
    public static final int getRootLength(String path) {
        // The root rules follow the platform separator. With '/', "/usr/bin" gives 1,
        // "//host/share/x" gives 13 ("//host/share/"), "//host" gives 1, and "dir/file" gives 0.
        // With '\', "C:\dir" gives 3.
        char separator = File.separatorChar;
        int firstSeparator = StringsKt.indexOf((CharSequence) path, separator, 0, false);
        if (firstSeparator == 0) {
            if (path.length() > 1 && path.charAt(1) == separator) {
                int secondSeparator = StringsKt.indexOf((CharSequence) path, separator, 2, false);
                // A double leading separator with a second separator after it is a network-style
                // root. The root runs up to and including the third separator, or to the end of
                // the path when there is none.
                if (secondSeparator >= 0) {
                    int thirdSeparator = StringsKt.indexOf((CharSequence) path, separator, secondSeparator + 1, false);
                    return thirdSeparator >= 0 ? thirdSeparator + 1 : path.length();
                }
            }
            return 1;
        }
        // A separator counts as ending a drive root only when ':' sits right before it. With no
        // separator at all, a path ending in ':' such as "C:" is treated as all root. Anything
        // else is relative and returns 0.
        if (firstSeparator <= 0 || path.charAt(firstSeparator - 1) != ':') {
            return (firstSeparator != -1 || !StringsKt.endsWith((CharSequence) path, ':', false)) ? 0 : path.length();
        }
        return firstSeparator + 1;
    }

    @NonNull
    public static final String getRootPath(@NonNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        String fullPath = file.getPath();
        Intrinsics.checkNotNullExpressionValue(fullPath, "getPath(...)");
        // Keeps the first getRootLength characters. A relative path therefore yields an empty
        // prefix.
        String rootPath = path.substring(0, getRootLength(fullPath));
        Intrinsics.checkNotNullExpressionValue(rootPath, "substring(...)");
        return rootPath;
    }

    public static final boolean isAbsolutePath(@NonNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // Any non-zero root counts, so a bare drive prefix such as "C:" is also reported as
        // absolute.
        return getRootLength(path) > 0;
    }

    @NonNull
    public static final File getSubPath(@NonNull File file, int beginIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return toComponents(file).subPath(beginIndex, endIndex);
    }

    @NonNull
    public static final FilePathComponents toComponents(@NonNull File file) {
        List segments;
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNull(path);
        // The root is cut off first so that its separators are not split into segments.
        int rootLength = getRootLength(path);
        String rootPath = path.substring(0, rootLength);
        Intrinsics.checkNotNullExpressionValue(rootPath, "substring(...)");
        String subPath = path.substring(rootLength);
        Intrinsics.checkNotNullExpressionValue(subPath, "substring(...)");
        CharSequence rest = subPath;
        // A path that is only root, such as "/", gets an empty segment list.
        if (!(rest.length() == 0)) {
            // Splitting keeps empty pieces: "a//b" gives segments "a", "", "b", and "a/" gives
            // "a", "".
            Iterable parts = (Iterable) StringsKt.split(rest, new char[]{File.separatorChar}, false, 0);
            // Presized from the split result, falling back to 10 when its size is unknown.
            ArrayList files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                File partFile = new File(part);
                files.add(partFile);
            }
            segments = files;
        } else {
            segments = CollectionsKt.emptyList();
        }
        return new FilePathComponents(new File(rootPath), segments);
    }
}
