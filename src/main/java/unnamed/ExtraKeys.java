/*
 * Holds three constant key strings: partner type, game level and sender uid.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ExtraKeys {
    @NotNull
    public static final String PARTNER_TYPE = "partnerType";
    @NotNull
    public static final String GAME_LEVEL = "gameLevel";
    @NotNull
    public static final String FROM_UID = "fromUid";
}
