/*
 * Immutable pair of two int values, readable through the public final fields or the matching
 * getters.
 */
package unnamed;

public final class IntPair2 {
  public final int first;
  public final int second;

  public IntPair2(int first, int second) {
    this.first = first;
    this.second = second;
  }

  public final int getSecond() {
    return this.second;
  }

  public final int getFirst() {
    return this.first;
  }
}
