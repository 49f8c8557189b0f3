/*
 * Carries the root and photo directory strings used by the file-store setup. Only Builder fills
 * them, it refuses to build until both are set, and the getters throw instead of returning null.
 */
package com.zalvotec.sdk.filestore.config;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@Keep
public final class WBFileStoreConfigOptions {

    private String rootDir;

    private String photoDir;

    @NonNull
    public final String getRootDir$wb_sdk_filestore_release() {
        String rootDir = this.rootDir;
        if (rootDir != null) {
            return rootDir;
        }
        // An instance made with the default constructor keeps null fields, so reading it here
        // throws UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("rootDir");
        return null;
    }

    @NonNull
    public final String getPhotoDir$wb_sdk_filestore_release() {
        String photoDir = this.photoDir;
        if (photoDir != null) {
            return photoDir;
        }
        Intrinsics.throwUninitializedPropertyAccessException("photoDir");
        return null;
    }

    @Keep
    public static final class Builder {

        @Nullable
        private String rootDir;

        @Nullable
        private String photoDir;

        @NonNull
        public final Builder setRootDir(@NonNull String rootDir) {
            // checkNotNullParameter throws NullPointerException on null, so each builder field can
            // only change from null to a non-null string.
            Intrinsics.checkNotNullParameter(rootDir, "rootDir");
            this.rootDir = rootDir;
            return this;
        }

        @NonNull
        public final Builder setPhotoDir(@NonNull String photoDir) {
            Intrinsics.checkNotNullParameter(photoDir, "photoDir");
            this.photoDir = photoDir;
            return this;
        }

        @NonNull
        public final WBFileStoreConfigOptions build() {
            // Example: calling only setRootDir and then build throws IllegalArgumentException
            // here, because photoDir is still null.
            if (rootDir == null || photoDir == null) {
                throw new IllegalArgumentException("rootDir and photoDir can not be null");
            } else {
                WBFileStoreConfigOptions options = new WBFileStoreConfigOptions();
                String rootDir = this.rootDir;
                Intrinsics.checkNotNull(rootDir);
                options.rootDir = rootDir;
                String photoDir = this.photoDir;
                Intrinsics.checkNotNull(photoDir);
                options.photoDir = photoDir;
                return options;
            }
        }
    }
}
