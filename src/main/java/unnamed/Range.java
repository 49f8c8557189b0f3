/*
 * Declares a comparable span that reports its start, end and size as ints.
 */
package unnamed;

public interface Range extends Comparable {
  int getStart();
  int getEnd();
  int size();
}
