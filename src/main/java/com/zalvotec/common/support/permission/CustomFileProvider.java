/*
 * Empty subclass of FileProvider; all file-sharing behaviour comes from the androidx base class.
 */
package com.zalvotec.common.support.permission;

import androidx.core.content.FileProvider;

public class CustomFileProvider extends FileProvider {
}
