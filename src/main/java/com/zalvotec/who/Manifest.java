/*
 * Exposes one permission name string as a constant in a nested permission class.
 */
package com.zalvotec.who;

public final class Manifest {
    public final static class permission {
        public final static String MIPUSH_RECEIVE = "com.zalvotec.who.permission.MIPUSH_RECEIVE";
    }
}
