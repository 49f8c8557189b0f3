package unnamed;

import android.content.Context;

/**
 * Receives a badge count to apply for the given context.
 */
public interface BadgeUpdater {
    void onResult(@NonNull2 Context context, int badgeCount);
}
