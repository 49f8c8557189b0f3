/*
 * Builds a read-only Guava Network snapshot and passes it to StoredNetwork. For every node it
 * precomputes an immutable connections object, and for every edge it records the first endpoint.
 * The connections type depends on whether the network is directed and whether it allows parallel
 * edges. copyOf returns an existing ImmutableNetwork unchanged and copies anything else. The
 * nested Builder collects nodes and edges in a mutable network and converts it when build() is
 * called.
 */
package unnamed;

import com.google.common.graph.EndpointPair;
import com.google.common.graph.NetworkBuilder;
import com.google.common.graph.Network;
import com.google.common.base.Function;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Immutable;
import com.google.common.annotations.Beta;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

@Beta
@GraphNonNullByDefault
@Immutable(containerOf = {"N", "E"})
public final class ImmutableNetwork<N, E> extends StoredNetwork<N, E> {

    public static class Builder<N, E> {

        /**
         * Staging graph. The product of graphBuilder.build() must be a MutableNetworkView for the
         * constructor's cast to succeed.
         */
        public final MutableNetworkView<N, E> mutableNetwork;

        public Builder(NetworkBuilder<N, E> graphBuilder) {
            this.mutableNetwork = (MutableNetworkView<N, E>) graphBuilder.build();
        }

        @CanIgnoreReturnValue
        public Builder<N, E> addEdge(N nodeU, N nodeV, E edge) {
            this.mutableNetwork.addEdge(nodeU, nodeV, edge);
            return this;
        }

        public ImmutableNetwork<N, E> build() {
            // Goes through copyOf, so the staging graph's nodes and edges are turned into the
            // precomputed immutable maps.
            return ImmutableNetwork.copyOf(this.mutableNetwork);
        }

        @CanIgnoreReturnValue
        public Builder<N, E> addEdge(EndpointPair<N> endpoints, E edge) {
            this.mutableNetwork.addEdgeByPair(endpoints, edge);
            return this;
        }

        @CanIgnoreReturnValue
        public Builder<N, E> addNode(N node) {
            this.mutableNetwork.addNode(node);
            return this;
        }
    }

    public static <N, E> Function<E, N> adjacentNodeFunction(Network<N, E> network, N node) {
        // Maps an edge to the endpoint opposite the given node; for a self-loop that is the node
        // itself.
        return edge -> network.incidentNodes(edge).adjacentNode(node);
    }

    public static <N, E> Map<E, N> buildEdgeNodes(Network<N, E> network) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (Object edge : network.edges()) {
            // Records only nodeU for each edge, which is the source when the edge is directed.
            builder.put(edge, network.incidentNodes((E) edge).nodeU());
        }
        return builder.build();
    }

    public static <N, E> NetworkConnections<N, E> buildNodeConnections(Network<N, E> network, N node) {
        if (network.isDirected()) {
            // In-edges map to their source and out-edges to their target, so each entry names the
            // node at the far end.
            Map inEdgeMap = Maps.asMap(network.inEdges(node), sourceNodeFunction(network));
            Map outEdgeMap = Maps.asMap(network.outEdges(node), targetNodeFunction(network));
            // Number of self-loops on this node. A self-loop appears among both its in-edges and
            // its out-edges.
            int size = network.edgesConnecting(node, node).size();
            if (network.allowsParallelEdges()) {
                return DirectedMultiConnections.immutableOf(inEdgeMap, outEdgeMap, size);
            }
            return DirectedConnections.immutableOf(inEdgeMap, outEdgeMap, size);
        }
        Map edgeMap = Maps.asMap(network.incidentEdges(node), adjacentNodeFunction(network, node));
        if (network.allowsParallelEdges()) {
            return UndirectedMultiConnections.immutableOf(edgeMap);
        }
        return UndirectedConnections.immutableOf(edgeMap);
    }

    public static <N, E> Map<N, NetworkConnections<N, E>> buildNodeConnectionsMap(Network<N, E> network) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (N node : network.nodes()) {
            // The ImmutableMap keeps the source network's node iteration order.
            builder.put(node, buildNodeConnections(network, node));
        }
        return builder.build();
    }

    @Deprecated
    public static <N, E> ImmutableNetwork<N, E> copy(ImmutableNetwork<N, E> network) {
        // Returns the argument itself, since an ImmutableNetwork needs no copy; only the null
        // check runs.
        Intrinsics.checkNotNull(network);
        return network;
    }

    public static <N, E> ImmutableNetwork<N, E> copyOf(Network<N, E> network) {
        // An existing ImmutableNetwork is returned as is instead of being copied again.
        return network instanceof ImmutableNetwork ? (ImmutableNetwork) network : new ImmutableNetwork<>(network);
    }

    public static <N, E> Function<E, N> sourceNodeFunction(Network<N, E> network) {
        return edge -> network.incidentNodes(edge).source();
    }

    public static <N, E> Function<E, N> targetNodeFunction(Network<N, E> network) {
        return edge -> network.incidentNodes(edge).target();
    }

    @Override
    public com.google.common.graph.ImmutableGraph<N> asGraph() {
        // Wraps the inherited graph view in an ImmutableGraph, so callers also get an immutable
        // graph type.
        return com.google.common.graph.ImmutableGraph.copyOf(super.asGraph());
    }

    public ImmutableNetwork(Network<N, E> network) {
        // NetworkBuilder.from carries over the source's directedness and edge rules; the two
        // precomputed maps follow.
        super(NetworkBuilder.from(network), buildNodeConnectionsMap(network), buildEdgeNodes(network));
    }
}
