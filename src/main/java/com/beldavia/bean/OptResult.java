/*
 * Holds int flags and a mine count, plus money changes keyed by String.
 */
package com.beldavia.bean;

import java.util.HashMap;

public class OptResult {
    public int isOpen;
    public int isBomb;
    public int isMark;
    public int mineCount;

    public HashMap<String, Integer> moneyChange;
}
