/*
 * Caches one VersionSignature per package name for the life of the process, built from the
 * package's versionCode. When the package lookup fails, a random UUID string is used instead. That
 * value then stays fixed until clearCache empties the map.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class VersionSignatureCache {
    private VersionSignatureCache() {
    }

    private static final java.util.concurrent.ConcurrentHashMap<String, VersionSignature> signatureCache =
            new java.util.concurrent.ConcurrentHashMap<>();

    static void clearCache() {
        signatureCache.clear();
    }

    public static VersionSignature obtain(Context context){
        String packageName = context.getPackageName();

        // The check and the insert are not atomic, so two threads may both build a signature.
        // putIfAbsent keeps the first one stored, and the losing thread returns that stored value
        // instead of its own, so every caller sees the same instance.
        VersionSignature signature = signatureCache.get(packageName);
        if (signature == null){
            signature = obtainVersionSignature(context);

            VersionSignature old = signatureCache.putIfAbsent(packageName, signature);
            if (old != null){
                signature = old;
            }
        }

        return signature;
    }

    private static VersionSignature obtainVersionSignature(Context context){
        String versionSign = null;
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(packageInfo != null){
            versionSign = String.valueOf(packageInfo.versionCode);
        }
        if(versionSign == null){
            // Reached only when getPackageInfo threw and packageInfo stayed null.
            versionSign = java.util.UUID.randomUUID().toString();
        }

        return new StringVersionSignature(versionSign);
    }
}
