/*
 * Serializable list of the user's currencies, each with a count, an image link and an integer
 * currency type.
 */
package com.zalvotec.common.support.pay.module;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class WebUserCurrency implements Serializable {

    public List<Currency> currencyList;

    public static class Currency implements Serializable {

        public long count;//数量
        public String image;//图片链接
        public int currencyType;//货币类型
    }
}
