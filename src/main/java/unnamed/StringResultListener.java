/*
 * Callback that receives a single non-null string result.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface StringResultListener {
    void onResult(@NonNull String str);
}
