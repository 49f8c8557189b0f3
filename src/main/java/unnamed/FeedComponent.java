package unnamed;

import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;

/**
 * Home client part of the feed: set up when the home starts and told the last known location, which
 * the feed requests send along.
 */
public class FeedComponent<T extends AbstractHomeClient> extends HomeClient<AbstractHomeClient> {
    public boolean inited;
    public double latitude;
    public double longitude;

    public FeedComponent(T client) {
        super(client);
    }

    public void init() {
        inited = true;
    }

    public void updateLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
