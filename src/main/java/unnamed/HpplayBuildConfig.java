/*
 * Build constants for a release build, with debugging switched off.
 */
package unnamed;

public final class HpplayBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hpplay.sdk.source.browser";
  public static final String BUILD_TYPE = "release";
}
