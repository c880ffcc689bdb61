/*
 * Streams byte packets to the first attached USB accessory on its own thread. run opens the
 * accessory, starts a UsbReader on the same file descriptor for incoming data, writes a start
 * command, and then loops taking buffers from a bounded queue that send fills from other threads.
 * Before writing each buffer in chunks, it prefixes an 8-byte little-endian header holding the
 * payload length and sessionId. release interrupts the loop, unregisters the broadcast receiver
 * and stops the reader under the same lock that run holds while creating the reader. As a result,
 * no reader is created once release has run.
 */
package com.hpplay.sdk.source.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.LogUtils;
import unnamed.UsbCallback;
import unnamed.UsbReader;
import unnamed.UsbUtils;

public class UsbDataSenderTask extends Thread {
    private final static String TAG = "UsbDataSenderTask";

    private Context context;

    /**
     * Upper limit on the bytes passed to one write call.
     */
    private final static int MAX_CHUNK_SIZE = 12000;
    private final static byte CMD_START = 0x01;
    private final static byte CMD_DATA = 0x02;

    private static final String USB_PERMISSION_ACTION = "com.AccessoryInterface.USB_PERMISSION";

    private FileOutputStream outputStream;

    /**
     * Holds at most 100 buffers; send uses offer, so a buffer that arrives while the queue is full
     * is dropped and the caller does not block.
     */
    private final BlockingQueue<ByteBuffer> queue = new LinkedBlockingQueue<>(100);

    private UsbCallback callback;

    private ParcelFileDescriptor descriptor;
    /**
     * Used only by the run loop, which rewinds it after each use.
     */
    private ByteBuffer header = ByteBuffer.allocateDirect(8).order(ByteOrder.LITTLE_ENDIAN);
    private UsbAccessory[] accessories;
    private UsbReader reader;
    private UsbManager usbManager;

    /**
     * Makes the creation of the reader in run and its teardown in release mutually exclusive.
     */
    private final Object lock = new Object();
    /**
     * Volatile so the loop thread uses the value from setSessionId in the next packet header.
     */
    private volatile int sessionId = 0;

    public UsbDataSenderTask(Context context, UsbManager usbManager, UsbCallback mUsbCallback) {
        this.usbManager = usbManager;
        this.callback = mUsbCallback;
        this.context = context;
        LogUtils.i(TAG, " UsbDataSenderTask  ");
    }

    /**
     * Sends five bytes: CMD_START as a little-endian int (01 00 00 00) followed by one more
     * CMD_START byte. A write failure is only logged.
     */
    private void sendStartCommand() {
        byte[] buf = new byte[4 + 1];
        try {
            ByteBuffer startBuf = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            startBuf.putInt(CMD_START);
            startBuf.rewind();
            startBuf.get(buf, 0, 4);
            buf[4] = CMD_START;
            writeChunked(buf, 0, buf.length, outputStream);
        } catch (IOException e) {
            LogUtils.w(TAG, e);
        }
    }

    @Override
    public void run() {
        super.run();
        // Only the first accessory in the list is used.
        accessories = usbManager.getAccessoryList();
        LogUtils.i(TAG, " ===== >>> dev type is android " + accessories);
        if (accessories == null || accessories.length == 0) {
            try {
                if (callback != null) callback.onError("no accessory found");
            } catch (Exception e) {
                LogUtils.w(TAG, e);
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            LogUtils.i(TAG, " ===== >>> dev type is android  getManufacturer " + accessories[0].getManufacturer() + " getVersion " + accessories[0].getVersion() + " getDescription " + accessories[0].getDescription()
                    + " getModel " + accessories[0].getModel() + " getUri " + accessories[0].getUri());
        }
        if (!usbManager.hasPermission(accessories[0])) {
            LogUtils.i(TAG, "has permission start connect");
            // From API 31 on, a PendingIntent must declare its mutability; a mutable one lets the
            // system add the accessory and permission-granted extras that the receiver reads.
            int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT;
            PendingIntent permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(USB_PERMISSION_ACTION).setPackage(context.getPackageName()), flag);
            IntentFilter filter = new IntentFilter() {
                {
                    addAction(USB_PERMISSION_ACTION);
                    addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED);
                }
            };
            // Registered only on this path, which is why release tolerates the unregister call
            // failing.
            context.registerReceiver(permissionReceiver, filter);
            usbManager.requestPermission(accessories[0], permissionIntent);
        }
        try {
            // Tried at once without waiting for the permission answer. If it throws
            // SecurityException, onError is reported, descriptor stays null, the send loop is
            // skipped and only the cleanup runs.
            descriptor = usbManager.openAccessory(accessories[0]);
        } catch (SecurityException e) {
            LogUtils.w(TAG, e);
            try {
                if (callback != null) callback.onError("no accessory permission");
            } catch (Exception ex) {
                LogUtils.w(TAG, ex);
            }
        }
        if (descriptor != null) {
            FileDescriptor fd = descriptor.getFileDescriptor();
            outputStream = new FileOutputStream(fd);
            FileInputStream inputStream = new FileInputStream(fd);
            synchronized (lock) {
                // The check is made under lock, so a release that already interrupted this thread
                // prevents the reader from being created.
                if (!isInterrupted()) {
                    reader = new UsbReader(inputStream, callback);
                    reader.start();
                }
            }
            // Written before any queued packet, so it is the first data the accessory receives.
            sendStartCommand();
            LogUtils.i(TAG, "start wait send");
            while (!isInterrupted()) {
                try {
                    // Blocks until a buffer is queued; the interrupt from release makes it throw
                    // InterruptedException, which ends the loop below.
                    ByteBuffer buf = queue.take();
                    buf.rewind();
                    int length = buf.remaining();
                    byte[] data = new byte[length + 8];
                    // 8-byte header: payload length followed by the session id
                    header.putInt(length);
                    header.putInt(sessionId);
                    // Rewound so the 8 bytes are read from the start, then rewound again so the
                    // next packet's puts start at 0. Example: a 100-byte payload gives a 108-byte
                    // array whose first four bytes encode 100.
                    header.rewind();
                    header.get(data, 0, 8);
                    header.rewind();
                    buf.get(data, 8, length);
                    writeChunked(data, 0, data.length, outputStream);
                } catch (Exception e) {
                    LogUtils.w(TAG, e);
                    // Any failure, a write error or an interrupt alike, ends the loop and falls
                    // through to cleanup.
                    break;
                }
            }
        }

