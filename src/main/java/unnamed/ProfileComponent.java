package unnamed;

import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;

/**
 * Home client part registered by CyrabexHomeClient; it only follows the home lifecycle of
 * HomeClient.
 */
public class ProfileComponent<T extends AbstractHomeClient> extends HomeClient<AbstractHomeClient> {

    public ProfileComponent(T client) {
        super(client);
    }
}
