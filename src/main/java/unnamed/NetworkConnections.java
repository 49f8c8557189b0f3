/*
 * Graph view keyed by node type N and edge type E: callers read node and edge sets, look up an
 * edge's source or target node, and assign an edge's endpoints.
 */
package unnamed;

import java.util.Set;

import javax.annotation.CheckForNull;

@GraphNonNullByDefault
public interface NetworkConnections<N, E> {
    Set<N> nodes();

    Set<N> sourceNodes();

    Set<N> targetNodes();

    N sourceOf(E edge);

    Set<E> edges();

    @TraceMarker
    N targetOf(E edge);

    Set<E> edgeSet();

    /**
     * Annotated CheckForNull, so callers must test the result before use.
     */
    @CheckForNull
    @TraceMarker
    N findTargetOrNull(E edge, boolean strict);

    void putEdgeSource(E edge, N source);

    void putEdgeTarget(E edge, N target, boolean force);

    Set<E> allEdges();

    Set<E> edgesOf(N node);
}
