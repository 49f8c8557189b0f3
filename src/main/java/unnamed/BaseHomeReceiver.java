package unnamed;

import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;

/**
 * Base of the home's receiver holders: a home component that releases the receivers it
 * registered in {@link #unregisterAll()}.
 */
public class BaseHomeReceiver<T extends AbstractHomeClient> extends HomeClient<T> {

    public BaseHomeReceiver(T client) {
        super(client);
    }

    public void unregisterAll() {
    }
}
