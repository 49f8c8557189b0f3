/*
 * Holds a single public string constant, isFromWander, for shared use.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/** 常量 **/
public final class FollowConstants {
    @NotNull
    public static final String FROM_WANDER_KEY = "isFromWander";
}
