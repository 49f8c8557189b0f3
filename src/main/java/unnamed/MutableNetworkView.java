/*
 * Guava Network extended with methods that add and remove nodes and edges, each returning a
 * boolean; an edge is added from two endpoints or from an EndpointPair.
 */
package unnamed;

import com.google.common.graph.Network;
import com.google.common.graph.EndpointPair;
import com.google.common.annotations.Beta;

@NonNullByDefault2
@Beta
public interface MutableNetworkView<N, E> extends Network<N, E> {
    
    @TraceMarker
    boolean removeEdge(E e);

    @TraceMarker
    boolean addEdgeByPair(EndpointPair<N> endpointPair, E e);

    @TraceMarker
    boolean addEdge(N n, N n2, E e);

    @TraceMarker
    boolean addNode(N n);

    @TraceMarker
    boolean removeNode(N n);
}
