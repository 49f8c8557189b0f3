/*
 * A read-only set view of the keys in outEdgeToNode whose mapped value equals targetNode; it reads
 * the map live rather than copying it. Iteration scans every entry, while contains does a single
 * map lookup.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import com.google.common.collect.AbstractIterator;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

@GraphNonNullByDefault
public abstract class NodeInEdgeSet<E> extends AbstractSet<E> {
      public final Map<E, ?> outEdgeToNode;
      public final Object targetNode;

      public NodeInEdgeSet(Map<E, ?> outEdgeToNode, Object targetNode) {
         this.outEdgeToNode = Preconditions3.checkNotNull(outEdgeToNode);
         this.targetNode = Preconditions3.checkNotNull(targetNode);
      }

      @Override
      public UnmodifiableIterator<E> iterator() {
         final Iterator<? extends Map.Entry<E, ?>> entryIterator = this.outEdgeToNode.entrySet().iterator();
         return new AbstractIterator<E>() {
            @Override
            @CheckForNull
            public E computeNext() {
               // Skips entries mapped to other nodes, and calls endOfData once the map is
               // exhausted to end the iteration.
               while(entryIterator.hasNext()) {
                  Map.Entry<E, ?> entry = entryIterator.next();
                  if (targetNode.equals(entry.getValue())) {
                     return entry.getKey();
                  }
               }

               return this.endOfData();
            }
         };
      }

      @Override
      public boolean contains(@CheckForNull Object edge) {
         // A key absent from the map gives a null lookup, and equals(null) is false, so contains
         // returns false for it.
         return this.targetNode.equals(this.outEdgeToNode.get(edge));
      }
   }
