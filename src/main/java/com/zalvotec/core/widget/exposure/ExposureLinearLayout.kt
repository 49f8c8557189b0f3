/*
 * Reports an exposure through ExposureCallback when bound data changes, deferring it until attach
 * if the view is off-window. A Boolean tag keyed by the view's id records the state. onChange
 * fires at once and sets true when attached, or sets false when detached. onAttachedToWindow fires
 * only for a pending false tag, so a null tag never fires.
 */
package com.zalvotec.core.widget.exposure

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zalvotec.common.core.base.listener.EventInterfaceContract

import unnamed.ExposureCallback

/**
 * 曝光的组件重新绑定数据就需要重新Post 否则需要外部控制数据变化 重置tag
 */
class ExposureLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), EventInterfaceContract.OnDataChangeListener {

    private var exposureListener: ExposureCallback? = null

    fun setExposureListener(exposureListener: ExposureCallback?) {
        this.exposureListener = exposureListener
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (getTag(id) != null && !(getTag(id) as Boolean)) {
            exposureListener?.onExposure()
            setTag(id, true)
        }
    }

    override fun onChange() {
        if (isAttachedToWindow) {
            exposureListener?.onExposure()
            setTag(id, true)
        } else {
            setTag(id, false)
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

}
