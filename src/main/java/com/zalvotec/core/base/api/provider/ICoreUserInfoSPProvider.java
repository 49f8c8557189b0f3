/*
 * Adds no methods; it is a separate router type that shares the ICoreSPProvider key-value
 * contract.
 */
package com.zalvotec.core.base.api.provider;

public interface ICoreUserInfoSPProvider extends ICoreSPProvider {
}
