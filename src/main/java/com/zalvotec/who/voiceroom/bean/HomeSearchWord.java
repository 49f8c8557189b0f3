/*
 * @Keep stops shrinking tools from stripping or renaming this list-of-strings holder.
 */
package com.zalvotec.who.voiceroom.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class HomeSearchWord {

    public List<String> list;
}
