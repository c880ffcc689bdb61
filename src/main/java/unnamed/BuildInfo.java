/*
 * Compile-time constants describing the build (package name, release type, empty flavor, build
 * number and hash, debugging off); because they are constants, code that reads them keeps the
 * values it was compiled with until it is recompiled.
 */
package unnamed;

public final class BuildInfo {
  public static final String packageName = "com.hpplay.component.browse";

  public static final String buildType = "release";

  public static final String flavor = "";

  public static final String versionName = "rootProject.ext.configuration.versionName ";

  public static final int flavorIndex = 1;

  public static final int buildNumber = 31899;

  public static final int variantId = 0;

  public static final String buildHash = "f6c4902b";

  public static final boolean isDebug = false;
}
