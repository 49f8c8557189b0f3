package unnamed;

import com.zalvotec.polaris.event.Reply;
import com.zalvotec.polaris.internal.PolarisException;

import java.lang.reflect.Method;

/**
 * Sends one proxied call to the process that serves it and returns that process's reply.
 */
public interface PolarisRequestDispatcher {
    Reply dispatch(Method method, Object[] args) throws PolarisException;
}
