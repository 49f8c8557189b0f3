/*
 * Renders a nickname in one of three ways: as plain text, as static image layers composed around
 * the text, or as an animated PAG composition whose editable text layer carries the nickname.
 * setTextAndEffect chooses a render phase from the effect bean and isLowDevice. It then either
 * shows the text directly, starts three Glide image loads through showFallback, or loads a PAG
 * file asynchronously. loadToken is bumped for every new load round, so callbacks from older
 * rounds drop their results. onMeasure sizes the inner text view under an optional width cap and
 * scales the PAG view to cover the content rect; onLayout centers everything, rebuilds the text
 * outline and pushes the visible text into the PAG layer. An optional anchor TextView supplies
 * padding, gravity and style, and is faded to alpha 0 while this view draws the text itself.
 */
package com.zalvotec.core.widget.userNameView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.OneShotPreDrawListener
import com.bumptech.glide.Glide
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.utils.PagUtils
import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGLayer
import org.libpag.PAGScaleMode
import unnamed.BitmapTarget
import unnamed.DensityUtils
import unnamed.ImageTransition
import unnamed.NicknameEffectUtils
import unnamed.UserNameTextStyle
import java.util.EnumSet
import kotlin.math.max
import kotlin.math.min

/**
 * 昵称特效视图：无特效时直接显示 [AppCompatTextView]；
 * 静态特效时在内部画布上依次绘制背景图、文字、文字路径内的字体蒙版、描边和顶部特效图；
 * PAG 特效加载完成后由 [PAGImageView] 渲染，昵称写入 PAG 的可编辑文本图层。
 */
