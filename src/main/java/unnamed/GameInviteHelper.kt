package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvotec.core.gameinvite.fragment.GameFragment
import java.lang.ref.WeakReference

/**
 * Shows the game invite dialog (GameFragment) for a chat page: the bound page, when it is a
 * SelectionListener, gets the picked game (a page that is not a fragment, TempGroupChatActivity, is set with
 * setCallback); the dismiss listener is told when the dialog goes.
 */
class GameInviteHelper {
    private var fragmentRef: WeakReference<Fragment>? = null
    private var dismissListener: DismissListener? = null
    private var callback: SelectionListener? = null

    fun bindFragment(fragment: Fragment) {
        fragmentRef = WeakReference(fragment)
    }

    fun setCallback(listener: SelectionListener?) {
        callback = listener
    }

    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    fun showGame(fm: FragmentManager, args: GameFragment.Args?): GameFragment {
        val dialog = GameFragment.show(fm, args)
        // Read when the dialog builds its pages, which is after this (show commits later).
        dialog.presenter = fragmentRef?.get() as? SelectionListener ?: callback
        val listener = dismissListener
        dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listener?.onDismiss()
            }
        })
        return dialog
    }

    companion object {
        @JvmStatic
        fun create(): GameInviteHelper = GameInviteHelper()
    }
}
