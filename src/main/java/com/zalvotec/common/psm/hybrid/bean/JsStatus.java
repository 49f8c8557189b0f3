/*
 * Generic wrapper pairing an integer code with a typed data payload; AddFriendStatu pairs a uid
 * with a state.
 */
package com.zalvotec.common.psm.hybrid.bean;

public class JsStatus<T> {
    public int code;
    public T data;


    public static class AddFriendStatu {
        /**
         * state takes one of these four constants.
         */
        public static final int addFriend = 1;
        public static final int rmFriend = 2;
        public static final int postSlave = 3;
        public static final int removeSlave = 4;

        public String uid;
        public int state;
    }
}
