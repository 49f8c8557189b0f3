package unnamed;

/**
 * A packet: prepare fills its type, payload data and length.
 */
public abstract class BasePacket {
    public int type;
    public byte[] data;
    public int length;

    public abstract void prepare() throws Exception;
}
