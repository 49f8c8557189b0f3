/*
 * Declares native gateway calls for command, URI and subscription requests, plus rrRes, which
 * sends a response body back for a given request id and URI.
 */
package com.zalvotec.ffi;

public class GateWay {
        public static native void cmdReq(String id, String cmd, String target, int type, int timeout, String extra, byte[] body) throws Throwable;

        public static native void uriReq(String uri, int method, int timeout, String requestId, byte[] body) throws Throwable;

        public static native void rssReq(int type, String topic, String id, String extra) throws Throwable;

        public static native void rrRes(String requestId, String uri, byte[] body) throws Throwable;
}
