package unnamed;

/**
 * An encoding step: execute fills the tag, the one-byte length and the payload.
 */
public abstract class EncodeTask {
    public byte tag;
    public byte length;
    public byte[] payload;

    public abstract void execute() throws Exception;
}
