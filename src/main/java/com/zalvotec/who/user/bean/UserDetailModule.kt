/*
 * Holds one module of a user detail reply: its type, its title and an optional typed payload.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep

@Keep
data class UserDetailModule<T>(
    var type: Int = -1,
    var title: ModuleTitleInfo? = null,
    var data: T? = null
) {

    /**
     * Copies type and title from the bean and leaves data null.
     */
    constructor(bean: UserDetailBean) : this() {
        this.type = bean.moduleType
        this.title = bean.moduleTitleInfo
    }

    constructor(bean: UserDetailBean, data: T) : this() {
        this.type = bean.moduleType
        this.title = bean.moduleTitleInfo
        this.data = data
    }
}
