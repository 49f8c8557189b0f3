/*
 * Binder interface that asks a remote service for an ID from three strings. Stub.Proxy2 is the
 * client side: it packs an interface token and the three strings into a Parcel, sends one
 * transaction over the remote IBinder and reads back a string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenID extends IInterface {
    String getOpenId(String str, String signature, String idType) throws RemoteException;

    public static abstract class Stub extends Binder implements IOpenID {
        public static final int TRANSACTION_getOpenId;

        static {
            TRANSACTION_getOpenId = 0;
        }

        /**
         * Client proxy; every call goes through the IBinder passed in, which asBinder also
         * returns.
         */
        public static class Proxy2 implements IOpenID {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public String getOpenId(String str, String signature, String idType) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token comes first and the strings follow in argument order; the
                    // receiving side must read them in this same order.
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(str);
                    obtain.writeString(signature);
                    obtain.writeString(idType);
                    // Sends transaction code 1 with flag 0, so the call is not one-way and blocks
                    // until the reply is filled.
                    this.remote.transact(1, obtain, reply, 0);
                    // Rethrows an exception written by the remote side before the result string is
                    // read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels go back to the pool even when the transaction or a read throws.
                    reply.recycle();
                    obtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
