/*
 * Sends one 48-byte UDP request to a configured host and port from a fixed local port, then keeps
 * receiving on a background thread. Call setServer before start, because run reads host and port
 * when it sends. stop interrupts the thread and closes the socket, and closing the socket is what
 * ends the receive loop. Received packets overwrite one local buffer and are not read further.
 */
package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;

public class NtpTimeSyncClient implements Runnable {

    private static final String TAG = "NtpTimeSyncClient";

    private static final int LOCAL_PORT = 27876;

    private static NtpTimeSyncClient instance;

    private Thread thread;

    private String host;
    private int port;
    public DatagramSocket socket;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized NtpTimeSyncClient getInstance() {
        if( instance == null) {
            instance = new NtpTimeSyncClient();
        }
        return instance;
    }

    private ByteBuffer createRequestBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(48);
        long currentTime = System.nanoTime();

        // 48-byte request: all header fields are zero, only the last 8 bytes
        // carry the local System.nanoTime() value.
        buffer.put((byte) 0);
        buffer.put((byte) 0);
        buffer.put((byte) 0);
        buffer.put((byte) 0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putLong(0);
        buffer.putLong(0);
        buffer.putLong(0);
        buffer.putLong(currentTime);
        // 4 single bytes + 3 ints (12) + 4 longs (32) = 48. flip sets position 0 and limit 48, so
        // run can copy all 48 bytes out.
        buffer.flip();
        return buffer;
    }

    public boolean bindSocket(){
        boolean isSocketReady = true;

        try {
            // Created unbound so that address reuse can be enabled before binding to the fixed
            // local port.
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(LOCAL_PORT));
        } catch (SocketException e) {
            Logger2.w(TAG, e);
            // On failure the socket is closed and false is returned, so run skips both the send
            // and the receive loop.
            if (socket != null)
                socket.close();
            isSocketReady = false;
        }

        return isSocketReady;
    }

    /**
     * Once a thread exists, start() only stops it and never starts another.
     */
    public void start() {
        if (thread != null)
            stop();

        if (thread == null) {
            thread = new Thread(this);
            thread.start();
        }
    }

    public void stop() {
        if (thread != null)
            thread.interrupt();
        if (socket != null)
            socket.close();
    }

    @Override
    public void run() {
        boolean ready = bindSocket();
        final byte[] bytes = new byte[128];
        DatagramPacket packet = new DatagramPacket(bytes, bytes.length);

        if (ready) {
            try {
                byte[] buffer = new byte[48];
                ByteBuffer bbuffer = createRequestBuffer();
                bbuffer.get(buffer);
                DatagramPacket dreq = new DatagramPacket(buffer, 48);
                dreq.setPort(port);
                // Resolution and send failures are only logged; the receive loop still starts
                // afterwards.
                dreq.setAddress(InetAddress.getByName(host));
                socket.send(dreq);
            } catch (Exception e) {
                Logger2.w(TAG, e);
            }
        }
        // Receive errors are logged and the loop keeps waiting; it ends if binding failed or the
        // client is stopped.
        while (ready && !Thread.currentThread().isInterrupted() && !socket.isClosed()) {
            try {
                // Blocks until a packet arrives; closing the socket from stop() makes it throw,
                // and the loop then exits on isClosed.
                socket.receive(packet);
            } catch (Exception e) {
                Logger2.w(TAG, e);
            }
        }
        if (socket != null)
            socket.close();
    }

    public void setServer(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Big-endian order: for example, 0x0102 gives bytes 0,0,0,0,0,0,1,2.
     */
    public static byte[] longToBytes(long x) {
        byte[] buffer = new byte[8];
        buffer[7] = (byte) (x & 0xff);
        buffer[6] = (byte) (x >> 8 & 0xff);
        buffer[5] = (byte) (x >> 16 & 0xff);
        buffer[4] = (byte) (x >> 24 & 0xff);
        buffer[3] = (byte) (x >> 32 & 0xff);
        buffer[2] = (byte) (x >> 40 & 0xff);
        buffer[1] = (byte) (x >> 48 & 0xff);
        buffer[0] = (byte) (x >> 56 & 0xff);
        return buffer;
    }
}
