package unnamed

import com.zalvotec.core.constant.config.ClassNameConstant

/**
 * 按常量名取 ClassNameConstant 里的 Activity 全类名，例如 get("MainActivityClassName")
 */
object ActivityClassNames {
    @JvmStatic
    fun get(name: String): String = ClassNameConstant::class.java.getField(name).get(null) as String
}
