/*
 * Asks a named process over its binder whether it is alive, sending an envelope built from the
 * process name and the letter given at construction. The Builder only collects the name and letter
 * and passes them to the constructor.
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

public class ProcessChecker extends ProcessLetterBase {

    public ProcessChecker(String processName, ObjectLetter letter) {
        super(processName, letter);
    }

    @Override
    public MethodLetter buildMethodLetter(Method method, ParameterLetter[] args) throws PolarisException {
        return null;
    }


    public boolean isProcessAlive() throws PolarisException {
        // The envelope carries the caller's current identity and the fixed code 3 along with the
        // target process name and letter.
        Envelope envelope = new Envelope(processName, ProcessIdentity.getCurrentIdentity(), 3, letter);
        RemoteTransfer transfer = getBinder();
        // Without a binder the process cannot be reached, so nothing is sent and the method falls
        // through to false.
        if (transfer != null)
            try {
                Reply reply = transfer.sendEnvelope(envelope);
                // A null reply also counts as not alive; otherwise the reply's success flag is the
                // answer.
                if (reply != null) {
                    return reply.isSuccess();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                // A RemoteException becomes a PolarisException with code -23, so callers see an
                // error rather than a plain false.
                throw new PolarisException(-23, processName + " process is not started, is starting, or has died, " +
                        "so So please check the process status or try again later");
            }
        return false;
    }

    public static class Builder{

        public String name;

        public ObjectLetter letter;

        public Builder(){

        }

        public Builder letter(ObjectLetter letter){
            this.letter = letter;
            return this;
        }

        public Builder name(String name){
            this.name = name;
            return this;
        }

        public ProcessChecker build(){
            return new ProcessChecker(name,letter);
        }

    }
}
