/*
 * Carries one update for a secondary game list: its data objects, the refresh kind, and the
 * positions or count it covers.
 */
package com.zalvotec.who.nativegame.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏二级列表页面所需数据
 */

public class GameSecondaryPageBean {

    /**
     * 数据列表
     */
    public List<Object> objects;

    /**
     * 刷新类型
     */
    public int refreshType;

    /**
     * 整体刷新时 起始position
     */
    public int position;

    /**
     * 变更时 刷新起点位置
     */
    public int startPosition;

    /**
     * 变更时 刷新终点位置
     */
    public int endPosition;

    /**
     * 新增时 起始位置
     */
    public int insertedPosition;

    /**
     * 删除时 起始位置
     */
    public int removePosition;

    /**
     * 变更时 刷新数量
     */
    public int count;

    /**
     * -1 marks each position, count and refreshType as unset, which keeps it distinct from the
     * valid position 0; objects starts empty so callers can add to it without a null check.
     */
    public GameSecondaryPageBean() {
        objects = new ArrayList<>();
        refreshType = -1;
        position = -1;
        startPosition = -1;
        endPosition = -1;
        insertedPosition = -1;
        removePosition = -1;
        count = -1;
    }

}
