/*
 * Defines a binder interface with one call that returns a device ID string from a remote service.
 * The nested proxy makes the call from the client side: it writes the interface descriptor into a
 * request parcel, transacts with the remote binder, rethrows any exception the remote side
 * recorded, and reads the reply as a string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {

    String getDeviceId() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdService {
        public static final int TRANSACTION_getDeviceId = 0;

        public static class Proxy2 implements IDeviceIdService {
            public IBinder remote;

            public Proxy2(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try {
                    in.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    remote.transact(1, in, out, 0);
                    out.readException();
                    return out.readString();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    out.recycle();
                    in.recycle();
                }
            }
        }
    }

}
