package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * The room's share module (pool key AudioRoomModuleNames.SHARE_MODULE): the share panel that invites
 * friends into the room. Like SelectUserModule and AudioRoomFragment.showShare in this tree, it
 * keeps what it is told: the panel request (landscape, share type) and the users picked.
 */
class AudioRoomShareModule(private val activity: FragmentActivity, private val roomInfo: Any?) {
    var shareType = -1
    var landscape = false
    var lastShareParams: ShareTargetParams? = null

    fun showShareDialog(landscape: Boolean, type: Int) {
        this.landscape = landscape
        shareType = type
    }

    fun handleShareParams(shareParams: ShareTargetParams) {
        lastShareParams = shareParams
    }
}
