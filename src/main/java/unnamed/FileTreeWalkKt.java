/*
 * Static factories that create a kotlin.io FileTreeWalk rooted at a file. O takes the direction
 * explicitly, Q and R fix it to bottom-up or top-down, and P applies a default-argument mask
 * before delegating to O.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.io.FileTreeWalk;

public class FileTreeWalkKt extends kotlin.io.FilesKt__FileReadWriteKt {
    @NotNull
    public static final FileTreeWalk O(@NotNull File file, @NotNull FileWalkDirection direction) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new FileTreeWalk(file, direction);
    }

    // Default-argument variant: bit 0 of mask selects TOP_DOWN.
    public static FileTreeWalk P(File file, FileWalkDirection direction, int mask, Object marker) {
        // Example: mask 1 yields TOP_DOWN whatever direction is passed, while mask 0 keeps the
        // given direction; marker is not read.
        return O(file, (mask & 1) != 0 ? FileWalkDirection.TOP_DOWN : direction);
    }

    @NotNull
    public static final FileTreeWalk Q(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return O(file, FileWalkDirection.BOTTOM_UP);
    }

    @NotNull
    public static final FileTreeWalk R(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return O(file, FileWalkDirection.TOP_DOWN);
    }
}
