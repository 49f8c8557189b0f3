/*
 * Provides one shared ACTIVE instance of PendingState whose string form is "Active".
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ActiveStatus implements PendingState {

    @NonNull
    public static final ActiveStatus ACTIVE = new ActiveStatus();

    @NonNull
    @Override
    public String toString() {
        return "Active";
    }
}
