package com.zalvotec.who.friend.bean

/**
 * Type has no default, so every Button must state it; status and clickEnable are mutable and can
 * change after creation.
 */
data class Button(
    var text: String = "",
    val light: ButtonStyle? = null, //白天模式 样式
    val dark: ButtonStyle? = null, //晚上模式 样式
    val apis: List<Api>? = null, //完成任务之后的适配
    var status: Int = 0, // 0表示不可以点击，1则反之,2则表示区分可以点击和不可以点击 各自显示和可以点击一样的样子
    val unifyJump: String = "", // 点击去完成，配置uri跳转
    val buttonToast: String = "", //点击后toast
    val type: Int,//0:点击去完成  1:已完成 2:点击领取
    var clickEnable: Boolean = true //按钮是否可以点击
)
