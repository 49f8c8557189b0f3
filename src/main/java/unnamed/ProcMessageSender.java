/*
 * Process-wide singleton that packs requests into Bundles and hands them, with a numeric message
 * code, to LegacyMessageHandler's send methods. There are three routes: sendRiverMessage variants
 * address a named process, sendProcMessageWithBundle addresses the process given by a ProcCtx, and
 * sendWhatWithBundle takes no destination. Result and error messages copy the ProcCtx target and
 * action into the Bundle, so the receiver sees which target and action the reply belongs to.
 */
package unnamed;

import android.os.Bundle;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.dcs.DcsDisplayFilterRule;
import com.zalvotec.sdk.http.config.HttpConfigOptions;

@Deprecated
public class ProcMessageSender extends LegacyMessageHandler {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile ProcMessageSender instance;

    public static ProcMessageSender getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two racing threads from both creating one.
        if (instance == null) {
            synchronized (ProcMessageSender.class) {
                if (instance == null) {
                    instance = new ProcMessageSender();
                }
            }
        }
        return instance;
    }

    public void sendHttpConfig(String processName) {
        HttpConfigOptions options = WbHttpManager.getInstance().getOptions();
        // Without HTTP options nothing is sent, and the process receives no config message at all.
        if (options != null) {
            // The options travel as Gson JSON under httpConfig, so the receiver must parse them
            // into a matching shape.
            String json = GsonHolder.getGson().toJson(options);
            Bundle bundle = new Bundle();
            bundle.putString("httpConfig", json);
            sendRiverMessageWithBundle(processName, 30001, bundle);
        }
    }

    public void sendNewPageJump(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("newPageJumpUrl", url);
        sendWhatWithBundle(30009, bundle);
    }

    public void sendProcCommand(ProcCtx procCtx, String cmd, String cmdArgs) {
        Bundle bundle = new Bundle();
        bundle.putString("procCmd", cmd);
        bundle.putString("procCmdArgs", cmdArgs);
        sendProcMessageWithBundle(procCtx, 21001, bundle);
    }

    public void sendProcError(ProcCtx procCtx, String errorArgs) {
        Bundle bundle = new Bundle();
        // Echoes the request's target and action, so the error can be tied to the call it answers.
        bundle.putString("procResTarget", procCtx.getTarget());
        bundle.putString("procResAction", procCtx.getAction());
        bundle.putString("procResErrorArgs", errorArgs);
        sendProcMessageWithBundle(procCtx, 40003, bundle);
    }

    public void sendProcResult(ProcCtx procCtx, com.google.protobuf.AbstractMessageLite message) {
        Bundle bundle = new Bundle();
        // The protobuf result is sent as raw bytes; the receiver needs the matching message type
        // to parse procResArgs.
        byte[] byteArray = message.toByteArray();
        bundle.putString("procResTarget", procCtx.getTarget());
        bundle.putString("procResAction", procCtx.getAction());
        bundle.putByteArray("procResArgs", byteArray);
        sendProcMessageWithBundle(procCtx, 40002, bundle);
    }

    /**
     * Code 40001 carries procRss keys, while 40002 and 40003 carry procRes keys.
     */
    public void sendProcRss(ProcCtx procCtx, String args) {
        Bundle bundle = new Bundle();
        bundle.putString("procRssArgs", args);
        bundle.putString("procRssTarget", procCtx.getTarget());
        bundle.putString("procRssAction", procCtx.getAction());
        sendProcMessageWithBundle(procCtx, 40001, bundle);
    }

    /**
     * Same code and keys as sendProcRss, but the target and action come from the arguments. The
     * ProcCtx only selects the destination.
     */
    public void sendProcRssTo(ProcCtx procCtx, String target, String action, String args) {
        Bundle bundle = new Bundle();
        bundle.putString("procRssArgs", args);
        bundle.putString("procRssTarget", target);
        bundle.putString("procRssAction", action);
        sendProcMessageWithBundle(procCtx, 40001, bundle);
    }

    public void sendRouterJump(String processName, String routerPath) {
        Bundle bundle = new Bundle();
        bundle.putString("routerPath", routerPath);
        sendRiverMessageWithBundle(processName, 20001, bundle);
    }

    /**
     * Same payload as sendProcRssTo, sent without any ProcCtx or process name.
     */
    public void sendRssProc(String target, String action, String args) {
        Bundle bundle = new Bundle();
        bundle.putString("procRssArgs", args);
        bundle.putString("procRssTarget", target);
        bundle.putString("procRssAction", action);
        sendWhatWithBundle(40001, bundle);
    }

    public void sendSignal() {
        // Sends an empty Bundle, so the code 30012 alone carries the meaning.
        sendWhatWithBundle(30012, new Bundle());
    }

    public void sendTargetOnly(String processName) {
        // Only the code 30000 reaches the process, with no Bundle.
        sendRiverMessage(processName, 30000);
    }

    public void sendDisplayFilter(DcsDisplayFilterRule dcsDisplayFilterRule) {
        Bundle bundle = new Bundle();
        // The rule travels as a Parcelable, so it is marshalled rather than turned into JSON.
        bundle.putParcelable("dcsDisplayFilterRule", dcsDisplayFilterRule);
        sendWhatWithBundle(50000, bundle);
    }
}
