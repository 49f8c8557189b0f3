/*
 * Answers an envelope with a fixed greeting reply: the constructor resolves and validates the
 * target class up front, invoke does nothing, and createReply builds the reply.
 */
package unnamed;

import com.zalvotec.polaris.data.letter.type.MethodLetter;
import com.zalvotec.polaris.data.letter.type.ParameterLetter;
import com.zalvotec.polaris.data.utils.DataTypeUtils;
import com.zalvotec.polaris.event.Envelope;
import com.zalvotec.polaris.event.Reply;
import com.zalvotec.polaris.internal.PolarisException;

public class HelloResponder extends EnvelopeInvoker{

    public HelloResponder(Envelope envelope) throws PolarisException {
        super(envelope);

        // Resolving and validating here makes construction fail with PolarisException when the
        // type is unusable.
        Class<?> objectType = typeResolver.resolveClass(objectLetter);
        DataTypeUtils.validateClass(objectType);
    }

    @Override
    public void invoke(MethodLetter letter, ParameterLetter[] parameters) throws PolarisException {

    }

    @Override
    public Reply createReply() throws PolarisException {
        // The resolved class is discarded; the call only lets a resolution failure surface as an
        // exception before the reply is built.
        typeResolver.resolveClass(objectLetter);

        // Code 1, with a message made of the type name followed by a fixed greeting text.
        Reply reply = new Reply(1,objectLetter.getTypeName()+" 我在呢，你有啥事？");

        return reply;
    }


}
