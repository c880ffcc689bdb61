/*
 * Binder interface that asks another process for an open ID, given a package name, a signature and
 * a key. asInterface returns the local implementation when the binder lives in this process, and
 * otherwise wraps the binder in a proxy. The proxy writes the three strings into a parcel, makes a
 * blocking transaction and reads back the reply string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenID extends IInterface {

    String getOpenId(String packageName, String signature, String key) throws RemoteException;

    abstract class Stub extends Binder implements IOpenID {

        /**
         * Cast an IBinder object into an IOpenID interface, generating a proxy if needed.
         */
        public static IOpenID asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IOpenID))) {
                return ((IOpenID) iin);
            }
            return new Proxy2(obj);
        }

        static class Proxy2 implements IOpenID {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getOpenId(String packageName, String signature, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    // The interface token and the argument order must match what the receiving
                    // side reads; swapping them would scramble the call.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString(key);
                    remote.transact(Stub.TRANSACTION_getOpenId, data, reply, 0);
                    // Rethrows any exception that the remote side reported, before the result is
                    // read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    // Both parcels are recycled even when the transaction throws.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

        }

        private static final String DESCRIPTOR = "com.heytap.openid.IOpenID";

        static final int TRANSACTION_getOpenId = IBinder.FIRST_CALL_TRANSACTION;

    }

}
