/*
 * Holds one mutable RecallResultBean, null until a caller assigns it.
 */
package unnamed;

import com.zalvotec.common.psm.common.bean.RecallResultBean;

public class RecallMsgCmdEvent {
    public RecallResultBean result;
}
