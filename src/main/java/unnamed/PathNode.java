/*
 * Holds one node of a tree over file system paths: a non-null path, an optional value and an
 * optional parent link, all fixed at construction. Children are held as an Iterator set after
 * construction, so they can be walked only once through this field, and null means none has been
 * set.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import java.nio.file.Path;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class PathNode {
    @NotNull
    public final Path path;
    @Nullable
    public final Object value;
    @Nullable
    public final PathNode parent;

    @Nullable
    public Iterator<PathNode> children;

    public PathNode(@NotNull Path path, @Nullable Object value, @Nullable PathNode parent) {
        // Only path is checked; value and parent may be null.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.value = value;
        this.parent = parent;
    }

    @Nullable
    public final Iterator<PathNode> getChildren() {
        return this.children;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }

    @Nullable
    public final PathNode getParent() {
        return this.parent;
    }

    @NotNull
    public final Path getPath() {
        return this.path;
    }

    public final void setChildren(@Nullable Iterator<PathNode> iterator) {
        this.children = iterator;
    }
}
