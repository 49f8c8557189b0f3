package unnamed;

import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.ElementOrder;

import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.common.graph.EndpointPair;

/**
 * A graph that wraps another graph and forwards all method calls to it.
 */
@GeneratedMarker2
public abstract class ForwardingValueGraph<N, V> extends AbstractValueGraph<N, V> {
  /**
   * Subclasses supply the wrapped graph. It is called on every access, so answers always reflect
   * the delegate's current state.
   */
  public abstract ValueGraphView<N, V> delegate();

  @Override
  public Set<N> a(N node) {
    return delegate().a(node);
  }

  @Override
  public Set<N> b(N node) {
    return delegate().b(node);
  }

  @Override
  @CheckForNull
  public V edgeValueOrDefault(EndpointPair<N> endpoints, @CheckForNull V defaultValue) {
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
  public boolean c() {
    return delegate().c();
  }

  @Override
  public Set<N> d(N node) {
    return delegate().d(node);
  }

  @Override
  public Set<N> nodes() {
    return delegate().nodes();
  }

  @Override
  public int f(N node) {
    return delegate().f(node);
  }

  @Override
  public boolean hasEdgeConnecting(N nodeU, N nodeV) {
    return delegate().hasEdgeConnecting(nodeU, nodeV);
  }

  @Override
  public boolean hasEdgeConnectingPair(EndpointPair<N> endpoints) {
    return delegate().hasEdgeConnectingPair(endpoints);
  }

  @Override
  public int j(N node) {
    return delegate().j(node);
  }

  @Override
  public ElementOrder<N> k() {
    return delegate().k();
  }

  @Override
  public int l(N node) {
    return delegate().l(node);
  }

  @Override
  public boolean m() {
    return delegate().m();
  }

  @Override
  public ElementOrder<N> q() {
    return delegate().q();
  }
}
