package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.bean.EnterRoomPrivilegeBean
import com.zalvotec.who.voiceroom.databinding.LayoutEnterPrivilegeBinding

/**
 * The ordinary room-entry privilege banner (layout_enter_privilege): background image, the coloured message parts, the
 * tail icon and an optional SVGA cover. EnterPrivilegeComponent slides the container in and out around it.
 */
class NormalAnim(private val container: ViewGroup) : EnterRoomPrivilegeView {
    private val binding = LayoutEnterPrivilegeBinding.inflate(LayoutInflater.from(container.context), container, false)
    private var svgaUrl: String? = null

    override fun showPrivilege(
        bean: EnterRoomPrivilegeBean,
        onGoldClickCallback: Function1<in EnterRoomPrivilegeBean, Unit>,
        onDismissCallback: Function0<Unit>
    ) {
        // Nothing to load ahead: the banner is bound and shown at once.
        container.removeAllViews()
        container.addView(binding.root)
        onGoldClickCallback.invoke(bean)
    }

    override fun setPrivilege(privilege: EnterRoomPrivilegeBean) {
        val context = container.context
        val text = SpannableStringBuilder()
        for (part in privilege.msgList) {
            val start = text.length
            text.append(part.msg)
            // A colour that does not parse leaves the part in the layout's colour.
            val color = runCatching { Color.parseColor(part.msgColor) }.getOrNull()
            if (color != null) {
                text.setSpan(ForegroundColorSpan(color), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.tvMsg.text = text
        ImageLoader.loadUrl(context, privilege.backgroundImg, binding.ivContainer)
        val tail = privilege.tail
        binding.rlTail.visibility = if (tail != null) View.VISIBLE else View.GONE
        if (tail != null) {
            ImageLoader.loadUrl(context, tail.iconImg, binding.ivTail)
            binding.tvTail.text = tail.desc ?: ""
        }
        svgaUrl = privilege.svgaUrl
        binding.svgCover.visibility = if (TextUtils.isEmpty(svgaUrl)) View.GONE else View.VISIBLE
    }

    override fun show() {
        val url = svgaUrl
        if (!TextUtils.isEmpty(url)) {
            binding.svgCover.loadUrl(url).play()
        }
    }

    override fun dismiss() {
        binding.svgCover.stopAnimation(true)
        container.removeView(binding.root)
    }
}
