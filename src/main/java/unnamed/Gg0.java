package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class Gg0 extends Fg0 {
    @NotNull
    public static final qg0 O(@NotNull File file, @NotNull FileWalkDirection direction) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new qg0(file, direction);
    }

    // Default-argument variant: bit 0 of mask selects TOP_DOWN.
    public static qg0 P(File file, FileWalkDirection direction, int mask, Object marker) {
        // Bit 0 of mask forces TOP_DOWN in place of the passed direction; marker is ignored.
        return O(file, (mask & 1) != 0 ? FileWalkDirection.TOP_DOWN : direction);
    }

    @NotNull
    public static final qg0 Q(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // BOTTOM_UP visits a directory's contents before the directory itself.
        return O(file, FileWalkDirection.BOTTOM_UP);
    }

    @NotNull
    public static final qg0 R(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // TOP_DOWN visits a directory before its contents.
        return O(file, FileWalkDirection.TOP_DOWN);
    }
}
