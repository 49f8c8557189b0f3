/*
 * Holds nearby users together with a position and suggestion state.
 */
package com.beldavia.bean;

import java.util.List;

public class NearbyData {
    public List<NearbyUser> lbs;//周边的用户
    public int suggest;//是否可以建议
    public int stage;//建议引导阶段
    public double lon;
    public double lat;
    /**
     * 周边楼层间隔索引值，第偏移+1楼开始是周边用户的内容
     */
    public int newOffset;

    /**
     * True only when suggest equals 1; any other value, including 2, reads false.
     */
    public boolean isSuggest() {
        return suggest == 1;
    }
}
