/*
 * Holds a page of nearby users plus paging offset, titles and a coordinate pair; isSuggest is true
 * only when suggest equals 1.
 */
package com.zalvotec.who.friend.bean;

import java.util.List;

public class NearbyData {

    public List<NearbyUser> lbs;
    public int newOffset;
    public boolean isClose;
    public int stage;//阶段
    public int suggest;//推荐 0，不推荐，1，推荐
    public String title;
    public String shadowTitle;
    public double lon;
    public double lat;

    public boolean isSuggest() {
        return suggest == 1;
    }

}
