/*
 * Resolves the text as the device OAID: for a non-null context it logs whether OaidHelper supports
 * the device and returns the OAID only when it does, otherwise null.
 */
package unnamed;

import android.content.Context;

public class OaidProvider implements TextProvider {

    @Override
    public String resolveText(Context context) {
        if (context != null) {
            boolean isSupported = OaidHelper.isSupported(context);
            Logger4.debug("getOAID", "isSupported", isSupported);
            if (isSupported) {
                return OaidHelper.getOaid(context);
            }
        }
        return null;
    }
}
