/*
 * Declares a binder interface with callback register and unregister calls, and a client proxy that
 * turns each call into a blocking transaction on a remote IBinder. Each proxy method writes the
 * interface token and the callback binder, then sends a fixed transaction code. It rethrows any
 * exception the remote side put in the reply and recycles both parcels.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOAIDService extends IInterface {

    abstract class Stub extends Binder implements IOAIDService {

        public static final int DEFAULT_CODE = 0;

        public static class Proxy2 implements IOAIDService {

            /**
             * Every proxy call is sent to this binder, and asBinder returns it.
             */
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerCallback(OaidCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    // A non-null callback must be an OaidCallback.Stub, since it is cast to one
                    // and written as a binder; null is written as a null binder.
                    data.writeStrongBinder(callback != null ? (OaidCallback.Stub) callback : null);
                    // Code 2 selects register, and flags of 0 make the call wait until the reply
                    // parcel is filled.
                    boolean transact = remote.transact(DEFAULT_CODE + 2, data, reply, DEFAULT_CODE);
                    if (!transact) {
                        int i = DEFAULT_CODE;
                    }
                    // Rethrows an exception the service wrote into the reply; the finally block
                    // recycles both parcels either way.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(OaidCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback != null ? (OaidCallback.Stub) callback : null);
                    // Code 3 selects unregister; otherwise the exchange matches registerCallback.
                    boolean transact = remote.transact(DEFAULT_CODE + 3, data, reply, DEFAULT_CODE);
                    if (!transact) {
                        int i = DEFAULT_CODE;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }

    void registerCallback(OaidCallback callback) throws RemoteException;

    void unregisterCallback(OaidCallback callback) throws RemoteException;

}
