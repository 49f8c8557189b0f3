/*
 * Defines a Binder IPC contract for querying device identifiers, both overall and per package
 * name, together with the two halves that carry it across processes. Stub is the service side:
 * onTransact checks the interface token, reads the optional package argument, calls the matching
 * method and writes the result. Proxy2 is the client side: each call packs the token and argument
 * into a Parcel and sends it with the matching transaction code. It then reads back either a
 * rethrown remote exception or the result. asInterface chooses between the local object and a
 * Proxy2.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method declares RemoteException, which surfaces transport or remote-side failures to the
 * caller.
 */
public interface IZuiDeviceIdService extends IInterface {
    boolean isIdSupported() throws RemoteException;
    String getIdFor(String pkg) throws RemoteException;
    boolean isSupportedFor(String pkg) throws RemoteException;
    String getAltIdFor(String pkg) throws RemoteException;
    String getPrimaryId() throws RemoteException;
    String getSecondaryId() throws RemoteException;

    /**
     * Subclass this and implement the six methods to publish the service. Each instance is its own
     * Binder.
     */
    abstract class Stub extends Binder implements IZuiDeviceIdService {
        /**
         * Interface token that Proxy2 writes and Stub checks, so both ends must use the same
         * string. It is also the reply to INTERFACE_TRANSACTION.
         */
        public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
        /**
         * These codes are part of the wire contract and follow this numbering, not the order in
         * which the methods are declared. Changing one breaks calls to an already running service.
         */
        public static final int TRANSACTION_getPrimaryId = 1;
        public static final int TRANSACTION_getSecondaryId = 2;
        public static final int TRANSACTION_isIdSupported = 3;
        public static final int TRANSACTION_getIdFor = 4;
        public static final int TRANSACTION_getAltIdFor = 5;
        public static final int TRANSACTION_isSupportedFor = 6;

        public Stub() {
            // Registers this object under the same string as DESCRIPTOR, so queryLocalInterface in
            // asInterface returns it to callers in the same process.
            this.attachInterface(this, "com.zui.deviceidservice.IDeviceidInterface");
        }

        /**
         * A null binder gives null. A binder in this process with a registered IZuiDeviceIdService
         * is returned as is, without marshalling. Any other binder is wrapped in a Proxy2.
         */
        public static IZuiDeviceIdService asInterface(IBinder iBinder) {
            if(null == iBinder)
                return null;
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if(null != iInterface && iInterface instanceof IZuiDeviceIdService){
                return (IZuiDeviceIdService) iInterface;
            }
            return new Proxy2(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }


        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                case Stub.TRANSACTION_getPrimaryId:{
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    String result= this.getPrimaryId();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case Stub.TRANSACTION_getSecondaryId:{
                    data.enforceInterface(DESCRIPTOR);
                    String result= this.getSecondaryId();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case Stub.TRANSACTION_isIdSupported:{
                    data.enforceInterface(DESCRIPTOR);
                    boolean result= this.isIdSupported();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 :0 );
                    return true;
                }
                case Stub.TRANSACTION_getAltIdFor:{
                    data.enforceInterface(DESCRIPTOR);
                    // The single string argument is read right after the token, matching the order
                    // the proxy writes them in.
                    String result= this.getAltIdFor(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case Stub.TRANSACTION_getIdFor:{
                    data.enforceInterface(DESCRIPTOR);
                    String result= this.getIdFor(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case Stub.TRANSACTION_isSupportedFor:{
                    data.enforceInterface(DESCRIPTOR);
                    boolean result= this.isSupportedFor(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result?1:0);
                    return true;
                }
                // Standard descriptor query, answered without a token check.
                case INTERFACE_TRANSACTION:{
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements IZuiDeviceIdService {
            /**
             * Binder of the remote service; every proxy call transacts on it.
             */
            public IBinder remoteBinder;

            public Proxy2(IBinder remote){
                remoteBinder = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remoteBinder;
            }

            @Override
            public String getPrimaryId() throws RemoteException {
                // Both Parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes a two-way call that blocks until the reply arrives.
                    remoteBinder.transact(Stub.TRANSACTION_getPrimaryId, _data, _reply, 0);
                    // Rethrows any exception recorded by the remote side before the result is
                    // read.
                    _reply.readException();
                    return _reply.readString();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getSecondaryId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remoteBinder.transact(Stub.TRANSACTION_getSecondaryId, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isIdSupported() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remoteBinder.transact(Stub.TRANSACTION_isIdSupported, _data, _reply, 0);
                    _reply.readException();
                    // Mirrors the 1 or 0 encoding that onTransact writes.
                    return _reply.readInt() != 0;
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getIdFor(String s) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The package name follows the token, in the order onTransact reads them.
                    _data.writeString(s);
                    remoteBinder.transact(Stub.TRANSACTION_getIdFor, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getAltIdFor(String s) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(s);
                    remoteBinder.transact(Stub.TRANSACTION_getAltIdFor, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isSupportedFor(String s) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(s);
                    remoteBinder.transact(Stub.TRANSACTION_isSupportedFor, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Returns the same token this proxy writes into each request.
             */
            public String getInterfaceDescriptor(){
                return DESCRIPTOR;
            }
        }
    }
}
