/*
 * Renders one unified V4 card message in the chat list. It shows a main image sized to the card's
 * aspect ratio, an optional overlay of up to two avatars and frames, a title and description, and
 * up to two buttons. A countdown badge can appear, and the card is grayed out once it has expired
 * or a button has been clicked. bind is the single entry point. It stores the message, its body
 * and the item layout in fields that the click handlers read later, so bind must run before any
 * click. A button click can send a callback, navigate, and then persist the clicked button id. It
 * then calls bind again, which redraws the card in its clicked state.
 */
package com.zalvotec.who.friend.widget.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.zalvotec.common.core.storage.db.model.MsgItem
import com.zalvotec.common.core.storage.db.service.RMessageService
import com.zalvotec.platform.im.config.ChatType
import com.zalvotec.sdk.core.storage.db.dao.Button
import com.zalvotec.sdk.core.storage.db.dao.FontStyle
import com.zalvotec.sdk.core.storage.db.dao.LinkageButtonControl
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyUnifyMsgV4
import com.zalvotec.sdk.core.storage.db.dao.OverlayLayer
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.adapter.MessageListAdapter
import com.zalvotec.who.friend.databinding.ItemMessageUnifyMsgV4Binding
import com.zalvotec.who.friend.widget.MessageViewHolder

import java.util.ArrayList

import kotlin.math.min

import org.json.JSONException

import unnamed.ChatListItemTemplate
import unnamed.GrayscaleHelper
import unnamed.ChatBubbleResolver
import unnamed.NetworkUtils3
import unnamed.RouteNavigator
import unnamed.ServerTimeManager
import unnamed.AppToastUtil
import unnamed.ViewClickBinder.bindClick
import unnamed.dp2px
import unnamed.TimeUtils.formatLargestUnit
import unnamed.ViewVisibility.gone
import unnamed.parseColorOrDefault
import unnamed.parseColorStateList
import unnamed.ViewVisibility.visible
import unnamed.visibleOrNot

/**
 * 标准卡片VH
 */
