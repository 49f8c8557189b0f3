/*
 * Keeps the resource icons shown in a LinearLayout in step with a sorted list of
 * DrawerResourceBean. Views are cached in viewMap by resource id and inserted into the layout in
 * order of the position stored in each view's tag. Ids 3 and 4 get RedPackageView instances that
 * also receive the resource data, and their creation sends an exposure event. The listener is told
 * about additions and about the layout becoming empty.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.zalvotec.common.psm.redpacket.bean.RedPackageBean
import com.zalvotec.common.psm.redpacket.bean.RedPackageMessageBean
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.feature.redpacket.RedPackageView
import com.zalvotec.who.voiceroom.feature.resource.DrawerResourceBean
import com.zalvotec.who.voiceroom.feature.resource.DrawerViewHelper

class RedPackageViewHelper(
    private val context: Context,
    private val contentView: LinearLayout
) {
    /**
     * Cache of views by resource id; an entry can exist while its view is detached, which
     * getAttachedView and addResource check with indexOfChild.
     */
    private val viewMap = mutableMapOf<Int, View>()
    /**
     * Re-sorted after each insertion, using the beans' own ordering.
     */
    private val resources = mutableListOf<DrawerResourceBean>()
    var listener: DrawerViewHelper.ResourceListener? = null

    /**
     * 清除所有资源
     */
    fun clearViews() {
        // Package views are cleared before viewMap is emptied, since the map is the only reference
        // to them here; no listener call is made.
        contentView.removeAllViews()
        resources.clear()
        // 4 为福袋，3 为红包
        (viewMap[4] as? RedPackageView)?.clearPackages()
        (viewMap[3] as? RedPackageView)?.clearPackages()
        viewMap.clear()
    }

    /**
     * 创建幸运地袋
     */
    private fun createLuckyBagView() = RedPackageView(context, null, 1).apply {
        layoutParams = ViewGroup.MarginLayoutParams(DensityUtils.dp2px(40), DensityUtils.dp2px(40))
        type = 1
        isClickable = false
        isEnabled = false
    }

    /**
     * 创建红包
     */
    private fun createRedPackView() = RedPackageView(context, null, 1).apply {
        layoutParams = ViewGroup.MarginLayoutParams(DensityUtils.dp2px(40), DensityUtils.dp2px(40))
        type = 2
        isClickable = false
        isEnabled = false
    }

    /**
     * 创建普通图片资源
     */
    private fun createImageView() = ImageView(context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(DensityUtils.dp2px(32), DensityUtils.dp2px(32))
    }

    /**
     * 根据资源ID查找对应的资源
     */
    fun findResourceById(id: Int): DrawerResourceBean? = resources.firstOrNull { resource -> resource.id == id }

    /**
     * 获取已添加到布局的View
     */
    fun getAttachedView(id: Int): View? = viewMap[id]?.takeIf { view ->
        contentView.indexOfChild(view) != -1
    }

    /**
     * 获取资源对应的View
     */
    private fun getOrCreateView(id: Int) = viewMap.getOrPut(id) {
        // getOrPut runs this block only on a cache miss, so exposure is tracked once per created
        // view; once removeResource drops the id, a later add creates the view and tracks it
        // again. Any other id gets a plain 32 dp ImageView.
        when (id) {
            3 -> {
                trackIconExposure("redpacket")
                createRedPackView()
            }
            4 -> {
                trackIconExposure("luckyBag")
                createLuckyBagView()
            }
            else -> createImageView()
        }
    }

    /**
     * 移除一个资源
     */
    fun removeResource(id: Int) {
        resources.removeAll { resource -> resource.id == id }
        // Only a cached view is detached; no view is created here.
        viewMap[id]?.let { view ->
            if (contentView.indexOfChild(view) != -1) {
                contentView.removeView(view)
            }
        }
        viewMap.remove(id)
        // onResourcesEmpty fires whenever the layout has no children after the call, even if the
        // id was never present.
        if (contentView.childCount == 0) {
            listener?.onResourcesEmpty()
        }
    }

    /**
     * 添加一个资源
     */
    fun addResource(resource: DrawerResourceBean) {
        // 状态为3的红包，在其View尚未创建时，不添加
        resource.data?.let {
            if (it is RedPackageMessageBean && it.status == 3 && viewMap[resource.id] == null) return
        }
        // 将资源添加到列表
        val isResourceAdded = resources.any { it.id == resource.id }
        // A bean whose id is already listed is not replaced; only its view's position tag and data
        // are updated below.
        if (!isResourceAdded) {
            resources.add(resource)
            resources.sort()
        }
        // 将View添加到布局
        getOrCreateView(resource.id).also { view ->
            view.setTag(R.id.resource_view_position, resource.position)
            // 添加到布局中去
            val isViewAdded = contentView.indexOfChild(view) != -1
            if (!isViewAdded) {
                // The view goes before the first child whose position tag is strictly greater, so
                // equal positions keep their insertion order. Example: with children at 1, 5 and
                // 9, a new position 5 is inserted at index 2, before 9. Children without an Int
                // tag are skipped, and a view that is already attached is not moved.
                val position = resource.position
                val childCount = contentView.childCount
                var isInserted = false
                for (i in 0 until childCount) {
                    val child = contentView.getChildAt(i)
                    val childPosition = child.getTag(R.id.resource_view_position) as? Int
                    if (childPosition != null && childPosition > position) {
                        contentView.addView(view, i)
                        isInserted = true
                        break
                    }
                }
                if (!isInserted) contentView.addView(view)
            }
            // 通知事件
            if (contentView.childCount > 0) {
                // The view is attached by this point, so onResourceAdded runs on every call that
                // passes the status check, updates included.
                listener?.onResourceAdded()
            }
            // A single RedPackageMessageBean goes to onMessage and a list goes to addPackages;
            // other data, or a plain ImageView, receives nothing.
            if (view is RedPackageView && resource.data is RedPackageMessageBean) {
                view.onMessage(resource.data as RedPackageMessageBean)
            } else if (view is RedPackageView && resource.data is List<*>) {
                view.addPackages(resource.data as List<RedPackageBean.RedPackage>)
            }
        }
    }

    /**
     * The page name follows the first matching room type in AppConfig and falls back to live_room;
     * a missing room id is sent as an empty string.
     */
    private fun trackIconExposure(btnName: String) {
        val appConfig = AppConfig
        val pageName = when {
            appConfig.isRadioRoom() -> {
                "diantai_live_room"
            }

            appConfig.isVideoRoom() -> {
                "video_live_room"
            }

            appConfig.isPartyRoom() -> {
                "party_live_room"
            }

            else -> {
                "live_room"
            }
        }
        val params = HashMap<String, Any>()
        params["page_name"] = pageName
        params["module_name"] = "icon_set"
        params["button_name"] = btnName
        params["room_id"] = appConfig.currentRoomId() ?: ""
        params["gameTypeId"] = "2000"
        TrackEventReporter.trackEvent("buttonExposure", params)
    }
}
