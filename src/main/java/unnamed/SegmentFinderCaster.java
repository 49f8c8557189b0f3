/*
 * Casts an object to SegmentFinder; null passes through, and any other type throws
 * ClassCastException.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderCaster {
  public static SegmentFinder cast(Object o) {
    return (SegmentFinder)o;
  }
}
