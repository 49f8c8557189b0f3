/*
 * Declares a session repository type that has no methods.
 */
package com.zalvotec.common.core.storage.db.repository;

public interface ISessionRepository {
}
