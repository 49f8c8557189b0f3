/*
 * Holds the app-wide file-store setup. init copies the Application and the root and photo
 * directory strings from the options into the shared AppStorage.INSTANCE. The static init and
 * Companion.init run the same code, so callers may use either.
 */
package com.zalvotec.sdk.filestore;

import android.app.Application;

import androidx.annotation.Keep;

import com.zalvotec.sdk.filestore.config.WBFileStoreConfigOptions;

import unnamed.AppStorage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;

@Keep
public final class WBFileManager {
    private WBFileManager() {
    }

    @Keep
    public static final class Companion {
        private Companion() {
        }

        @JvmStatic
        public final void init(@NonNull Application application, @NonNull WBFileStoreConfigOptions configOptionsWB) {
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(configOptionsWB, "configOptionsWB");
            AppStorage initializer = AppStorage.INSTANCE;
            initializer.setApplication(application);
            // Both getters throw when a directory was never set, and by then the application has
            // already been stored, leaving the directories unset.
            initializer.setRootDir(configOptionsWB.getRootDir$wb_sdk_filestore_release());
            initializer.setPhotoDir(configOptionsWB.getPhotoDir$wb_sdk_filestore_release());
        }
    }

    @NonNull
    public static final Companion Companion = new Companion();

    @JvmStatic
    public static final void init(@NonNull Application application, @NonNull WBFileStoreConfigOptions options) {
        Companion.init(application, options);
    }
}
