/*
 * Passes each ValueGraph query shown here to the graph returned by delegate(), so a subclass only
 * supplies delegate() and overrides the queries it wants to change. edgeCount is the exception: it
 * counts the delegate's edges() set. Members not overridden here are inherited from
 * AbstractValueGraph, which builds them from the forwarded methods instead of asking the delegate
 * directly.
 */
package unnamed;

import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.ElementOrder;
import com.google.common.graph.ValueGraph;

import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.common.graph.EndpointPair;

/**
 * A graph that wraps another graph and forwards all method calls to it.
 */
@GraphNonNullByDefault
public abstract class ForwardingValueGraph<N, V> extends AbstractValueGraph<N, V> {
  /**
   * Called again by every forwarded method rather than cached, so each query reads whatever graph
   * this returns at that moment.
   */
  public abstract ValueGraph<N, V> delegate();

  @Override
  public Set<N> adjacentNodes(N node) {
    return delegate().adjacentNodes(node);
  }

  @Override
  public Set<N> predecessors(N node) {
    return delegate().predecessors(node);
  }

  @Override
  @CheckForNull
  public V edgeValueOrDefault(EndpointPair<N> endpoints, @CheckForNull V defaultValue) {
    // defaultValue may be null, in which case a missing edge yields null, hence @CheckForNull on
    // the result.
    return delegate().edgeValueOrDefault(endpoints, defaultValue);
  }

  @Override
  @CheckForNull
  public V edgeValueOrDefault(N nodeU, N nodeV, @CheckForNull V defaultValue) {
    return delegate().edgeValueOrDefault(nodeU, nodeV, defaultValue);
  }

  @Override
  public long edgeCount() {
    // Unlike the other members, edgeCount is not forwarded. It is computed from the size of the
    // delegate's edges() set.
    return delegate().edges().size();
  }

  @Override
  public boolean isDirected() {
    return delegate().isDirected();
  }

  @Override
  public Set<N> successors(N node) {
    return delegate().successors(node);
  }

  @Override
  public Set<N> nodes() {
    return delegate().nodes();
  }

  @Override
  public int degree(N node) {
    return delegate().degree(node);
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
  public int inDegree(N node) {
    return delegate().inDegree(node);
  }

  @Override
  public ElementOrder<N> nodeOrder() {
    return delegate().nodeOrder();
  }

  @Override
  public int outDegree(N node) {
    return delegate().outDegree(node);
  }

  @Override
  public boolean allowsSelfLoops() {
    return delegate().allowsSelfLoops();
  }

  @Override
  public ElementOrder<N> incidentEdgeOrder() {
    return delegate().incidentEdgeOrder();
  }
}
