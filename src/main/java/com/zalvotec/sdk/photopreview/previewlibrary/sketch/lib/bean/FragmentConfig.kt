package com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One page of the photo browser: the urls to show, where the image sat on screen, its index in the
 * list, and whether the target image loads by itself and the page shows without waiting.
 */
@Keep
@Parcelize
data class FragmentConfig(
        var originUrl: String? = null,
        var targetUrl: String? = null,
        var viewParams: ViewParams? = null,
        var position: Int = 0,
        var autoLoadTarget: Boolean = true,
        var showImmediately: Boolean = false,
        var imageBean: ImageBean? = null
) : Parcelable
