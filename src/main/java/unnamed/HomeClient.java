package unnamed;

import android.os.Bundle;

import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;

/**
 * One component of the home screen. The home client keeps its components by class and hands each
 * of them the host activity's lifecycle; a component reaches the client (and its activity) through
 * {@link #client}.
 */
public abstract class HomeClient<T extends AbstractHomeClient> {
    public final T client;

    public HomeClient(T client) {
        this.client = client;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    /**
     * The default releases what the component holds; components override release for that.
     */
    public void onDestroy() {
        release();
    }

    public void release() {
    }
}
