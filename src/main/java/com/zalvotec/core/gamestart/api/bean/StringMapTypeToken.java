/*
 * Gives Gson the full generic type HashMap<String, String> for parsing string maps.
 */
package com.zalvotec.core.gamestart.api.bean;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
