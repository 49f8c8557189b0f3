/*
 * Contract for types that expose an integer id and a name.
 */
package com.zalvotec.common.core.storage.db.model;

public interface BaseEnum {
   int getId();

   String getName();
}
