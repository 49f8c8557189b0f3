/*
 * Defines a Binder interface for passing messages, bundles, events, binder registrations and
 * envelopes between processes, in the standard Android AIDL Stub/Proxy layout. A caller wraps an
 * IBinder with Stub.asInterface and gets either the local object or a Proxy2. Proxy2 writes the
 * descriptor token and each argument into a Parcel and calls transact with a fixed code. In the
 * serving process, Stub.onTransact reads that layout back, calls the matching abstract method and
 * writes any result into the reply. sendMessage, deliverBundle and dispatchEvent are one-way calls
 * that get no reply; registerBinder, sendEnvelope and sendRequest block until the reply is filled.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.zalvotec.polaris.event.Envelope;
import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.polaris.event.Reply;
import com.zalvotec.polaris.transfer.Result;

/**
 * Binder interface used to transfer messages between processes.
 */
public interface RemoteTransfer extends IInterface {

    /**
     * Sends a one-way message.
     *
     * @param message message
     * @throws RemoteException the Android exception
     */
    void sendMessage(IPCMessage message) throws RemoteException;

    /**
     * Sends a synchronous request and returns its result.
     *
     * @param message message
     * @throws RemoteException the Android exception
     */
    Result sendRequest(IPCMessage message) throws RemoteException;

    /**
     * Delivers a bundle one-way.
     *
     * @param bundle bundle
     * @throws RemoteException the Android exception
     */
    void deliverBundle(Bundle bundle) throws RemoteException;

    /**
     * Dispatches an event one-way.
     *
     * @param event event
     * @throws RemoteException the Android exception
     */
    void dispatchEvent(IPCEvent event) throws RemoteException;

    /**
     * Registers a binder object under the given id.
     *
     * @param id             id
     * @param binderInstance binderInstance
     * @throws RemoteException the Android exception
     */
    void registerBinder(String id, IBinder binderInstance) throws RemoteException;

    /**
     * Sends an envelope and returns its reply.
     *
     * @param envelope envelope
     * @throws RemoteException the Android exception
     */
    Reply sendEnvelope(Envelope envelope) throws RemoteException;

    /**
     * The Remote Transfer Stub
     */
    abstract class Stub extends Binder implements RemoteTransfer {

        /**
         * This token is written at the start of every request and checked by enforceInterface; it
         * is also the key for attachInterface and queryLocalInterface. Both processes must use the
         * identical string, or every call is rejected.
         */
        public static final String DESCRIPTOR = "com.zalvotec.polaris.dispatcher.IRemoteTransfer";

        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION. The proxy and onTransact must agree
         * on each number, so reordering or inserting one shifts what the other process expects.
         */
        public static final int TRANSACTION_sendMessage = IBinder.FIRST_CALL_TRANSACTION;

        public static final int TRANSACTION_sendRequest = IBinder.FIRST_CALL_TRANSACTION + 1;

        public static final int TRANSACTION_deliverBundle = IBinder.FIRST_CALL_TRANSACTION + 2;

        public static final int TRANSACTION_dispatchEvent = IBinder.FIRST_CALL_TRANSACTION + 3;

        public static final int TRANSACTION_registerBinder = IBinder.FIRST_CALL_TRANSACTION + 4;

        public static final int TRANSACTION_sendEnvelope = IBinder.FIRST_CALL_TRANSACTION + 5;

        /**
         * Attaching itself under DESCRIPTOR lets asInterface, when called with this object, return
         * it directly with no parceling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into a com.zalvotec.polaris.dispatcher.IRemoteTransfer interface,
         * generating a proxy if needed.
         */
        public static RemoteTransfer asInterface(IBinder obj) {
            // A null binder gives a null interface rather than a proxy.
            if ((obj == null)) {
                return null;
            }
            // Only a binder created in this process with the same descriptor returns a local
            // object. A binder from another process returns null here and gets wrapped in a new
            // Proxy2.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof RemoteTransfer))) {
                return ((RemoteTransfer) iin);
            }
            return new RemoteTransfer.Stub.Proxy2(obj);
        }

        /**
         * Proxy2 replays a call on this implementation when transact returns false for it.
         */
        public static RemoteTransfer getDefaultImpl() {
            return RemoteTransfer.Stub.Proxy2.sDefaultImpl;
        }

