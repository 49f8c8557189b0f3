/*
 * Reports an exposure on a text view when its data changes. While attached, onChange calls the
 * listener at once; otherwise it stores false in the id-keyed tag, so the next onAttachedToWindow
 * reports it once and flips the tag to true. Without any onChange the tag is null and attaching
 * reports nothing. A null listener leaves only the tag changing.
 */
package com.zalvotec.core.widget.exposure

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zalvotec.common.core.base.listener.EventInterfaceContract

import unnamed.ExposureCallback

/**
 * 曝光的组件重新绑定数据就需要重新Post 否则需要外部控制数据变化 重置tag
 */
class ExposureTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) ,EventInterfaceContract.OnDataChangeListener{

    private var exposureListener: ExposureCallback? = null

    fun setExposureListener(exposureListener: ExposureCallback?) {
        this.exposureListener = exposureListener
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val isExpose = getTag(id)
        if (isExpose != null && !(isExpose as Boolean)) {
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
