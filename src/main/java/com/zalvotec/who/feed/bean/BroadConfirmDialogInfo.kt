package com.zalvotec.who.feed.bean

import androidx.annotation.Keep

/**
 * 弹窗信息
 * [titleText] 标题
 * [cancelText] 取消按钮
 * [confirmText] 确认按钮
 */
@Keep
data class BroadConfirmDialogInfo(
    var titleText: String? = "",
    var cancelText: String? = "",
    var confirmText: String? = ""
)
