/*
 * Serializable wrapper around one optional random-message body.
 */
package com.zalvotec.common.core.storage.db.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class QuickChat(val body: ChatGuideRandomMsgBean? = null) :
    Serializable
