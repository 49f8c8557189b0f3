package com.zalvotec.sdk.filestore;

public final class R {

    public static final class xml {

        public static int filestore_file_provider_paths = 0x7f160001;
    }
}
