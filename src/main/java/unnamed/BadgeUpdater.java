package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

/**
 * Receives a badge count to apply for the given context.
 */
public interface BadgeUpdater {
    void onResult(@NonNull Context context, int badgeCount);
}
