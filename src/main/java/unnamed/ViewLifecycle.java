/*
 * Six callbacks: start, stop, view ready with the View, resume, destroy, and an int progress.
 * ViewLifecycleDefaults supplies a static empty body for each one that takes the receiver
 * explicitly, so an implementation can forward to it. In those bodies, passing a null receiver or
 * view makes checkNotNullParameter throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks for a view's lifecycle. The static defaults below do nothing beyond calling Intrinsics.checkNotNullParameter on
 * their object arguments.
 */
public interface ViewLifecycle {
    void onStart();
    void onStop();
    /**
     * The View is annotated non-null; the matching default rejects null.
     */
    void onViewReady(@NonNull View view);
    void onResume();
    void onDestroy();
    void onProgress(int progress);

    /**
     * Final nested holder of static bodies; it is not an implementation of the interface.
     */
    final class ViewLifecycleDefaults {
        public static void onStartDefault(@NonNull ViewLifecycle lifecycle) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
        }

        public static void onStopDefault(@NonNull ViewLifecycle lifecycle) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
        }

        /**
         * Both arguments are checked, and the failure message names them "this" and "view".
         */
        public static void onViewReadyDefault(@NonNull ViewLifecycle lifecycle, @NonNull View view) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            Intrinsics.checkNotNullParameter(view, "view");
        }

        public static void onResumeDefault(@NonNull ViewLifecycle lifecycle) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
        }

        public static void onDestroyDefault(@NonNull ViewLifecycle lifecycle) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
        }

        /**
         * The int progress is not passed to Intrinsics.checkNotNullParameter; only the receiver is.
         */
        public static void onProgressDefault(@NonNull ViewLifecycle lifecycle, int progress) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
        }
    }
}
