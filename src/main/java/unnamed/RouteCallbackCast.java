package unnamed;

import android.media.MediaRouter2;

/**
 * Cast wrapper for MediaRouter2.RouteCallback interface type
 */
public final class RouteCallbackCast {

    /** Cast object to MediaRouter2.RouteCallback */
    public static MediaRouter2.RouteCallback asRouteCallback(Object instance) {
        // This is an unchecked cast. It throws ClassCastException if the instance does not
        // implement RouteCallback, and a null input passes through as null.
        return (MediaRouter2.RouteCallback) instance;
    }
}
