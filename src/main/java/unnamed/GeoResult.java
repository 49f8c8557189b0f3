package unnamed;

import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ParsedResult;

/**
 * A "geo:" URI result, which specifies a location on a map.
 */
public final class GeoResult extends ParsedResult {

    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final String query;

    public GeoResult(double latitude, double longitude, double altitude, String query) {
        super(ParsedResultType.GEO);
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.query = query;
    }

    @Override
    public String getDisplayResult() {
        StringBuilder result = new StringBuilder(20);
        result.append(latitude);
        result.append(", ");
        result.append(longitude);
        // Only strictly positive altitudes are shown. Zero and negative values are dropped and
        // look the same as no altitude. For example: 1.5, 2.0, 30.0m (cafe).
        if (altitude > 0.0) {
            result.append(", ");
            result.append(altitude);
            result.append('m');
        }
        // A null query omits the brackets, but an empty query still adds " ()".
        if (query != null) {
            result.append(" (");
            result.append(query);
            result.append(')');
        }
        return result.toString();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * @return location's altitude in meters. Only values greater than 0 are shown.
     */
    public double getAltitude() {
        return altitude;
    }

    /**
     * @return a query string for a map search for this location
     */
    public String getQuery() {
        return query;
    }

    /**
     * @return A geo URI representing this geographic point.
     */
    public String getGeoURI() {
        StringBuilder result = new StringBuilder();
        result.append("geo:");
        result.append(latitude);
        result.append(',');
        result.append(longitude);
        // Same positive-only rule as the display text, e.g. geo:1.5,2.0,30.0?cafe. The query is
        // appended exactly as given, without encoding.
        if (altitude > 0) {
            result.append(',');
            result.append(altitude);
        }
        if (query != null) {
            result.append('?');
            result.append(query);
        }
        return result.toString();
    }

}
