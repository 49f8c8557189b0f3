/*
 * Groups three optional InboxModel entries, and @Keep stops shrinking from removing the class.
 */
package com.zalvotec.who.friend.bean

import androidx.annotation.Keep

@Keep
data class LastMessages(val notice: InboxModel? = null,
                        val interact: InboxModel? = null,
                        val game: InboxModel? = null)
