/*
 * Defines a Binder IPC contract for sending process queries, dispatching events and registering
 * services, callbacks and listeners across processes. Callers turn an IBinder into an EventSender
 * with Stub.asInterface. In another process that gives a Proxy2, which writes the arguments into a
 * Parcel under a numeric transaction code. The receiving Stub.onTransact reads them back in the
 * same order and calls the abstract method a subclass implements, so both sides depend on the
 * shared codes and descriptor string. A static default implementation, set at most once, takes
 * over calls a remote side reports as unhandled, and NoOpRemoteDispatcher is an implementation
 * whose methods do nothing.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.polaris.event.QueryProcEvent;

import java.util.HashMap;
import java.util.Map;

public interface EventSender extends IInterface {
    /**
     * The event travels behind a presence flag, so null is allowed, and the callback crosses as a
     * binder that the receiving side can call into.
     */
    public void queryProc(QueryProcEvent queryProcEvent, IRemoteTransferQueryCall iRemoteTransferQueryCall) throws RemoteException;

    /**
     * The proxy sends this one-way: it returns without waiting and sees no exception thrown by the
     * receiver.
     */
    public void dispatchEvent(IPCEvent initSourceEvent) throws RemoteException;

    /**
     * The service name and its binder are sent as given, and a null for either is written as null.
     */
    public void registerService(String serviceClass, IBinder dispatcher) throws RemoteException;

    /**
     * The map is flattened with Parcel.writeMap and rebuilt as a HashMap, so its keys and values
     * must be types a Parcel can write.
     */
    public void registerCallback(Map cbMap, String procName, IBinder fitCb) throws RemoteException;

    public void setListener(String procName, FetchProcRecordCall fetchCallback) throws RemoteException;

    public abstract static class Stub extends Binder implements EventSender {
        /**
         * Proxy2 and onTransact both use these codes, and a code the receiver does not know falls
         * through to Binder.onTransact.
         */
        public static final int TRANSACTION_dispatchEvent = 2;
        public static final int TRANSACTION_queryProc = 1;
        public static final int TRANSACTION_registerCallback = 4;
        public static final int TRANSACTION_registerService = 3;
        public static final int TRANSACTION_setListener = 5;

        /**
         * Proxy2 writes the same text as a literal interface token and onTransact checks it with
         * enforceInterface, so the literal and this constant must stay identical.
         */
        public static final String DESCRIPTOR = "com.zalvotec.polaris.dispatcher.IRemoteDispatcher";

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in the same
            // process find it, which is how asInterface skips marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static EventSender asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A null binder gives null, a local Stub is returned as it is, and any other
                // binder is wrapped in a new Proxy2.
                return iin != null && iin instanceof EventSender ? (EventSender) iin : new EventSender.Stub.Proxy2(obj);
            }
        }

        public static EventSender getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is kept; later calls, and calls with null, return
         * false without changing it.
         */
        public static boolean setDefaultImpl(EventSender impl) {
            if (Proxy2.sDefaultImpl == null && impl != null) {
                Proxy2.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case reads arguments in exactly the order the matching Proxy2 method writes them,
         * so changing one side alone makes the other misread the parcel.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_queryProc: {
                    data.enforceInterface(DESCRIPTOR);
                    QueryProcEvent _arg0;
                    // A flag of 0 means the caller passed null; a non-zero flag means the object
                    // follows.
                    if (data.readInt() != 0) {
                        _arg0 = QueryProcEvent.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    // asInterface turns the received binder into a local object or a proxy, and a
                    // null binder gives a null callback.
                    IRemoteTransferQueryCall _arg1 = IRemoteTransferQueryCall.Stub.asInterface(data.readStrongBinder());
                    this.queryProc(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dispatchEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    IPCEvent _arg0;
                    if (data.readInt() != 0) {
                        _arg0 = IPCEvent.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    // There is no writeNoException here because the proxy sends this call one-way,
                    // with no reply parcel.
                    this.dispatchEvent(_arg0);
                    return true;
                }
                case TRANSACTION_registerService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    IBinder _arg1 = data.readStrongBinder();
                    this.registerService(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The stub's class loader is used to rebuild any custom Parcelable values in
                    // the map.
                    HashMap _arg0 = data.readHashMap(this.getClass().getClassLoader());
                    String _arg1 = data.readString();
                    IBinder _arg2 = data.readStrongBinder();
                    this.registerCallback(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setListener: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    FetchProcRecordCall _arg1 = FetchProcRecordCall.Stub.asInterface(data.readStrongBinder());
                    this.setListener(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's descriptor query, so getInterfaceDescriptor on a
                    // remote binder returns this string.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy2 implements EventSender {
            public IBinder remote;
            /**
             * This field is static, so one fallback is shared by every proxy in the process.
             */
            public static EventSender sDefaultImpl;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void queryProc(QueryProcEvent queryProcEvent, IRemoteTransferQueryCall iRemoteTransferQueryCall) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.zalvotec.polaris.dispatcher.IRemoteDispatcher");
                    if (queryProcEvent != null) {
                        _data.writeInt(1);
                        queryProcEvent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeStrongBinder(iRemoteTransferQueryCall != null ? iRemoteTransferQueryCall.asBinder() : null);
                    // Flag 0 makes this call wait for the reply.
                    boolean _status = this.remote.transact(TRANSACTION_queryProc, _data, _reply, 0);
                    // When transact reports success, or no fallback exists, readException rethrows
                    // any exception the receiver wrote. Only an unhandled transaction with a
                    // fallback set is run again locally on the default implementation.
                    if (_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().queryProc(queryProcEvent, iRemoteTransferQueryCall);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void dispatchEvent(IPCEvent iPCEvent) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.zalvotec.polaris.dispatcher.IRemoteDispatcher");
                    if (iPCEvent != null) {
                        _data.writeInt(1);
                        iPCEvent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Flag 1 is FLAG_ONEWAY, so there is no reply parcel and the call returns
                    // without waiting for the receiver.
                    boolean _status = this.remote.transact(TRANSACTION_dispatchEvent, _data, null, 1);
                    if (_status || Stub.getDefaultImpl() == null) {
                        return;
                    }

                    Stub.getDefaultImpl().dispatchEvent(iPCEvent);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void registerCallback(Map cbMap, String procName, IBinder fitCb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.zalvotec.polaris.dispatcher.IRemoteDispatcher");
                    _data.writeMap(cbMap);
                    _data.writeString(procName);
                    _data.writeStrongBinder(fitCb);
                    boolean _status = this.remote.transact(TRANSACTION_registerCallback, _data, _reply, 0);
                    if (_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().registerCallback(cbMap, procName, fitCb);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void registerService(String serviceClass, IBinder dispatcher) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.zalvotec.polaris.dispatcher.IRemoteDispatcher");
                    _data.writeString(serviceClass);
                    _data.writeStrongBinder(dispatcher);
                    boolean _status = this.remote.transact(TRANSACTION_registerService, _data, _reply, 0);
                    if (_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().registerService(serviceClass, dispatcher);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so asInterface on it yields a new proxy rather than
                // this one.
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.zalvotec.polaris.dispatcher.IRemoteDispatcher";
            }

            @Override
            public void setListener(String procName, FetchProcRecordCall fetchCallback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.zalvotec.polaris.dispatcher.IRemoteDispatcher");
                    _data.writeString(procName);
                    _data.writeStrongBinder(fetchCallback != null ? fetchCallback.asBinder() : null);
                    boolean _status = this.remote.transact(TRANSACTION_setListener, _data, _reply, 0);
                    if (_status || EventSender.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    EventSender.Stub.getDefaultImpl().setListener(procName, fetchCallback);

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }


    /**
     * Every method returns without any effect, and asBinder returns null.
     */
    class NoOpRemoteDispatcher implements EventSender {

        @Override
        public void queryProc(QueryProcEvent e, IRemoteTransferQueryCall call) throws RemoteException {
        }


        @Override
        public void dispatchEvent(IPCEvent e) throws RemoteException {
        }


        @Override
        public void registerCallback(Map map, String procName, IBinder callback) throws RemoteException {
        }


        @Override
        public void registerService(String serviceClass, IBinder dispatcher) throws RemoteException {
        }


        @Override
        public IBinder asBinder() {
            return null;
        }


        @Override
        public void setListener(String procName, FetchProcRecordCall recordCall) throws RemoteException {

        }
    }

}
