/*
 * Groups SortPeopleInfo rows under a month string; the list starts empty rather than null.
 */
package com.zalvotec.who.nativegame.bean;

import java.util.ArrayList;
import java.util.List;

public class SortPeopleInfoByMonth {
    public String month;
    public List<SortPeopleInfo> list = new ArrayList<SortPeopleInfo>();
}
