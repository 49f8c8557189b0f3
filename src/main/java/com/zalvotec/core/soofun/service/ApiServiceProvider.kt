package com.zalvotec.core.soofun.service

import unnamed.ServiceContainer

/**
 * Supplies the SooFunApiService instance; ServiceContainer builds it once and caches it.
 */
object ApiServiceProvider {

    val apiService: SooFunApiService
        get() = ServiceContainer.getInstance().createService(SooFunApiService::class.java)
}
