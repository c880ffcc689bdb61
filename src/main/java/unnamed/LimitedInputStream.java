package unnamed;

import java.io.IOException;
import java.io.InputStream;

/*
 * An InputStream wrapper that reads at most a given number of bytes and
 * allows closing the stream without closing the underlying stream.
 */
public class LimitedInputStream extends InputStream {

    private final InputStream wrapped;
    private long remaining;

    public LimitedInputStream(InputStream wrapped, long remaining) {
        this.wrapped = wrapped;
        this.remaining = remaining;
    }

    @Override
    public int read() throws IOException {
        // The byte is counted even if the wrapped stream then returns -1.
        if (remaining > 0) {
            remaining--;
            return wrapped.read();
        } else {
            return -1;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        // This clamps to the remaining budget. For example, remaining 5 and len 8192 reads at most
        // 5 bytes. The cast is in range because remaining < len here.
        int toRead = len > remaining ? (int)remaining : len;
        int nread = wrapped.read(b, off, toRead);
        // On -1 from the wrapped stream, remaining is left unchanged.
        if (nread >= 0) {
            remaining -= nread;
        }
        return nread;
    }

    /**
     * The wrapped stream is left open. Closing it remains the caller's job.
     */
    @Override
    public void close() {
    }
}
