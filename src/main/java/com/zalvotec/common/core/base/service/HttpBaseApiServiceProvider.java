/*
 * Gives callers an HttpBaseApiService obtained from ServiceContainer.getInstance().createService
 * on each call.
 */
package com.zalvotec.common.core.base.service;

import unnamed.ServiceContainer;

public class HttpBaseApiServiceProvider {

    public static HttpBaseApiService apiService() {
        return ServiceContainer.getInstance().createService(HttpBaseApiService.class);
    }

}
