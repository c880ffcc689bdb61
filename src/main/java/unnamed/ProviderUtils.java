/*
 * Static helpers that get a device provider or an event collector from their factories for a
 * context and a string, returning null when the context is null.
 */
package unnamed;

import android.content.Context;

public class ProviderUtils {

    public static DeviceProvider getPrimaryProvider(Context context, String str) {
        if (context == null) {
            return null;
        }
        return DeviceProviderFactory.create(context, str);
    }

    public static String getPlaceholder() {
        return null;
    }

    public static EventCollector getSecondaryProvider(Context context, String str) {
        if (context == null) {
            return null;
        }
        return ContextProviderFactory.create(context, str);
    }

}
