/*
 * Shows AI-polished text with a loading indicator, a retry button and a use button. startLoading
 * shows the indicator; setText stores a bean, displays its polished text and calls setStatus,
 * which hides the indicator and records the final state. After each of these steps, and at
 * construction, refreshButtons sets both buttons' enabled state and colours from mStatus and the
 * bean's text. setClickCallback forwards button clicks to caller lambdas.
 */
package com.zalvotec.core.widget.ai

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.zalvotec.core.widget.R
import com.zalvotec.core.widget.databinding.LayoutAiTextPanelViewBinding
import unnamed.SkinUtils
import kotlin.jvm.functions.Function0

class AITextPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**加载中*/
        const val STATE_LOADING = 0

        /**空闲*/
        const val STATE_IDLE = 1

        /**成功*/
        const val STATE_SUCCESS = 2

        /**失败*/
        const val STATE_FAILED = 3
    }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this panel as
     * soon as it is built.
     */
    private val binding: LayoutAiTextPanelViewBinding = LayoutAiTextPanelViewBinding.inflate(
        LayoutInflater.from(this.context),
        this,
        true
    )

    /**
     * Set only by setText; while it is null, the three getters return empty strings and the use
     * button stays disabled.
     */
    private var bean: AITextBean? = null

    /**
     * Starts as STATE_LOADING, so the refreshButtons call in init disables both buttons until
     * setStatus or setText runs.
     */
    @StatusType
    private var mStatus = STATE_LOADING
    /**
     * Tracked apart from mStatus: it is true only from startLoading until the next setStatus,
     * whatever status that call sets.
     */
    private var loading: Boolean = false

    init {
        refreshButtons()
    }

    @Retention(AnnotationRetention.RUNTIME)
    internal annotation class StatusType

    fun getOriginText(): String {
        return this.bean?.originText ?: ""
    }

    fun getPolishType(): String {
        return this.bean?.polishType ?: ""
    }

    fun getPromptFormat(): String {
        return this.bean?.promptFormatId ?: ""
    }

    fun isLoading(): Boolean {
        return loading
    }

    /**初始化动画界面*/
    fun startLoading() {
        loading = true

        binding.loadingGroup.visibility = View.VISIBLE
        binding.aiTextTv.setTextColor(SkinUtils.getSkinColor("text_t8_color"))
        // Starts the loading view, which setStatus stops.
        binding.loadingView.startAnimating()

        mStatus = STATE_LOADING

        refreshButtons()
    }

    fun setStatus(@StatusType status: Int = STATE_IDLE) {
        loading = false

        binding.loadingView.stop()
        binding.aiTextTv.alpha = 1F
        binding.aiTextTv.setTextColor(SkinUtils.getSkinColor("text_t17_color"))

        binding.loadingGroup.visibility = View.GONE
        this.mStatus = status

        refreshButtons()
    }

    /**
     * The bean is stored before setStatus so that refreshButtons sees the new text:
     * setText(STATE_SUCCESS, AITextBean.create("ok")) enables the use button, while an empty
     * polishText leaves it disabled.
     */
    fun setText(@StatusType status: Int = STATE_IDLE, bean: AITextBean) {
        this.bean = bean

        binding.aiTextTv.text = bean.polishText
        setStatus(status)
    }

    internal fun refreshButtons() {
        val enableColor = SkinUtils.getSkinColor("text_t8_color")
        val disableColor = SkinUtils.getSkinColor("text_t4_color")
        val redColor = ResourcesCompat.getColor(context.resources, R.color.color_5860F6, null)
        // STATE_LOADING and any unlisted value fall to the else branch, which disables both
        // buttons.
        when (mStatus) {
            STATE_IDLE,
            STATE_SUCCESS,
            STATE_FAILED -> {
                binding.retryBtn.isEnabled = true
                binding.retryBtn.setTextColor(disableColor)
                if (bean?.polishText?.isNotEmpty() == true) {
                    binding.useBtn.isEnabled = true
                    binding.useBtn.setTextColor(redColor)
                } else {
                    binding.useBtn.isEnabled = false
                    binding.useBtn.setTextColor(enableColor)
                }
            }
            else -> {
                binding.retryBtn.isEnabled = false
                binding.useBtn.isEnabled = false
                binding.retryBtn.setTextColor(enableColor)
                binding.useBtn.setTextColor(enableColor)
            }
        }
    }

    /**
     * Each call replaces the listeners from earlier calls, because setOnClickListener keeps one
     * listener per view.
     */
    fun setClickCallback(
        retryCallBack: Function0<Unit>,
        useCallBack: (String) -> Unit
    ) {
        binding.retryBtn.setOnClickListener {
            retryCallBack.invoke()
        }
        binding.useBtn.setOnClickListener {
            // Passes the text currently shown in binding.aiTextTv, which may differ from bean.polishText;
            // null text becomes an empty string.
            useCallBack.invoke(binding.aiTextTv.text?.toString() ?: "")
        }
    }

}
