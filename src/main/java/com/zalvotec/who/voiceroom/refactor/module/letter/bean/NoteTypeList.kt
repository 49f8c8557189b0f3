package com.zalvotec.who.voiceroom.refactor.module.letter.bean

import androidx.annotation.Keep

/**
 * @ClassName NoteTypeList
 * @Description  信笺类型列表
 */
@Keep
data class NoteTypeList(
        var typeList: MutableList<TypeInfo>? = null
)
