/*
 * Receives the path of the selected image, which may be null.
 */
package com.zalvotec.who.listener;

import android.support.annotation.Nullable;

public interface OnSelectImageListener {

    void onImageSelected(@Nullable String path);
}
