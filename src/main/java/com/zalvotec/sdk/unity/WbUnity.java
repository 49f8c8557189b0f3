/*
 * Empty public class in the unity package; it declares no members.
 */
package com.zalvotec.sdk.unity;

public class WbUnity {
}
