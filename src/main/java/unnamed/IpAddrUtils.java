/*
 * Caches host address strings read by index from HostAddressProvider in one shared static array;
 * resetIpArr clears it so the next call rereads the provider.
 */
package unnamed;

/**
 * 获取 Ip 地址工具
 */
public class IpAddrUtils {

    private static final String TAG = "IPAddrUtils";

    private static String[] ipAddressCache = null;


    public synchronized static String[] getIpAddressArr() {
        final int count = HostAddressProvider.getNHostAddresses();
        // An empty cached array counts as missing, so with a zero count the provider is queried
        // again on every call.
        if (ipAddressCache != null && ipAddressCache.length > 0) {
            Logger2.i(TAG, "get cache Ip Address  Arr ");
            return ipAddressCache;
        }
        ipAddressCache = new String[count];
        Logger2.i(TAG, "getIpAddressArr " + ipAddressCache.length);
        for (int n = 0; n < count; ++n) {
            ipAddressCache[n] = HostAddressProvider.getHostAddress(n);
        }
        return ipAddressCache;
    }

    public final synchronized static void resetIpArr() {
        ipAddressCache = null;
        Logger2.i(TAG, "resetIpArr ");

    }

}
