/*
 * Packs six values into a one-argument function object. Each invoke passes them, with its argument
 * treated as a coroutine continuation, to a static library function and returns that call's
 * result.
 */
package unnamed;

import java.nio.file.Path;
import java.util.ArrayList;

import kotlin.io.path.PathsKt__PathRecursiveFunctionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class PathRecursiveFunction implements Function1 {

    public final ArrayList entries;
    public final TriFunction onError;
    public final Path source;
    public final Path target;
    public final Path link;
    public final TriFunction onEnter;

    public PathRecursiveFunction(ArrayList entries, TriFunction onError, Path source, Path target, Path link, TriFunction onEnter) {
        this.entries = entries;
        this.onError = onError;
        this.source = source;
        this.target = target;
        this.link = link;
        this.onEnter = onEnter;
    }

    @Override
    public final Object invoke(Object continuation) {
        return PathsKt__PathRecursiveFunctionsKt.J(entries, onError, source, target, link, onEnter, (Continuation) continuation);
    }
}
