/*
 * Read-only graph view over nodes of type N. It adds node and edge queries, in-, out- and total
 * degree, node and incident-edge ordering, and the self-loop policy to the successor lookups
 * inherited from its two parent interfaces, and it uses Guava's EndpointPair and ElementOrder
 * types.
 */
package unnamed;

import com.google.common.graph.ElementOrder;

import java.util.Set;
import com.google.common.graph.EndpointPair;

@GraphNonNullByDefault
public interface NodeGraph<N> extends SuccessorSource<N>, SuccessorFunction<N> {
  @Override
  Set<N> adjacentNodes(N node);

  @Override
  Set<N> successorsOf(N node);

  boolean isDirected();

  Set<N> successors(N node);

  Set<N> nodes();

  int degree(N node);

  Set<EndpointPair<N>> edges();

  boolean hasEdgeConnecting(N nodeU, N nodeV);

  boolean hasEdgeConnectingPair(EndpointPair<N> endpoints);

  int inDegree(N node);

  ElementOrder<N> nodeOrder();

  int outDegree(N node);

  boolean allowsSelfLoops();

  Set<EndpointPair<N>> incidentEdges(N node);

  ElementOrder<N> incidentEdgeOrder();
}
