/*
 * Source of string keys, each mapping to an array of string values.
 */
package unnamed;

import java.util.Set;

public interface KeySource {
    Set<String> getKeys();
    String[] getValues(String key);
}