        // Closes the descriptor before the stream; errors while closing are ignored.
        try {
            if (descriptor != null) {
                descriptor.close();
                descriptor = null;
            }
        } catch (IOException e) {
        }

        try {
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }
        } catch (IOException e) {
        }
        LogUtils.i(TAG, "  exit ");
    }

    /**
     * If second is non-null, only its bytes are queued and buf is ignored. Otherwise the header
     * from UsbUtils is followed by buf's remaining bytes, which moves buf's position to its limit.
     * The method locks the task object, the same monitor that writeChunked uses, so enqueuing and
     * writing never overlap.
     */
    public void send(ByteBuffer buf, byte[] second) {
        synchronized (this) {
            ByteBuffer buf2;
            if (second != null) {
                buf2 = ByteBuffer.allocateDirect(second.length);
                buf2.put(second);
            } else {
                byte[] first = UsbUtils.getPacketHeader();
                buf2 = ByteBuffer.allocateDirect(first.length + buf.remaining());
                buf2.put(first);
                buf2.put(buf);
            }
            buf2.rewind();
            queue.offer(buf2);
        }
    }

    public void setSessionId(int sessionId) {
        try {
            this.sessionId = sessionId;
        } catch (Exception e) {
            LogUtils.w(TAG, e);
        }
    }

    // Writes the data in pieces of at most MAX_CHUNK_SIZE bytes
    public synchronized void writeChunked(byte[] data, int offset, int length, OutputStream os) throws IOException {
        // Example: 30000 bytes are written as 12000, 12000 and 6000. The end test compares offset
        // with length while the next size uses data.length; both callers pass offset 0 and
        // data.length, where the two agree.
        int num = Math.min(length, MAX_CHUNK_SIZE);
        while (num > 0) {
            // Each piece is copied into its own new array before writing.
            byte[] chunk = new byte[num];
            System.arraycopy(data, offset, chunk, 0, num);
            os.write(chunk, 0, num);
            offset += num;
            if (offset == length) break;
            num = Math.min(data.length - offset, MAX_CHUNK_SIZE);
        }
    }

    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            UsbAccessory accessory = null;
            LogUtils.i(TAG, " onReceive action  " + action);
            if (USB_PERMISSION_ACTION.equals(action)) {
                accessory = intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY);
                // A refusal is only logged; no callback is made.
                boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                LogUtils.i(TAG, " ============>>>  " + granted);
                UsbCallback cb = callback;
                if (granted) {
                    if (cb != null) cb.onPermissionGranted();
                } else {
                    LogUtils.i(TAG, "user reject permiss ... ");
                }
            } else if (UsbManager.ACTION_USB_ACCESSORY_DETACHED.equals(action)) {
                LogUtils.i(TAG, " ACTION_USB_ACCESSORY_DETACHED ");
                // Detaching the accessory tears the task down just as an explicit release does.
                release();
            }
        }
    };

    /**
     * Interrupts the send loop, unregisters the receiver, ignoring the IllegalArgumentException
     * thrown when it was never registered, and releases the reader. callback is cleared under
     * lock, so onRelease is called at most once.
     */
    public void release() {
        synchronized (lock) {
            interrupt();
            try {
                context.unregisterReceiver(permissionReceiver);
            } catch (IllegalArgumentException e) {
            }
            if (reader != null) {
                reader.release();
                reader = null;
            }
            LogUtils.i(TAG, "release ");
            if (callback != null) {
                callback.onRelease();
                callback = null;
            }
        }
    }

}
