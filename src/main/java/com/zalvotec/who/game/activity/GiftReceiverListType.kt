/*
 * Gson type token for a nullable list of gift receivers.
 */
package com.zalvotec.who.game.activity

import com.google.gson.reflect.TypeToken
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo

class GiftReceiverListType : TypeToken<List<GiftReceiverInfo?>?>() {}
