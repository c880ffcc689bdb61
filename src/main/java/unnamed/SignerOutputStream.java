/*
 * Wraps an output stream so every byte written is first fed to the Signer, then passed on
 * unchanged to the wrapped stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SignerOutputStream
        extends FilterOutputStream {

    protected Signer signer;

    public SignerOutputStream(OutputStream outputStream, Signer signer) {
        super(outputStream);
        this.signer = signer;
    }

    public Signer getSigner() {
        return signer;
    }

    @Override
    public void write(int i)
            throws IOException {
        signer.update((byte) i);
        out.write(i);
    }

    @Override
    public void write(byte[] bytes, int off, int len)
            throws IOException {
        // Overriding this ranged write stops FilterOutputStream from splitting array writes into
        // per-byte calls.
        signer.update(bytes, off, len);
        out.write(bytes, off, len);
    }
}
