/*
 * View contract on top of BaseView with a nullable message callback and a readiness callback.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ViewCallback extends BaseView {
    void onMessage(@Nullable String message);

    void onReady();
}
