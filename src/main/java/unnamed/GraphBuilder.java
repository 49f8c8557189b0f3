/*
 * Abstract holder of graph builder options. Directedness is fixed at construction. By default
 * self-loops are off, nodes keep insertion order, incident edges are unordered and no expected
 * node count is set. These fields are public and mutable.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.graph.ElementOrder;

@GraphNonNullByDefault
public abstract class GraphBuilder<N> {
    public final boolean directed;
    public boolean allowsSelfLoops = false;
    public ElementOrder<N> nodeOrder = ElementOrder.insertion();
    public ElementOrder<N> incidentEdgeOrder = ElementOrder.unordered();
    public Optional<Integer> expectedNodeCount = Optional.absent();

    public GraphBuilder(boolean directed) {
        this.directed = directed;
    }
}
