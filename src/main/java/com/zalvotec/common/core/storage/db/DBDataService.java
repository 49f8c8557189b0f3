/*
 * Gives callers the emoji storage service, backed by the RDBDataService singleton.
 */
package com.zalvotec.common.core.storage.db;

public class DBDataService {
    public static IDBDataService getInstance(){
        return RDBDataService.getInstance();
    }
}
