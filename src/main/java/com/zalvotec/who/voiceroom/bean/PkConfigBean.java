/*
 * Holds a list of PkConfig entries, each describing one PK mode by pkType, with time options,
 * count limits and an optional list of Money currency choices. Three constants name the pkType
 * values, and isGroupPk tests against the group one.
 */
package com.zalvotec.who.voiceroom.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.Preconditions3;

/**
 * PK配置
 */

public class PkConfigBean implements Serializable {
    /**
     * 人气 pk
     */
    public static final int PK_TYPE_PEOPLE_LIKE = 1;
    /**
     * 贡献榜 pk
     */
    public static final int PK_TYPE_SELF = 2;
    /**
     * 组队 pk
     */
    public static final int PK_TYPE_GROUP = 3;

    /**
     * pk 配置
     */
    public static class PkConfig implements Serializable {
        /**
         * int	pk类型（1人气pk 2贡献榜pk 3 组队pk）
         */
        public int           pkType;
        /**
         * string pk标题	主持提示
         */
        public String        pkTitle;
        /**
         * string pk提示
         */
        public String        pkTip;
        /**
         * pk用时选项（单位分钟）
         */
        public ArrayList<Integer> pkTimeSelect;
        /**
         * 默认的pk 范围
         */
        public int           defaultPkTimeIndex;
        /**
         * pk 开始最少需要的王位数量
         */
        public int           pkMinPositionCount;
        /**
         * pk 最少需要给队伍做标记的数量
         */
        public int           pkMinCount;
        /**
         * pk 最多支持的数量
         */
        public int           pkMaxCount;
        /**
         * 货币类型(qp：P币 coin： 金币)
         */
        @Nullable
        public List<Money>        moneyList;
        /**
         * 搜索UID 是的默认选项
         */
        public int           defaultSelect;

        /**
         * Annotated NonNull while the field is Nullable, and passes moneyList to
         * Preconditions3.checkNotNull before returning it. Call isNeedCurrency first when a config
         * may carry no currencies.
         */
        public @NonNull List<Money> getMoneyList() {
            Preconditions3.checkNotNull(moneyList);
            return moneyList;
        }

        /**
         * True only for a non-null, non-empty list: null gives false, an empty list gives false,
         * and a list with one Money gives true.
         */
        public boolean isNeedCurrency() {
            return moneyList != null && !moneyList.isEmpty();
        }

        /**
         * True only when pkType is 3 (PK_TYPE_GROUP); types 1 and 2, and the default 0, all give
         * false.
         */
        public boolean isGroupPk() {
            return pkType == PK_TYPE_GROUP;
        }
    }

    public static class Money implements Serializable {
        /**
         * 货币类型
         */
        public int type;

        /**
         * 货币描述
         */
        public String desc;
    }

    public ArrayList<PkConfig> pkConfigList;
}
