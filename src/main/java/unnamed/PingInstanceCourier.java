/*
 * Courier that checks a remote service by sending one envelope and reading the reply's success
 * flag. ping turns the stored args into parameter letters, builds a method letter from the stored
 * method name and those letters' types, and wraps both, with the service name and object letter,
 * in an Envelope. The envelope goes out through the base class's remote transfer. The nested
 * builder collects the four constructor values.
 */
package unnamed;

import android.os.RemoteException;

import com.zalvotec.polaris.data.letter.type.MethodLetter;
import com.zalvotec.polaris.data.letter.type.ObjectLetter;
import com.zalvotec.polaris.data.letter.type.ParameterLetter;
import com.zalvotec.polaris.event.Envelope;
import com.zalvotec.polaris.event.Reply;
import com.zalvotec.polaris.internal.PolarisException;

import java.lang.reflect.Method;

public class PingInstanceCourier extends ProcessLetterBase {
    public static final String TAG = "PingInstanceCourier";
    public String methodName;

    public Object[] args;

    public PingInstanceCourier(String serviceName, ObjectLetter letter, String methodName, Object[] args) {
        super(serviceName, letter);
        this.methodName = methodName;
        this.args = args;
    }

    @Override
    public MethodLetter createMethodLetter(Method method, ParameterLetter[] params) throws PolarisException {
        MethodLetter methodLetter;
        int length = params.length;
        if (length == 0) {
            methodLetter = new MethodLetter(methodName, new Class<?>[0]);
        } else {
            Class<?>[] paramTypes = new Class<?>[length];
            // every index, starting at 0, gets its type
            for (int i = 0; i < length; i++) {
                // A null parameter letter gives a null type slot instead of failing: letters [L1,
                // null] give types [type of L1, null].
                paramTypes[i] = params[i] == null ? null : params[i].getParamType();
            }
            methodLetter = new MethodLetter(methodName, paramTypes);
        }
        return methodLetter;
    }

    /**
     * Sends a ping envelope to the remote process.
     *
     * @return the success flag of the reply, or <code>false</code> when there is no reply
     */
    public boolean ping() throws PolarisException {
        ParameterLetter[] params = toParameterLetters(args);
        MethodLetter methodLetter = createMethodLetter(null, params);
        // Each ping takes a fresh id from IdGenerator.next.
        Envelope envelope = new Envelope(serviceName, IdGenerator.next(), 1, objectLetter, methodLetter, params);
        RemoteTransfer remoteTransfer = getRemoteTransfer();
        // A missing transfer and a null reply both end in false without throwing; only a
        // RemoteException becomes an error.
        if (remoteTransfer != null) {
            try {
                Reply reply = remoteTransfer.sendEnvelope(envelope);
                if (reply != null) {
                    PolarisLog.INSTANCE.debug("[Java] PingInstanceCourier success = " + reply.isSuccess() + " message = " + reply.getMessage());
                    return reply.isSuccess();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                // Rethrown as PolarisException with code -23 and the service name, so callers deal
                // with one exception type.
                throw new PolarisException(-23, serviceName + " process is not started, is starting, or has died, so So please check the process status or try again later");
            }
        }
        return false;
    }

    /**
     * Each setter only stores its value and returns the builder. build checks nothing, so any
     * field left unset reaches the constructor as null.
     */
    public static class PingInstanceCourierBuilder {
        public String serviceName;
        public ObjectLetter letter;
        public String methodName;
        public Object[] args;

        public PingInstanceCourier build() {
            return new PingInstanceCourier(serviceName, letter, methodName, args);
        }

        public PingInstanceCourierBuilder setMethodName(String methodName) {
            this.methodName = methodName;
            return this;
        }

        public PingInstanceCourierBuilder setLetter(ObjectLetter letter) {
            this.letter = letter;
            return this;
        }

        public PingInstanceCourierBuilder setArgs(Object[] args) {
            this.args = args;
            return this;
        }

        public PingInstanceCourierBuilder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }
    }
}
