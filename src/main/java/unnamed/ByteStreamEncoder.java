/*
 * Copies every byte from an input stream to an output stream through a shared pooled buffer, and
 * reports the outcome as a boolean instead of throwing; neither stream is closed, so the caller
 * owns both.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an {@link InputStream} onto an {@link OutputStream} using a pooled buffer.
 */
public class ByteStreamEncoder implements SourceEncoder<InputStream> {
    private static final String TAG = "StreamEncoder";
    
    @Override
    public boolean encode(InputStream data, OutputStream os) {
        boolean success = false;
        // The borrowed buffer goes back to the pool in the finally block, whether the copy
        // succeeds or fails.
        final byte[] buffer = ByteArrayPool.get().getBytes();
        int read;
        try {
            while ((read = data.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Reached only after read returns -1; an IOException midway leaves the result false,
            // though earlier chunks may already have been written.
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            ByteArrayPool.get().releaseBytes(buffer);
        }
        return success;
    }
    
    @Override
    public String getId() {
        return "";
    }
}
