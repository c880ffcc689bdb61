/*
 * Forwards location events to a LocationListenerCompat through static helpers. The list helper
 * delivers each element as a Location in list order, while the flush, provider and status helpers
 * do nothing.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerNotifier {

    public static void notifyLocationsChanged(LocationListenerCompat listener, @NonNull List locations) {
        int count = locations.size();
        for (int i = 0; i < count; i++) {
            // Each element is cast to Location, so a foreign element throws ClassCastException
            // after the earlier ones were delivered; an empty list calls nothing.
            listener.onLocationChanged((Location) locations.get(i));
        }
    }

    // The remaining notifications are no-ops by default.
    public static void notifyFlushComplete(LocationListenerCompat listener, int requestCode) {
    }

    public static void notifyProviderDisabled(LocationListenerCompat listener, @NonNull String provider) {
    }

    public static void notifyProviderEnabled(LocationListenerCompat listener, @NonNull String provider) {
    }

    public static void notifyStatusChanged(LocationListenerCompat listener,  @NonNull String provider, int status, @Nullable Bundle extras) {
    }
}
