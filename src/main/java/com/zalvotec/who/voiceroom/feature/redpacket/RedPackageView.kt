/*
 * Shows a floating red-packet entry in a room: a queue of pending packages and, at most, one
 * current package that can be grabbed. The view registers with CountDownManager, and each
 * onCutDown tick counts every package's timeEndSeconds down and drops packages that have expired.
 * onMessage filters incoming messages by type and routes them by status to addPackage, grabPackage
 * or onPackageRemoved. These feed refreshViews, which sorts the queue, redraws, and, once nothing
 * is left, hides the float and unregisters from the ticks. addPackages and onMessage register the
 * listener again. A click dispatches a grab event for the current package, or a click event for
 * the head of the queue.
 */
package com.zalvotec.who.voiceroom.feature.redpacket

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean
import com.zalvotec.common.psm.redpacket.bean.RedPackageMessageBean
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import unnamed.AudioRoomModulePool
import unnamed.CountDownManager
import unnamed.DrawerResourceModule
import unnamed.TrackEventReporter
import unnamed.AppConfig
import unnamed.RedPackageModule
import unnamed.TimeFormatUtil

@StabilityInferred(parameters = 0)
class RedPackageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, type: Int = TYPE_LIVE) : ConstraintLayout(context, attrs), CountDownManager.CountDownListener {
    /**
     * The package being offered for grabbing. It may also sit in packages, since grabPackage and
     * updateViews take it from the list without removing it.
     */
    private var currentPackage: RedPackageBean.RedPackage? = null
    /**
     * Compared with the message body's redPacketType in onMessage, and it selects which hide-float
     * event refreshViews sends.
     */
    var type: Int = 0
    /**
     * Entries are unique by redPacketCode on the add paths; when a duplicate arrives, the existing
     * entry and its timers are kept.
     */
    private val packages: MutableList<RedPackageBean.RedPackage> = ArrayList()
    private var packageLayoutView: ImageView? = null
    private var takeView: ImageView? = null
    private var userIconView: ImageView? = null
    private var countTextView: TextView? = null
    private var timeTextView: TextView? = null

    init {
        // the constructor type only selects the layout; the type property is set separately
        if (type == TYPE_LIVE) {
            LayoutInflater.from(getContext()).inflate(R.layout.red_package_live_layout, this, true)
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.red_package_party_layout, this, true)
        }

        this.packageLayoutView = findViewById(R.id.red_package_layout)
        this.userIconView = findViewById(R.id.red_user_icon_iv)
        this.takeView = findViewById(R.id.red_take_iv)
        this.timeTextView = findViewById(R.id.red_package_time_tv)
        this.countTextView = findViewById(R.id.red_package_count)

        // The current package takes priority; with neither a current package nor a queue, a click
        // does nothing.
        this.setOnClickListener { v: View? ->
            if (currentPackage != null) {
                AudioRoomModulePool.Companion().getInstance().dispatchEvent("EVENT_GRAB_PACKAGE", currentPackage)
            } else {
                if (!packages.isEmpty()) {
                    AudioRoomModulePool.Companion().getInstance().dispatchEvent("EVENT_CLICK_PACKAGE", packages[0])
                }
            }
        }

