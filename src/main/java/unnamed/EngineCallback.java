package unnamed;

import com.zalvotec.who.game.cocos.bean.CocosChangeMqttPortBean;

/**
 * Calls from the game engine side to the controller: codes, connection port changes, river auth
 * and direct calls, and requests for room and user info.
 */
public interface EngineCallback {
    void postGameCode(int eventCode);

    void onChangeMqttPort(String first, String second, String third, String fourth, String fifth, int type,
            CocosChangeMqttPortBean.Extend extend);

    void retryRiverAuth();

    void riverDirectCall(String content);

    void getRoomInfo();

    void getUserInfo();
}
