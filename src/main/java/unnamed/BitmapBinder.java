package unnamed;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Hands a bitmap to another page through a binder instead of the intent, so a large bitmap does
 * not go through the transaction limit when both pages are in one process.
 */
public interface BitmapBinder extends IInterface {

    Bitmap getBitmap() throws RemoteException;

    abstract class BitmapProvider extends Binder implements BitmapBinder {
        public static final String DESCRIPTOR = "unnamed.BitmapBinder";
        public static final int TRANSACTION_GET_BITMAP = IBinder.FIRST_CALL_TRANSACTION;

        public BitmapProvider() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The provider itself in the same process, otherwise a proxy calling over the binder.
         */
        public static BitmapBinder asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof BitmapBinder) {
                return (BitmapBinder) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_GET_BITMAP) {
                data.enforceInterface(DESCRIPTOR);
                Bitmap bitmap = getBitmap();
                reply.writeNoException();
                if (bitmap != null) {
                    reply.writeInt(1);
                    bitmap.writeToParcel(reply, 0);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements BitmapBinder {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bitmap getBitmap() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_GET_BITMAP, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
