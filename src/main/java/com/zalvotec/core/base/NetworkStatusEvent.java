/*
 * Event object that carries a network type string in a public, mutable field; @Keep protects it
 * from shrinking.
 */
package com.zalvotec.core.base;

import androidx.annotation.Keep;

@Keep
public class NetworkStatusEvent {

    public String networkType;

    public NetworkStatusEvent(String networkType) {
        this.networkType = networkType;
    }
}