class UnifyMsgV4ViewHolder(
    adapter: MessageListAdapter,
    itemView: ChatListItemTemplate,
    manager: ChatBubbleResolver,
    private val binding: ItemMessageUnifyMsgV4Binding?,
    private val mTimeMap: MutableMap<String, Long>
) :
    MessageViewHolder(adapter, itemView, manager) {

    /**
     * Looked up from contentView on every bind. applyGravity dereferences it with !!, so it must
     * be assigned before applyGravity runs.
     */
    private var itemLayout: RelativeLayout? = null

    /**
     * The message last passed to bind. Click handlers, tracking and the re-bind after a click all
     * read it.
     */
    private var currentMsgItem: MsgItem? = null


    /**
     * 多类型卡片
     */
    private var msgBody: MsgBodyUnifyMsgV4? = null

    private fun sendButtonCallback(url: String?) {
        // The toast only informs the user. The callback below is invoked whether or not this check
        // passes.
        if (!NetworkUtils3.isNetworkAvailable(context)) {
            AppToastUtil.show("没有连接网络，请确认网络已经连接")
        }
        adapter.showApiInvokeFragment(currentMsgItem, url, 1, "", true)
    }

    /**
     * 埋点
     */
    private fun trackClick(positionCode: String?) {
        // Returns silently when no event is built, so nothing is tracked for that click.
        val event = buildSensorEvent(currentMsgItem, positionCode, "format_47") ?: return
        event.putParam(
            "message_type",
            if (isSelfUser(currentMsgItem?.fromId)) "master" else "guest"
        )
        event.putParam("msg", "default")
        // A missing title is reported as an empty string, not omitted.
        val title = msgBody?.title?.txt ?: ""
        event.putParam("title", title)
        event.putParam("source", "general_msg_card")
        submitSensorEvent(event)
    }

    /**
     * 设置按钮
     */
    private fun bindButtons(buttonId: Long, isExpired: Boolean, buttonList: List<Button>) {
        // The whole method does nothing when the binding is null.
        binding?.run {
            // No buttons hides both slots and the spacer between them.
            if (buttonList.isEmpty()) {
                gone(leftButton)
                gone(buttonSpace)
                gone(rightButton)
                return
            }

            // 1个按钮居中 2个按钮左，右均分
            when (buttonList.size) {
                // A single button uses only the left slot. The spacer and right slot are hidden,
                // so the left button fills the row.
                1 -> {
                    visible(leftButton)
                    gone(buttonSpace)
                    gone(rightButton)

                    val first = buttonList[0]
                    // applyButtonStyle first applies the base buttonTxt style, with white text and
                    // a transparent background as defaults. applyFontStyle then overlays the
                    // resolved text, such as the clicked or linkage text, keeping the current
                    // colors as fallbacks.
                    applyButtonStyle(leftButton, first.buttonTxt)
                    applyFontStyle(leftButton, resolveButtonText(first, buttonId))
                    bindClick(leftButton) {
                        handleButtonClick(isExpired, first)
                        trackClick("general_msg_middle")
                    }
                }
            }

            // For three or more buttons, only the first two are shown. The rest are ignored.
            if (buttonList.size >= 2) {
                visible(leftButton)
                visible(buttonSpace)
                visible(rightButton)

                val first = buttonList[0]
                applyButtonStyle(leftButton, first.buttonTxt)
                applyFontStyle(leftButton, resolveButtonText(first, buttonId))
                bindClick(leftButton) {
                    handleButtonClick(isExpired, first)
                    trackClick("general_msg_left")
                }

                val second = buttonList[1]
                applyButtonStyle(rightButton, second.buttonTxt)
                applyFontStyle(rightButton, resolveButtonText(second, buttonId))
                bindClick(rightButton) {
                    handleButtonClick(isExpired, second)
                    trackClick("general_msg_right")
                }
            }
        }
    }

    /**
     * 浮层设置
     */
    private fun showOverlayerView(overlayLayer: OverlayLayer) {
        // The method is skipped when there is no binding. It is only called from bind when the
        // body has an overlay layer.
        binding?.run {
            /**
             * 背景
             */
            visibleOrNot(
                overlayerBg,
                overlayLayer.insetUrl?.isNotEmpty() == true
            ) {
                ImageLoader.loadUrl(context, overlayLayer.insetUrl, overlayerBg)
            }
            ///圆形头像
            if (overlayLayer.circularUrlList?.isNotEmpty() == true) {
                if (overlayLayer.circularUrlList?.size == 1) {
                    visible(avatarLeftIv)
                    gone(avatarRightIv)
                    ImageLoader.loadUrlWithPlaceholderRes(
                        context, overlayLayer.circularUrlList!![0],
                        R.drawable.chat_msg_trans_placeholder_img, avatarLeftIv
                    )
                } else if (overlayLayer.circularUrlList?.size!! >= 2) {
                    visible(avatarLeftIv)
                    visible(avatarRightIv)
                    ImageLoader.loadUrlWithPlaceholderRes(
                        context, overlayLayer.circularUrlList!![0],
                        R.drawable.chat_msg_trans_placeholder_img, avatarLeftIv
                    )
                    ImageLoader.loadUrlWithPlaceholderRes(
                        context, overlayLayer.circularUrlList!![1],
                        R.drawable.chat_msg_trans_placeholder_img, avatarRightIv
                    )
                }
            } else {
                gone(avatarLeftIv)
                gone(avatarRightIv)
            }
            // 头像装扮
            if (overlayLayer.frameUrlList == null || overlayLayer.frameUrlList!!.isEmpty()) {
                gone(avatarLeftCover)
                gone(avatarRightCover)
            } else if (overlayLayer.frameUrlList!!.size == 1) {
                visible(avatarLeftCover)
                gone(avatarRightCover)
                ImageLoader.loadUrlWithPlaceholderRes(
                    context, overlayLayer.frameUrlList!![0],
                    R.drawable.chat_msg_trans_placeholder_img, avatarLeftCover
                )
            } else if (overlayLayer.frameUrlList!!.size >= 2) {
                visible(avatarLeftCover)
                visible(avatarRightCover)
                ImageLoader.loadUrlWithPlaceholderRes(
                    context, overlayLayer.frameUrlList!![0],
                    R.drawable.chat_msg_trans_placeholder_img, avatarLeftCover
                )
                ImageLoader.loadUrlWithPlaceholderRes(
                    context, overlayLayer.frameUrlList!![1],
                    R.drawable.chat_msg_trans_placeholder_img, avatarRightCover
                )
            }
        }
    }

    /**
     * 设置字体样式
     */
    private fun applyFontStyle(textView: TextView, style: FontStyle?) {
        // A null style leaves the view untouched, so it keeps whatever the previous bind set.
        if (style == null) return

        textView.text = style.txt
        // A missing or non-positive size falls back to 13sp, and sizes are capped at 38. For
        // example, null becomes 13, and 50 becomes 38.
        var fontSize = style.fontSize ?: 0
        fontSize = if (fontSize > 0) fontSize else 13
        textView.textSize = min(fontSize.toFloat(), 38.toFloat())
        textView.gravity =
            if (style.position == 1) Gravity.CENTER_VERTICAL or Gravity.START else Gravity.CENTER
        // An unparseable or absent color keeps the view's current text color.
        textView.setTextColor(parseColorOrDefault(style.color, textView.currentTextColor))
        textView.typeface = if (style.bold == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // 圆角以及背景色
        textView.background?.mutate()?.let { background ->
            if (background is GradientDrawable) {
                background.setColor(parseColorStateList(style.bgColor, background.color))
                // roundedCorner is a string. A null or non-numeric value such as "abc" falls back
                // to 12dp.
                background.cornerRadius =
                    dp2px(style.roundedCorner?.toFloatOrNull() ?: 12f)
            }
        }
    }

    /**
     * Same rules as applyFontStyle, but the fallbacks are fixed: white text, and a fully
     * transparent background when bgColor cannot be parsed.
     */
    private fun applyButtonStyle(textView: TextView, style: FontStyle?) {
        if (style == null) return
        textView.text = style.txt
        var fontSize = style.fontSize ?: 0
        fontSize = if (fontSize > 0) fontSize else 13
        textView.textSize = min(fontSize.toFloat(), 38.toFloat())
        textView.gravity =
            if (style.position == 1) Gravity.CENTER_VERTICAL or Gravity.START else Gravity.CENTER
        textView.setTextColor(parseColorOrDefault(style.color, Color.parseColor("#FFFFFF")))
        textView.typeface = if (style.bold == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // 圆角以及背景色
        textView.background?.mutate()?.let { background ->
            if (background is GradientDrawable) {
                background.setColor(
                    parseColorStateList(
                        style.bgColor,
                        ColorStateList.valueOf(Color.parseColor("#00000000"))
                    )
                )
                background.cornerRadius =
                    dp2px(style.roundedCorner?.toFloatOrNull() ?: 12f)
            }
        }
    }


    /**
     * Unlike the style helpers, this does not clamp textSize. The defaultColor fallback is
     * evaluated at call time from the view's current color.
     */
    private fun applyText(
        textView: TextView,
        text: String?,
        textSize: Int,
        colorStr: String?,
        isLeft: Boolean = true,
        isBold: Boolean = false,
        defaultColor: Int = textView.currentTextColor
    ) {
        val textColor = parseColorOrDefault(colorStr, defaultColor)
        textView.text = text ?: ""
        textView.textSize = textSize.toFloat()
        textView.setTextColor(textColor)
        textView.gravity = if (isLeft) Gravity.CENTER_HORIZONTAL else Gravity.START
        textView.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    @Throws(JSONException::class)
    override fun bind(msgItem: MsgItem?) {
        super.bind(msgItem)
        // A null message leaves the view as the base class bound it.
        msgItem ?: return
        // Without a view binding, nothing is drawn beyond what the base bind did.
        val binding = binding ?: return

        this.currentMsgItem = msgItem
        // Assigned here because applyGravity below depends on it.
        itemLayout = contentView.findViewById(R.id.item_layout)
        msgBody = msgItem.msgBody as? MsgBodyUnifyMsgV4
        val isSelfMsg = isSelfUser(msgItem.fromId)

        // A body of any other type hides the card entirely, so the whole row is blank.
        if (msgBody == null) {
            gone(binding.root)
            return
        }
        visible(binding.root)
        applyGravity(msgBody!!.sysSetting?.hideSender == 1, isSelfMsg)

        // A countdownTime of 0 or less means the card has no expiry.
        val expireTime = (msgBody!!.countdown?.countdownTime ?: 0L)
        // 这里大人时间戳还差1s，以时间戳为准确
        val offset = expireTime - System.currentTimeMillis() + ServerTimeManager.getInstance().getServerTimeOffset()
        // A card counts as expired within the last second. For example, expireTime > 0 with 800 ms
        // left gives isExpired = true, while 1500 ms left is still live.
        val isExpired = expireTime > 0 && offset <= 1000
        // 宽高比
        val dimension = msgBody!!.dimensions
        // These defaults apply when dimensions are absent or non-positive. They give a ratio of
        // 240/230 ≈ 1.043.
        var width = 230
        var height = 240
        if (dimension != null) {
            if (dimension.width > 0) {
                width = dimension.width
            }
            if (dimension.height > 0) {
                height = dimension.height
            }
        }
        val layoutParams = binding.bgView.layoutParams
        // The height is derived from the existing layout width. For example, dimensions of 300x150
        // give a ratio of 0.5, so a width of 460px becomes a height of 230px. The same ratio is
        // applied to the root below.
        val viewRatio: Float = 1f * height / width
        layoutParams.height = (layoutParams.width * viewRatio).toInt()
        binding.bgView.layoutParams = layoutParams

        val params = binding.root.layoutParams
        params.height = (params.width * viewRatio).toInt()
        binding.root.layoutParams = params

        // 主图
        ImageLoader.loadUrl(context, msgBody!!.mainUrl, binding.bgView)
        // 点击跳转
        bindClick(binding.bgView) {
            // Reads msgBody at click time, so it uses whatever body the latest bind stored.
            RouteNavigator.navigate(context, msgBody!!.unifyGotoUrl);
            trackClick("general_msg_card")
        }

        val overlayLayer = msgBody!!.overlayLayer
        if (overlayLayer != null) {
            // The overlay is repositioned before it is filled. overlayLayerPosition chooses the
            // insertion index.
            updateAvatarPosition(msgBody!!.overlayLayerPosition)
            showOverlayerView(overlayLayer)
        }

        val title = msgBody!!.title
        visibleOrNot(binding.titleTv, !TextUtils.isEmpty(title?.txt)) {
            msgBody!!.title?.let {
                // The title defaults to 15sp, and the description below defaults to 12sp with a
                // gray fallback color.
                applyText(
                    this, it.txt,
                    it.fontSize ?: 15,
                    it.color,
                    it.position != 1,
                    it.bold == 1
                )
            }
        }
        val desc = msgBody!!.desc
        visibleOrNot(binding.subTitleTv, !TextUtils.isEmpty(desc?.txt)) {
            msgBody!!.desc?.let {
                applyText(
                    this, it.txt,
                    it.fontSize ?: 12,
                    it.color,
                    it.position != 1,
                    it.bold == 1,
                    Color.parseColor("#999999")
                )
            }
        }
        /**
         * 选择展示按钮
         */
        val multiButtons = if (isSelfMsg) msgBody!!.mainMode else msgBody!!.guestMode
        // A null clickButtonId becomes 0, which means no button has been clicked yet. Any value
        // greater than 0 marks the card as already acted on.
        val buttonId: Long = msgBody!!.clickButtonId ?: 0

        // Linkage rules apply only after a click. Each rule whose trigger matches the clicked id
        // replaces the text of its target button.
        if (buttonId > 0 && msgBody?.linkageButtonControl?.isNotEmpty() == true) {
            val linkageControlList = ArrayList<LinkageButtonControl>()
            for (bc in msgBody!!.linkageButtonControl!!) {
                if (bc.triggerButtonId == buttonId) {
                    linkageControlList.add(bc)
                }
            }
            // If several rules target the same button, toMap keeps the last one.
            val targetMap = linkageControlList.map {
                Pair(it.targetButtonId, it.changeTxt)
            }.toMap()

            if (multiButtons?.buttons != null) {
                for (button in multiButtons?.buttons!!) {
                    // Buttons without a matching rule get null. This clears any linkage text left
                    // over from an earlier bind of the same body.
                    button.buttonLinkageClickTxt = targetMap[button.id]
                }
            }
        }

        // An expired card with no click shows one placeholder button carrying expiredTxt. Its
        // click does nothing, because handleButtonClick returns when the card is expired.
        val buttonList: List<Button>? = if (isExpired
            && buttonId <= 0
            && multiButtons?.expiredTxt != null
        ) {
            listOf(Button(null, multiButtons.expiredTxt, null, null, null, null, null))
        } else {
            multiButtons?.buttons
        }

        visibleOrNot(binding.buttonLl, buttonList?.isNotEmpty() == true) {
            bindButtons(buttonId, isExpired, buttonList ?: emptyList())
        }
        visibleOrNot(binding.buttonDescTv, !TextUtils.isEmpty(multiButtons?.desc?.txt)) {
            multiButtons?.desc?.let {
                applyText(
                    this,
                    it.txt,
                    it.fontSize ?: 10,
                    it.color,
                    isBold = it.bold == 1
                )
            }
        }

        // 指令倒计时
        val showCountDown =
            msgBody!!.countdown != null && expireTime > 0 && buttonId <= 0


        visibleOrNot(binding.countDownLl, showCountDown) {
            if (isExpired) {
                //已失效字体恢复默认颜色,达到视觉上已点选的效果
                if (msgBody!!.countdown!!.expired == null) {
                    msgBody!!.countdown!!.expired =
                        FontStyle("已失效", 10, "", "", 0, 0, "5")
                }

                msgBody!!.countdown?.expired?.let { expire ->
                    applyText(
                        binding.countDownTv,
                        if (TextUtils.isEmpty(expire.txt)) "已失效" else expire?.txt,
                        expire.fontSize ?: 10,
                        expire.color,
                        isBold = expire.bold == 1
                    )
                    // 圆角以及背景色
                    binding.countDownLl.background?.mutate()?.let { background ->
                        if (background is GradientDrawable) {
                            background.setColor(
                                parseColorStateList(
                                    expire.bgColor,
                                    ColorStateList.valueOf(Color.parseColor("#CCFFFFFF"))
                                )
                            )
                            background.cornerRadius =
                                dp2px(expire.roundedCorner?.toFloatOrNull() ?: 5f)
                        }
                    }
                }
                // Drops this message's entry from the shared time map once it has expired.
                mTimeMap.remove(msgItem.sid)
            } else {
                if (msgBody!!.countdown!!.countdown == null) {
                    // As with the expired style, a default countdown style is stored in the body
                    // when it is missing.
                    msgBody!!.countdown!!.countdown = FontStyle("", 10, "", "", 0, 0, "5")
                }

                msgBody!!.countdown?.countdown?.let { countdown ->
                    val text = formatLargestUnit(offset) + (countdown.txt ?: "")
                    applyText(
                        binding.countDownTv,
                        text,
                        countdown.fontSize ?: 10,
                        countdown.color,
                        isBold = countdown.bold == 1
                    )
                    // 圆角以及背景色
                    binding.countDownLl.background?.mutate()?.let { background ->
                        if (background is GradientDrawable) {
                            background.setColor(
                                parseColorStateList(
                                    countdown.bgColor,
                                    ColorStateList.valueOf(Color.parseColor("#CCFFFFFF"))
                                )
                            )
                            background.cornerRadius =
                                dp2px(countdown.roundedCorner?.toFloatOrNull() ?: 5f)
                        }
                    }

                    // Live refresh starts only when less than 10 minutes remain. For example,
                    // 300000 ms remaining starts the adapter countdown, while 900000 ms does not.
                    if (offset < 10 * 60 * 1000) {  // 小于一定时间开启倒计时刷新
                        adapter.startTimeoutCountdown(msgItem.sid, offset)
                    }
                }
            }
        }

        // 原创者被点击或过期 进行置灰以及禁点操作
        if (isExpired || buttonId > 0) {
            // 失效置灰策略
            val failureStyle = msgBody!!.sysSetting?.failureStyle
            // The card is gray only when failureStyle is exactly 0. Any other value, or null,
            // keeps colors but still disables clicks below.
            GrayscaleHelper.instance.setGrayscale(binding.root, failureStyle != null && failureStyle == 0)
        }else{
            // Graying is cleared explicitly, because a recycled view may still be gray from a
            // previous message.
            GrayscaleHelper.instance.setGrayscale(binding.root, false)
        }
        // Disables both buttons and the main image once the card is expired or has been clicked.
        setButtonsClickable(isExpired || buttonId > 0)
    }

    /**
     * 更新浮层位置
     */
    private fun updateAvatarPosition(position: Int) {
        // Maps overlayLayerPosition to a child index in avatarAndTitleLl: 1 becomes index 0, 2
        // becomes index 2, and anything else becomes index 1.
        binding?.run {
            //新头像VG的位置
            var parent2Index = 1
            when (position) {
                1 -> {
                    parent2Index = 0
                }

                2 -> {
                    parent2Index = 2
                }
            }
            var isParent2Has = false
            var pos: Int = -1

            // Searches the container's children for overlayerBg to find its current index.
            for (index in 0 until avatarAndTitleLl.childCount) {
                if (avatarAndTitleLl.getChildAt(index) == overlayerBg) {
                    isParent2Has = true
                    pos = index
                    break
                }
            }
            // Returns early when overlayerBg is already at the target index, which avoids removing
            // and re-adding views on every bind.
            if (isParent2Has && parent2Index == pos) { //头像VG的相对位置不变
                return
            }
            // Detaches overlayerLayout from whichever parent holds it, then inserts it at the
            // target index.
            overlayerLayout.run {
                (parent as? ViewGroup)?.removeView(this)
                avatarAndTitleLl.addView(this, parent2Index)
            }

        }
    }

    /**
     * Does nothing when the button is marked disabled (isDisableClick == 1) or the card has
     * expired.
     */
    private fun handleButtonClick(isExpired: Boolean, button: Button?) {
        if (button?.isDisableClick == 1 || isExpired) {
            return
        }
        val url = button?.buttonClickCallBackUrl

        if (!TextUtils.isEmpty(url)) {
            // The callback and the navigation are independent. A button may trigger either, both
            // or neither.
            sendButtonCallback(url)
        }
        if (!TextUtils.isEmpty(button?.unifyGotoUrl)) {
            RouteNavigator.navigate(context, button?.unifyGotoUrl);
        }

        // 按钮点击后失效处理
        if (msgBody!=null && msgBody!!.sysSetting!=null && msgBody!!.sysSetting?.failureMode == 0) {
            // Persists the clicked button id for this message so the clicked state survives later
            // loads.
            RMessageService.getInstance().updateUnifyMsgV4State(
                currentMsgItem?.sid,
                ChatType.getType(chatTypeCode),
                button?.id ?: 0, null
            )
            msgBody!!.clickButtonId = button?.id
            // Re-binding with clickButtonId set applies linkage texts, hides the countdown,
            // applies the gray style and disables clicks.
            bind(currentMsgItem!!)
        }
    }

    /**
     * The argument means disable. True makes the buttons and main image unclickable.
     */
    private fun setButtonsClickable(disable: Boolean) {
        binding?.run {
            val clickable = !disable
            leftButton.isClickable = clickable
            rightButton.isClickable = clickable
            bgView.isClickable = clickable
        }
    }

    /**
     * Text priority is as follows. Linkage text set by another button's click comes first. Then
     * comes this button's clicked text, if it is the clicked button. Otherwise the button's normal
     * text is used.
     */
    private fun resolveButtonText(button: Button, buttonId: Long): FontStyle? {

        if (button.buttonLinkageClickTxt != null) {
            return button.buttonLinkageClickTxt
        }

        // For example, with clickButtonId 5, button 5 with a buttonClickTxt shows that text, and
        // button 6 shows its buttonTxt.
        if (button.id != null && buttonId == button.id && button.buttonClickTxt != null) {
            return button.buttonClickTxt
        } else {
            return button.buttonTxt
        }
    }

    /**
     * hideSender == 1 centers the card and calls hideContentViews. Otherwise the card aligns to
     * the end for the user's own messages and to the start for others.
     */
    private fun applyGravity(isLinkage: Boolean, isSelf: Boolean) {
        if (isLinkage) {
            hideContentViews()
            itemLayout!!.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            itemLayout!!.gravity = if (isSelf) Gravity.END else Gravity.START
        }
    }

}
