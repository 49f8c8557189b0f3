package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
public interface BooleanListenerHost extends LifecycleListener {

    /**
     * Yes/no result callback. The host interface adds no methods of its own.
     */
    interface BooleanCallback {
        /**
         * Interprets a boolean response.
         *
         * @param positive the boolean interpretation of the response
         */
        void onResult(boolean positive);
    }
}
