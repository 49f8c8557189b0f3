/*
 * Reuses androidx FileProvider unchanged under its own class name, kept by @Keep.
 */
package com.zalvotec.sdk.filestore.provider;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

@Keep
public final class FileStoreFileProvider extends FileProvider {
}
