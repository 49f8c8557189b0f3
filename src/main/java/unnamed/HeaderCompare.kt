/*
 * Compares two home header beans by user name; a null other bean or null data counts as different.
 */
package unnamed

import com.zalvotec.common.psm.common.bean.HomeHeaderBaan

/**
 * 首页头部数据是否属于同一用户（头部数据里只有昵称可以区分用户）
 */
object HeaderCompare {
    @JvmStatic
    fun isSameUser(current: HomeHeaderBaan, other: HomeHeaderBaan?): Boolean {
        val otherData = other?.getData() ?: return false
        return current.getData()?.getUserName() == otherData.getUserName()
    }
}
