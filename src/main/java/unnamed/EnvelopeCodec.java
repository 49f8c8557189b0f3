/*
 * Picks an invoker by letter type and returns its reply; a null envelope and a PolarisException
 * both become error replies, not thrown errors.
 */
package unnamed;

import com.zalvotec.polaris.event.Envelope;
import com.zalvotec.polaris.event.Reply;
import com.zalvotec.polaris.internal.PolarisException;

/**
 * 处理其他进程发来的信封（RemoteTransfer.sendEnvelope）：类型 3 是进程探活（ProcessChecker），
 * 由 HelloResponder 应答；其余按静态方法调用处理（StaticMethodInvoker）。出错时把错误码和信息放进 Reply。
 */
public final class EnvelopeCodec {
    public static final int LETTER_TYPE_PROCESS_CHECK = 3;

    private EnvelopeCodec() {
    }

    public static Reply process(Envelope envelope) {
        if (envelope == null) {
            // Code -1 marks the null case; other failures carry the exception's own code.
            return new Reply(-1, "envelope is null");
        }
        try {
            EnvelopeInvoker invoker = envelope.getLetterType() == LETTER_TYPE_PROCESS_CHECK
                    ? new HelloResponder(envelope) : new StaticMethodInvoker(envelope);
            // Only PolarisException is caught, so any other exception reaches the caller.
            return invoker.createReply();
        } catch (PolarisException e) {
            e.printStackTrace();
            return new Reply(e.getExceptionCode(), e.getExceptionMsg());
        }
    }
}
