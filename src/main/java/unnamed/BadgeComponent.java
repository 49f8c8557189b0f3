package unnamed;

import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;

/**
 * Home client part registered by CyrabexHomeClient; it only follows the home lifecycle of
 * HomeClient.
 */
public class BadgeComponent<T extends AbstractHomeClient> extends HomeClient<AbstractHomeClient> {

    public BadgeComponent(T client) {
        super(client);
    }
}
