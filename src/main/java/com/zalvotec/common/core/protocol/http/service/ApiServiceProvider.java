/*
 * Hands out one shared instance of each HTTP service interface, each built by ServiceContainer.
 * The first getInstance call creates the database and network services at once. The push service,
 * and any service field that is still null, is created on its first provider call. The service
 * fields are static, so every caller of the provider shares the same objects.
 */
package com.zalvotec.common.core.protocol.http.service;

import unnamed.PushApiService;
import unnamed.ServiceContainer;

public class ApiServiceProvider {
    private static ApiServiceProvider self;

    private static DBApiService dbApiService;
    private static NetworkApiService networkApiService;
    private static PushApiService pushApiService;


    private ApiServiceProvider() {

    }


    /**
     * Synchronized so that concurrent first calls create the provider, and the two services built
     * with it, only once.
     */
    public synchronized static ApiServiceProvider getInstance() {
        if (self == null) {
            self = new ApiServiceProvider();
            dbApiService = ServiceContainer.getInstance().create(DBApiService.class);
            networkApiService = ServiceContainer.getInstance().create(NetworkApiService.class);
        }
        return self;
    }


    public DBApiService providerDbApiService() {
        if (dbApiService == null) {
            dbApiService = ServiceContainer.getInstance().create(DBApiService.class);
        }
        return dbApiService;
    }

    public NetworkApiService providerNetworkApiService() {
        if (networkApiService == null) {
            networkApiService = ServiceContainer.getInstance().create(NetworkApiService.class);
        }
        return networkApiService;
    }
    public PushApiService providerPushApiService() {
        if (pushApiService == null) {
            pushApiService = ServiceContainer.getInstance().create(PushApiService.class);
        }
        return pushApiService;
    }




}