        CountDownManager.getInstance().start()
        CountDownManager.getInstance().addListener(this)
    }

    private fun trackUserClick(buttonName: String?) {
        val page = if (AppConfig.isDiantaiRoom()) "diantai_live_room"
            else if (AppConfig.isVideoRoom()) "video_live_room"
            else if (AppConfig.isPartyRoom()) "party_live_room"
            else "live_room"
        val params: HashMap<String?, Any?> = HashMap()
        params["button_name"] = buttonName
        params["module_name"] = "icon_set"
        params["page_name"] = page
        params["room_id"] = AppConfig.getRoomId() ?: ""
        params["gameTypeId"] = "2000"
        TrackEventReporter.reportEvent("onUserClick", params)
    }

    /**
     * Called on each CountDownManager tick. Each call subtracts 1 from every timeEndSeconds, and a
     * package is dropped on the tick that takes it below zero. For example, 0 becomes -1 and the
     * package is removed.
     */
    override fun onCutDown() {
        var sortPacks = false
        var checkMsg = false

        for (p in packages) {
            // The current package is skipped here because it is decremented once below; if it is
            // also in the list, it would otherwise lose 2 per tick.
            if (currentPackage?.redPacketCode == p.redPacketCode) continue
            p.timeEndSeconds -= 1
        }
        if (currentPackage != null) {
            currentPackage!!.timeEndSeconds -= 1
            timeTextView?.visibility = GONE
        } else {
            if (packages.size > 0) {
                // showTime is shown as is and is not counted down by this method.
                val show = packages[0].showTime
                if (show > 0) {
                    timeTextView?.visibility = VISIBLE
                    timeTextView?.text = TimeFormatUtil.formatTime(show)
                } else {
                    timeTextView?.visibility = GONE
                }
            } else {
                timeTextView?.visibility = GONE
            }
        }

        // Remove expired packages
        val removed = packages.removeAll { p -> p.timeEndSeconds < 0 }
        if (removed) sortPacks = true

        if (currentPackage != null && currentPackage!!.timeEndSeconds < 0) {
            currentPackage = null
            checkMsg = true
        }

        // A full redraw runs only when the queue or the current package changed; otherwise only
        // the timer text was touched.
        if (sortPacks || checkMsg) {
            refreshViews()
        }
    }

    fun addPackage(p: RedPackageBean.RedPackage?) {
        if (p == null) return
        var containsPackage = false
        // A linear scan by redPacketCode; it finds every match, not just the first.
        for (rp in packages) {
            if (TextUtils.equals(p.redPacketCode, rp.redPacketCode)) {
                containsPackage = true
            }
        }
        if (!containsPackage) {
            packages.add(p)
        }
        refreshViews()
    }

    fun addPackages(p: List<RedPackageBean.RedPackage>?) {
        // The listener is registered again before the empty check, so even an empty call resumes
        // ticking.
        CountDownManager.getInstance().addListener(this)
        if (p == null || p.isEmpty()) return
        for (newPackage in p) {
            var containsPackage = false
            for (rp2 in packages) {
                if (TextUtils.equals(newPackage.redPacketCode, rp2.redPacketCode)) {
                    containsPackage = true
                }
            }
            if (!containsPackage) {
                packages.add(newPackage)
            }
        }
        refreshViews()
    }

    /**
     * Clears state and stops ticking without redrawing or sending a hide event.
     */
    fun clearPackages() {
        packages.clear()
        currentPackage = null
        CountDownManager.getInstance().removeListener(this)
    }

    fun onPackageRemoved(bean: RedPackageMessageBean) {
        // The removed code is recorded in the drawer and red-packet modules when they are
        // registered in the pool; missing modules are skipped.
        val drawerModule = AudioRoomModulePool.Companion().getInstance()
            .getModule("AudioRoomDrawerResourceModule") as? DrawerResourceModule
        if (drawerModule != null) {
            drawerModule.redPacketCodes.add(bean.body.redPacketCode)
        }
        val packageModule = AudioRoomModulePool.Companion().getInstance()
            .getModule("AudioRoomRedPackageModule") as? RedPackageModule
        if (packageModule != null) {
            packageModule.getRedPacketCodes()?.add(bean.body.redPacketCode)
        }

        // With no current package the queued copy of the removed code is taken out of the
        // list.
        if (currentPackage == null) {
            removePackage(bean.body.redPacketCode)
            refreshViews()
            return
        }

        val removedCode = bean.body.redPacketCode
        removePackage(removedCode!!)
        // The current package is dropped only when it is the one removed; removing another package
        // leaves it in place.
        if (TextUtils.equals(removedCode, currentPackage!!.redPacketCode)) {
            currentPackage = null
        }
        refreshViews()
    }

    fun onMessage(redPkgBean: RedPackageMessageBean) {
        CountDownManager.getInstance().addListener(this)

        val b = redPkgBean.body ?: return
        // Messages for a different packet type are ignored.
        if (b.redPacketType != type) return

        // Status 1 adds a package, 2 makes it grabbable and 3 removes it; any other status is
        // ignored.
        when (redPkgBean.status) {
            1 -> addPackage(b)
            2 -> grabPackage(b)
            3 -> onPackageRemoved(redPkgBean)
        }
    }

    fun refreshViews() {
        // Sorting uses RedPackage's natural ordering, so packages[0] is the first element in that
        // order.
        packages.sort()
        updateViews()
        // When nothing remains, the hide-float argument depends on type, and ticking stops; any
        // other type only unregisters.
        if (currentPackage == null && packages.isEmpty()) {
            if (this.type == TYPE_PARTY) {
                AudioRoomModulePool.Companion().getInstance().dispatchEvent("EVENT_HIDE_FLOAT", 4)
            } else if (this.type == 2) {
                AudioRoomModulePool.Companion().getInstance().dispatchEvent("EVENT_HIDE_FLOAT", 3)
            }
            CountDownManager.getInstance().removeListener(this)
        }
    }

    /**
     * Removes only the last entry whose code matches, and returns whether an entry was removed.
     */
    fun removePackage(redPacketCode: String?): Boolean {
        var index = -1
        for ((i, p) in packages.withIndex()) {
            if (TextUtils.equals(redPacketCode, p.redPacketCode)) {
                index = i
            }
        }
        if (index != -1 && index < packages.size) {
            packages.removeAt(index)
            return true
        }
        return false
    }

    /**
     * Marks b as grabbable and makes it current. It also replaces list copies that have the same
     * code, so the list and current share one object. It does not add b if it is absent and does
     * not re-sort.
     */
    fun grabPackage(b: RedPackageBean.RedPackage?) {
        if (b == null) return
        b.grabEnable = true
        currentPackage = b
        for ((i, p) in packages.withIndex()) {
            if (TextUtils.equals(b.redPacketCode, p.redPacketCode)) {
                packages[i] = b
            }
        }
        updateViews()
    }

    /**
     * Replaces the queue with a copy of the given list's elements and clears the current package;
     * null or empty input leaves the queue empty.
     */
    fun setPackages(packages: MutableList<RedPackageBean.RedPackage>?) {
        this.packages.clear()
        this.currentPackage = null
        if (packages != null && !packages.isEmpty()) {
            this.packages.addAll(packages)
        }
        refreshViews()
    }

    private fun updateViews() {
        // The head of the queue becomes current only if it is already grab-enabled.
        if (currentPackage == null
            && packages.size > 0
            && packages[0].grabEnable
        ) {
            currentPackage = packages[0]
        }

        // Grab state shows the take button and the packet image, and hides the timer and the
        // sender icon.
        if (currentPackage != null) {
            takeView?.visibility = VISIBLE
            timeTextView?.visibility = GONE
            userIconView?.visibility = GONE
            packageLayoutView?.let {
                ImageLoader.loadUrlWithFallback(getContext(), currentPackage!!.redPacketImageUrl, it)
            }
        } else if (packages.size > 0) {
            val nextPackage = packages[0]
            val endDateMs = nextPackage.showTime
            if (endDateMs > 0) {
                timeTextView?.visibility = VISIBLE
                timeTextView?.text = TimeFormatUtil.formatTime(endDateMs)
            } else {
                timeTextView?.visibility = GONE
            }

            userIconView?.let {
                it.visibility = VISIBLE
                ImageLoader.loadUrlWithFallback(getContext(), nextPackage.createUidIcon, it)
            }

            takeView?.visibility = GONE
            packageLayoutView?.let {
                ImageLoader.loadUrlWithFallback(getContext(), nextPackage.redPacketImageUrl, it)
            }
        }

        if (countTextView != null) {
            // The badge appears only with two or more queued packages and is capped, so 5 shows
            // "5" and 150 shows "99".
            if (packages.size > 1) {
                val count = if (this.packages.size > 99) "99" else this.packages.size.toString()
                countTextView?.text = count
                countTextView?.visibility = VISIBLE
            } else {
                countTextView?.visibility = GONE
            }
        }
    }

    companion object {
        const val TYPE_LIVE: Int = 0
        const val TYPE_PARTY: Int = 1
    }
}
