package unnamed;

import com.zalvotec.who.voiceroom.bean.PKContributeBean;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * PK view contract. getContributeBean may return null.
 */
public interface PkModule extends BaseView {
    void onContributeUpdate(@NonNull Map<String, ? extends Object> map);
    void setPkRunning(boolean running);
    void onPkFinish();

    @Nullable
    PKContributeBean getContributeBean();
    void setContributeBean(@Nullable PKContributeBean contributeBean);

    /** Starts a PK with the chosen type, time and players (the room's "pkStart" command). */
    void sendPkStart(Map<String, ? extends Object> map);

    /** The room's basic info changed (AudioRoomActivity.onRoomBasic); a module that shows PK state redraws. */
    default void refresh() {
    }
}
