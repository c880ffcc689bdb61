/*
 * Holds a decoded geographic point with latitude, longitude, an optional altitude and an optional
 * query, and renders it as display text or as a geo URI string.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ParsedResult;

/**
 * Represents a geographic coordinate.
 */
public final class GeoParsedResult extends ParsedResult {

    private final double latitude;
    private final double longitude;
    private final double altitude;
    private final String query;

    /**
     * Package-private, so instances come from code in the same package.
     */
    GeoParsedResult(double latitude, double longitude, double altitude, String query) {
        super(ParsedResultType.GEO);
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;

        this.query = query;
    }

    public double getAltitude() {
        return altitude;
    }

    /**
     * Altitude is shown only when above 0, so 0 and negative values are omitted. For latitude 1.5,
     * longitude 2.5, altitude 0 and query "q", the result is "1.5, 2.5 (q)".
     */
    @Override
    public String getDisplayResult() {
        StringBuilder result = new StringBuilder(20);
        result.append(latitude);
        result.append(", ");
        result.append(longitude);
        if (altitude > 0.0) {
            result.append(", ");
            result.append(altitude);
            result.append('m');
        }
        if (query != null) {
            result.append(" (");
            result.append(query);
            result.append(')');
        }
        return result.toString();
    }

    /**
     * Same rules as the display text, without spaces or unit. For latitude 1.5, longitude 2.5,
     * altitude 10 and query "q", it yields "geo:1.5,2.5,10.0?q".
     */
    public String getGeoURI() {
        StringBuilder result = new StringBuilder();
        result.append("geo:");
        result.append(latitude);
        result.append(',');
        result.append(longitude);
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

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getQuery() {
        return query;
    }

}
