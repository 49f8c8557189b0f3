package com.zalvotec.sdk.network.config;

/**
 * Interceptors the network layer runs on a request, in the order given: serialize the body as
 * JSON, then sign it.
 */
public enum InterceptorType {
    SERDE_JSON,
    SIGN
}
