// Stand-in for the Lelink cast SDK: answer to resolving a pin or QR code (1 = a device was found).
package unnamed;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface LelinkServiceInfoCallback {
    void onResult(int resultCode, LelinkServiceInfo serviceInfo);
}
