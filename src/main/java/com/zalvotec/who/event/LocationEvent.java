/*
 * Pairs latitude and longitude as public doubles; neither is range-checked.
 */
package com.zalvotec.who.event;

public class LocationEvent {
    public double latitude;
    public double longitude;

    public LocationEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
