/*
 * Holds a single constant, the live room provider path string.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 直播间相关常量
 *
 */

public final class LiveRoomConstants {

    @NonNull
    public static final String PROVIDER_PATH = "/liveroom/provider";

}
