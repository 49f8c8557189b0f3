/*
 * A remark request: either a single uid with a fallback def, a list of uids for a batch lookup, or
 * a remark to store.
 */
package com.zalvotec.common.core.storage.db.cache.remark;

import com.zalvotec.common.core.storage.db.cache.DWConstant;
import com.zalvotec.common.core.storage.db.cache.DWDataWrapper;

import java.util.List;

public class RemarkDWData extends DWDataWrapper {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_INIT_SYNC = 1;

    /**
     * Defaults to 0, which is TYPE_DEFAULT. TYPE_INIT_SYNC instead preloads every stored remark
     * into the cache.
     */
    public int type;
    public String uid;
    public List<String> uids;
    public String remark;
    public String def;

    @Override
    public int getType() {
        return DWConstant.DW_REMARK;
    }
}
