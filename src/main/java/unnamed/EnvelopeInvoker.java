/*
 * Base for invocations carried in an Envelope. The constructor copies the object, method and
 * parameter letters out of the envelope, resolveArguments turns the parameter letters into
 * argument values, and subclasses supply invoke and createReply. The resolver, JSON helper and
 * connection manager are static and shared by every instance.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.polaris.data.letter.type.MethodLetter;
import com.zalvotec.polaris.data.letter.type.ObjectLetter;
import com.zalvotec.polaris.data.letter.type.ParameterLetter;
import com.zalvotec.polaris.data.utils.DataTypeUtils;
import com.zalvotec.polaris.event.Envelope;
import com.zalvotec.polaris.event.Reply;
import com.zalvotec.polaris.internal.PolarisException;

/**
 * Envelope方法调用
 * <p>
 * 从 Envelope 中取出 ObjectLetter（被调用对象的 key）、MethodLetter 以及方法对应的 ParameterLetter，
 * 并将 ParameterLetter 解析为调用参数
 */
public abstract class EnvelopeInvoker {

    public String uniqueKey;

    public String getUniqueKey() {
        return uniqueKey;
    }

    public ObjectLetter objectLetter;
    public MethodLetter methodLetter;
    public ParameterLetter[] parameterLetters;
    /**
     * Stays null until resolveArguments runs, and is null again when that method is given a null
     * array.
     */
    public Object[] arguments;//参数实例

    public static final TypeResolver typeResolver;
    public static final PolarisJsonUtils serializer;
    public static final ConnectionManager settings;

    static {
        typeResolver = TypeResolver.getInstance();
        serializer = new PolarisJsonUtils();
        settings = ConnectionManager.getInstance();
    }

    /**
     * Only copies references; arguments are not resolved here. An envelope without an object
     * letter fails with NullPointerException when its unique key is read.
     */
    public EnvelopeInvoker(Envelope envelope) throws PolarisException {
        this.objectLetter = envelope.getObjectLetter();
        this.uniqueKey = objectLetter.getUniqueKey();
        this.methodLetter = envelope.getMethodLetter();
        this.parameterLetters = envelope.getParameterLetters();
    }

    public abstract void invoke(MethodLetter methodLetter, ParameterLetter[] parameterLetters) throws PolarisException;

    public Object[] getArguments() {
        return arguments;
    }

    /**
     * 解释参数，这一个个是函数的参数, 每一个参数代表一个参数的类型
     *
     * @param parameterLetters 参数描述
     */
    public void resolveArguments(ParameterLetter[] parameterLetters) throws PolarisException {
        // Fills one slot per letter and keeps positions: for letters [json, null, raw] the result
        // has three slots, the middle one null. A null letter, or a class the resolver cannot
        // find, gives null rather than an error.
        if (parameterLetters != null) {
            int paramNum = parameterLetters.length;
            arguments = new Object[paramNum];
            for (int i = 0; i < paramNum; i++) {//把每一个参数逐一取出来处理一下
                ParameterLetter parameterLetter = parameterLetters[i];
                if (parameterLetter == null) {
                    arguments[i] = null;
                    continue;
                }

                //每一个参数代表一个参数的类型，该参数的Class类型，如String.class
                Class<?> clazz = typeResolver.resolveClass(parameterLetter);
                if (clazz == null) {
                    arguments[i] = null;
                    continue;
                }

                //先判断是否为类、接口(exclude container)
                if (clazz.isInterface() &&
                        !DataTypeUtils.isContainer(clazz)) {
                    // Code -7 stops the whole resolution; the slots filled before this letter stay
                    // in arguments.
                    throw new PolarisException(-7,
                            "find interface type parameters at " + parameterLetter.getTypeName()
                                    + " but Polaris Currently does not support interface type parameters.");
                }

                //由于可能存在反序列化问题，对于Context做特殊处理(跨进程需要走序列化，对于Context跨进程属于腐化的特殊处理)
                if (Context.class.isAssignableFrom(clazz)) {
                    // The local context replaces whatever data the letter carries, so no context
                    // is deserialized.
                    arguments[i] = IpcContextHolder.getContext();
                } else if (parameterLetter.isJson()) {
                    String json = (String) parameterLetter.getData();
                    // JSON letters carry a string that is parsed into the resolved class; other
                    // letters pass their data through unchanged.
                    arguments[i] = PolarisJsonUtils.fromJson2(json, clazz);
                } else {
                    arguments[i] = parameterLetter.getData();
                }
            }
        } else {
            arguments = null;
        }
    }

    public abstract Reply createReply() throws PolarisException;
}
