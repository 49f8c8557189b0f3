/*
 * Binder interface with one call, onProcRecord, that carries a ProcRecord or null between
 * processes. Stub is the receiving side: asInterface returns the local object when the binder
 * lives in this process and otherwise wraps it in Proxy2. Proxy2 writes the descriptor token, a
 * 1/0 presence flag and the record, and Stub.onTransact reads them back in that order before
 * calling onProcRecord. A process-wide default implementation can be set once, and the proxy uses
 * it when transact reports failure.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zalvotec.polaris.procinfo.ProcRecord;

public interface FetchProcRecordCall extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements FetchProcRecordCall {
        /**
         * Token the proxy writes and enforceInterface checks; both sides must use the same string.
         */
        public static final String DESCRIPTOR = "com.zalvotec.polaris.callback.IFetchProcRecordCall";
        public static final int TRANSACTION_fetchProcRecord = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; a local object implementing this interface is returned
         * directly, with no parceling.
         */
        public static FetchProcRecordCall asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof FetchProcRecordCall)) {
                return (FetchProcRecordCall) iin;
            }
            return new Stub.Proxy2(obj);
        }

        public static FetchProcRecordCall getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is accepted; later calls return false and keep
         * the current one.
         */
        public static boolean setDefaultImpl(FetchProcRecordCall impl) {
            if (Proxy2.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy2.sDefaultImpl = impl;
            return true;
        }

        @Override 
        public IBinder asBinder() {
            return this;
        }

        @Override 
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is the only call handled here; the descriptor-query code is answered with
            // DESCRIPTOR, and anything else goes to Binder.
            if (code != 1) {
                if (code == 1598968902) {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Flag 0 means null; otherwise the record is built by its CREATOR from the bytes that
            // follow.
            ProcRecord _arg0 = data.readInt() != 0 ? ProcRecord.CREATOR.createFromParcel(data) : null;
            onProcRecord(_arg0);
            reply.writeNoException();
            return true;
        }

        /**
         * Proxy implementation of FetchProcRecordCall in the different process.
         */
        public static class Proxy2 implements FetchProcRecordCall {
            public static FetchProcRecordCall sDefaultImpl;
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override 
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public void onProcRecord(ProcRecord procRecord) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (procRecord != null) {
                        _data.writeInt(1);
                        procRecord.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes the call wait for the reply; if transact returns false and a
                    // default implementation exists, that implementation runs locally and the
                    // reply is not read.
                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onProcRecord(procRecord);
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool on every path, including the early return.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void onProcRecord(ProcRecord procRecord) throws RemoteException;

    /**
     * No-op implementation whose asBinder returns null.
     */
    public static class DefaultImpl implements FetchProcRecordCall {
        @Override
        public void onProcRecord(ProcRecord procRecord) throws RemoteException {
        }

        @Override 
        public IBinder asBinder() {
            return null;
        }
    }
}
