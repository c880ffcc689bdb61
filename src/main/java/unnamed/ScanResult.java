package unnamed;

/**
 * Text read by a QR scan; null contents when the scan was cancelled.
 */
public class ScanResult {
    private final String contents;

    public ScanResult(String contents) {
        this.contents = contents;
    }

    public String getContents() {
        return contents;
    }
}
