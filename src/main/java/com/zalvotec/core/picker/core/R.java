package com.zalvotec.core.picker.core;

public final class R {
    public static final class xml {
        public static int media_picker_file_provider_paths = 2132148228;
    }
}
