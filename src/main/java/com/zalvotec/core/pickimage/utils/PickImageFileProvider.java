/*
 * Subclasses FileProvider without adding behaviour, giving the image picker a provider class of
 * its own.
 */
package com.zalvotec.core.pickimage.utils;

import androidx.core.content.FileProvider;

public class PickImageFileProvider extends FileProvider {
}
