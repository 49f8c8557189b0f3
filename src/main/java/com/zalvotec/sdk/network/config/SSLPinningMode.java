package com.zalvotec.sdk.network.config;

/**
 * SSL pinning of a request: none, or pin the server certificate (the network layer's
 * SSLNone / Certificate).
 */
public enum SSLPinningMode {
    NONE,
    CERTIFICATE
}
