/*
 * Defines a Binder interface that delivers MotionEvent objects to a touch listener, possibly in
 * another process. Callers obtain a listener through asInterface. It returns the local stub when
 * the binder lives in the same process and otherwise wraps the binder in a proxy. The proxy
 * marshals the event into a parcel and transacts code 1. The stub's onTransact unmarshals it and
 * calls the subclass's onTouchEvent. A process-wide default implementation, settable once, takes
 * the call when the remote side does not handle the transaction. A no-op listener is also
 * provided.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;

public interface TouchEventListener extends IInterface {
    void onTouchEvent(MotionEvent event) throws RemoteException;

    public static abstract class TouchEventListenerStub extends Binder implements TouchEventListener {
        /**
         * Both the proxy and the stub write and check this token, so the two sides must use the
         * identical string.
         */
        private static final String DESCRIPTOR = "com.hpplay.sdk.source.AISinkTouchEventListener";
        static final int TRANSACTION_onTouchEvent = 1;

        @Override
        // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public TouchEventListenerStub() {
            // Registering under the descriptor lets queryLocalInterface return this object for
            // same-process callers.
            attachInterface(this, DESCRIPTOR);
        }

        public static TouchEventListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A non-null local interface means the binder is in-process, so it is called directly
            // with no parceling.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof TouchEventListener)) ? new TouchEventListenerProxy(iBinder) : (TouchEventListener) queryLocalInterface;
        }

        private static class TouchEventListenerProxy implements TouchEventListener {
            /**
             * Shared by every proxy instance; it is assigned only through setDefaultImpl.
             */
            public static TouchEventListener sDefaultImpl;
            private IBinder mRemote;

            TouchEventListenerProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onTouchEvent(MotionEvent motionEvent) throws RemoteException {
                // Both parcels come from Android's pool and are recycled in the finally block even
                // when transact throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(TouchEventListenerStub.DESCRIPTOR);
                    if (motionEvent != null) {
                        // A leading 1 or 0 flag tells the receiver whether an event follows, so a
                        // null event survives the trip.
                        obtain.writeInt(1);
                        motionEvent.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default is set, the call is made locally instead.
                    if (!this.mRemote.transact(TouchEventListenerStub.TRANSACTION_onTouchEvent, obtain, obtain2, 0) && TouchEventListenerStub.getDefaultImpl() != null) {
                        TouchEventListenerStub.getDefaultImpl().onTouchEvent(motionEvent);
                        return;
                    }
                    // Rethrows any exception the remote stub recorded in the reply.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return TouchEventListenerStub.DESCRIPTOR;
            }
        }

        public static TouchEventListener getDefaultImpl() {
            return TouchEventListenerProxy.sDefaultImpl;
        }

        /**
         * Only the first non-null listener is kept. A null argument returns false without claiming
         * the slot, and any call after a successful set throws.
         */
        public static boolean setDefaultImpl(TouchEventListener touchEventListener) {
            if (TouchEventListenerProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (touchEventListener == null) {
                return false;
            } else {
                TouchEventListenerProxy.sDefaultImpl = touchEventListener;
                return true;
            }
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_onTouchEvent) {
                // 1598968902 is IBinder.INTERFACE_TRANSACTION
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Rejects the call unless the sender wrote this interface's token first.
            data.enforceInterface(DESCRIPTOR);
            MotionEvent _arg0 = null;
            // Mirrors the proxy's flag: 0 delivers null, anything else reads a MotionEvent from
            // the rest of the parcel.
            onTouchEvent(data.readInt() != 0 ? MotionEvent.CREATOR.createFromParcel(data) : _arg0);
            // Pairs with readException on the proxy side so a normal return is distinguished from
            // a failure.
            reply.writeNoException();
            return true;
        }
    }

    /**
     * Ignores every event. Its asBinder returns null, so it cannot be passed across processes.
     */
    class EmptyTouchEventListener implements TouchEventListener {
        @Override
        public void onTouchEvent(MotionEvent motionEvent) throws RemoteException {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
