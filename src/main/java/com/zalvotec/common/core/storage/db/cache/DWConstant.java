/*
 * Type codes that key the handlers in DWRegistry and the dispatcher.
 */
package com.zalvotec.common.core.storage.db.cache;

public class DWConstant {
    /**
     * 备注
     */
    public static final int DW_REMARK = 1;
}
