/*
 * Declares room data operations that report results through SimpleHttpDataCallback instances typed
 * to the payload, which is a RoomInfo or WBAction list, a plain string, or a Gson JsonElement
 * tree. It also declares cancelRequests and a token setter.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.common.psm.game.bean.WBAction;
import com.zalvotec.core.gamestart.bean.RoomInfo;

import java.util.List;

import javax.annotation.Nonnull;

public interface RoomDataService {
    void cancelRequests();

    void loadActions(SimpleHttpDataCallback<List<WBAction>> simpleHttpDataCallback, @Nonnull SimpleHttpDataCallback<String> simpleHttpDataCallback2);

    void loadJsonByType(int i, SimpleHttpDataCallback<JsonElement> simpleHttpDataCallback);

    void loadRecentRooms(SimpleHttpDataCallback<List<RoomInfo>> simpleHttpDataCallback);

    void loadRoomList(SimpleHttpDataCallback<List<RoomInfo>> simpleHttpDataCallback);

    void loadString(SimpleHttpDataCallback<String> simpleHttpDataCallback);

    void loadToken(SimpleHttpDataCallback<String> simpleHttpDataCallback);

    void postJson(int i, String json, SimpleHttpDataCallback<JsonElement> simpleHttpDataCallback);

    void setToken(String roomId);
}
