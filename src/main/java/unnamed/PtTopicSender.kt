/*
 * Sends a bridge message's topic to GameIpcClient with the MQTT PT prefix added in front. It does
 * so only when isNotConnect is false, and a null payload or map or a missing key ends silently.
 */
package unnamed

import android.content.Context
import com.google.gson.JsonElement
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils

/**
 * isNotConnect 为 false 时，把加上 PT 前缀的 topic 交给 GameIpcClient 发送
 */
class PtTopicSender : BridgeModuleHandler {

    override fun handle(
        context: Context,
        scene: String,
        cmd: String,
        jsonObject: JsonElement?,
        map: Map<String, Any>?, callBack: Any,
    ) {
        if (jsonObject == null || map == null || !map.containsKey("isNotConnect")) return

        val isNotConnect = map["isNotConnect"] as Boolean
        val topic = jsonObject.asJsonObject["topic"].asString

        if (!isNotConnect) {
            GameIpcClient.getInstance().sendTopic(MqttUtils.getTopicPtPrefix() + topic)
        }
    }
}
