/*
 * Declares a Binder interface that returns one string identifier, with a client proxy that fetches
 * it from a remote binder over IPC.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IDidAidlInterface
 */
public interface SupplementaryDidService extends IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements SupplementaryDidService {
        public static final int TRANSACTION_GET_ID = 0;

        public static class Proxy2 implements SupplementaryDidService {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getSupplementaryId() throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(
                        "com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // A flags value of 0 makes a blocking two-way call that waits for the reply.
                    remote.transact(3, parcel, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }

    String getSupplementaryId() throws RemoteException;
}
