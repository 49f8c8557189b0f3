/*
 * Base for one step in a chain of game-launch steps. Each step holds a parameter map, an optional
 * GameLaunchListener and a link to the following step. When a step finishes, setResponseArgs
 * reports its type to the listener, passes the listener and result map to the next step, and
 * releases the step if it is Releasable. Subclasses supply getStepType and read their inputs from
 * the map under "req_args" and "res_args".
 */
package unnamed;

import com.zalvotec.core.gamestart.api.bean.JoinGameReqConf;
import com.zalvotec.core.gamestart.api.bean.JoinGameResConf;
import com.zalvotec.core.gamestart.bean.GameTypeUtil;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TaskStepBase implements RequestCall {

    @Nullable
    public GameLaunchListener listener;

    @Nullable
    public RequestCall nextStep;

    /**
     * setParam replaces this map wholesale, so after a handoff the next step holds the very map
     * instance passed to setResponseArgs, not a copy.
     */
    @NotNull
    public Map<String, Object> param = new LinkedHashMap<>();

    @Override
    public void setRequestArgs(@NotNull Map<String, Object> param) {
        // Throws at once on a null map instead of storing it.
        Intrinsics.checkNotNullParameter(param, "param");
        setParam(param);
    }

    @Override
    public void setParam(@NotNull Map<String, Object> p) {
        Intrinsics.checkNotNullParameter(p, "<set-?>");
        this.param = p;
    }

    @Nullable
    public final JoinGameReqConf getJoinReqConf() {
        Object arg = getParam().get("req_args");
        // A value of another type under "req_args" throws ClassCastException; only a missing or
        // null entry reaches the report-and-return-null path.
        JoinGameReqConf joinRoomReqConf = (JoinGameReqConf) arg;
        if (joinRoomReqConf == null) {
            WanderReporter.INSTANCE.reportTaskStep(getListener(), getStepType(), "参数异常", "JoinGameReqConf 为 null");
            return null;
        }
        return joinRoomReqConf;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void setResponseArgs(@NotNull Map<String, Object> p) {
        Intrinsics.checkNotNullParameter(p, "param");

        // The listener hears this step's type at handoff, before the next step receives anything.
        notifyStepStart();

        // getParent returns nextStep, so the chain runs forward; with no next step the result map
        // is not passed on.
        RequestCall next = getParent();
        if (next != null) {
            next.setListener(getListener());
            next.setRequestArgs(p);
        }
        // Release happens after the handoff, so a Releasable step's own state is not needed once
        // the next step has its arguments.
        if (this instanceof Releasable) {
            ((Releasable) this).release();
        }
    }

    @Override
    @Nullable
    public RequestCall getParent() {
        return nextStep;
    }

    public final boolean isCocosGame(int gameId) {
        // gameId is classified from its decimal string and counts as Cocos only when the
        // classification equals COCOS_GAME's value.
        int basicGame = GameTypeUtil.INSTANCE.classifyGame(String.valueOf(gameId));
        return GameTypeUtil.GAMETYPE.COCOS_GAME.getValue() == basicGame;
    }


    @Override
    public void setParent(@Nullable RequestCall step) {
        nextStep = step;
    }

    @Override
    public void setListener(@Nullable GameLaunchListener listener) {
        this.listener = listener;
    }

    @Override
    @NotNull
    public Map<String, Object> getParam() {
        return param;
    }

    @NotNull
    public abstract WBGameLauncherTaskStep getStepType();

    @Nullable
    public final JoinGameResConf getJoinResConf() {
        Object arg = getParam().get("res_args");
        // Follows the same cast rule as "req_args"; a null entry is reported as a parameter error
        // before returning null.
        JoinGameResConf joinGameResConf = (JoinGameResConf) arg;
        if (joinGameResConf == null) {
            WanderReporter.INSTANCE.reportTaskStep(getListener(), getStepType(), "参数异常", "JoinRoomResConf null");
            return null;
        }
        return joinGameResConf;
    }

    @Override
    @Nullable
    public GameLaunchListener getListener() {
        return listener;
    }

    public final void notifyStepStart() {
        GameLaunchListener listener = getListener();
        if (listener != null) {
            listener.onTaskStep(getStepType());
        }
    }
}
