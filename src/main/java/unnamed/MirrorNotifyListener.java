/*
 * Defines a Binder interface that carries one String notification between processes. Stub receives
 * incoming transactions and dispatches them to onMirrorNotifyListener, Proxy2 marshals the same
 * call into a Parcel for a remote binder, and DefaultImpl does nothing. asInterface chooses
 * between the local object and a proxy. A static default implementation can be registered once, as
 * a fallback for when a remote transaction goes unhandled.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 镜像过程中一些事件通知
 *
 */

public interface MirrorNotifyListener extends IInterface {
    void onMirrorNotifyListener(String s) throws RemoteException;

    /**
     * Default implementation for MirrorNotifyListener.
     */
    class DefaultImpl implements MirrorNotifyListener {
        @Override
        public void onMirrorNotifyListener(String s) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements MirrorNotifyListener {
        /**
         * Both sides must use this exact token: the proxy writes it first and the stub checks it
         * before reading arguments.
         */
        private static final String DESCRIPTOR = "com.hpplay.sdk.source.AIMirrorNotifyListener";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into a MirrorNotifyListener interface,
         * generating a proxy if needed.
         */
        public static MirrorNotifyListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the same process the binder returns the local object, so calls skip marshalling;
            // otherwise a proxy wraps the binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof MirrorNotifyListener))) {
                return ((MirrorNotifyListener) iin);
            }
            return new Proxy2(obj);
        }

        /**
         * Code of the single method, first in the user range; stub and proxy must agree on it.
         */
        static final int TRANSACTION_onMirrorNotifyListener = (IBinder.FIRST_CALL_TRANSACTION + 0);

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onMirrorNotifyListener: {
                    // Throws if the parcel's token differs, so the string is never read from a
                    // mismatched caller.
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.onMirrorNotifyListener(_arg0);
                    // Marks success, so the proxy's readException returns normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes fall back to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy2 implements MirrorNotifyListener {
            private IBinder mRemote;

            Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onMirrorNotifyListener(String s) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The write order must match the stub's reads: the token first, then the
                    // string.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(s);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onMirrorNotifyListener, data, reply, 0);
                    // When the remote side did not handle the code and a default exists, the call
                    // goes to that default instead of reading the reply.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onMirrorNotifyListener(s);
                        return;
                    }
                    reply.readException();
                } finally {
                    // Both pooled parcels are returned in finally, even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public static MirrorNotifyListener sDefaultImpl;
        }

        /**
         * Set the default implementation; it may be set only once.
         */
        public static boolean setDefaultImpl(MirrorNotifyListener impl) {
            // A second call throws even when given the same object; null is refused with false and
            // nothing is stored.
            if (Proxy2.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Get the default implementation of MirrorNotifyListener.
         */
        public static MirrorNotifyListener getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
    }

}
