package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvotec.who.voiceroom.bean.EnterRoomPrivilegeBean
import com.zalvotec.who.voiceroom.databinding.LayoutEnterPrivilegeNewBinding

/**
 * The new-user room-entry banner (layout_enter_privilege_new): the entry's resource plays as SVGA when it is a .svga
 * file, otherwise as a VAP video. EnterPrivilegeComponent slides the container in and out around it.
 */
class NewJoinRoomAnim(private val container: ViewGroup) : EnterRoomPrivilegeView {
    private val binding = LayoutEnterPrivilegeNewBinding.inflate(LayoutInflater.from(container.context), container, false)
    private var resourceUrl: String = ""

    private fun isSvga() = resourceUrl.endsWith(".svga")

    override fun showPrivilege(
        bean: EnterRoomPrivilegeBean,
        onGoldClickCallback: Function1<in EnterRoomPrivilegeBean, Unit>,
        onDismissCallback: Function0<Unit>
    ) {
        // An entry without a resource has nothing to show and is skipped.
        if (bean.newJoinRoom?.resourceUrl.isNullOrEmpty()) {
            onDismissCallback.invoke()
            return
        }
        container.removeAllViews()
        container.addView(binding.root)
        onGoldClickCallback.invoke(bean)
    }

    override fun setPrivilege(privilege: EnterRoomPrivilegeBean) {
        resourceUrl = privilege.newJoinRoom?.resourceUrl ?: ""
        binding.svgaView.visibility = if (isSvga()) View.VISIBLE else View.GONE
        binding.vapView.visibility = if (isSvga()) View.GONE else View.VISIBLE
    }

    override fun show() {
        if (isSvga()) {
            binding.svgaView.loadUrl(resourceUrl).play()
        } else {
            binding.vapView.playVap(resourceUrl, true, null)
        }
    }

    override fun dismiss() {
        binding.svgaView.stopAnimation(true)
        binding.vapView.stopPlay()
        container.removeView(binding.root)
    }
}
