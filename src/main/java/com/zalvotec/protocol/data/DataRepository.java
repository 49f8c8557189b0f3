/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalvotec.protocol.data;

public class DataRepository {

}
