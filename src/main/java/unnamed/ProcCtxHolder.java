/*
 * Keeps one ProcCtx in a public static field for all callers; clear resets it to null.
 */
package unnamed;

import com.zalvotec.common.helper.model.ProcCtx;

public class ProcCtxHolder {
    public static ProcCtx procCtx;

    public static void clear(){
        procCtx = null;
    }
}
