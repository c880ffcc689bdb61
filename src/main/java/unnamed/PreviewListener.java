/*
 * Receives each preview that is produced, or the exception that stopped one.
 */
package unnamed;

public interface PreviewListener {
    void onPreview(Preview preview);
    void onPreviewError(Exception e);
}
