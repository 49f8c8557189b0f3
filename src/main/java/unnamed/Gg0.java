package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

import kotlin.io.FileWalkDirection;

public class Gg0 extends Fg0 {
    @yr1
    public static final qg0 O(@yr1 File file, @yr1 FileWalkDirection direction) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new qg0(file, direction);
    }

    // Default-argument variant: bit 0 of mask selects TOP_DOWN.
    public static qg0 P(File file, FileWalkDirection direction, int mask, Object marker) {
        // Bit 0 of mask forces TOP_DOWN in place of the passed direction; marker is ignored.
        return O(file, (mask & 1) != 0 ? FileWalkDirection.TOP_DOWN : direction);
    }

    @yr1
    public static final qg0 Q(@yr1 File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // BOTTOM_UP visits a directory's contents before the directory itself.
        return O(file, FileWalkDirection.BOTTOM_UP);
    }

    @yr1
    public static final qg0 R(@yr1 File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // TOP_DOWN visits a directory before its contents.
        return O(file, FileWalkDirection.TOP_DOWN);
    }
}
