/*
 * Static access point returning the session service from RSessionService.getInstance().
 */
package com.zalvotec.common.core.storage.db.service;

public class SessionService {
    private SessionService() {
    }

    public static synchronized ISessionService getInstance() {
        return RSessionService.getInstance();
    }
}
