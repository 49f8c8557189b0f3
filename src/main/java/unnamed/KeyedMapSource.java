/*
 * A BaseSource that also exposes a raw, untyped Map.
 */
package unnamed;

import java.util.Map;

public interface KeyedMapSource extends BaseSource {
   Map getMap();
}
