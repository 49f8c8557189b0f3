package com.zalvotec.sdk.http;

public final class R {
    public static final class string {
        public static int m_sdk_http_data_parse_error = 0x7f120546;
        public static int m_sdk_http_network_error = 0x7f120547;
    }
}
