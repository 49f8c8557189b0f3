/*
 * A Gson TypeToken that captures the type Map<String?, TopTabRedBean?>? for decoding JSON objects.
 */
package com.zalvotec.who.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.zalvotec.common.psm.common.bean.TopTabRedBean

class TopTabRedTypeToken : TypeToken<Map<String?, TopTabRedBean?>?>()
