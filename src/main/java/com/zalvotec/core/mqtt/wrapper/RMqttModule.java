/*
 * Three modules, each with a name string: MATCHRANDOM's is "matchRandom", while MATCH and GAME
 * share the same name, so getModuleName alone cannot tell those two apart.
 */
package com.zalvotec.core.mqtt.wrapper;

public enum RMqttModule {
    /**
     * 排位MQTT
     */
    MATCHRANDOM("matchRandom"),
    /**
     * 匹配点赞的MQTT
     */
    MATCH(""),
    /**
     * 服务器推进来的游戏信息
     */
    GAME("");

    RMqttModule(String moduleName) {
        this.moduleName = moduleName;
    }

    private final String moduleName;

    public String getModuleName() {
        return moduleName;
    }
}
