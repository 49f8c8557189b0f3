/*
 * Wraps a static method as a one-shot callback with a process-wide id made from the upper-cased
 * method name and a counter value. invokeCallback parses the status name into a CallbackStatus,
 * prepends it to the parameters and calls the method. The invoker is unregistered from AdManager
 * after a bad status or after the method returns normally.
 */
package unnamed;

import com.unity3d.splash.services.core.log.DeviceLog;
import com.unity3d.splash.services.core.webview.bridge.CallbackStatus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class CallbackInvoker {
	public static AtomicInteger idCounter = new AtomicInteger(0);

	public Method method;
	public String callbackId;

	public CallbackInvoker(Method method) {
		this.method = method;
		// For example, method onDone with the counter at 3 gives ONDONE_3; Locale.US keeps the
		// upper-casing the same whatever the device locale.
		this.callbackId = this.method.getName().toUpperCase(Locale.US) + "_" + idCounter.getAndIncrement();
	}

	public String getCallbackId() {
		return this.callbackId;
	}

	public void invokeCallback(String status, Object... parameters) throws IllegalAccessException, InvocationTargetException {
		CallbackStatus callbackStatus;

        try {
            callbackStatus = CallbackStatus.valueOf(status);
        } catch (Exception e) {
            DeviceLog.f("Illegal status");
            // Unregisters before rethrowing, so an invoker given an invalid status is not left
            // registered.
            AdManager.getInternal().unregister(this);
            throw e;
        }

        final Object[] arguments;
        if(parameters == null) {
            arguments = new Object[]{callbackStatus};
        } else {
            final List<Object> paramList = new ArrayList<>(Arrays.asList(parameters));
            paramList.add(0, callbackStatus);
            arguments = paramList.toArray();
        }

		// The null target requires a static method; if invoke throws, the unregister call below is
		// skipped.
		method.invoke(null, arguments );
		AdManager.getInternal().unregister(this);
	}
}
