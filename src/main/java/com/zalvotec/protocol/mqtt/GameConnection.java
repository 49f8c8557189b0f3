/*
 * Process-wide singleton, created on first getInstance through a holder class, that holds one
 * Connection and forwards close to it.
 */
package com.zalvotec.protocol.mqtt;

import com.beldavia.bean.V2GameConfig;

public class GameConnection {

    private Connection connection;

    private GameConnection() {

    }

    private static class SingletonHolder {
        private static GameConnection instance = new GameConnection();
    }

    public static GameConnection getInstance() {
        return GameConnection.SingletonHolder.instance;
    }

    public void configure(V2GameConfig.MqttConf mqttConf) {
        if (connection == null) {
        }
    }

    public void close() {
        connection.close();
    }
}
