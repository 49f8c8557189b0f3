/*
 * Handles parsing of the title effect SVGA. On success it shows effectSvgaImage and plays the
 * animation with the given title text drawn into it; on failure the view is hidden.
 */
package com.zalvotec.who.voiceroom.fragment.userPanel

import android.text.TextPaint
import com.zalvotec.sdk.svga.SVGAVideoEntity
import com.zalvotec.sdk.svga.parser.SVGAParser
import com.zalvotec.who.voiceroom.databinding.VoiceRoomUserPannelLayoutBinding
import unnamed.SVGADrawable
import unnamed.SVGADynamicEntity
import unnamed.ViewVisibility

class TitleSvgaCallback(
    private val binding: VoiceRoomUserPannelLayoutBinding,
    private val fragment: VoiceRoomUserPanelDialogFragment,
    private val title: String?,
    private val paint: TextPaint
) : SVGAParser.ParseCompletion {

    companion object {
        /**
         * Can also be called directly with an already parsed entity. The text is bound to the slot
         * named "title", and a null title throws at the !!.
         */
        fun applyTitleDrawable(
            fragment: VoiceRoomUserPanelDialogFragment,
            binding: VoiceRoomUserPannelLayoutBinding,
            entity: SVGAVideoEntity,
            title: String?,
            paint: TextPaint
        ) {
            val titleTextSource = SVGADynamicEntity()
            fragment.adjustSvgaWidth(binding.effectSvgaImage, entity)
            titleTextSource.setDynamicText(title!!, paint, "title")
            binding.effectSvgaImage.setImageDrawable(SVGADrawable(entity, titleTextSource))
            binding.effectSvgaImage.startAnimation()
        }
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        ViewVisibility.show(binding.effectSvgaImage)
        // Deferred with post so it runs on a later main-thread pass, after the view has been made
        // visible.
        binding.effectSvgaImage.post {
            applyTitleDrawable(fragment, binding, videoItem, title, paint)
        }
    }

    override fun onError() {
        ViewVisibility.hide(binding.effectSvgaImage)
    }
}
