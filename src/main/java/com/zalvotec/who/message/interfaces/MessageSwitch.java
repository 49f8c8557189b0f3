/*
 * An empty interface with no methods: implementing it only adds the type.
 */
package com.zalvotec.who.message.interfaces;

public interface MessageSwitch {
}
