package unnamed;

import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.mode.BaseMode;

/**
 * Turns a push intent of the given type into a message, or null when it does not handle it.
 */
public interface MessageHandler {
    BaseMode parse(Context context, int type, Intent intent);
}
