/*
 * Walks a NodeGraph's edges as EndpointPairs, one node at a time. The base class keeps the graph's
 * node iterator, the current node and an iterator over that node's adjacent nodes, and advanceNode
 * moves all three forward once the adjacency iterator is spent. of2 picks one of two subclasses:
 * the directed one emits an ordered pair for every adjacency, and the undirected one emits each
 * edge once as an unordered pair. Pairs come out of computeNext through Guava's AbstractIterator.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.common.base.Preconditions;
import com.google.common.graph.EndpointPair;

/**
 * Yields every edge as an EndpointPair: each node with each adjacent node, walking nodes in graph
 * order.
 */
@GraphNonNullByDefault
public abstract class GraphNodeIterator<N> extends AbstractIterator<EndpointPair<N>> {
    public final NodeGraph<N> graph;
    public final Iterator<N> nodes;
    @CheckForNull
    public N currentNode = null;
    /**
     * Starts empty so the first computeNext call goes straight to advanceNode.
     */
    public Iterator<N> successors = ImmutableSet.<N>of().iterator();

    public GraphNodeIterator(NodeGraph<N> graph) {
        this.graph = graph;
        this.nodes = graph.nodes().iterator();
    }

    /**
     * Moves to the next node and its adjacent nodes; returns false when no nodes remain.
     */
    public final boolean advanceNode() {
        // Calling this before the current node's neighbors are used up throws
        // IllegalStateException.
        Preconditions.checkState(!successors.hasNext());
        if (!nodes.hasNext()) {
            return false;
        }

        currentNode = nodes.next();
        successors = graph.adjacentNodes(currentNode).iterator();
        return true;
    }

    public static <N> GraphNodeIterator<N> of2(NodeGraph<N> graph) {
        return graph.isDirected() ? new DirectedIterator<N>(graph) : new UndirectedIterator<N>(graph);
    }

    public static final class DirectedIterator<N> extends GraphNodeIterator<N> {
        public DirectedIterator(NodeGraph<N> graph) {
            super(graph);
        }

        @Override
        @CheckForNull
        public EndpointPair<N> computeNext() {
            while(true) {
                if (successors.hasNext()) {
                    Objects.requireNonNull(this.currentNode);
                    return EndpointPair.ordered(this.currentNode, successors.next());
                }

                if (!advanceNode()) {
                    return this.endOfData();
                }
            }
        }
    }

    public static final class UndirectedIterator<N> extends GraphNodeIterator<N> {

        @CheckForNull
        public Set<N> visited;

        public UndirectedIterator(NodeGraph<N> graph) {
            super(graph);
            this.visited = Sets.newHashSetWithExpectedSize(graph.nodes().size() + 1);
        }

        @Override
        @CheckForNull
        public EndpointPair<N> computeNext() {
            while(true) {
                Objects.requireNonNull(this.visited);
                while(true) {
                    while(this.successors.hasNext()) {
                        N node = this.successors.next();
                        // A neighbor already in visited has had its own turn, so the edge was
                        // emitted then. Example: nodes a, b, c with edges a-b and b-c yield {a,b}
                        // at a, then only {b,c} at b, and nothing at c.
                        if (!this.visited.contains(node)) {
                            Objects.requireNonNull(this.currentNode);
                            return EndpointPair.unordered(this.currentNode, node);
                        }
                    }
                    // The node is marked visited only after all its neighbors are checked, so a
                    // self-loop on this node is still emitted once.
                    this.visited.add(this.currentNode);
                    if (this.advanceNode()) {
                        break;
                    }

                    // The set is dropped at the end so it can be collected.
                    this.visited = null;
                    return this.endOfData();
                }
            }
        }
    }
}