class UserNamePAGView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Reasons a caller can register to hold playback; tryStartPag starts the PAG view only while
     * the set is empty, and several reasons can be held at once.
     */
    enum class AnimationPauseReason {
        VERTICAL_SCROLL,
        HORIZONTAL_SCROLL,
        PAGE_INVISIBLE
    }

    companion object {
        private const val TAG = "UserNamePAGView"
        private const val TITLE_KEY = "title_text"
        /**
         * Width reference for chooseEffectUrl: a nickname measured no wider than this sample, with
         * the current paint, gets the short effect URL.
         */
        private const val MEASURE_SAMPLE_TEXT: String = "\u6c49\u6c49\u6c49"
        /**
         * Minimum content width used in every phase except PLAIN, so effects have room even for
         * very short names.
         */
        private const val MIN_WIDTH_DP = 36
        /**
         * Width of the transparent-to-opaque fade at each horizontal edge, capped in drawFadeMask
         * at half the content width.
         */
        private const val FADE_WIDTH_DP = 10
        /**
         * Multiplies the text view's measured height in onMeasure; at 1f the height passes through
         * unchanged apart from rounding up.
         */
        private const val LINE_HEIGHT_SCALE = 1f
        /**
         * Extra start and end padding given to the text view in every phase except PLAIN, so
         * effect images can extend past the glyphs.
         */
        private val EFFECT_PADDING = DensityUtils.dp2px(5)
        /**
         * Outline width as a fraction of text size: a 40px font gets a 0.6px stroke.
         */
        private const val STROKE_RATIO = 0.015f
        /**
         * Frame rate passed to the PAG view whenever maxFrameRate is null.
         */
        private const val DEFAULT_FRAME_RATE = 30f

        /**
         * While true, every effect uses the static image fallback instead of PAG; it starts true,
         * so PAG is used only after this is set to false.
         */
        @JvmStatic
        var isLowDevice = true
    }

    /**
     * Drives both applyVisibility and the branch taken in dispatchDraw. setTextAndEffect picks
     * PLAIN, STATIC_PREPARING or PAG_LOADING; the pre-draw runnable moves STATIC_PREPARING to
     * STATIC_READY; a successful PAG load moves to PAG_READY; a failed or incomplete PAG drops
     * back to STATIC_PREPARING.
     */
    private enum class RenderPhase {
        /** 无特效：完整显示真实文字。 */
        PLAIN,

        /** 静态图层加载中，保留文字显示。 */
        STATIC_PREPARING,

        /** 静态图层已进入绘制，隐藏锚点文字。 */
        STATIC_READY,

        /** PAG 文件加载中，仍按普通文字显示。 */
        PAG_LOADING,

        /** PAG 已进入内部画布，从 PAG 资源渲染文字层。 */
        PAG_READY
    }

    /**
     * Last text and font size written into the PAG text layer; updatePagText skips the replace
     * when they match, and setting this to null forces the next layout to write again.
     */
    private data class PagRenderSnapshot(val text: String, val fontSize: Float)

    /**
     * Built from the same attrs as this view, so XML text attributes carry over. It is the
     * measured child in every phase, and in the static phases it is drawn as the text layer
     * between the images.
     */
    private val textView = AppCompatTextView(context, attrs).apply {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        includeFontPadding = false
        isSingleLine = true
        setHorizontallyScrolling(false)
        ellipsize = TextUtils.TruncateAt.END
    }
    /**
     * Padding taken from the text view or, after bindAnchor, from the anchor; updatePadding adds
     * EFFECT_PADDING on top without changing these values.
     */
    private var basePaddingStart: Int = textView.paddingStart
    private var basePaddingTop: Int = textView.paddingTop
    private var basePaddingEnd: Int = textView.paddingEnd
    private var basePaddingBottom: Int = textView.paddingBottom
    /**
     * Reconfigured in applyStyle from the text paint, so its typeface and size match the glyphs
     * whose outline it strokes.
     */
    private val strokePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
    }
    /**
     * Outline of the visible first-line text in this view's coordinates, rebuilt on every layout;
     * it clips the font-mask image and is stroked as the outline.
     */
    private val strokePath = Path()
    /**
     * Region in which the effects draw, centered inside the padding box; it is recomputed in
     * onLayout from contentWidth and contentHeight.
     */
    private val contentRect = Rect()
    /**
     * Index of the editable text layer in pagFile, or -1 when no PAG is loaded.
     */
    private var textDataIndex = -1
    private var text = ""
    /**
     * Style wanted for the text; appliedStyle records the last one pushed by applyStyle, and the
     * fast path in setTextAndEffect compares the two to detect changes.
     */
    private var textStyle = UserNameTextStyle(textView.textSize, textView.currentTextColor)
    private val pauseReasons = EnumSet.noneOf(AnimationPauseReason::class.java)
    /**
     * Nullable so that the DEFAULT_FRAME_RATE fallback applies; setMaxFrameRate only ever stores
     * positive values.
     */
    private var maxFrameRate: Float? = DEFAULT_FRAME_RATE
    private var renderPhase = RenderPhase.PLAIN
    /**
     * Name of the PAG text layer whose editable index receives the nickname.
     */
    private var layerName = TITLE_KEY
    private var attrMaxEms: Int? = null
    private var attrMaxWidth: Int? = null
    /**
     * Effective width cap applied in onMeasure, set from XML, setMaxWidth or the anchor; null
     * means no cap.
     */
    private var maxWidthPx: Int? = null
    /**
     * Computed in onMeasure and consumed in onLayout to size contentRect.
     */
    private var contentWidth = 0
    private var contentHeight = 0
    private var anchorView: TextView? = null
    /**
     * Anchor alpha captured at bind time, restored whenever the anchor is shown again.
     */
    private var anchorAlpha: Float? = null
    private var effectBean: NicknameEffectBean? = null
    private var lastSnapshot: PagRenderSnapshot? = null
    private var appliedStyle: UserNameTextStyle? = null
    private var maskPaint: Paint? = null
    private var maskBounds: Rect? = null
    private var pagView: PAGImageView? = null
    private var pagFile: PAGFile? = null
    private var backdropDrawable: Drawable? = null
    private var strokeDrawable: Drawable? = null
    private var topEffectDrawable: Drawable? = null
    private var backdropTarget: BitmapTarget<Drawable>? = null
    private var strokeTarget: BitmapTarget<Drawable>? = null
    private var topTarget: BitmapTarget<Drawable>? = null
    /**
     * Generation counter for asynchronous loads; every PAG and image callback compares the value
     * it captured with this field.
     */
    private var loadToken = 0L
    /**
     * Playback permission toggled by enablePlayback and pausePlayback; setTextAndEffect also sets
     * it.
     */
    private var active = false
    private var repeatCount = 0

    init {
        // Reads only maxEms and maxWidth from the XML attributes, at indices 0 and 1 of the
        // requested array.
        val attrsArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.maxEms, android.R.attr.maxWidth),
            defStyleAttr,
            0
        )
        try {
            attrMaxEms = if (attrsArray.hasValue(0)) attrsArray.getInt(0, -1) else null
            // Int.MAX_VALUE serves as the default so that a missing attribute can be told apart;
            // the width is kept only when it was present and finite.
            val width = attrsArray.getDimensionPixelSize(1, Int.MAX_VALUE)
            attrMaxWidth = width.takeIf { attrsArray.hasValue(1) && width < Int.MAX_VALUE }
            maxWidthPx = attrMaxWidth
            // The child's own max width is lifted so that the cap is applied once, through the
            // measure spec in onMeasure.
            textView.maxWidth = Int.MAX_VALUE
            attrMaxEms?.let(textView::setMaxEms)
        } finally {
            attrsArray.recycle()
        }
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Clears any effect and uses the default text layer name.
     */
    fun setText(value: CharSequence?) = setTextAndEffect(value, null, null)

    fun setTextWithEffect(value: CharSequence?, bean: NicknameEffectBean?) {
        setTextAndEffect(value, bean, null)
    }

    fun setTextAndEffect(value: CharSequence?, bean: NicknameEffectBean?, key: String?) {
        // A null or empty key falls back to TITLE_KEY.
        val targetLayerName = key?.takeIf { it.isNotEmpty() } ?: TITLE_KEY
        val nextText = value?.toString().orEmpty()
        // The URL depends on text width as well as the bean, so a longer or shorter name can
        // switch between short and standard URLs and force a full reload.
        val oldUrl = chooseEffectUrl(text, effectBean)
        val nextUrl = chooseEffectUrl(nextText, bean)
        val textChanged = text != nextText
        text = nextText
        active = true
        // Fast path: the same URL, effect and layer name keep the loaded PAG or images. Only text
        // and style are refreshed, and lastSnapshot is cleared so the next layout rewrites the PAG
        // text.
        if (oldUrl == nextUrl && NicknameEffectBean.isSameEffect(effectBean, bean) && layerName == targetLayerName) {
            val styleChanged = appliedStyle != textStyle
            if (textChanged) {
                anchorView?.text = text
                textView.text = text
                lastSnapshot = null
            }
            if (styleChanged) {
                applyStyle()
                lastSnapshot = null
            }
            if (textChanged || styleChanged) {
                requestLayout()
                invalidate()
            }
            applyVisibility()
            return
        }
        // Starts a new round: the token captured here is what later callbacks must match, and
        // clearPag and releaseImages drop the previous round's resources.
        val token = ++loadToken
        clearPag()
        releaseImages()
        effectBean = bean
        layerName = targetLayerName
        renderPhase = when {
            !NicknameEffectUtils.hasEffect(bean) -> RenderPhase.PLAIN
            // Reaching the else branch means standardEffectUrl is not blank, so chooseEffectUrl
            // returns a non-null URL for the `!!` below.
            isLowDevice || bean?.standardEffectUrl.isNullOrBlank() -> RenderPhase.STATIC_PREPARING
            else -> RenderPhase.PAG_LOADING
        }
        // Padding must change before measuring, because it depends on the phase just chosen.
        updatePadding()
        applyStyle()
        anchorView?.text = text
        textView.text = text
        applyVisibility()
        if (renderPhase == RenderPhase.PLAIN) {
            requestLayout()
            invalidate()
            return
        }
        // Static path: images load asynchronously, and the layout pass resizes the content to at
        // least MIN_WIDTH_DP.
        if (renderPhase == RenderPhase.STATIC_PREPARING) {
            showFallback(token)
            requestLayout()
            return
        }
        // Starts invisible; updatePagText makes it visible once the text has been written, so
        // stale default text is never shown.
        val localPagView = PAGImageView(context).apply {
            visibility = View.INVISIBLE
            setRepeatCount(this@UserNamePAGView.repeatCount)
            isClickable = false
        }
        pagView = localPagView
        // Inserted at index 0, below the text view. Its zero-size params do not matter, because
        // onMeasure measures it explicitly.
        addView(localPagView, 0, LayoutParams(0, 0))
        localPagView.setScaleMode(PAGScaleMode.Zoom)
        PagUtils.loadPagFile(
            nextUrl!!,
            object : PAGFile.LoadListener {
                override fun onLoad(pagFile: PAGFile?) {
                    // 已被新的加载轮次替换，丢弃本次结果
                    if (loadToken != token || pagView !== localPagView) {
                        localPagView.pause()
                        localPagView.setComposition(null)
                        return
                    }
                    // Null when the file has no editable text layer named targetLayerName; that
                    // case falls back to the static images.
                    val editableIndex = pagFile?.let { findEditableIndex(it, targetLayerName) }
                    if (pagFile == null || editableIndex == null) {
                        // Logs the layer name, then drops the PAG and loads the fallback images
                        // under the same token.
                        WBLogger.Logcat.tag(TAG).w("\u70ab\u5f69\u6635\u79f0\u5355 PAG \u4e0d\u53ef\u7528\uff0c\u4f7f\u7528 PNG \u964d\u7ea7\u8d44\u6e90: $targetLayerName")
                        clearPag()
                        showFallback(token)
                        return
                    }
                    this@UserNamePAGView.pagFile = pagFile
                    textDataIndex = editableIndex
                    localPagView.setComposition(pagFile, maxFrameRate ?: DEFAULT_FRAME_RATE)
                    lastSnapshot = null
                    // The PAG view stays invisible here; the requested layout reaches
                    // updatePagText, which writes the text and shows the view.
                    renderPhase = RenderPhase.PAG_READY
                    applyVisibility()
                    requestLayout()
                }
            }
        )
        requestLayout()
    }

    /**
     * The pre-draw listener fires on the text view's next draw and moves the phase to STATIC_READY
     * only if this round is still current. The three images then load independently, and any
     * missing URL simply leaves its drawable null.
     */
    private fun showFallback(token: Long) {
        renderPhase = RenderPhase.STATIC_PREPARING
        applyVisibility()
        OneShotPreDrawListener.add(
            textView,
            StaticReadyRunnable(textView, this, token)
        )
        // Drawn full-size behind the text with faded edges.
        loadImage(
            url = effectBean?.backdropEffectFallbackUrl,
            token = token,
            retain = { backdropTarget = it },
            assign = { backdropDrawable = it }
        )
        // The font-mask image is clipped to the glyph outline in drawStrokeFill.
        loadImage(
            url = effectBean?.fontMaskFallbackUrl,
            token = token,
            retain = { strokeTarget = it },
            assign = { strokeDrawable = it }
        )
        // Drawn over everything, clipped to the content rect.
        loadImage(
            url = effectBean?.topEffectFallbackUrl,
            token = token,
            retain = { topTarget = it },
            assign = { topEffectDrawable = it }
        )
        requestLayout()
        invalidate()
    }

    /**
     * Starts one Glide load; retain stores the target so releaseImages can cancel it later, and
     * assign writes the drawable into its field.
     */
    private fun loadImage(
        url: String?,
        token: Long,
        retain: (BitmapTarget<Drawable>) -> Unit,
        assign: (Drawable?) -> Unit
    ) {
        if (url.isNullOrBlank()) {
            assign(null)
            return
        }
        val target = object : BitmapTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: ImageTransition<in Drawable>?) {
                // Results from an older round are ignored, so a slow image cannot appear under a
                // newer effect.
                if (loadToken != token) return
                assign(resource)
                invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                if (loadToken != token) return
                assign(null)
                invalidate()
            }

            // A failure clears the drawable, and that layer is skipped when drawing.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (loadToken != token) return
                assign(null)
            }
        }
        retain(target)
        Glide.with(context).asDrawable().load(url).into(target)
    }

    /**
     * Measures the text view, derives the content size from it, and then sizes the PAG view to
     * cover that content.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val horizontal = paddingLeft + paddingRight
        val vertical = paddingTop + paddingBottom
        val cap = maxWidthPx
        val textWidthSpec = if (cap == null) {
            widthMeasureSpec
        } else {
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            // An unspecified parent width uses the cap itself; otherwise the smaller value wins. A
            // parent offering 300px with a 200px cap gives AT_MOST 200.
            val exactWidth = if (widthMode == MeasureSpec.UNSPECIFIED) cap else min(widthSize, cap)
            MeasureSpec.makeMeasureSpec(exactWidth, MeasureSpec.AT_MOST)
        }
        textView.measure(
            getChildMeasureSpec(textWidthSpec, horizontal, LayoutParams.WRAP_CONTENT),
            getChildMeasureSpec(heightMeasureSpec, vertical, LayoutParams.WRAP_CONTENT)
        )
        val contentPreferredWidth = if (renderPhase == RenderPhase.PLAIN) {
            textView.measuredWidth
        } else {
            // Effect phases never shrink below MIN_WIDTH_DP, even for a one-character name.
            max(textView.measuredWidth, DensityUtils.dp2px(MIN_WIDTH_DP))
        }
        // With a cap, content may not exceed the capped spec minus padding; without one it is
        // unbounded.
        val maxContentWidth = if (cap == null) {
            Int.MAX_VALUE
        } else {
            (MeasureSpec.getSize(textWidthSpec) - horizontal).coerceAtLeast(0)
        }
        val cappedTextWidth = min(contentPreferredWidth, maxContentWidth)
        val desiredHeight = kotlin.math.ceil(textView.measuredHeight * LINE_HEIGHT_SCALE).toInt()
        setMeasuredDimension(
            resolveSize(cappedTextWidth + horizontal, widthMeasureSpec),
            resolveSize(desiredHeight + vertical, heightMeasureSpec)
        )
        // Clamped to what the parent actually granted, so contentRect never extends past the
        // padding box.
        contentWidth = min(cappedTextWidth, measuredWidth - horizontal).coerceAtLeast(0)
        contentHeight = min(desiredHeight, measuredHeight - vertical).coerceAtLeast(0)
        pagView?.let { localPagView ->
            pagFile?.takeIf { it.width() > 0 && it.height() > 0 }?.let { file ->
                val scale = max(contentWidth.toFloat() / file.width(), contentHeight.toFloat() / file.height())
                localPagView.measure(
                    MeasureSpec.makeMeasureSpec((file.width() * scale).let { kotlin.math.ceil(it).toInt() }, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((file.height() * scale).let { kotlin.math.ceil(it).toInt() }, MeasureSpec.EXACTLY)
                )
            } ?: localPagView.measure(
                MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
            )
        }
    }

    /**
     * Centers the content rect and the text view separately inside the padding box, then centers
     * the PAG view on the content rect so any overflow is split evenly.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        val contentLeft = paddingLeft + (availableWidth - contentWidth) / 2
        val contentTop = paddingTop + (availableHeight - contentHeight) / 2
        contentRect.set(contentLeft, contentTop, contentLeft + contentWidth, contentTop + contentHeight)
        val textLeft = paddingLeft + (availableWidth - textView.measuredWidth) / 2
        val textTop = paddingTop + (availableHeight - textView.measuredHeight) / 2
        textView.layout(textLeft, textTop, textLeft + textView.measuredWidth, textTop + textView.measuredHeight)
        pagView?.let { pag ->
            val pagLeft = contentRect.left + (contentRect.width() - pag.measuredWidth) / 2
            val pagTop = contentRect.top + (contentRect.height() - pag.measuredHeight) / 2
            pag.layout(pagLeft, pagTop, pagLeft + pag.measuredWidth, pagTop + pag.measuredHeight)
        }
        // Both steps read child positions and sizes, so they must run after the children are laid
        // out.
        rebuildStrokePath()
        updatePagText()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // These phases rely on normal child drawing, with visibility set by applyVisibility; the
        // other phases draw the children by hand below.
        if (renderPhase == RenderPhase.PLAIN || renderPhase == RenderPhase.PAG_LOADING) {
            super.dispatchDraw(canvas)
            return
        }
        val time = drawingTime
        val localPagView = pagView
        // PAG_READY with the view still invisible, or an empty content rect, falls through to the
        // fallback layers.
        if (localPagView != null && localPagView.visibility == View.VISIBLE &&
            renderPhase == RenderPhase.PAG_READY && !contentRect.isEmpty
        ) {
            drawPagMasked(canvas, localPagView, time)
        } else {
            drawFallbackLayers(canvas, time)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes playback if the PAG view is visible and no pause reason or pausePlayback blocks
        // it.
        tryStartPag()
    }

    override fun onDetachedFromWindow() {
        // Only pauses; the composition and pause reasons are kept for reattachment.
        pagView?.pause()
        super.onDetachedFromWindow()
    }

    /**
     * Stored so that PAG views created later get the same count.
     */
    fun setRepeatCount(count: Int) {
        repeatCount = count
        pagView?.setRepeatCount(count)
    }

    fun setMaxFrameRate(maxFrameRate: Float) {
        // Non-positive rates are ignored.
        if (maxFrameRate <= 0) return
        this.maxFrameRate = maxFrameRate
        pagFile?.let { file ->
            pagView?.setComposition(file, maxFrameRate)
            // Re-setting the composition can reset its text, so the snapshot is cleared and the
            // next layout writes the text again.
            lastSnapshot = null
            requestLayout()
        }
    }

    fun setTextColor(@ColorInt color: Int) {
        textView.setTextColor(color)
        // The style object is changed in place; nulling appliedStyle makes the next
        // setTextAndEffect call applyStyle again.
        textStyle.textColor = color
        appliedStyle = null
        invalidate()
    }

    fun setTextSizePx(size: Float) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        textStyle.textSize = size
        appliedStyle = null
        invalidate()
    }

    fun addPauseReason(reason: AnimationPauseReason) {
        pauseReasons += reason
        // Only pauses; a later removePauseReason or enablePlayback is needed to resume.
        pagView?.takeIf { it.isPlaying }?.pause()
    }

    fun removePauseReason(reason: AnimationPauseReason) {
        pauseReasons -= reason
        // Playback restarts only when this was the last reason and the other conditions in
        // tryStartPag hold.
        tryStartPag()
    }

    fun setMaxWidth(width: Int) {
        // Negative values and Int.MAX_VALUE clear the cap.
        val cap = width.takeIf { it in 0 until Int.MAX_VALUE }
        if (maxWidthPx != cap) {
            maxWidthPx = cap
            requestLayout()
        }
    }

    /**
     * Uses the measured text-area width, so it is meaningful only after measuring.
     */
    fun getEllipsizedText(): String {
        val availableWidth = (textView.measuredWidth - textView.totalPaddingLeft - textView.totalPaddingRight).coerceAtLeast(0)
        // breakText counts the leading characters that fit; the result is a plain prefix without
        // an ellipsis character.
        val visibleCharCount = textView.paint.breakText(text, 0, text.length, true, availableWidth.toFloat(), null)
        return text.substring(0, visibleCharCount)
    }

    fun enablePlayback() {
        active = true
        tryStartPag()
    }

    fun pausePlayback() {
        // Blocks tryStartPag until enablePlayback or setTextAndEffect sets the flag again.
        active = false
        pagView?.takeIf { it.isPlaying }?.pause()
    }

    fun reset() {
        // Bumping the token makes any in-flight PAG or image callback discard its result.
        loadToken++
        active = false
        clearPag()
        releaseImages()
        text = ""
        textView.text = ""
        strokePath.reset()
        contentRect.setEmpty()
        renderPhase = RenderPhase.PLAIN
        updatePadding()
        contentWidth = 0
        contentHeight = 0
        effectBean = null
        layerName = TITLE_KEY
        // In anchor mode, PLAIN restores the anchor's alpha before it is released.
        applyVisibility()
        requestLayout()
        invalidate()
    }

    fun release() {
        reset()
        anchorView = null
        anchorAlpha = null
    }

    private fun tryStartPag() {
        val localPagView = pagView ?: return
        // All four must hold: playback allowed, no pause reasons, view visible and not already
        // playing.
        if (active && pauseReasons.isEmpty() && localPagView.visibility == View.VISIBLE && !localPagView.isPlaying) {
            PagUtils.playPag(localPagView)
        }
    }

    /**
     * Writes the visible text into the PAG text layer at a font size scaled to file units, then
     * reveals and starts the PAG view.
     */
    private fun updatePagText() {
        val file = pagFile ?: return
        val localPagView = pagView ?: return
        if (contentRect.isEmpty || file.width() <= 0 || file.height() <= 0) return
        // The same cover scale used when measuring the PAG view.
        val scale = max(contentRect.width().toFloat() / file.width(), contentRect.height().toFloat() / file.height())
        val pagTextData = file.getTextData(textDataIndex)
        if (pagTextData == null) {
            // A layer without text data cannot carry the name, so the static images are used
            // instead.
            showStaticFallbackAt()
            return
        }
        val nextText = getEllipsizedText()
        // The PAG view is drawn scaled up by scale, so the font is divided by it: a 30px text with
        // scale 1.5 becomes 20 in file units and renders back at 30px.
        val pagFontSize = textView.textSize / scale
        val snapshot = PagRenderSnapshot(nextText, pagFontSize)
        // Skips replaceText and flush when neither the text nor the size changed since the last
        // write.
        if (lastSnapshot != snapshot) {
            pagTextData.text = nextText
            pagTextData.fontSize = pagFontSize
            file.replaceText(textDataIndex, pagTextData)
            localPagView.flush()
            lastSnapshot = snapshot
        }
        renderPhase = RenderPhase.PAG_READY
        applyVisibility()
        localPagView.visibility = View.VISIBLE
        tryStartPag()
    }

    /**
     * Keeps the current token, so the images loaded now belong to the current round.
     */
    private fun showStaticFallbackAt() {
        val token = loadToken
        clearPag()
        renderPhase = RenderPhase.STATIC_PREPARING
        showFallback(token)
    }

    /**
     * Returns the first editable text index that has any layer named key.
     */
    private fun findEditableIndex(file: PAGFile, key: String): Int? {
        for (index in file.getEditableIndices(PAGLayer.LayerTypeText)) {
            if (file.getLayersByEditableIndex(index, PAGLayer.LayerTypeText).any { it.layerName() == key }) {
                return index
            }
        }
        return null
    }

    private fun drawPagMasked(canvas: Canvas, pagView: PAGImageView, drawingTime: Long) {
        // An offscreen layer ensures that the DST_IN fade mask affects only the PAG pixels, not
        // what is already on the canvas.
        val saveCount = canvas.saveLayer(
            contentRect.left.toFloat(),
            contentRect.top.toFloat(),
            contentRect.right.toFloat(),
            contentRect.bottom.toFloat(),
            null
        )
        val clipSave = canvas.save()
        // The PAG view can be larger than the content under cover scaling, so it is clipped here.
        canvas.clipRect(contentRect)
        try {
            drawChild(canvas, pagView, drawingTime)
        } finally {
            canvas.restoreToCount(clipSave)
        }
        drawFadeMask(canvas, contentRect)
        canvas.restoreToCount(saveCount)
    }

    /**
     * Order matters, because each layer paints over the previous ones: backdrop, text, mask image
     * inside the glyphs, outline, then top effect.
     */
    private fun drawFallbackLayers(canvas: Canvas, drawingTime: Long) {
        if (!contentRect.isEmpty) {
            drawBackdrop(canvas, drawingTime)
            drawText(canvas, drawingTime)
            drawStrokeFill(canvas)
            drawStrokeLine(canvas)
            drawTopEffect(canvas)
        }
    }

    /**
     * Uses the same offscreen layer, clip and fade as drawPagMasked.
     */
    private fun drawBackdrop(canvas: Canvas, drawingTime: Long) {
        val backdrop = backdropDrawable ?: return
        val saveCount = canvas.saveLayer(
            contentRect.left.toFloat(),
            contentRect.top.toFloat(),
            contentRect.right.toFloat(),
            contentRect.bottom.toFloat(),
            null
        )
        val clipSave = canvas.save()
        canvas.clipRect(contentRect)
        try {
            backdrop.drawFitted(canvas, contentRect)
        } finally {
            canvas.restoreToCount(clipSave)
        }
        drawFadeMask(canvas, contentRect)
        canvas.restoreToCount(saveCount)
    }

    private fun drawText(canvas: Canvas, drawingTime: Long) {
        // The text view is invisible in PAG_READY, so this draws nothing during the moment before
        // the PAG view is shown.
        if (textView.visibility == View.VISIBLE) {
            drawChild(canvas, textView, drawingTime)
        }
    }

    /** 左右两端渐隐的蒙版，作用于当前图层。 */
    private fun drawFadeMask(canvas: Canvas, rect: Rect) {
        // Example: a 200px rect with a 30px fade gives stops 0, 0.15, 0.85 and 1; a 40px rect caps
        // the fade at 20px, giving 0, 0.5, 0.5 and 1.
        val fadeWidth = min(DensityUtils.dp2px(FADE_WIDTH_DP).toFloat(), rect.width() / 2f)
        if (fadeWidth <= 0f) return
        // Created once and reused; DST_IN keeps the existing layer pixels scaled by the gradient's
        // alpha.
        val paint = maskPaint ?: Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }.also { maskPaint = it }
        val left = rect.left.toFloat()
        val right = rect.right.toFloat()
        val positions = floatArrayOf(
            0f,
            fadeWidth / rect.width(),
            (rect.width() - fadeWidth) / rect.width(),
            1f
        )
        // The gradient uses absolute x coordinates, so the shader is rebuilt only when the rect
        // moves or resizes.
        if (maskBounds != rect) {
            paint.shader = LinearGradient(
                left,
                0f,
                right,
                0f,
                intArrayOf(Color.TRANSPARENT, Color.BLACK, Color.BLACK, Color.TRANSPARENT),
                positions,
                Shader.TileMode.CLAMP
            )
            maskBounds = Rect(rect)
        }
        canvas.drawRect(
            rect.left.toFloat(),
            rect.top.toFloat(),
            rect.right.toFloat(),
            rect.bottom.toFloat(),
            paint
        )
    }

    private fun drawStrokeFill(canvas: Canvas) {
        val fill = strokeDrawable ?: return
        if (strokePath.isEmpty) return
        val saveCount = canvas.save()
        // Clipping to the glyph outline makes the image visible only inside the letters.
        canvas.clipPath(strokePath)
        try {
            fill.drawFitted(canvas, contentRect)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    private fun drawStrokeLine(canvas: Canvas) {
        // A fully transparent stroke color or an empty outline skips the stroke.
        if (Color.alpha(strokePaint.color) <= 0 || strokePath.isEmpty) return
        canvas.drawPath(strokePath, strokePaint)
    }

    private fun drawTopEffect(canvas: Canvas) {
        val top = topEffectDrawable ?: return
        // Unlike the backdrop, this layer gets no edge fade.
        val saveCount = canvas.save()
        canvas.clipRect(contentRect)
        try {
            top.drawFitted(canvas, contentRect)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * Builds the outline of the first line's visible text at the position where the text view
     * draws it.
     */
    private fun rebuildStrokePath() {
        strokePath.reset()
        val layout = textView.layout ?: return
        if (layout.lineCount == 0) return
        val availableWidth = (textView.measuredWidth - textView.totalPaddingLeft - textView.totalPaddingRight).coerceAtLeast(0)
        // TextUtils.ellipsize can append an ellipsis glyph, so the outline matches what the
        // single-line text view shows.
        val visibleText = TextUtils.ellipsize(
            text,
            textView.paint,
            availableWidth.toFloat(),
            TextUtils.TruncateAt.END
        ).toString()
        if (visibleText.isEmpty()) return
        textView.paint.getTextPath(
            visibleText,
            0,
            visibleText.length,
            textView.left + textView.totalPaddingLeft + layout.getLineLeft(0),
            textView.top + textView.totalPaddingTop + layout.getLineBaseline(0).toFloat(),
            strokePath
        )
    }

    /**
     * Without an anchor, the inner text is hidden only in PAG_READY. With an anchor, PLAIN and
     * PAG_LOADING show the anchor instead, the static phases show the inner text, and STATIC_READY
     * and PAG_READY fade the anchor.
     */
    private fun applyVisibility() {
        val anchorMode = anchorView != null
        when (renderPhase) {
            RenderPhase.PLAIN -> {
                if (anchorMode) {
                    textView.visibility = View.INVISIBLE
                    restoreAnchorAlpha()
                } else {
                    textView.visibility = View.VISIBLE
                }
            }
            RenderPhase.STATIC_PREPARING -> {
                textView.visibility = View.VISIBLE
                restoreAnchorAlpha()
            }
            RenderPhase.STATIC_READY -> {
                textView.visibility = View.VISIBLE
                hideAnchorView()
            }
            RenderPhase.PAG_LOADING -> {
                if (anchorMode) {
                    textView.visibility = View.INVISIBLE
                    restoreAnchorAlpha()
                } else {
                    textView.visibility = View.VISIBLE
                }
            }
            RenderPhase.PAG_READY -> {
                textView.visibility = View.INVISIBLE
                hideAnchorView()
            }
        }
    }

    private fun updatePadding() {
        // Only PLAIN leaves the base padding unchanged.
        val effectPadding = if (renderPhase == RenderPhase.PLAIN) 0 else EFFECT_PADDING
        textView.setPaddingRelative(
            basePaddingStart + effectPadding,
            basePaddingTop,
            basePaddingEnd + effectPadding,
            basePaddingBottom
        )
    }

    /**
     * Copies padding, gravity, font padding, text style and width limits from the anchor, touching
     * only what differs.
     */
    fun bindAnchor(newAnchor: TextView) {
        // Alpha is captured only for a new anchor, so rebinding the same anchor while it is faded
        // never records 0.
        if (anchorView !== newAnchor) {
            restoreAnchorAlpha()
            anchorView = newAnchor
            anchorAlpha = newAnchor.alpha
        }
        val paddingChanged = basePaddingStart != newAnchor.paddingStart ||
            basePaddingTop != newAnchor.paddingTop ||
            basePaddingEnd != newAnchor.paddingEnd ||
            basePaddingBottom != newAnchor.paddingBottom
        basePaddingStart = newAnchor.paddingStart
        basePaddingTop = newAnchor.paddingTop
        basePaddingEnd = newAnchor.paddingEnd
        basePaddingBottom = newAnchor.paddingBottom
        if (paddingChanged) updatePadding()
        if (textView.gravity != newAnchor.gravity) {
            textView.gravity = newAnchor.gravity
        }
        if (textView.includeFontPadding != newAnchor.includeFontPadding) {
            textView.includeFontPadding = newAnchor.includeFontPadding
        }
        val nextStyle = UserNameTextStyle(newAnchor.textSize, newAnchor.currentTextColor)
        if (textStyle != nextStyle) {
            textStyle = nextStyle
            applyStyle()
        }
        // A negative maxEms on the anchor means none is set, so the XML value is used.
        val nextEms = newAnchor.maxEms.takeIf { it >= 0 } ?: attrMaxEms
        if (nextEms != null) {
            setMaxEms(nextEms)
        } else if (textView.maxEms >= 0) {
            textView.maxWidth = Int.MAX_VALUE
            requestLayout()
        }
        // An anchor max width outside 0 until Int.MAX_VALUE counts as unset and falls back to the
        // XML cap.
        val anchorWidth = newAnchor.maxWidth.takeIf { it in 0 until Int.MAX_VALUE }
        val nextWidth = anchorWidth ?: attrMaxWidth
        if (maxWidthPx != nextWidth) {
            maxWidthPx = nextWidth
            requestLayout()
        }
        applyVisibility()
    }

    private fun restoreAnchorAlpha() {
        // A missing recorded alpha restores full opacity.
        anchorView?.alpha = anchorAlpha ?: 1f
    }

    private fun hideAnchorView() {
        anchorView?.alpha = 0f
    }

    private fun applyStyle() {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textStyle.textSize)
        // Bold is used whenever the style has no typeface.
        textView.typeface = textStyle.typeface ?: Typeface.DEFAULT_BOLD
        textView.setTextColor(textStyle.textColor)
        // Copies the text paint's size and typeface, then overrides color, style and width so that
        // only the outline is drawn.
        strokePaint.set(textView.paint)
        strokePaint.shader = null
        strokePaint.color = textStyle.strokeColor
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeJoin = Paint.Join.ROUND
        strokePaint.strokeWidth = textStyle.textSize * STROKE_RATIO
        appliedStyle = textStyle
    }

    private fun clearPag() {
        // Pauses and detaches the composition before removing the view, and resets every
        // PAG-related field, including the snapshot.
        pagView?.pause()
        pagView?.setComposition(null)
        pagView?.let(::removeView)
        pagView = null
        pagFile = null
        textDataIndex = -1
        lastSnapshot = null
    }

    private fun releaseImages() {
        // Cancels pending loads so that a late callback cannot assign an image.
        backdropTarget?.let { Glide.with(context.applicationContext).clear(it) }
        strokeTarget?.let { Glide.with(context.applicationContext).clear(it) }
        topTarget?.let { Glide.with(context.applicationContext).clear(it) }
        backdropTarget = null
        strokeTarget = null
        topTarget = null
        backdropDrawable = null
        strokeDrawable = null
        topEffectDrawable = null
    }

    fun setMaxEms(emCount: Int) {
        if (textView.maxEms != emCount) {
            textView.maxEms = emCount
            requestLayout()
        }
    }

    private fun chooseEffectUrl(text: String, bean: NicknameEffectBean?): String? {
        // With no non-empty short URL, the standard URL is returned, which may be null.
        val shortUrl = bean?.shortStandardEffectUrl?.takeIf { it.isNotEmpty() } ?: return bean?.standardEffectUrl
        // Empty text always uses the standard URL.
        if (text.isEmpty()) return bean.standardEffectUrl
        val paint = textView.paint
        return if (paint.measureText(text) <= paint.measureText(MEASURE_SAMPLE_TEXT)) {
            shortUrl
        } else {
            bean.standardEffectUrl
        }
    }

    /** 等比缩放铺满 [bounds] 并居中绘制；无固有尺寸时直接拉伸到 [bounds]。 */
    private fun Drawable.drawFitted(canvas: Canvas, bounds: Rect) {
        // Drawables without an intrinsic size are stretched to the bounds.
        val width = intrinsicWidth
        val height = intrinsicHeight
        if (width <= 0 || height <= 0) {
            this.bounds = bounds
            draw(canvas)
            return
        }
        var offsetX = 0f
        var offsetY = 0f
        val scale: Float
        // Compares aspect ratios by cross-multiplying. Example: 200x50 bounds with a 100x100 image
        // give 5000 ≤ 20000, so scale = 2 and offsetY = (50 - 200) / 2 = -75; callers clip the
        // overflow.
        if (bounds.height() * width > bounds.width() * height) {
            scale = bounds.height().toFloat() / height
            offsetX = (bounds.width() - width * scale) * 0.5f
        } else {
            scale = bounds.width().toFloat() / width
            offsetY = (bounds.height() - height * scale) * 0.5f
        }
        val left = bounds.left + offsetX
        val top = bounds.top + offsetY
        val saveCount = canvas.save()
        canvas.translate(left, top)
        try {
            canvas.scale(scale, scale)
            // Drawn at the intrinsic size under the canvas scale, so the drawable itself is not
            // resized.
            setBounds(0, 0, width, height)
            draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * Runs once on the text view's next pre-draw, and moves the phase on only if the round and
     * phase are unchanged.
     */
    private class StaticReadyRunnable(
        private val view: View,
        private val owner: UserNamePAGView,
        private val token: Long
    ) : Runnable {
        override fun run() {
            if (owner.loadToken != token || owner.renderPhase != RenderPhase.STATIC_PREPARING) return
            owner.renderPhase = RenderPhase.STATIC_READY
            owner.applyVisibility()
        }
    }
}
