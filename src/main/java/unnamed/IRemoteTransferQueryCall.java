/*
 * Defines a Binder IPC contract for a transfer query and the Stub and Proxy pair that carry it
 * between processes. A caller gets a Proxy from Stub.asInterface, and each Proxy call writes the
 * interface token and its arguments into a Parcel and sends it with a transaction code. On the
 * receiving side, Stub.onTransact checks the token, reads the arguments in the same order and
 * calls the abstract method that a concrete subclass supplies. When the remote side does not
 * handle a code, the Proxy uses a process-wide default implementation if one has been set.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteTransferQueryCall extends IInterface {
    void cancelQuery() throws RemoteException;

    /**
     * The binder is written as a strong reference, so the receiver gets an IBinder through which
     * it can call back into the sender.
     */
    void register(String str, IBinder iBinder) throws RemoteException;

    void notifyResult(int rpcRetCode, String outInfo) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteTransferQueryCall {
        /**
         * Interface token that every Proxy call writes and onTransact enforces; both sides must
         * use the same string or enforceInterface throws SecurityException.
         */
        public static final String DESCRIPTOR = "com.zalvotec.polaris.callback.IRemoteTransferQueryCall";
        /**
         * onTransact matches these codes as the literals 1 to 3, so any change here must be made
         * there as well.
         */
        public static final int TRANSACTION_cancelQuery = 3;
        public static final int TRANSACTION_notifyResult = 2;
        public static final int TRANSACTION_register = 1;

        /**
         * Registering this object under DESCRIPTOR is what lets asInterface find it locally
         * without going through IPC.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when the binder lives in this process,
         * and otherwise a new Proxy wrapping the remote binder.
         */
        public static IRemoteTransferQueryCall asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IRemoteTransferQueryCall) {
                return (IRemoteTransferQueryCall)iin;
            }
            return new Proxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case reads the arguments in exactly the order the Proxy wrote them and writes an
         * empty success reply; INTERFACE_TRANSACTION answers with the descriptor, and unknown
         * codes fall through to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    register(data.readString(), data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    notifyResult(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    cancelQuery();
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side: turns each method call into a synchronous transaction on mRemote (flags 0
         * waits for the reply).
         */
        public static class Proxy implements IRemoteTransferQueryCall {
            /**
             * Fallback shared by every Proxy in the process; it is set only through
             * Stub.setDefaultImpl.
             */
            public static IRemoteTransferQueryCall sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder binder) {
                mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void register(String str, IBinder callback) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeStrongBinder(callback);
                    // transact returns false when the remote does not handle the code, and then
                    // the default implementation takes the call if one is set; otherwise
                    // readException rethrows any exception the remote wrote into the reply.
                    if (!mRemote.transact(TRANSACTION_register, obtain, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().register(str, callback);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void notifyResult(int rpcRetCode, String outInfo) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(rpcRetCode);
                    obtain.writeString(outInfo);
                    if (!mRemote.transact(TRANSACTION_notifyResult, obtain, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().notifyResult(rpcRetCode, outInfo);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void cancelQuery() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!mRemote.transact(TRANSACTION_cancelQuery, obtain, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().cancelQuery();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    obtain.recycle();
                }
            }
        }

        public static IRemoteTransferQueryCall getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Accepts only the first non-null implementation; it returns false when one is already set
         * or when impl is null.
         */
        public static boolean setDefaultImpl(IRemoteTransferQueryCall impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
    }

    /**
     * Fallback implementation in which every method does nothing and asBinder returns null.
     */
    class DefaultImpl implements IRemoteTransferQueryCall {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void register(String str, IBinder callback) throws RemoteException {
        }

        @Override
        public void notifyResult(int rpcRetCode, String outInfo) throws RemoteException {
        }

        @Override
        public void cancelQuery() throws RemoteException {

        }
    }
}
