/*
 * Callback interface receiving a byte array tagged with an integer connection id.
 */
package unnamed;

public interface ByteDataListener {

    void onData(int connectionId, byte[] data);
}
