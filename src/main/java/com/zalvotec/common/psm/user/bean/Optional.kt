/*
 * Two Int flags, add-friend and send-message, each defaulting to zero.
 */
package com.zalvotec.common.psm.user.bean

import androidx.annotation.Keep

@Keep
data class Optional(var showAddFriend:Int=0,var showSendMessage:Int=0)
