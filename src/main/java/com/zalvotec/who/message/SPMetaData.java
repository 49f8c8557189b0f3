/*
 * Serializable room settings passed in a Bundle under CONFIG_KEY; a type of TYPE_GROUP marks a
 * group, and gameConfig supplies the MQTT topic and game name.
 */
package com.zalvotec.who.message;

import com.beldavia.bean.V2GameConfig;

import java.io.Serializable;

public class SPMetaData implements Serializable{

    public static final String CONFIG_KEY = "config";
    public static final int TYPE_GROUP = 1;
    //1 群组
    public int type;
    public String topic;
    public V2GameConfig gameConfig;
    public String label;
    public int serverType;
    public String roomId;

}
