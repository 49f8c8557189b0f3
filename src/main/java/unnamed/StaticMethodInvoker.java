/*
 * Handles an envelope that calls a static method. The constructor resolves and validates the
 * target class. invoke() resolves the method and keeps it only if it is static and passes
 * validation. createReply() runs invoke(), resolves the arguments, calls the method reflectively
 * with no receiver and wraps a non-null result in a Reply. Exceptions from the reflective call
 * come back as a PolarisException with code -16.
 */
package unnamed;

import com.zalvotec.polaris.data.letter.type.MethodLetter;
import com.zalvotec.polaris.data.letter.type.ParameterLetter;
import com.zalvotec.polaris.data.utils.DataTypeUtils;
import com.zalvotec.polaris.event.Envelope;
import com.zalvotec.polaris.event.Reply;
import com.zalvotec.polaris.internal.PolarisException;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class StaticMethodInvoker extends EnvelopeInvoker {
    public Class<?> dataClass;
    public Method method;

    public StaticMethodInvoker(Envelope envelope) throws PolarisException {
        super(envelope);

        dataClass = typeResolver.resolveClass(objectLetter);
        DataTypeUtils.validateClass(dataClass);
    }

    @Override
    public void invoke(MethodLetter methodLetter, ParameterLetter[] parameterLetters) throws PolarisException {
        Method m = typeResolver.resolveMethod(
                dataClass, methodLetter);

        // A non-static method fails with code -21 before the method field is assigned, and this
        // happens outside the try in createReply(), so the code stays -21.
        if (!Modifier.isStatic(m.getModifiers())) {
            throw new PolarisException(-21,
                    "Only " + "static methods can be " + "invoked on the Common data class "
                            + dataClass.getName() + ". " + "Please modify this method named "
                            + m);
        }

        DataTypeUtils.validateMethod(m);

        this.method = m;
    }

    @Override
    public Reply createReply() throws PolarisException {
        invoke(methodLetter, parameterLetters);

        resolveArguments(parameterLetters);

        try {
            // Only private methods are made accessible. An inaccessible non-private method fails
            // inside the try and is reported with code -16.
            if (Modifier.isPrivate(method.getModifiers())) {
                method.setAccessible(true);
            }

            Object rs = method.invoke(null, getArguments());

            // A null result gives a null reply rather than a Reply carrying an empty value.
            if (NullChecks.isNull(rs)) {
                return null;
            }

            return new Reply(new ParameterLetter(DataTypeUtils.convertValue(rs)),
                    String.format("execute %s " + "of %s success.", method.getName(),
                            dataClass.getName()));
        } catch (Exception e) {
            e.printStackTrace();
            throw new PolarisException(-16,
                    String.format("execute %s of %s error : %s",
                            method.getName(), dataClass.getName(),
                            e.toString()));
        }
    }
}
