package unnamed;

import com.google.errorprone.annotations.DoNotMock;
import com.google.common.annotations.Beta;

/**
 * A function representing a directed adjacency relationship. For example, a "blocked-by" function
 * would consist of edges such as "B is blocked by A", "C is blocked by A", "D is blocked by A", "E
 * is blocked by C", and "E is blocked by D".
 *
 * @param <N> The node type
 */
@GraphNonNullByDefault
@DoNotMock("Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges")

@Beta
public interface SuccessorFunction<N> {

  /**
   * Returns the nodes which should be considered successors when traversing a graph in the
   * <i>forward</i> direction.
   *
   * @param node A {@code Graph} node.
   * @return An {@link Iterable} that provides all the successors of the node {@code node}. The order
   *     of iteration is forward for adjacency relationships such as "is blocking", and reverse for
   *     adjacency relationships such as "is blocked by".
   *     <p><b>Note:</b> this method should be idempotent and produce no side-effects.
   */
  Iterable<? extends N> successorsOf(N node);
}
