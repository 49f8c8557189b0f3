/*
 * Serializable, @Keep-annotated list of settings entries, each with a name, a jump URL and a trace
 * name. There is no behaviour.
 */
package com.zalvotec.common.psm.common.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 设置配置接口数据类
 */
@Keep
public class SettingConfigModel implements Serializable {

    /**
     * Stays null until filled from outside this class.
     */
    public List<SettingConfigItem> settingConfigList;

    @Keep
    public static class SettingConfigItem implements Serializable {

        public String name;
        public String jumpUrl;
        /**
         * 点击xxx中心 用来统计玩友资料	中心
         */
        public String traceName;
    }
}
