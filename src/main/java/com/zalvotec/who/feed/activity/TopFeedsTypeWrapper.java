/*
 * Supplies the List<String> generic type so the top-feed JSON can be parsed into a typed list.
 */
package com.zalvotec.who.feed.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;

import java.util.List;

public final class TopFeedsTypeWrapper extends TypeWrapper<List<String>> {

}
