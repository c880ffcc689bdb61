package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Reads the answer of a scanner started with REQUEST_CODE_SCAN.
 */
public class ScanIntentParser {
    public static final int REQUEST_CODE_SCAN = 0x0000c0de;

    /**
     * Null for other request codes; otherwise the scanned text, or a result without contents when
     * the scan did not succeed.
     */
    public static ScanResult parseActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_SCAN) {
            return null;
        }
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return new ScanResult(intent.getStringExtra("SCAN_RESULT"));
        }
        return new ScanResult(null);
    }
}
