package unnamed

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.zalvotec.sdk.headerdress.HeaderDressManager
import com.zalvotec.sdk.headerdress.HeaderDressView
import com.zalvotec.sdk.headerdress.bean.HeadDressBean

/**
 * Head dresses (frame, pendant) on an avatar, one dress view per tag. The relation icon joins the
 * list as the first dress: the dynamic one unless the device is low level, else the static one.
 */
object HeadDressLoader {

    fun load(
        context: Context,
        dressList: List<HeadDressBean>?,
        tag: String,
        avatar: ImageView,
        relationIcon: String?,
        dynamicRelationIcon: String?,
        inList: Boolean
    ): HeaderDressView? {
        val list = ArrayList<HeadDressBean>()
        dressList?.let { list.addAll(it) }
        val icon = if (!TextUtils.isEmpty(dynamicRelationIcon) && !AppInfoSpManager.getInstance().isDeviceLevelLow) {
            dynamicRelationIcon
        } else {
            relationIcon
        }
        if (!TextUtils.isEmpty(icon)) {
            list.add(HeadDressBean().apply {
                dressSort = -10000
                urlType = if (icon == dynamicRelationIcon) 1 else 0
                dressUrl = icon
            })
        }
        // In a list the avatar is detached and attached again while scrolling.
        val builder = HeaderDressView.builder(context).setTargetAt(avatar, 1).setTag(tag).setResumeOnAttach(inList)
        return HeaderDressManager.loadFromListNoView(builder, list)
    }

    /** A null list removes the dress view the tag put beside the avatar. */
    fun clear(context: Context, tag: String, avatar: ImageView) {
        HeaderDressManager.loadFromListNoView(HeaderDressView.builder(context).setTargetAt(avatar, 1).setTag(tag), null)
    }
}
