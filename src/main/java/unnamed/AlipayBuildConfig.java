/*
 * Build-time constants for a release build of the generatorOnly flavor, with debugging switched
 * off and fixed identifiers.
 */
package unnamed;

public final class AlipayBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alipay.android.apidgen";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "generatorOnly";
  public static final String VERSION_NAME = "3c95239-clean";
}
