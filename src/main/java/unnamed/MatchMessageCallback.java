package unnamed;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;

/**
 * Told each message of the match-random topic, through GameLauncherProvider.registerMatchReceiver
 * (GameLauncherProviderImpl forwards them to the last registered callback).
 */
public interface MatchMessageCallback {
    void onMatchMessage(MqttRevMessage message);
}
