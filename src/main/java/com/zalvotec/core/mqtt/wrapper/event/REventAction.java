/*
 * Reports the outcome of one client request: its action, success or failure, the request id, and
 * an error message. Only the four-argument constructor sets the message; the three-argument one
 * leaves it null.
 */
package com.zalvotec.core.mqtt.wrapper.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class REventAction {

    public enum Action {
        CONNECT,
        DISCONNECT,
        SUBSCRIBE,
        UNSUBSCRIBE,
        PUBLISH
    }

    public enum RESULT {
        SUCCESS,
        FAIL
    }

    /**
     * 请求动作类型
     */
    public Action action;
    /**
     * 请求结果
     */
    public RESULT result;
    /**
     * 请求Id
     */
    public String requestId;

    /**
     * 错误信息
     */
    @Nullable
    public String errorMessage;

    public REventAction(Action action, RESULT result, String requestId) {
        this.action = action;
        this.result = result;
        this.requestId = requestId;
    }

    public REventAction(Action action, RESULT result, String requestId, @NonNull String errorMessage) {
        this.action = action;
        this.result = result;
        this.requestId = requestId;
        this.errorMessage = errorMessage;
    }

    public Action getAction() {
        return action;
    }

    public RESULT getResult() {
        return result;
    }

    /**
     * Gives true only when the action matches and the result is SUCCESS, so a FAIL for the same
     * action or a success of another action gives false; enum constants compare exactly by
     * reference.
     */
    public boolean isSuccessFor(Action action) {
        return this.action == action && result == RESULT.SUCCESS;
    }
}
