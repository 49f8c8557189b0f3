/*
 * Declares boolean queries on a graph with node type N, adding edge, node, isolation and adjacency
 * checks to NetworkGraph; implementations supply every answer.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.graph.EndpointPair;

@GraphNonNullByDefault
@Beta
public interface GraphPredicates<N> extends NetworkGraph<N> {
  @TraceMarker
  boolean hasEdge(EndpointPair<N> endpoints);
  
  @TraceMarker
  boolean hasEdgeBetween(N nodeU, N nodeV);

  @TraceMarker
  boolean containsNode(N node); 
  
  @TraceMarker
  boolean isIsolated(N node);
  
  @TraceMarker
  boolean isAdjacent(N nodeU, N nodeV);
  
  @TraceMarker
  boolean containsEdge(EndpointPair<N> endpoints);
}
