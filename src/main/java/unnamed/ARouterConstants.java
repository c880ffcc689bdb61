/*
 * Shared string constants for a routing framework: its log tag and prefix, the name parts of its
 * generated classes, the package holding those classes, and the preference file and keys it uses
 * for its cache.
 */
package unnamed;

public final class ARouterConstants {

    /** Log tag. */
    public static final String LOG_TAG = "ARouter";
    public static final String LOG_PREFIX = "ARouter::";

    public static final String SUFFIX_MARK = "$$";
    public static final String ROOT_CLASS_NAME = "Root";
    public static final String INTERCEPTORS_NAME = "Interceptors";
    public static final String PROVIDERS_NAME = "Providers";
    /**
     * Evaluates to "$$ARouter$$Autowired", built from SUFFIX_MARK on both sides.
     */
    public static final String AUTOWIRED_SUFFIX = SUFFIX_MARK + "ARouter" + SUFFIX_MARK + "Autowired";

    public static final String PACKAGE_SEPARATOR = ".";
    public static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    public static final String CACHE_PREFS_NAME = "SP_AROUTER_CACHE";
    public static final String ROUTER_MAP_KEY = "ROUTER_MAP";
    public static final String LAST_VERSION_NAME_KEY = "LAST_VERSION_NAME";
    public static final String LAST_VERSION_CODE_KEY = "LAST_VERSION_CODE";

}
