/*
 * Shows a full-width dialog anchored to the bottom of the screen, holding a tabbed pager with up
 * to two pages: an invite list and a game invite panel. onCreate reads a serialized Args from the
 * arguments. onViewCreated then builds the pages from those values and routes each page's dismiss
 * event into dismissCallback. A tab listener reports a click event whenever a tab is selected.
 * provider and presenter must be set before the view is created, because they are passed to the
 * child fragments only in onViewCreated.
 */
package com.zalvotec.core.gameinvite.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalvotec.core.gameinvite.core.GameInviteArgs
import com.zalvotec.core.gameinvite.databinding.GameFragmentBinding
import com.zalvotec.core.gameinvite.mainpanel.fragment.GameInvitePanelFragment
import com.zalvotec.sdk.ui.R
import java.io.Serializable
import unnamed.TrackEventReporter
import unnamed.PopupDismissListener
import unnamed.SelectionListener
import unnamed.SkinManager
import unnamed.TabSelectListeners

class GameFragment : DialogFragment() {
    private lateinit var binding: GameFragmentBinding

    // Dismisses the dialog once, then clears itself
    var dismissCallback: Consumer<Any?>? = Consumer<Any?> {
        dismissAllowingStateLoss()
        // After the first call this is null, so later dismiss events from either page do nothing,
        // since both pages invoke it through a safe call.
        dismissCallback = null
    }

    private var showInviteInfo = true
    private var defaultLocateToInviteList: Boolean = true
    private var gameInviteArgs: GameInviteArgs? = null
    private var inviteListArgs: InviteListFragment.InviteListArgs? = null

    private val themeRes: Int = R.style.ui_dialog_style

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, or the value is not an Args, the defaults stay in place:
        // invite info is shown, the list is the default page, and there are no page args.
        arguments?.let {
            (it.getSerializable("args") as? Args)?.let {
                showInviteInfo = it.showInviteInfo
                defaultLocateToInviteList = it.defaultLocateToInviteList
                gameInviteArgs = it.gameInviteArgs
                inviteListArgs = it.inviteListArgs
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog builds the dialog, so the no-title style and
        // theme apply to this dialog.
        setStyle(STYLE_NO_TITLE, themeRes)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.zalvotec.core.gameinvite.R.layout.game_fragment,
            container,
            false
        )
        // The background is chosen once from the dark-mode flag when the view is created. It does
        // not follow skin changes while the dialog is open.
        binding.root.background = if (SkinManager.getInstance().isDarkMode) {
            ResourcesCompat.getDrawable(
                resources,
                com.zalvotec.core.gameinvite.R.drawable.dialog_bkg_dark,
                null
            )
        } else {
            ResourcesCompat.getDrawable(
                resources,
                com.zalvotec.core.gameinvite.R.drawable.dialog_bkg_light,
                null
            )
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Window attributes can only be changed once the dialog window exists, which is why this
        // runs in onStart and not at creation.
        dialog?.window?.run {
            decorView.setBackgroundColor(Color.TRANSPARENT)
            attributes = attributes.apply {
                windowAnimations = R.style.ui_dialog_anim_bottom
                width = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
            }
        }
    }

    /**
     * Passed to the invite list page as its joinListener.
     */
    var provider: NameProvider? = null

    var presenter: SelectionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles: Array<String>
        val fragments = ArrayList<Fragment>()
        // The list page is added only when invite info is enabled and list args exist. Otherwise a
        // single title is built.
        if (showInviteInfo && inviteListArgs != null) {
            titles = arrayOf("群内邀请", "发起约玩")
            fragments.add(
                InviteListFragment.newInstance(inviteListArgs!!).apply {
                    dismissListener = (object : PopupDismissListener {
                        override fun onDismiss() {
                            dismissCallback?.accept(null)
                        }
                    })
                    joinListener = provider
                }
            )
        } else titles = arrayOf("发起约玩")

        gameInviteArgs?.let {
            // The panel page is added only when gameInviteArgs is non-null, so the pager can hold
            // 0, 1 or 2 pages.
            fragments.add(GameInvitePanelFragment.createFragmentWithListener(it, presenter)
                .apply {
                    subPanelDismissListener = (object : PopupDismissListener {
                        override fun onDismiss() {
                            dismissCallback?.accept(null)
                        }
                    })
                }
            )
        }
        binding.run {
            viewPager.adapter = object : FragmentStatePagerAdapter(
                childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int = fragments.size

                override fun getItem(i: Int): Fragment = fragments[i]
            }
            // Setting the limit to the page count keeps every page attached, while the adapter's
            // behavior resumes only the visible one.
            viewPager.offscreenPageLimit = fragments.size
            val isDark = SkinManager.getInstance().isDarkMode
            tabLayout.setTextSelectColor(if (isDark) Color.WHITE else Color.BLACK)
            tabLayout.setTextUnselectColor(if (isDark) Color.WHITE else Color.BLACK)
            // take trims the titles to the page count. For example, with invite info on but no
            // gameInviteArgs there are 2 titles and 1 page, so 1 title is used. With 0 pages the
            // tab layout is left unbound.
            if (fragments.isNotEmpty()) tabLayout.setViewPager(viewPager, titles.take(fragments.size).toTypedArray())
            tabLayout.setOnTabSelectListener(object : TabSelectListeners {
                override fun onTick(position: Int) = Unit

                override fun onFinish(position: Int) {
                    // Falls back to an empty string when the args or the player info is null.
                    val groupId = gameInviteArgs?.playerInfo?.playerId ?: ""
                    // Position 0 reports group_invite only when both pages exist. Every other case
                    // reports start_play.
                    val buttonName = when {
                        fragments.size > 1 && position == 0 -> "group_invite"
                        else -> when (position) {
                            0 -> "start_play"
                            else -> "start_play"
                        }
                    }
                    val params = HashMap<String, Any>()
                    params["button_name"] = buttonName
                    params["module_name"] = buttonName
                    params["group_id"] = groupId
                    params["page_name"] = "game_popup"
                    TrackEventReporter.reportRawClick(params)
                }
            })
            // Opens on index 1, the page after the list, when invite info is shown but the list is
            // not the default target.
            if (showInviteInfo && !defaultLocateToInviteList) {
                viewPager.currentItem = 1
            }
        }
    }

    companion object {
        const val TAG = "TAG_GameFragment"

        /**
         * A null args leaves the arguments unset, so onCreate keeps its defaults. An exception
         * from show is printed and swallowed, and the instance is returned either way, so the
         * caller may receive a dialog that is not showing.
         */
        fun show(fm: FragmentManager, args: Args?): GameFragment {
            val dialog = GameFragment()
            args?.let {
                dialog.arguments = Bundle().apply {
                    putSerializable("args", it)
                }
            }

            try {
                dialog.show(fm, TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dialog
        }
    }

    interface NameProvider {
        fun getNames(id: Long): List<String>
    }

    /**
     * Serializable so it can be stored in the arguments Bundle. The nested args objects are
     * serialized along with it.
     */
    data class Args(
        val showInviteInfo: Boolean = true,
        val defaultLocateToInviteList: Boolean = true,
        val gameInviteArgs: GameInviteArgs?,
        val inviteListArgs: InviteListFragment.InviteListArgs?,
    ) : Serializable
}
