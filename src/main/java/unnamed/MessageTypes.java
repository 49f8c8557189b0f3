package unnamed;

/**
 * IPC 消息类型的编码：发送前把发送方进程的 mode 写进 msgType 的高 8 位，接收方据此找到来源进程，
 * 再还原出原始类型。低 24 位是业务类型。
 */
public final class MessageTypes {

    public static final int TYPE_MASK = 0x00FFFFFF;
    public static final int MODE_SHIFT = 24;

    private MessageTypes() {
    }

    /**
     * Stamps the sender's process mode into the type; a type already stamped is re-stamped.
     */
    public static int convert(int procMode, int msgType) {
        return ((procMode & 0xFF) << MODE_SHIFT) | (msgType & TYPE_MASK);
    }

    /**
     * The business type without the process mode.
     */
    public static int normalizeType(int msgType) {
        return msgType & TYPE_MASK;
    }

    /**
     * The process mode stamped by convert, 0 when the type carries none.
     */
    public static int toMode(int msgType) {
        return (msgType >>> MODE_SHIFT) & 0xFF;
    }

    /**
     * Key of the sending process in ProcRecord.procMapArrays: its mode.
     */
    public static int toProcIndex(int msgType) {
        return toMode(msgType);
    }
}
