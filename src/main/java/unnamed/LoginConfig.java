/*
 * Mutable holder of login options: flags, deprecated tags and key-value extras.
 */
package unnamed;

import android.util.Pair;

import java.util.List;

public class LoginConfig {
    public int flags;
    @Deprecated
    public List<String> tags;
    public List<Pair<String, String>> extras;
}
