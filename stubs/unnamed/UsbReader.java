// Stand-in for the Lelink cast SDK: reads the USB accessory until released; nothing here consumes what the receiver sends.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class UsbReader extends Thread {
    private final InputStream in;
    private volatile boolean released;

    public UsbReader(InputStream in, UsbCallback callback) {
        this.in = in;
    }

    @Override
    public void run() {
        byte[] buf = new byte[4096];
        try {
            while (!released && in.read(buf) >= 0) {
            }
        } catch (IOException ignored) {
        }
    }

    public void release() {
        released = true;
        interrupt();
    }
}
