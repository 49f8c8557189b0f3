package com.zalvotec.who.feed.activity

import com.google.gson.reflect.TypeToken
import com.zalvotec.who.feed.bean.BroadOptionDetail

/**
 * 通告选项详情列表的数据类型
 */
class BroadOptionDetailListType :
    TypeToken<List<BroadOptionDetail>>()
