/*
 * Gson type token for a map from integers to integers.
 */
package com.zalvotec.who.game.activity

import com.google.gson.reflect.TypeToken

class IntegerMapType : TypeToken<Map<Int?, Int?>?>() {}
