package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zalvotec.polaris.transfer.Result;

/**
 * Binder callback that carries the Result of an IPC message back to the process that sent it.
 * reply is the same call as onResult.
 */
public interface IPCCallback extends IInterface {

    void onResult(Result result) throws RemoteException;

    default void reply(Result result) throws RemoteException {
        onResult(result);
    }

    /**
     * Builds the callback for a message's ipcCall binder; a null binder gives null.
     */
    class Factory {
        public static IPCCallback create(IBinder binder) {
            return Stub.asInterface(binder);
        }
    }

    abstract class Stub extends Binder implements IPCCallback {
        public static final String DESCRIPTOR = "com.zalvotec.polaris.callback.IPCCallback";

        public static final int TRANSACTION_onResult = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object when it lives in this process, a Proxy otherwise, and null for
         * a null binder.
         */
        public static IPCCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IPCCallback) {
                return (IPCCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code != TRANSACTION_onResult) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // A leading int of 0 means a null result, as written by Proxy.
            Result result = data.readInt() != 0 ? Result.CREATOR.createFromParcel(data) : null;
            onResult(result);
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements IPCCallback {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(Result result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
