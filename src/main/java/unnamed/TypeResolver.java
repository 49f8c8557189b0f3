package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.zalvotec.polaris.data.letter.type.MethodLetter;
import com.zalvotec.polaris.data.letter.type.ObjectLetter;
import com.zalvotec.polaris.data.letter.type.ParameterLetter;
import com.zalvotec.polaris.data.letter.type.TypeLetter;
import com.zalvotec.polaris.data.utils.DataTypeUtils;
import com.zalvotec.polaris.event.Envelope;
import com.zalvotec.polaris.event.Reply;
import com.zalvotec.polaris.internal.PolarisException;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Polaris 类型中心：把信件里的类型名还原为 Class / Method，并生成其他进程服务的代理。
 * 代理上的每次调用都作为类型 1 的信封（对象、方法、参数）发往目标进程，由那边的 EnvelopeCodec 执行。
 */
public class TypeResolver {

    private static final TypeResolver INSTANCE = new TypeResolver();

    /**
     * 类型 id（@ClassId 的值或类名）-> Class
     */
    private final Map<String, Class<?>> classes = new ConcurrentHashMap<>();

    public static TypeResolver getInstance() {
        return INSTANCE;
    }

    /**
     * The class a letter carries or names; null when the letter is empty or no class has that
     * name here. An object letter is looked up by its id first, then loaded by its class name.
     */
    public Class<?> resolveClass(TypeDescriptor letter) {
        if (letter instanceof ParameterLetter && ((ParameterLetter) letter).getParamType() != null) {
            return ((ParameterLetter) letter).getParamType();
        }
        if (letter instanceof ObjectLetter && ((ObjectLetter) letter).getClazz() != null) {
            return ((ObjectLetter) letter).getClazz();
        }
        String typeName = letter == null ? null : letter.getTypeName();
        if (TextUtils.isEmpty(typeName)) {
            return null;
        }
        Class<?> clazz = classes.get(typeName);
        if (clazz == null) {
            try {
                clazz = Class.forName(letter instanceof ObjectLetter ? ((ObjectLetter) letter).getUniqueKey() : typeName);
            } catch (ClassNotFoundException e) {
                return null;
            }
            classes.put(typeName, clazz);
        }
        return clazz;
    }

    /**
     * The method of clazz the letter names. A letter built from a Method carries its full id
     * ("name(ids)", DataTypeUtils.getMethodId); one built from a name has the id assembled here
     * from the name and its parameter letters.
     */
    public Method resolveMethod(Class<?> clazz, MethodLetter letter) throws PolarisException {
        String id = letter.getTypeName();
        String name = id;
        if (id.indexOf('(') < 0) {
            StringBuilder builder = new StringBuilder(id).append('(');
            TypeLetter[] types = letter.getParameterTypes();
            for (int i = 0; types != null && i < types.length; i++) {
                builder.append(i > 0 ? "," : "").append(types[i].getTypeName());
            }
            id = builder.append(')').toString();
        }
        for (Method method : clazz.getDeclaredMethods()) {
            if (id.equals(DataTypeUtils.getMethodId(method))) {
                return method;
            }
        }
        if (!name.equals(id)) {
            TypeLetter[] types = letter.getParameterTypes();
            int count = types == null ? 0 : types.length;
            Method match = null;
            int matches = 0;
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == count) {
                    match = method;
                    matches++;
                }
            }
            if (matches == 1) {
                return match;
            }
        }
        throw new PolarisException(-8, "method " + id + " not found in " + clazz.getName());
    }

    public void unregister(Class<?> clazz) {
        classes.remove(DataTypeUtils.getClassId(clazz));
    }

    public <T> T getService(String destProcess, Class<T> serviceType) throws PolarisException {
        return getNamedService(destProcess, serviceType, null);
    }

    /**
     * A proxy of the interface serviceType whose calls run in destProcess. When name is given,
     * that static method of the remote class is run first with args (e.g. its getInstance); a
     * failing reply is thrown.
     */
    @SuppressWarnings("unchecked")
    public <T> T getNamedService(final String destProcess, final Class<T> serviceType, String name, Object... args) throws PolarisException {
        if (name != null) {
            Class<?>[] types = new Class<?>[args == null ? 0 : args.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = args[i] == null ? Object.class : args[i].getClass();
            }
            Reply reply = send(destProcess, serviceType, new MethodLetter(name, types), args);
            if (reply != null && !reply.isSuccess()) {
                throw new PolarisException(reply.getCode(), reply.getMessage());
            }
        }
        return (T) Proxy.newProxyInstance(serviceType.getClassLoader(), new Class<?>[]{serviceType},
                new PolarisInvocationHandler((method, methodArgs) -> send(destProcess, serviceType, new MethodLetter(method), methodArgs)));
    }

    private Reply send(String destProcess, Class<?> serviceType, MethodLetter methodLetter, Object[] args) throws PolarisException {
        ParameterLetter[] params = new ParameterLetter[args == null ? 0 : args.length];
        for (int i = 0; i < params.length; i++) {
            params[i] = new ParameterLetter(args[i]);
        }
        Envelope envelope = new Envelope(destProcess, IdGenerator.nextId(), 1, new ObjectLetter(serviceType), methodLetter, params);
        RemoteTransfer transfer = ConnectionManager.getInstance().getBinderByProcessName(destProcess);
        try {
            if (transfer == null) {
                throw new RemoteException("no binder");
            }
            return transfer.sendEnvelope(envelope);
        } catch (RemoteException e) {
            throw new PolarisException(-23, destProcess + " process is not started, is starting, or has died, "
                    + "so please check the process status or try again later");
        }
    }
}
