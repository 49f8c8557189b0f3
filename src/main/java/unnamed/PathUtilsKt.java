/*
 * Detects when a PathNode refers to the same file as one of its ancestors. When both nodes carry a
 * value, the two values are compared; when either lacks one, Files.isSameFile compares the paths.
 * getFileKey reads the file key that such a value can be built from.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PathUtilsKt {

    /**
     * Checks whether any ancestor of the node refers to the same file.
     */
    public static final boolean isSameFileOrAncestor(final PathNode node) {
        return checkAncestors(node);
    }

    public static final Object getFileKey(final Path path, final LinkOption[] options) {
        return readFileKey(path, options);
    }

    /**
     * Walks from the immediate parent up to the root, returning true on the first match and false
     * once the chain ends. Example: two nodes whose values are equal match; if either value is
     * null, the file system decides from the two paths.
     */
    private static final boolean checkAncestors(PathNode node) {
        PathNode parent = node.getParent();
        while (true) {
            if (parent != null) {
                if (parent.getValue() == null || node.getValue() == null) {
                    // without file keys, compare the paths themselves
                    try {
                        if (Files.isSameFile(parent.getPath(), node.getPath())) {
                            break;
                        }
                    } catch (IOException | SecurityException ignore) {
                    }
                    parent = parent.getParent();
                } else {
                    if (Intrinsics.areEqual(parent.getValue(), node.getValue())) {
                        return true;
                    }
                    parent = parent.getParent();
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Any failure yields null, including a missing file or a null options array, and so does a
     * file system that offers no file key.
     */
    private static final Object readFileKey(Path path, LinkOption[] options) {
        try {
            BasicFileAttributes basicAttributes = Files.readAttributes(path,
                    BasicFileAttributes.class, Arrays.copyOf(options, options.length));
            Intrinsics.checkNotNullExpressionValue(basicAttributes, "readAttributes(...)");
            return basicAttributes.fileKey();
        } catch (Throwable ignore) {
            return null;
        }
    }

}
