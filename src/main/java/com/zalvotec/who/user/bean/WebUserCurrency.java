/*
 * Holds a public list of currencies. Each has an int type, a long count and an image string, all
 * as public fields with no accessors.
 */
package com.zalvotec.who.user.bean;

import java.io.Serializable;
import java.util.List;

public class WebUserCurrency {

    public List<Currency> currencyList;

    public static class Currency implements Serializable {

        public int currencyType;
        public long count;
        public String image;

    }
}
