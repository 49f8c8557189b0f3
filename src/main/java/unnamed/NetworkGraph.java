/*
 * Graph interface whose members all re-declare NodeGraph queries for nodes, edges, degrees,
 * direction, self loops and element order, plus equals and hashCode. GraphNonNullByDefault makes
 * parameters non-null unless marked otherwise, and DoNotMock directs tests to real GraphBuilder
 * instances.
 */
package unnamed;

import com.google.errorprone.annotations.DoNotMock;
import com.google.common.annotations.Beta;
import com.google.common.graph.ElementOrder;

import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.common.graph.EndpointPair;

@GraphNonNullByDefault
@DoNotMock("Use GraphBuilder to create a real instance")
@Beta
public interface NetworkGraph<N> extends NodeGraph<N> {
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

  /**
   * Marked CheckForNull, so equals accepts null.
   */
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
}
