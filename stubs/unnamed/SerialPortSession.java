// Stand-in for the zxyb writing-board SDK: the serial-port session (sends hex commands, reads and drops the replies).
package unnamed;

import android.graphics.RectF;

import android_serialport_api.SerialPort;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SerialPortSession {
    private static final SerialPortSession INSTANCE = new SerialPortSession();

    public SerialPort serialPort;
    public OutputStream outputStream;
    public InputStream inputStream;
    public volatile boolean running;
    public boolean keepAlive;
    public boolean ready;
    public DeviceInfo deviceInfo;
    public DataCallback dataCallback;
    public RectF workRegion;
    public float deviceWidth;
    public float deviceHeight;
    public final Map<Object, Object> envCallbacks = new HashMap<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Runnable readTask = () -> {
        byte[] buffer = new byte[64];
        try {
            while (running && inputStream != null && inputStream.read(buffer) >= 0) {
                // no board protocol here: replies are read and dropped
            }
        } catch (IOException ignored) {
        }
    };

    public static SerialPortSession getInstance() {
        return INSTANCE;
    }

    /**
     * Writes the hex command; 0 when sent, -1 when no port is open or the write fails.
     */
    public int sendCommand(String hex) {
        if (outputStream == null) {
            return -1;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        try {
            outputStream.write(bytes);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
