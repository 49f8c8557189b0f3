/*
 * Single-method contract for components that set themselves up from an Android Context.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

public interface ContextInitializer {
    void initialize(@NonNull Context context);
}
