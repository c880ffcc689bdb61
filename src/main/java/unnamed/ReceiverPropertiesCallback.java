/*
 * Binder interface that delivers one ReceiverProperties object across processes. Stub is the
 * receiving side: it unpacks incoming transactions and calls its own callback. Proxy2 is the
 * sending side: it packs the argument into a Parcel and transacts on a remote IBinder. asInterface
 * picks between a local object and a proxy, and a process-wide default implementation can be
 * registered once as a fallback.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hpplay.sdk.source.bean.ReceiverProperties;

public interface ReceiverPropertiesCallback extends IInterface {
    void callback(ReceiverProperties receiverProperties) throws RemoteException;

    public static abstract class Stub extends Binder implements ReceiverPropertiesCallback {
        private static final String DESCRIPTOR = "com.hpplay.sdk.source.AIReceiverPropertiesCallback";
        static final int TRANSACTION_callback = 1;

        private static class Proxy2 implements ReceiverPropertiesCallback {
            /**
             * Process-wide fallback reached through Stub's static accessors and set at most once.
             */
            public static ReceiverPropertiesCallback sDefaultImpl;
            private IBinder remote;

            Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Writes the interface token, then a presence flag of 1 followed by the properties, or
             * a flag of 0 for null. When transact returns false and a default implementation is
             * registered, the call goes to that local object instead; otherwise any exception
             * recorded in the reply is rethrown. Both parcels are recycled in finally on every
             * path.
             */
            public void callback(ReceiverProperties properties) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIReceiverPropertiesCallback");
                    if (properties != null) {
                        _data.writeInt(1);
                        properties.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.remote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().callback(properties);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return "com.hpplay.sdk.source.AIReceiverPropertiesCallback";
            }
        }

        /**
         * Returns null for null input, the object itself when the binder lives in this process and
         * implements the interface, and a new Proxy2 otherwise.
         */
        public static ReceiverPropertiesCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.hpplay.sdk.source.AIReceiverPropertiesCallback");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ReceiverPropertiesCallback)) ? new Proxy2(iBinder) : (ReceiverPropertiesCallback) queryLocalInterface;
        }

        public static ReceiverPropertiesCallback getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * Once a non-null implementation is set, any further call throws; passing null sets
         * nothing and returns false.
         */
        public static boolean setDefaultImpl(ReceiverPropertiesCallback receiverPropertiesCallback) {
            if (Proxy2.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (receiverPropertiesCallback == null) {
                return false;
            } else {
                Proxy2.sDefaultImpl = receiverPropertiesCallback;
                return true;
            }
        }

        public Stub() {
            attachInterface(this, "com.hpplay.sdk.source.AIReceiverPropertiesCallback");
        }

        /**
         * Code 1 must carry the matching token or enforceInterface throws; its flag decides
         * between building properties through CREATOR and passing null, and the reply records no
         * exception. Code 1598968902 is answered with the descriptor string, and any other code
         * goes to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.hpplay.sdk.source.AIReceiverPropertiesCallback");
                return true;
            } else {
                data.enforceInterface("com.hpplay.sdk.source.AIReceiverPropertiesCallback");
                callback(data.readInt() != 0 ? ReceiverProperties.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * No-op implementation whose asBinder returns null.
     */
    class DefaultImpl implements ReceiverPropertiesCallback {
        @Override
        public void callback(ReceiverProperties receiverProperties) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