        public static boolean setDefaultImpl(RemoteTransfer impl) {
            // Only the first non-null implementation is kept
            if (RemoteTransfer.Stub.Proxy2.sDefaultImpl == null && impl != null) {
                // Any later call, or a call with null, returns false and leaves the stored value
                // unchanged.
                RemoteTransfer.Stub.Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs in the serving process for each incoming call. Returning true marks the code as
         * handled; unknown codes go to Binder's own handling in the default branch.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without checking the interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendMessage: {
                    // Throws SecurityException if the request's leading token is not DESCRIPTOR,
                    // so a parcel meant for another interface is never decoded.
                    data.enforceInterface(DESCRIPTOR);
                    IPCMessage _arg0;
                    // A leading int flags presence. 0 means the proxy sent null; any other value
                    // (the proxy writes 1) means the message's fields follow.
                    if ((0 != data.readInt())) {
                        _arg0 = IPCMessage.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // One-way: nothing is written to reply, which matches the proxy's FLAG_ONEWAY
                    // call with a null reply parcel.
                    this.sendMessage(_arg0);
                    return true;
                }
                case TRANSACTION_sendRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    IPCMessage _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = IPCMessage.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    Result _result = this.sendRequest(_arg0);
                    // The exception header must come before the result, because the proxy calls
                    // readException before it reads anything else.
                    reply.writeNoException();
                    // The result uses the same presence flag as arguments: 1 followed by its
                    // fields, or 0 for null. PARCELABLE_WRITE_RETURN_VALUE tells the object it is
                    // being written as a return value.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_deliverBundle: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.deliverBundle(_arg0);
                    return true;
                }
                case TRANSACTION_dispatchEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    IPCEvent _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = IPCEvent.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.dispatchEvent(_arg0);
                    return true;
                }
                case TRANSACTION_registerBinder: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    // The id and the binder are read in the order the proxy wrote them, with no
                    // presence flag; a null string or binder travels as null.
                    _arg0 = data.readString();
                    android.os.IBinder _arg1;
                    _arg1 = data.readStrongBinder();
                    this.registerBinder(_arg0, _arg1);
                    // Although registerBinder returns nothing, it is a two-way call, so the caller
                    // blocks until this header is written.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendEnvelope: {
                    data.enforceInterface(DESCRIPTOR);
                    Envelope _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = Envelope.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    Reply _result = this.sendEnvelope(_arg0);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                default: {
                    // Other codes are left to Binder, which handles its built-in ones and returns
                    // false for the rest; the proxy sees that false from transact.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side over a remote IBinder. Each method writes DESCRIPTOR and its arguments,
         * transacts, and for two-way calls reads the exception header and result back in the order
         * onTransact wrote them.
         */
        public static class Proxy2 implements RemoteTransfer {

            /**
             * Shared by every proxy and read only when transact returns false.
             */
            public static RemoteTransfer sDefaultImpl;
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, not this proxy, so passing it on sends the
                // real connection.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void sendMessage(IPCMessage message) throws RemoteException {
                // Parcels come from a pool. The recycle in finally returns each one even when
                // writeToParcel or transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((message != null)) {
                        _data.writeInt(1);
                        message.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply makes transact return without waiting, so this
                    // caller never sees the remote result or its errors.
                    boolean _status = mRemote.transact(TRANSACTION_sendMessage, _data, null, IBinder.FLAG_ONEWAY);
                    // False means the call was not handled. It is then replayed on the default
                    // implementation if one is set; otherwise it is dropped without notice.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendMessage(message);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void dispatchEvent(IPCEvent event) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((event != null)) {
                        _data.writeInt(1);
                        event.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Same one-way pattern as sendMessage, but with an IPCEvent and its own code.
                    boolean _status = mRemote.transact(TRANSACTION_dispatchEvent, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().dispatchEvent(event);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void registerBinder(String id, IBinder binderInstance) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(id);
                    _data.writeStrongBinder(binderInstance);
                    // Flags 0 makes this a blocking call that waits until the serving side has
                    // filled _reply.
                    boolean _status = mRemote.transact(TRANSACTION_registerBinder, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().registerBinder(id, binderInstance);
                        return;
                    }
                    // Rethrows in this process an exception that the serving side recorded in the
                    // reply header; after writeNoException it only consumes the header.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public Reply sendEnvelope(Envelope envelope) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                final Reply _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((envelope != null)) {
                        _data.writeInt(1);
                        envelope.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Two-way: the caller blocks until onTransact has written the exception header
                    // and the presence-flagged Reply.
                    boolean _status = mRemote.transact(TRANSACTION_sendEnvelope, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        // The fallback's Reply is returned directly; the finally block still
                        // recycles both parcels.
                        return getDefaultImpl().sendEnvelope(envelope);
                    }
                    _reply.readException();
                    // 0 gives null; any other value means a Reply is built from the rest of _reply
                    // before the parcel is recycled.
                    if ((0 != _reply.readInt())) {
                        _result = Reply.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // _result was fully read out of _reply before recycling, so returning it after the
                // finally block does not touch a released parcel.
                return _result;
            }


            @Override
            public Result sendRequest(IPCMessage message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Result _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((message != null)) {
                        _data.writeInt(1);
                        message.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Mirrors sendEnvelope, using TRANSACTION_sendRequest and decoding a Result
                    // instead of a Reply.
                    boolean _status = mRemote.transact(TRANSACTION_sendRequest, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().sendRequest(message);
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = Result.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void deliverBundle(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((bundle != null)) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // One-way like sendMessage; a Bundle that is null is sent as the single flag
                    // 0.
                    boolean _status = mRemote.transact(TRANSACTION_deliverBundle, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().deliverBundle(bundle);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation
     */
    class EmptyRemoteTransfer implements RemoteTransfer {

        /**
         * Ignores its message; sendMessage, dispatchEvent, registerBinder and deliverBundle all do
         * nothing here.
         */
        @Override
        public void sendMessage(IPCMessage message) throws RemoteException {

        }

        @Override
        public void dispatchEvent(IPCEvent event) throws RemoteException {

        }

        /**
         * No binder stands behind this object; handing this null to Stub.asInterface yields null.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void registerBinder(String id, IBinder binderInstance) throws RemoteException {

        }

        @Override
        public Reply sendEnvelope(Envelope envelope) throws RemoteException {
            // Null here matches what a remote side gives back when it returns no Reply.
            return null;
        }

        @Override
        public Result sendRequest(IPCMessage message) throws RemoteException {
            return null;
        }

        @Override
        public void deliverBundle(Bundle bundle) throws RemoteException {

        }
    }
}
