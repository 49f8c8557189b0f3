/*
 * send writes the message into a Parcel, copies its bytes into a new shared-memory region and
 * hands RemoteTransfer a bundle holding the region and the byte count. unpack reverses this from
 * such a bundle. Both methods recycle their parcel and close their region in finally, and turn
 * failures into PolarisException with code -34.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SharedMemory;
import android.system.ErrnoException;

import com.zalvotec.polaris.internal.PolarisException;

import java.nio.ByteBuffer;

/**
 * Sends a message too large for a binder transaction: the parcelled bytes go into shared memory,
 * and only the shared memory handle crosses the binder in a bundle.
 */
public final class LargeMessageSender {
    public static final String KEY_MEMORY = "polaris_large_memory";
    public static final String KEY_SIZE = "polaris_large_size";

    private static final LargeMessageSender INSTANCE = new LargeMessageSender();

    private LargeMessageSender() {
    }

    public static LargeMessageSender getInstance() {
        return INSTANCE;
    }

    public void send(Parcelable message, RemoteTransfer remote) throws PolarisException {
        Parcel parcel = Parcel.obtain();
        SharedMemory memory = null;
        try {
            parcel.writeParcelable(message, 0);
            byte[] bytes = parcel.marshall();
            // SharedMemory.create rejects a size of zero. An empty marshalled parcel therefore
            // gets a 1-byte region, while KEY_SIZE still records 0.
            memory = SharedMemory.create("polaris_large_message", Math.max(bytes.length, 1));
            ByteBuffer buffer = memory.mapReadWrite();
            buffer.put(bytes);
            // The mapping is released once the bytes are written; the region itself stays open
            // until finally.
            SharedMemory.unmap(buffer);
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_MEMORY, memory);
            // The real byte length is stored, not the region size, so unpack copies exactly these
            // bytes and ignores padding such as the extra byte for an empty parcel.
            bundle.putInt(KEY_SIZE, bytes.length);
            // The region is closed in finally right after this call returns, so deliverBundle has
            // to finish with the bundle before returning.
            remote.deliverBundle(bundle);
        } catch (ErrnoException | RemoteException | RuntimeException e) {
            throw new PolarisException(-34, "send large message fail: " + e.getMessage());
        } finally {
            parcel.recycle();
            if (memory != null) {
                memory.close();
            }
        }
    }

    /** Reads back the message that send put into shared memory, or null if the bundle holds none. */
    public Parcelable unpack(Bundle bundle) throws PolarisException {
        if (bundle == null) {
            return null;
        }
        // The bundle needs a class loader that knows SharedMemory before getParcelable can
        // unparcel it.
        bundle.setClassLoader(SharedMemory.class.getClassLoader());
        SharedMemory memory = bundle.getParcelable(KEY_MEMORY);
        if (memory == null) {
            return null;
        }
        // getInt gives 0 when the key is absent, so zero bytes are copied and unmarshalled.
        int size = bundle.getInt(KEY_SIZE);
        Parcel parcel = Parcel.obtain();
        try {
            ByteBuffer buffer = memory.mapReadOnly();
            byte[] bytes = new byte[size];
            buffer.get(bytes);
            SharedMemory.unmap(buffer);
            parcel.unmarshall(bytes, 0, size);
            // unmarshall leaves the read position at the end of the data, so it is rewound before
            // reading the message.
            parcel.setDataPosition(0);
            return parcel.readParcelable(LargeMessageSender.class.getClassLoader());
        } catch (ErrnoException | RuntimeException e) {
            throw new PolarisException(-34, "read large message fail: " + e.getMessage());
        } finally {
            parcel.recycle();
            // The region is closed even after a successful read, so a bundle can be unpacked only
            // while its region is still open.
            memory.close();
        }
    }
}
