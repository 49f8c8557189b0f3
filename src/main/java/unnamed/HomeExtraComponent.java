package unnamed;

import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;

/**
 * Home client part registered by CyrabexHomeClient; it only follows the home lifecycle of
 * HomeClient.
 */
public class HomeExtraComponent<T extends AbstractHomeClient> extends HomeClient<AbstractHomeClient> {

    public HomeExtraComponent(T client) {
        super(client);
    }
}
