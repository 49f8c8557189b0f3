/*
 * Callback contract that receives an Android Context together with a string flag.
 */
package unnamed;

import android.content.Context;

public interface ContextStringAction {
    void handle(Context context, String flag);
}
