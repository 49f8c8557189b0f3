package com.zalvotec.sdk.http.manager.rust;

/**
 * Numbers the Rust network layer takes for its request middleware and for SSL pinning. The
 * pinning numbers are those of PBNetworkService.SSLPinningMode; the middleware ids are numbered
 * in the order the client installs them.
 */
public final class RustHttpConstant {
    private RustHttpConstant() {
    }

    public enum MIDDLEWARE {
        BodyAppendSign(1),
        BodyJson(2),
        HeaderAppendSign(3),
        ErrorHandler(4);

        private final int num;

        MIDDLEWARE(int num) {
            this.num = num;
        }

        public int getNum() {
            return num;
        }
    }

    public enum SSLPinningMode {
        SSLNone(0),
        PublicKey(1),
        Certificate(2);

        private final int num;

        SSLPinningMode(int num) {
            this.num = num;
        }

        public int getNum() {
            return num;
        }
    }
}
