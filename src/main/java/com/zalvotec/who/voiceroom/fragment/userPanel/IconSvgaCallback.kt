/*
 * Receives the result of parsing the entrance SVGA animation. On success, entranceSvgaImage is
 * shown, sized through the fragment's adjustSvgaWidth, given the parsed animation and started. On
 * failure it is hidden.
 */
package com.zalvotec.who.voiceroom.fragment.userPanel

import com.zalvotec.sdk.svga.SVGAVideoEntity
import com.zalvotec.sdk.svga.parser.SVGAParser
import com.zalvotec.who.voiceroom.databinding.VoiceRoomUserPannelLayoutBinding
import unnamed.SVGADrawable
import unnamed.ViewVisibility

class IconSvgaCallback(
    private val binding: VoiceRoomUserPannelLayoutBinding,
    private val fragment: VoiceRoomUserPanelDialogFragment
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        ViewVisibility.show(binding.entranceSvgaImage)
        fragment.adjustSvgaWidth(binding.entranceSvgaImage, videoItem)
        binding.entranceSvgaImage.run {
            setImageDrawable(drawable)
            startAnimation()
        }
    }

    override fun onError() {
        ViewVisibility.hide(binding.entranceSvgaImage)
    }
}
