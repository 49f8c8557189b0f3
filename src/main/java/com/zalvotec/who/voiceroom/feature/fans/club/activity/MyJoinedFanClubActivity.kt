/*
 * Shows the fan clubs the user has joined and routes a tap on a row either into that club's room
 * or to a profile. The view model's loadJoinedClubs runs during data setup and again on every
 * restart, and each result emitted by joinedClubsLiveData replaces the adapter's whole list. A
 * toolbar image opens the board settings screen. The activity finishes when an audio-room-close
 * event arrives or when the createRoom callback for a tapped row runs. The skin and event
 * registrations made in initSkin and onCreate are both released in onDestroy.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.psm.provider.IVoiceroomProvider
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.FansClubBean
import com.zalvotec.who.voiceroom.databinding.ActivityMyJoinedFanClubBinding
import com.zalvotec.who.voiceroom.databinding.MyJoinedFanclubItemLayoutBinding
import com.zalvotec.who.voiceroom.feature.fans.club.viewmodel.MyJoinedFanCLubViewModel
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import unnamed.AudioRoomCloseEvent
import unnamed.TrackEventReporter
import unnamed.GameRouter
import unnamed.LoadingStateManager
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SkinManager
import unnamed.SystemBarUtil
import com.jakewharton.rxbinding.view.RxView

@Route(path = "/voiceRoom/myJoinedFansClub")
class MyJoinedFanClubActivity : BaseMvvmActivity<ActivityMyJoinedFanClubBinding, MyJoinedFanCLubViewModel>(),
    EventInterfaceContract.IAudioRoomCloseEventListener {
    private var fanClubAdapter: MyJoinedFanClubAdapter? = null
    override fun initParam() {
        super.initParam()
    }

    /**
     * The first load happens here; onRestart repeats it so the list is refreshed whenever the
     * activity comes back from being stopped.
     */
    override fun initData() {
        super.initData()
        viewModel.loadJoinedClubs()
    }

    override fun initUI() {
        super.initUI()
        initializeToolbar()
        setNavigationClickListener(this)
        setTitle(R.string.audio_fans_joined_fans_club_title)
        toolBarRightImage.tag = ""
        toolBarRightImage.setImageDrawable(SkinManager.getInstance().resourceManager.getDrawable("fans_board_setting"))
        // Reports the click before routing to the board settings screen; the view argument is not
        // used.
        setToolBarRightImageListener { view: View? ->
            TrackEventReporter.reportModuleClick("my_fans_group", "fans_nameplate_fit", "")
            ARouter.getInstance().build("/voiceRoom/fansBoardSetting").navigation()
        }
        // The adapter receives this activity as its context, and row clicks later cast that
        // context back to MyJoinedFanClubActivity in order to finish it.
        fanClubAdapter = MyJoinedFanClubAdapter(this)
        binding.recyclerView.adapter = fanClubAdapter
        // The empty-state view is added on top of the layout's existing children.
        emptyManager?.addOnTop = true
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_joined_fan_club
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewModel(): MyJoinedFanCLubViewModel {
        return ViewModelProvider(this).get(
            MyJoinedFanCLubViewModel::class.java
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each emission replaces the adapter's full list; because of the !!, a null emission
        // throws.
        viewModel.joinedClubsLiveData.observe(this, Observer<List<FansClubBean>?> { fansClubBeans ->
            fanClubAdapter?.replaceFanClubs(fansClubBeans!!)
        })
    }

    override fun initSkin() {
        SkinManager.getInstance().register(this)
        SystemBarUtil.setStatusBarLightIcons(this, true)
    }

    override fun initLoading(): LoadingStateManager? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so close events reach this screen only
        // while it exists.
        AppEventObserveManager.getInstance().registerIAudioRoomCloseEventListener(this)
    }

    override fun onRestart() {
        super.onRestart()
        viewModel.loadJoinedClubs()
    }

    override fun onDestroy() {
        super.onDestroy()
        SkinManager.getInstance().unregister(this)
        AppEventObserveManager.getInstance().unregisterIAudioRoomCloseEventListener(this)
    }

    /**
     * Any close event, including a null one, ends this screen.
     */
    override fun notifyAudioRoomCloseEventListener(event: AudioRoomCloseEvent?) {
        finish()
    }

    class MyJoinedFanClubAdapter(val context: Context) :
        RecyclerView.Adapter<MyJoinedFanClubAdapter.ViewHolder>() {
        /**
         * The adapter's own copy of the rows; replaceFanClubs replaces it as a whole, and binding
         * and clicks read from it by position.
         */
        private val fanClubs = ArrayList<FansClubBean>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.my_joined_fanclub_item_layout, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A holder without a binding is left as inflated, with no data shown.
            val binding: MyJoinedFanclubItemLayoutBinding? = holder.binding
            if (binding != null) {
                SkinManager.getInstance().applySkinView(binding.nameTv)
                ImageLoader.loadUrlWithFallback(
                    context,
                    fanClubs[position].iconImg,
                    binding.iconIv
                )
                binding.nameTv.text = fanClubs[position].nickName
                binding.boardLayout.bindData(
                    fanClubs[position].levelImg,
                    fanClubs[position].backImgSpecial,
                    fanClubs[position].descText,
                    fanClubs[position].descFontColor
                )
                // The status label is shown only when selected equals 1; null or any other value
                // hides it.
                binding.currStateTv.visibility =
                    if (fanClubs[position].selected != null && fanClubs[position]
                            .selected == 1
                    ) View.VISIBLE else View.GONE
                // A null or nonzero state starts the ripple, and a tap then enters the room; state
                // 0 stops and hides the ripple, and a tap opens the profile instead.
                if (fanClubs[position].state == null || fanClubs[position].state !=
                    0
                ) {
                    binding.rippleView.visibility = View.VISIBLE
                    binding.rippleView.startRipple()
                } else {
                    binding.rippleView.stop()
                    binding.rippleView.visibility = View.GONE
                }
                // Each bind makes a new click subscription; taps that come within 500 ms of an
                // accepted tap are dropped.
                binding.run {
                    RxView.clicks(
                        root
                    )
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe { v: Void? ->
                            if (fanClubs[position].state == null || fanClubs[position].state
                                != 0
                            ) {
                                // The callback keeps only a weak reference to the activity, so a
                                // callback that runs after the screen is gone finishes nothing.
                                val weakContext =
                                    WeakReference(context)
                                // The provider is looked up by route on every tap; the cast throws
                                // if that route yields another type.
                                val iVoiceroomProvider: IVoiceroomProvider =
                                    ARouter.getInstance().build("/voiceRoom/provider")
                                        .navigation() as IVoiceroomProvider
                                // Opens the room for the row's roomId with two empty strings and
                                // false; when the callback runs, it finishes the activity and
                                // returns null.
                                iVoiceroomProvider.createRoom(
                                    fanClubs[position].roomId, "", "", false
                                ) {
                                    val activityContext = weakContext.get()
                                    if (activityContext != null) {
                                        (activityContext as MyJoinedFanClubActivity).finish()
                                    }
                                    null
                                }
                            } else {
                                // State 0 opens the profile for the row's roomUid.
                                GameRouter.openUserProfileForUid(context, fanClubs[position].roomUid)
                            }
                        }
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun replaceFanClubs(list: List<FansClubBean>) {
            fanClubs.clear()
            fanClubs.addAll(list)
            notifyDataSetChanged()
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding: MyJoinedFanclubItemLayoutBinding?

            init {
                binding = DataBindingUtil.bind(itemView)
            }
        }

        /**
         * The row count follows fanClubs, which starts empty until the first emission.
         */
        override fun getItemCount(): Int {
            return fanClubs.size
        }

    }
}
