package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.nio.file.Path;
import java.util.Iterator;

/**
 * Tree node for a path walk; parent is null at the root, and children stays null until setChildren
 * stores the iterator for its entries.
 */
public final class PathNode {
    @yr1
    public final Path path;
    @gs1
    public final Object value;
    @gs1
    public final PathNode parent;

    @gs1
    public Iterator<PathNode> children;

    public PathNode(@yr1 Path path, @gs1 Object value, @gs1 PathNode parent) {
        // Rejects a null path up front, since path is the one member typed as never null.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.value = value;
        this.parent = parent;
    }

    @gs1
    public final Iterator<PathNode> getChildren() {
        return this.children;
    }

    @gs1
    public final Object getValue() {
        return this.value;
    }

    @gs1
    public final PathNode getParent() {
        return this.parent;
    }

    @yr1
    public final Path getPath() {
        return this.path;
    }

    public final void setChildren(@gs1 Iterator<PathNode> iterator) {
        this.children = iterator;
    }
}
