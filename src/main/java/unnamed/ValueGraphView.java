/*
 * A graph interface over nodes of type N whose edges can carry values of type V, built on
 * NodeGraph. It adds two edge-value writers, one taking an EndpointPair and one taking two nodes.
 * It redeclares NodeGraph's node, edge, degree, order and equality queries, and asGraph returns
 * the structure as a NetworkGraph.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.graph.ElementOrder;

import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.common.graph.EndpointPair;

@Beta
@NonNullByDefault2
public interface ValueGraphView<N, V> extends NodeGraph<N> {

    @CheckForNull
    V putEdgeValueIfAbsent(EndpointPair<N> edge, @CheckForNull V value);

    @CheckForNull
    V putEdgeValue(N nodeU, N nodeV, @CheckForNull V value);

    @Override
    Set<N> adjacentNodes(N node);

    @Override
    Set<N> successorsOf(N node);

    @Override
    boolean isDirected();

    @Override
    Set<N> successors(N node);

    @Override
    Set<N> nodes();

    @Override
    boolean equals(@CheckForNull Object object);

    @Override
    int degree(N node);

    @Override
    Set<EndpointPair<N>> edges();

    @Override
    boolean hasEdgeConnecting(N nodeU, N nodeV);

    @Override
    int hashCode();

    @Override
    boolean hasEdgeConnectingPair(EndpointPair<N> endpoints);

    @Override
    int inDegree(N node);

    @Override
    ElementOrder<N> nodeOrder();

    @Override
    int outDegree(N node);

    @Override
    boolean allowsSelfLoops();

    @Override
    Set<EndpointPair<N>> incidentEdges(N node);

    @Override
    ElementOrder<N> incidentEdgeOrder();

    NetworkGraph<N> asGraph();
}
