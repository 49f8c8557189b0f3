/*
 * Backs a dynamic proxy by forwarding each method call and its arguments to a
 * PolarisRequestDispatcher and unpacking the Reply it returns.
 */
package unnamed;

import com.zalvotec.polaris.event.Reply;
import com.zalvotec.polaris.internal.PolarisException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class PolarisInvocationHandler implements InvocationHandler {
    public static final String TAG = "PolarisInvocationHandler";
    public PolarisRequestDispatcher requestDispatcher = null;

    public PolarisInvocationHandler(PolarisRequestDispatcher dispatcher) {
        requestDispatcher = dispatcher;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        try {
            Reply response = requestDispatcher.dispatch(method, args);
            if (response == null) {
                return null;
            }
            PolarisLog.INSTANCE.debug("[Java] PolarisInvocationHandler success = " + response.isSuccess() + " message = " + response.getMessage());
            if (response.isSuccess()) {
                return response.getResult();
            }
            return null;
        } catch (PolarisException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
}
