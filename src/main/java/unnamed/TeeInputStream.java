/*
 * Reads from one stream and copies every byte read to an output stream; close closes the input
 * first, then the output.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 일부의 데이터를 원천 입력스트림으로부터 읽어들이면서 다른 하나의 출력스트림에로도 복제하는 기능을 실현하도록 되여있다.
 */
public class TeeInputStream extends InputStream {
    private final InputStream input;
    private final OutputStream output;

    public TeeInputStream(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
        this.output.close();
    }

    @Override
    public int read() throws IOException {
        int i = this.input.read();
        // End of stream (-1) is returned without writing anything.
        if (i >= 0)
            this.output.write(i);
        return i;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Delegates to the ranged read, so bytes are copied to the output only once.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int i = this.input.read(buffer, offset, length);
        // Only the i bytes actually read are copied, and nothing is written when the read returns
        // 0 or -1.
        if (i > 0)
            this.output.write(buffer, offset, i);
        return i;
    }
}
