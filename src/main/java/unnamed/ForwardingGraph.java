/*
 * Adapts a NodeGraph to Guava's AbstractGraph by passing each query straight to whatever
 * delegate() returns. delegate() is called afresh on every query rather than cached, so every
 * answer reflects the graph it returns at that moment. Node sets, degrees and edge checks come
 * back exactly as the delegate gives them.
 */
package unnamed;

import com.google.common.graph.ElementOrder;

import java.util.Set;
import com.google.common.graph.AbstractGraph;
import com.google.common.graph.EndpointPair;

/**
 * Graph that forwards every call to the graph returned by {@link #delegate()}.
 */
@GraphNonNullByDefault
public abstract class ForwardingGraph<N> extends AbstractGraph<N> {

   /**
    * Returns the graph that all methods are forwarded to.
    */
   public abstract NodeGraph<N> delegate();

   @Override
   public Set<N> nodes() {
      return delegate().nodes();
   }

   @Override
   public boolean isDirected() {
      return delegate().isDirected();
   }

   @Override
   public boolean allowsSelfLoops() {
      return delegate().allowsSelfLoops();
   }

   @Override
   public ElementOrder<N> nodeOrder() {
      return delegate().nodeOrder();
   }

   @Override
   public ElementOrder<N> incidentEdgeOrder() {
      return delegate().incidentEdgeOrder();
   }

   @Override
   public Set<N> adjacentNodes(N node) {
      return delegate().adjacentNodes(node);
   }

   @Override
   public Set<N> predecessors(N node) {
      return delegate().predecessors(node);
   }

   @Override
   public Set<N> successors(N node) {
      return delegate().successors(node);
   }

   @Override
   public Set<EndpointPair<N>> incidentEdges(N node) {
      return delegate().incidentEdges(node);
   }

   @Override
   public int degree(N node) {
      return delegate().degree(node);
   }

   @Override
   public int inDegree(N node) {
      return delegate().inDegree(node);
   }

   @Override
   public int outDegree(N node) {
      return delegate().outDegree(node);
   }

   @Override
   public boolean hasEdgeConnecting(N nodeU, N nodeV) {
      return delegate().hasEdgeConnecting(nodeU, nodeV);
   }

   @Override
   public boolean hasEdgeConnecting(EndpointPair<N> endpoints) {
      return delegate().hasEdgeConnecting(endpoints);
   }

   @Override
   public long edgeCount() {
      // The count comes from the size of the delegate's edges() set rather than from an edge-count
      // method, so its cost depends on how that set computes its size. The int size is widened to
      // long, and by the Collection.size contract a set holding more than Integer.MAX_VALUE edges
      // reports that cap.
      return delegate().edges().size();
   }

}
