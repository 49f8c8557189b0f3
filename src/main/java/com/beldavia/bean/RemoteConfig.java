/*
 * Holds the AliPayEnabled value from remoteConfigParser, which is 0 when absent.
 */
package com.beldavia.bean;

public class RemoteConfig {
    public int AliPayEnabled;
}
